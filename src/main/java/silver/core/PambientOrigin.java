package silver.core;

/**
 * Carries the origin of the context it is built in.
 */
public final class PambientOrigin extends NAmbientOrigin {
  /**
   * The origin it is given is the information it carries; PmakeAnnoArg reads a location from it.
   */
  public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  @Override
  public String getName() {
    return "silver:core:ambientOrigin";
  }
}
