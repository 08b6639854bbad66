package common.exceptions;

/**
 * An error of the runtime or of the generated code itself.
 */
public class SilverInternalError extends SilverException {
  /**
   * This is still a SilverException, so catches of SilverException wrap it too.
   */
  public SilverInternalError(final String message) {
    super(message);
  }
}
