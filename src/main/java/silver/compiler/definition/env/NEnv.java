package silver.compiler.definition.env;

import common.Node;

/**
 * The environment: what is declared where a tree is.
 */
public abstract class NEnv extends Node {
  protected NEnv(final Object... children) {
    // An environment carries no origin and is never unique.
    super(null, false, children);
  }
}
