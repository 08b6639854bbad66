package common.exceptions;

/**
 * Wraps a failure with the place it passed through, so nested failures read as a trace.
 */
public class TraceException extends SilverException {
  /**
   * The cause is kept as well as quoted in the message.
   */
  public TraceException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
