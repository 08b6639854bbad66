package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/**
 * The type that a type variable (child 0) stands for.
 */
public final class PvarType extends NType {
  /**
   * The type variable node may be the same object as a polyType's bound variable.
   */
  public PvarType(final NOriginInfo origin, final boolean isUnique, final Object tyVar) {
    super(origin, isUnique, tyVar);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:varType";
  }
}
