/*
 * Represents a declaration that wraps a list of definitions. Its errors attribute is the empty
 * list, and it can copy itself with new origin information.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginsUtil;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A declaration that adds the definitions defs (a list of Defs) to the environment; it reports no
 * errors of its own.
 */
public final class PdefsAGDcl extends NAGDcl {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PdefsAGDcl(final NOriginInfo origin, final boolean isUnique, final Object defs) {
    super(origin, isUnique, defs);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:defsAGDcl";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    // The same origin choice as in PattributeDef: when a redex is present it is recorded alongside
    // this node, otherwise only this node is recorded.
    final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
        : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // The defs child is passed through getChildLazy, so copying does not force it.
    return new PdefsAGDcl(oi, isUnique, getChildLazy(0));
  }

  static void initProductionAttributeDefinitions() {
    // The empty list, so this node contributes no errors to whatever collects them.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = context -> ConsCell.nil;
  }
}
