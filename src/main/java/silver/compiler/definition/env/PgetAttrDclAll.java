/*
 * Collects, in environment order, the declarations of every attrDef item whose name equals the
 * given name. It does this by scanning the Def list held as the environment's child 0.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Every attribute declaration that the environment holds under a name.
 */
public final class PgetAttrDclAll {
  private PgetAttrDclAll() {}

  public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object env) {
    final String wanted = Util.demand(name).toString();
    final List<Object> dcls = new ArrayList<>();
    for (final Object def : (ConsCell) ((NEnv) Util.demand(env)).getChild(0)) {
      if (def instanceof PattrDef) {
        final Node item = (Node) ((Node) def).getChild(0);
        // The item's name, child 0, must match the wanted name's text exactly; defs that are not
        // attrDefs are skipped, and if nothing matches the list stays empty.
        if (item.getChild(0).toString().equals(wanted)) {
          dcls.add(item.getChild(1));
        }
      }
    }
    return ConsCell.fromList(dcls);
  }
}
