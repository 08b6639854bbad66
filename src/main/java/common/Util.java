package common;

/**
 * Small helpers of the generated code.
 */
public final class Util {
  private Util() {}

  /**
   * Forces a value that may still be lazy.
   */
  public static Object demand(Object value) {
    // The loop runs because a thunk may yield another thunk.
    while (value instanceof Thunk) {
      value = ((Thunk<?>) value).eval();
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  public static <T> T uncheckedCast(final Object value) {
    return (T) value;
  }

  public static String namesToString(final String[] names, final String ifNone) {
    // An empty array gives ifNone; {a, b} gives "a, b".
    return names.length == 0 ? ifNone : String.join(", ", names);
  }
}
