/*
 * Lazy singly linked lists, ended by the shared nil cell. Reading a head or tail forces it and
 * stores the forced value in the cell, so later reads and the iterator never force it again.
 */
package common;

import java.util.Iterator;
import java.util.List;

/**
 * The value of a list. Head and tail may be lazy; each is forced once, when first read.
 */
public final class ConsCell implements Iterable<Object> {
  /**
   * Emptiness is decided by identity, so a new ConsCell(null, null) is not empty.
   */
  public static final ConsCell nil = new ConsCell(null, null);

  private Object head;
  private Object tail;

  public ConsCell(final Object head, final Object tail) {
    this.head = head;
    this.tail = tail;
  }

  public boolean isNil() {
    return this == nil;
  }

  public Object head() {
    return head = Util.demand(head);
  }

  public ConsCell tail() {
    final ConsCell result = (ConsCell) Util.demand(tail);
    tail = result;
    return result;
  }

  public int length() {
    int length = 0;
    for (ConsCell c = this; !c.isNil(); c = c.tail()) {
      length++;
    }
    return length;
  }

  public ConsCell append(final ConsCell other) {
    // Copies this list's cells one at a time, as they are read, and shares other. For example, [a]
    // append [b] gives a cell holding a whose tail forces nil.append(other), which is other
    // itself.
    return isNil() ? other : new ConsCell(head, new Thunk<Object>(() -> tail().append(other)));
  }

  public static ConsCell fromList(final List<?> values) {
    ConsCell result = nil;
    // Walks from the back so the result keeps the list's order: [x, y] gives x then y.
    for (int i = values.size() - 1; i >= 0; i--) {
      result = new ConsCell(values.get(i), result);
    }
    return result;
  }

  @Override
  public Iterator<Object> iterator() {
    return new Iterator<Object>() {
      private ConsCell next = ConsCell.this;

      @Override
      public boolean hasNext() {
        return !next.isNil();
      }

      @Override
      public Object next() {
        final Object value = next.head();
        // Advancing forces the tail, so iteration forces the whole spine it walks.
        next = next.tail();
        return value;
      }
    };
  }
}
