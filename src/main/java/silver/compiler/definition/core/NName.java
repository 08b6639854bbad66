/*
 * Base for short names, with three synthesized attributes in slots 0 to 2 (name, nameLoc, unparse)
 * and no inherited ones.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

/**
 * A short name, as written.
 */
public abstract class NName extends Node {
  /**
   * PnameIdLower fills one attribute slot for each of these three names.
   */
  public static final String[] occurs_syn = {"silver:compiler:definition:core:name", "silver:compiler:definition:core:nameLoc", "silver:langutil:unparse"};
  public static final int num_syn_attrs = occurs_syn.length;
  /**
   * Zero, so unlike NAGDcl this class gives no getNameOfInhAttr override.
   */
  public static final int num_inh_attrs = 0;

  protected NName(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    super(origin, isUnique, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
