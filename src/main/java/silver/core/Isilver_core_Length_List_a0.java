/*
 * Gives the length instance for lists. It demands the argument and asks the ConsCell for its
 * length, so a non-ConsCell argument fails the cast.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * Length [a]: the number of elements of a list.
 */
public final class Isilver_core_Length_List_a0 {
  private static final NodeFactory<Integer> length = new NodeFactory<Integer>() {
    @Override
    public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return ((ConsCell) Util.demand(args[0])).length();
    }
  };

  public NodeFactory<Integer> getMember_length() {
    return length;
  }
}
