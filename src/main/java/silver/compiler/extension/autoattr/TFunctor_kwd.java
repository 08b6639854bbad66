/*
 * Token for the functor keyword, holding its lexeme and location; Init registers this constructor
 * as its factory.
 */
package silver.compiler.extension.autoattr;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal 'functor'.
 */
public final class TFunctor_kwd extends Terminal {
  public TFunctor_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
