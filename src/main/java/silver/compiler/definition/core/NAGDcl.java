/*
 * Base for grammar declarations, mapping each attribute slot index to a full attribute name: three
 * synthesized attributes (unparse, errors, moduleNames) and two inherited ones (grammarName, env).
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

/**
 * A declaration at the top of a grammar.
 */
public abstract class NAGDcl extends Node {
  /**
   * An entry's position in this array is its slot index, and getNameOfSynAttr reads it back by
   * that position, so reordering changes what every index means.
   */
  public static final String[] occurs_syn = {"silver:langutil:unparse", "silver:langutil:errors", "silver:compiler:definition:env:moduleNames"};
  public static final String[] occurs_inh = {"silver:compiler:definition:core:grammarName", "silver:compiler:definition:env:env"};
  /**
   * Subclasses size their attribute arrays from these counts, 3 and 2 here.
   */
  public static final int num_syn_attrs = occurs_syn.length;
  public static final int num_inh_attrs = occurs_inh.length;
  /**
   * A single static instance shared by the whole nonterminal.
   */
  public static final RTTIManager.Nonterminalton<NAGDcl> nonterminalton = new RTTIManager.Nonterminalton<>();

  protected NAGDcl(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }

  @Override
  public String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
}
