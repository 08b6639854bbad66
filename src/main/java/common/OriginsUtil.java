package common;

/**
 * The kinds of origin information.
 */
public final class OriginsUtil {
  /**
   * The class holds constants only; the private constructor stops instantiation.
   */
  private OriginsUtil() {}

  /** A node built by an equation. */
  public static final String SET_AT_NEW_OIT = "setAtNew";
  /** A node built by reflection from an AST. */
  public static final String SET_FROM_REIFICATION_OIT = "setFromReification";
}
