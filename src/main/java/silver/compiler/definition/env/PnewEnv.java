package silver.compiler.definition.env;

/**
 * The environment holding a list of Defs (child 0).
 */
public final class PnewEnv extends NEnv {
  /**
   * Lookups iterate this child as a ConsCell of Defs.
   */
  public PnewEnv(final Object defs) {
    super(defs);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:newEnv";
  }
}
