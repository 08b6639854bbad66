/*
 * Defines the token class for the 'translation' keyword, holding the matched lexeme and its source
 * location.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/**
 * The terminal 'translation'.
 */
public final class TTranslation_kwd extends Terminal {
  public TTranslation_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
