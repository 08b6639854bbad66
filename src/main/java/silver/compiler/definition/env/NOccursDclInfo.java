package silver.compiler.definition.env;

import common.Node;

/**
 * The declaration that an attribute occurs on a nonterminal.
 */
public abstract class NOccursDclInfo extends Node {
  protected NOccursDclInfo(final Object... children) {
    // Occurs declarations carry no origin and are never unique.
    super(null, false, children);
  }
}
