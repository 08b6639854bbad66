/*
 * Defines the Def that wraps one occurs declaration as child 0, which getOccursDcl scans for.
 */
package silver.compiler.definition.env;

/**
 * Defines an occurs declaration (child 0).
 */
public final class PoccursDef extends NDef {
  public PoccursDef(final Object dcl) {
    super(dcl);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:occursDef";
  }
}
