package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/**
 * The kind of the types of values.
 */
public final class PstarKind extends NKind {
  /**
   * No children, so every star kind node carries the same information.
   */
  public PstarKind(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:starKind";
  }
}
