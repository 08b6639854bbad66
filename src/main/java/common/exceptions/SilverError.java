package common.exceptions;

/**
 * An error of the program being run: a failed match, a missing equation, a call to error().
 */
public class SilverError extends SilverException {
  /**
   * reifyChildren catches this as a SilverException and wraps it in a trace.
   */
  public SilverError(final String message) {
    super(message);
  }
}
