package silver.core;

/**
 * A node of a production: its name (child 0), its child ASTs (a list, child 1) and its
 * annotations (a list of pairs of name and AST, child 2).
 */
public final class PnonterminalAST extends NAST {
  public PnonterminalAST(final Object prodName, final Object children, final Object annotations) {
    // Children and annotations are lists; each annotation pairs a name with an AST.
    super(prodName, children, annotations);
  }

  @Override
  public String getName() {
    return "silver:core:nonterminalAST";
  }
}
