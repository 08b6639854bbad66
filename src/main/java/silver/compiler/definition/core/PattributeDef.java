/*
 * Represents an attribute definition statement, which unparses as left side, dot, attribute, " =
 * ", expression and ";". It can also copy itself with new origin information.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.StringCatter;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An attribute definition: dl.attr = e;
 */
public final class PattributeDef extends NProductionStmt {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PattributeDef(final NOriginInfo origin, final boolean isUnique, final Object dl, final Object dot, final Object attr, final Object eq, final Object e, final Object semi) {
    super(origin, isUnique, dl, dot, attr, eq, e, semi);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:attributeDef";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the copy records both this node and the redex as its origin; without one, it
    // records only this node. Both cases pass the notes and the SET_AT_NEW_OIT kind.
    final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
        : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // The children are passed as they are stored, through getChildLazy, so copying does not force
    // them, and isUnique is carried over.
    return new PattributeDef(oi, isUnique, getChildLazy(0), getChildLazy(1), getChildLazy(2), getChildLazy(3), getChildLazy(4), getChildLazy(5));
  }

  static void initProductionAttributeDefinitions() {
    // Literals replace the three tokens, children 1, 3 and 5. For dl "top", attr "pp" and e "x",
    // the result is "top.pp = x;".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> new StringCatter(
        context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS) + "."
        + context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) + " = "
        + context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
  }
}
