package silver.core;

/**
 * Built in the context of another node, its origin.
 */
public final class PoriginOriginInfo extends NOriginInfo {
  public PoriginOriginInfo(final Object origin, final Object newlyConstructed, final Object notes, final Object kind) {
    // Child 0 is the origin, which origin-chain walks follow.
    super(origin, newlyConstructed, notes, kind);
  }

  @Override
  public String getName() {
    return "silver:core:originOriginInfo";
  }
}
