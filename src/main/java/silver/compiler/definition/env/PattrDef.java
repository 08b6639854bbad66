package silver.compiler.definition.env;

/**
 * Defines an attribute declaration, as an EnvItem (child 0).
 */
public final class PattrDef extends NDef {
  /**
   * isUnique is not passed on; only the item becomes a child.
   */
  public PattrDef(final boolean isUnique, final Object item) {
    super(item);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:attrDef";
  }
}
