/*
 * Reflection AST leaf holding a String as child 0, with no origin and never unique.
 */
package silver.core;

/**
 * A String (child 0).
 */
public final class PstringAST extends NAST {
  public PstringAST(final Object value) {
    super(value);
  }

  @Override
  public String getName() {
    return "silver:core:stringAST";
  }
}
