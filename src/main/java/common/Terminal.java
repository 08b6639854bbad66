package common;

import silver.core.NLocation;

/**
 * The base of every terminal: its lexeme and where it stands.
 */
public abstract class Terminal {
  public final StringCatter lexeme;
  public final NLocation location;

  /**
   * registerTerminal takes constructors of this shape as factories.
   */
  protected Terminal(final StringCatter lexeme, final NLocation location) {
    this.lexeme = lexeme;
    this.location = location;
  }
}
