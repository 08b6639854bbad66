package silver.core;

import common.Node;

/**
 * A place in a source file.
 */
public abstract class NLocation extends Node {
  /**
   * Locations carry no origin, so an origin-chain walk that reaches one stops there.
   */
  protected NLocation(final boolean isUnique, final Object... children) {
    super(null, isUnique, children);
  }
}
