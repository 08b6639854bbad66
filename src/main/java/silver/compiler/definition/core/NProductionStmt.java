/*
 * Base for statements in a production body, with one synthesized attribute, unparse, and two
 * inherited ones, frame and env; each attribute's name is looked up by its slot index.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

/**
 * A statement in the body of a production.
 */
public abstract class NProductionStmt extends Node {
  public static final String[] occurs_syn = {"silver:langutil:unparse"};
  /**
   * Slot 0 is frame and slot 1 is env; getNameOfInhAttr returns them by that position.
   */
  public static final String[] occurs_inh = {"silver:compiler:definition:core:frame", "silver:compiler:definition:env:env"};
  public static final int num_syn_attrs = occurs_syn.length;
  public static final int num_inh_attrs = occurs_inh.length;
  /**
   * A single static instance shared by the whole nonterminal, as NAGDcl also keeps.
   */
  public static final RTTIManager.Nonterminalton<NProductionStmt> nonterminalton = new RTTIManager.Nonterminalton<>();

  protected NProductionStmt(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }

  @Override
  public String getNameOfInhAttr(final int index) {
    // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
    return occurs_inh[index];
  }
}
