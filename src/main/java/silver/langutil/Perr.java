package silver.langutil;

/**
 * An error: where (child 0, a Location) and the message (child 1).
 */
public final class Perr extends NMessage {
  public Perr(final Object where, final Object message) {
    // The location must come first and the message second.
    super(where, message);
  }

  @Override
  public String getName() {
    return "silver:langutil:err";
  }
}
