package silver.core;

/**
 * A terminal: its name (child 0), lexeme (child 1) and location (child 2).
 */
public final class PterminalAST extends NAST {
  public PterminalAST(final Object terminalName, final Object lexeme, final Object location) {
    // The location is child 2, after the name and the lexeme.
    super(terminalName, lexeme, location);
  }

  @Override
  public String getName() {
    return "silver:core:terminalAST";
  }
}
