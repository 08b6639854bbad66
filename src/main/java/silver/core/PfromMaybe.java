package silver.core;

import common.OriginContext;
import common.Util;

/**
 * The value in a just, or the otherwise value for nothing.
 */
public final class PfromMaybe {
  private PfromMaybe() {}

  public static Object invoke(final OriginContext originCtx, final Object otherwise, final Object maybe) {
    final NMaybe value = (NMaybe) Util.demand(maybe);
    // otherwise is demanded only for nothing; a just's value is returned as stored.
    return value instanceof Pjust ? value.getChild(0) : Util.demand(otherwise);
  }
}
