package common.exceptions;

/**
 * Reifying one annotation of a production failed.
 */
public class AnnotationReifyTraceException extends TraceException {
  public AnnotationReifyTraceException(final String prod, final String anno, final SilverException cause) {
    // The cause's message is copied into this one, so nested failures read as one line.
    super("While reifying annotation " + anno + " of production " + prod + ": " + cause.getMessage(), cause);
  }
}
