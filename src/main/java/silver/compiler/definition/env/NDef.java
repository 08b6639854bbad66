package silver.compiler.definition.env;

import common.Node;

/**
 * One definition that an environment is built from.
 */
public abstract class NDef extends Node {
  protected NDef(final Object... children) {
    // Definitions carry no origin and are never unique.
    super(null, false, children);
  }
}
