/*
 * Reports which child of which production failed to reify. For example, index 0 of 3 reads "#0 (1
 * of 3)", with the message of the cause appended.
 */
package common.exceptions;

/**
 * Reifying one child of a production failed.
 */
public class ChildReifyTraceException extends TraceException {
  public ChildReifyTraceException(final String prod, final String child, final int count, final int index, final SilverException cause) {
    super("While reifying child " + child + " (" + (index + 1) + " of " + count + ") of production " + prod + ": " + cause.getMessage(), cause);
  }
}
