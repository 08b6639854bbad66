package silver.core;

import common.OriginContext;
import common.StringCatter;

/**
 * The location of something that stands nowhere in a source file.
 */
public final class PbogusLoc {
  private PbogusLoc() {}

  public static NLocation invoke(final OriginContext originCtx) {
    // Every number is -1, and each call builds a new node.
    return new Ploc(new StringCatter("__BOGUS__"), -1, -1, -1, -1, -1, -1);
  }
}
