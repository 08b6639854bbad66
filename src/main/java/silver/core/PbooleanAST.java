/*
 * Reflection AST leaf holding a Boolean as child 0, with no origin and never unique.
 */
package silver.core;

/**
 * A Boolean (child 0).
 */
public final class PbooleanAST extends NAST {
  public PbooleanAST(final Object value) {
    super(value);
  }

  @Override
  public String getName() {
    return "silver:core:booleanAST";
  }
}
