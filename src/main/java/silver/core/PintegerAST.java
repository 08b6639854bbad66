/*
 * Reflection AST leaf holding an Integer as child 0, with no origin and never unique.
 */
package silver.core;

/**
 * An Integer (child 0).
 */
public final class PintegerAST extends NAST {
  public PintegerAST(final Object value) {
    super(value);
  }

  @Override
  public String getName() {
    return "silver:core:integerAST";
  }
}
