/*
 * Throws a SilverError carrying the demanded message's text, so it never returns a value to its
 * caller.
 */
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

/**
 * Stops evaluation with the message.
 */
public final class Perror {
  private Perror() {}

  public static Object invoke(final OriginContext originCtx, final Object message) {
    throw new SilverError(Util.demand(message).toString());
  }
}
