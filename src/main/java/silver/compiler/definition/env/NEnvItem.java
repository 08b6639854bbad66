package silver.compiler.definition.env;

import common.Node;

/**
 * A declaration under a name.
 */
public abstract class NEnvItem extends Node {
  protected NEnvItem(final Object... children) {
    // Items carry no origin and are never unique.
    super(null, false, children);
  }
}
