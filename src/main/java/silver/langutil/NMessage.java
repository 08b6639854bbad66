package silver.langutil;

import common.Node;

/**
 * A message for the user about a place in the source.
 */
public abstract class NMessage extends Node {
  protected NMessage(final Object... children) {
    // Has no origin and is never unique.
    super(null, false, children);
  }
}
