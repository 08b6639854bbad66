package silver.compiler.definition.env;

/**
 * The attribute fnat (child 1) occurs on the nonterminal fnnt (child 0).
 */
public final class PoccursDcl extends NOccursDclInfo {
  /**
   * Children go nonterminal first, attribute second, as lookups expect.
   */
  public PoccursDcl(final Object fnnt, final Object fnat) {
    super(fnnt, fnat);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:occursDcl";
  }
}
