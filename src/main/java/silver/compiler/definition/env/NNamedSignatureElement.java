/*
 * Defines the abstract base for signature elements. It names the two synthesized attributes,
 * elementName and typerep, in index order and declares no inherited attributes. Nodes are built
 * with no origin and are not unique.
 */
package silver.compiler.definition.env;

import common.Node;

/**
 * One element of a signature: a name and its type.
 */
public abstract class NNamedSignatureElement extends Node {
  public static final String[] occurs_syn = {"silver:compiler:definition:env:elementName", "silver:compiler:definition:env:typerep"};
  public static final int num_syn_attrs = occurs_syn.length;
  public static final int num_inh_attrs = 0;

  protected NNamedSignatureElement(final Object... children) {
    super(null, false, children);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
