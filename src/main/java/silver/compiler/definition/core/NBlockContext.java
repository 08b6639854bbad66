package silver.compiler.definition.core;

import common.Node;

/**
 * What a block of statements stands in, such as the body of a production.
 */
public abstract class NBlockContext extends Node {
  /**
   * Order fixes the indices: signature 0, fullName 1.
   */
  public static final String[] occurs_syn = {"silver:compiler:definition:core:signature", "silver:compiler:definition:env:fullName"};
  public static final int num_syn_attrs = occurs_syn.length;

  protected NBlockContext(final Object... children) {
    // Always built with no origin and as not unique; subclasses cannot choose either.
    super(null, false, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
