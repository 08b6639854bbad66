/*
 * Present case of an optional value; PfromMaybe returns its child 0.
 */
package silver.core;

/**
 * A value (child 0).
 */
public final class Pjust extends NMaybe {
  public Pjust(final Object value) {
    super(value);
  }

  @Override
  public String getName() {
    return "silver:core:just";
  }
}
