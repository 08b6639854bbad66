/*
 * Base for names that may be qualified, with name at synthesized slot 0, unparse at slot 1 and no
 * inherited attributes.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

/**
 * A name, qualified with its grammar or not.
 */
public abstract class NQName extends Node {
  /**
   * The order differs from NName, where unparse is slot 2, so the same index does not name the
   * same attribute on both.
   */
  public static final String[] occurs_syn = {"silver:compiler:definition:core:name", "silver:langutil:unparse"};
  public static final int num_syn_attrs = occurs_syn.length;
  public static final int num_inh_attrs = 0;

  protected NQName(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
