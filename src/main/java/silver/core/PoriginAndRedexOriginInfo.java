package silver.core;

/**
 * Built from an origin, in place of a redex (the node that forwarded to it).
 */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
  /**
   * Child 0 is the origin, which origin-chain walks follow; the redex is child 1.
   */
  public PoriginAndRedexOriginInfo(final Object origin, final Object redex, final Object redexNotes, final Object newlyConstructed, final Object originNotes, final Object kind) {
    super(origin, redex, redexNotes, newlyConstructed, originNotes, kind);
  }

  @Override
  public String getName() {
    return "silver:core:originAndRedexOriginInfo";
  }
}
