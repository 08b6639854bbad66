package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * Eq String: two strings are equal when they have the same characters.
 */
public final class Isilver_core_Eq_String {
  private static final NodeFactory<Boolean> eq = new NodeFactory<Boolean>() {
    @Override
    public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      // Compares toString forms, so a StringCatter and a String with the same characters count as
      // equal.
      return Util.demand(args[0]).toString().equals(Util.demand(args[1]).toString());
    }
  };

  public NodeFactory<Boolean> getMember_eq() {
    return eq;
  }
}
