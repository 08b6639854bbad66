/*
 * Implements append for strings. Both operands are demanded and joined into a new StringCatter,
 * left operand first, so appending ab and cd reads abcd.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

/**
 * Semigroup String: strings append by concatenation.
 */
public final class Isilver_core_Semigroup_String {
  private static final NodeFactory<StringCatter> append = new NodeFactory<StringCatter>() {
    @Override
    public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return new StringCatter((StringCatter) Util.demand(args[0]), (StringCatter) Util.demand(args[1]));
    }
  };

  public NodeFactory<StringCatter> getMember_append() {
    return append;
  }
}
