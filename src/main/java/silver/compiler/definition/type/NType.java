/*
 * Defines the abstract base for types. It lists the two synthesized attributes, typeName and
 * isNonterminal, in index order.
 */
package silver.compiler.definition.type;

import common.Node;

import silver.core.NOriginInfo;

/**
 * A type.
 */
public abstract class NType extends Node {
  /**
   * Positions match the type grammar's Init indices 0 and 1, which getNameOfSynAttr relies on.
   */
  public static final String[] occurs_syn = {"silver:compiler:definition:type:typeName", "silver:compiler:definition:type:isNonterminal"};
  public static final int num_syn_attrs = occurs_syn.length;

  protected NType(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
