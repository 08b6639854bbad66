/*
 * Base of Pjust and Pnothing; always built non-unique with no origin.
 */
package silver.core;

import common.Node;

/**
 * An optional value.
 */
public abstract class NMaybe extends Node {
  protected NMaybe(final Object... children) {
    super(null, false, children);
  }
}
