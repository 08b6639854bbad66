/*
 * Defines the token class for the 'attribute' keyword, holding the matched lexeme and its source
 * location.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal 'attribute'.
 */
public final class TAttribute_kwd extends Terminal {
  public TAttribute_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
