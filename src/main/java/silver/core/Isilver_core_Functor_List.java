/*
 * Implements map for lists. It returns a new cons list whose cells hold thunks, so neither f nor
 * the recursion on the tail runs until that element or tail is demanded.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * Functor List: map applies a function to every element, lazily.
 */
public final class Isilver_core_Functor_List {
  private static final NodeFactory<ConsCell> map = new NodeFactory<ConsCell>() {
    @Override
    public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return map(originCtx, (NodeFactory<?>) Util.demand(args[0]), (ConsCell) Util.demand(args[1]));
    }
  };

  private static ConsCell map(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell list) {
    // An empty list is returned as it is. For [1, 2] with f adding one, nothing is computed until
    // the head thunk is forced, which then gives 2.
    return list.isNil() ? list : new ConsCell(
        new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {list.head()}, null)),
        new Thunk<Object>(() -> map(originCtx, f, list.tail())));
  }

  public NodeFactory<ConsCell> getMember_map() {
    return map;
  }
}
