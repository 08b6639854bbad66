package common;

import silver.core.NLocation;

/**
 * An equation: a value computed in the context of a decorated node.
 */
public interface Lazy {
  Object eval(DecoratedNode context);

  default NLocation getSourceLocation() {
    // Null means no source location is known.
    return null;
  }
}
