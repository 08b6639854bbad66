package common;

import common.exceptions.SilverInternalError;

/**
 * A function value: a production's or a function's constructor, or one partly applied.
 */
public abstract class NodeFactory<T> {
  public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

  public TypeRep getType() {
    throw new SilverInternalError("No type is known for " + this);
  }

  /**
   * The factory with the given positions (in ascending order) filled; it takes the remaining
   * arguments, in order.
   */
  public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
    final NodeFactory<T> whole = this;
    return new NodeFactory<T>() {
      @Override
      public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
        final Object[] all = new Object[indices.length + rest.length];
        // This walks the full list, taking the next given argument where its index matches and the
        // next remaining one otherwise. With indices {1}, args {a} and rest {x, y}, the result is
        // {x, a, y}. Indices that are not ascending put the given values out of place.
        for (int i = 0, given = 0, taken = 0; i < all.length; i++) {
          all[i] = given < indices.length && indices[given] == i ? args[given++] : rest[taken++];
        }
        return whole.invoke(originCtx, all, namedArgs);
      }
    };
  }
}
