/*
 * Defines the abstract base for type variables, built with no origin and never unique.
 */
package silver.compiler.definition.type;

import common.Node;

/**
 * A type variable.
 */
public abstract class NTyVar extends Node {
  protected NTyVar(final Object... children) {
    super(null, false, children);
  }
}
