/*
 * Absent optional value with no children; PfromMaybe then falls back to its default.
 */
package silver.core;

/**
 * No value.
 */
public final class Pnothing extends NMaybe {
  @Override
  public String getName() {
    return "silver:core:nothing";
  }
}
