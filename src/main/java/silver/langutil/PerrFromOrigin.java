package silver.langutil;

import common.DecoratedNode;
import common.OriginContext;
import common.Util;

import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/**
 * An error placed where a node came from: its parsed origin location, else the bogus location.
 */
public final class PerrFromOrigin {
  private PerrFromOrigin() {}

  public static NMessage invoke(final OriginContext originCtx, final Object node, final Object message) {
    Object n = Util.demand(node);
    // Unwrapped first, because the origin walk follows only undecorated Node instances.
    if (n instanceof DecoratedNode) {
      n = ((DecoratedNode) n).getNode();
    }
    // Errors from nodes without a parsed origin get the bogus location.
    return new Perr(PfromMaybe.invoke(originCtx, PbogusLoc.invoke(originCtx), PgetParsedOriginLocation.invoke(originCtx, n)), message);
  }
}
