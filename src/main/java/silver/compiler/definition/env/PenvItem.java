package silver.compiler.definition.env;

/**
 * A declaration (child 1) under its name (child 0).
 */
public final class PenvItem extends NEnvItem {
  /**
   * Child order matters: lookups compare child 0 and return child 1.
   */
  public PenvItem(final Object name, final Object dcl) {
    super(name, dcl);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:envItem";
  }
}
