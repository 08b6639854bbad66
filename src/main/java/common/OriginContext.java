package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Where new nodes are built: the node whose equation builds them, and notes on why.
 */
public final class OriginContext {
  public final Node lhs;
  public final ConsCell notes;

  public OriginContext(final Node lhs, final ConsCell notes) {
    this.lhs = lhs;
    this.notes = notes;
  }

  /**
   * The origin of a node built in this context: it records lhs.
   */
  public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
    // A null notes list is recorded as nil, so the origin always holds a list.
    return new PoriginOriginInfo(lhs, newlyConstructed, notes == null ? ConsCell.nil : notes, OriginsUtil.SET_AT_NEW_OIT);
  }
}
