package common.exceptions;

/**
 * The unchecked base of every error the generated code raises.
 */
public class SilverException extends RuntimeException {
  /**
   * Unchecked, so it needs no throws clause on equations or factories.
   */
  public SilverException(final String message) {
    super(message);
  }

  public SilverException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
