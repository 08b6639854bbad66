package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

/**
 * The name of an attribute where it occurs on a nonterminal.
 */
public abstract class NQNameAttrOccur extends Node {
  /**
   * Only unparse is synthesized, so subclass tables have one slot, index 0.
   */
  public static final String[] occurs_syn = {"silver:langutil:unparse"};
  public static final int num_syn_attrs = occurs_syn.length;

  protected NQNameAttrOccur(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
