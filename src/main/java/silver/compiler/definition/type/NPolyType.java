/*
 * Defines the abstract base for type schemes, passing an origin, uniqueness flag and children to
 * Node.
 */
package silver.compiler.definition.type;

import common.Node;

import silver.core.NOriginInfo;

/**
 * A type scheme.
 */
public abstract class NPolyType extends Node {
  protected NPolyType(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }
}
