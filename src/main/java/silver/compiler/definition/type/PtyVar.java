package silver.compiler.definition.type;

/**
 * The type variable numbered id (child 1), of a kind (child 0).
 */
public final class PtyVar extends NTyVar {
  /**
   * No origin or uniqueness flag, unlike the type productions.
   */
  public PtyVar(final Object kind, final Object id) {
    super(kind, id);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:tyVar";
  }
}
