package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection attribute's equation: its base (or, where the production sets none, the forward's
 * value of the same attribute) with every piece appended. Lists are appended here.
 */
public abstract class CollectionAttribute implements Lazy {
  private final int index;
  private Lazy base;
  private final List<Lazy> pieces = new ArrayList<>();

  protected CollectionAttribute(final int index) {
    this.index = index;
  }

  public void setBase(final Lazy base) {
    this.base = base;
  }

  public void addPiece(final Lazy piece) {
    pieces.add(piece);
  }

  @Override
  public Object eval(final DecoratedNode context) {
    // With no base, the forward's value is the starting point, so the production must forward.
    // Otherwise forward() throws.
    Object value = base != null ? Util.demand(base.eval(context)) : context.forward().synthesized(index);
    // The base comes first, then the pieces in the order they were added.
    for (final Lazy piece : pieces) {
      value = append(value, Util.demand(piece.eval(context)));
    }
    return value;
  }

  protected Object append(final Object left, final Object right) {
    // Both sides must be ConsCells; a subclass overrides this for any other kind of collection.
    return ((ConsCell) left).append((ConsCell) right);
  }
}
