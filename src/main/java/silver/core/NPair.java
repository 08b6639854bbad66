/*
 * Base of pair values; always built non-unique with no origin.
 */
package silver.core;

import common.Node;

/**
 * Two values.
 */
public abstract class NPair extends Node {
  protected NPair(final Object... children) {
    super(null, false, children);
  }
}
