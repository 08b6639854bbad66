/*
 * Collects, in environment order, the occurs declarations for the attribute fnat on the
 * nonterminal fnnt, by a linear scan of the environment's Def list.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The declarations, in the environment, that the attribute fnat occurs on the nonterminal fnnt.
 */
public final class PgetOccursDcl {
  private PgetOccursDcl() {}

  public static ConsCell invoke(final OriginContext originCtx, final Object fnat, final Object fnnt, final Object env) {
    final String attr = Util.demand(fnat).toString();
    final String nonterminal = Util.demand(fnnt).toString();
    final List<Object> occurs = new ArrayList<>();
    for (final Object def : (ConsCell) ((NEnv) Util.demand(env)).getChild(0)) {
      // Only occursDef entries yield a declaration; any other def becomes null and is skipped by
      // the next test.
      final Object dcl = def instanceof PoccursDef ? ((Node) def).getChild(0) : null;
      // Child 0 of a declaration is the nonterminal and child 1 the attribute, the reverse of the
      // argument order, and both must match exactly.
      if (dcl != null && ((Node) dcl).getChild(0).toString().equals(nonterminal) && ((Node) dcl).getChild(1).toString().equals(attr)) {
        occurs.add(dcl);
      }
    }
    return ConsCell.fromList(occurs);
  }
}
