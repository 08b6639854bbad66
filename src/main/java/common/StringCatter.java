/*
 * Holds the text of a String value; the two-argument constructor builds the text of the two joined
 * end to end.
 */
package common;

/**
 * The value of a String.
 */
public final class StringCatter {
  private final String value;

  public StringCatter(final String value) {
    this.value = value;
  }

  public StringCatter(final StringCatter left, final StringCatter right) {
    this(left.toString() + right.toString());
  }

  @Override
  public String toString() {
    return value;
  }
}
