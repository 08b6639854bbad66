package silver.core;

import common.Node;

/**
 * A node that carries nothing but an origin.
 */
public abstract class NAmbientOrigin extends Node {
  /**
   * Holds only an origin and the uniqueness flag, with no children.
   */
  protected NAmbientOrigin(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }
}
