package silver.core;

import common.Node;

/**
 * How a node came to be. Child 0 is the node it came from, where there is one.
 */
public abstract class NOriginInfo extends Node {
  /**
   * Has no origin of its own and is never unique.
   */
  protected NOriginInfo(final Object... children) {
    super(null, false, children);
  }
}
