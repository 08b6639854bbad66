/*
 * Defines the abstract base for kinds, passing an origin, a uniqueness flag and children through
 * to Node.
 */
package silver.compiler.definition.type;

import common.Node;

import silver.core.NOriginInfo;

/**
 * The kind of a type.
 */
public abstract class NKind extends Node {
  protected NKind(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }
}
