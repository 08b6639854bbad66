package silver.core;

import common.Node;
import common.OriginContext;
import common.Util;

/**
 * The location that a node's chain of origins leads back to, if it ends at a parsed origin.
 */
public final class PgetParsedOriginLocation {
  private PgetParsedOriginLocation() {}

  public static NMaybe invoke(final OriginContext originCtx, final Object x) {
    Object node = Util.demand(x);
    // Follows each origin's child 0 back to a parsed origin. A non-node, or a node with no origin,
    // ends the walk with nothing.
    while (node instanceof Node && ((Node) node).origin != null) {
      final NOriginInfo origin = ((Node) node).origin;
      if (origin instanceof PparsedOriginInfo) {
        return new Pjust(origin.getChild(0));
      }
      // The chain may continue through an origin info whose child 0 is a node.
      node = origin.getChild(0);
    }
    return new Pnothing();
  }
}
