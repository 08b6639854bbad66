/*
 * Wraps one type, child 0, as a type scheme that binds no type variables.
 */
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/**
 * A type with no bound variables (child 0).
 */
public final class PmonoType extends NPolyType {
  public PmonoType(final NOriginInfo origin, final boolean isUnique, final Object type) {
    super(origin, isUnique, type);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:monoType";
  }
}
