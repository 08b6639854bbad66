package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/**
 * A type (child 1) generalized over bound type variables (a list, child 0).
 */
public final class PpolyType extends NPolyType {
  /**
   * boundVars lists the type variables that varType nodes inside type refer to.
   */
  public PpolyType(final NOriginInfo origin, final boolean isUnique, final Object boundVars, final Object type) {
    super(origin, isUnique, boundVars, type);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:polyType";
  }
}
