package silver.core;

import common.Node;

/**
 * The abstract syntax of a value, from which reflection rebuilds it.
 */
public abstract class NAST extends Node {
  /**
   * AST nodes carry no origin and are never unique.
   */
  protected NAST(final Object... children) {
    super(null, false, children);
  }
}
