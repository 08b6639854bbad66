package silver.compiler.definition.env;

import common.Node;

/**
 * The signature of a production or function.
 */
public abstract class NNamedSignature extends Node {
  public static final String[] occurs_syn = {
    "silver:compiler:definition:env:fullName", "silver:compiler:definition:env:inputElements",
    "silver:compiler:definition:env:outputElement", "silver:compiler:definition:env:namedInputElements"};
  public static final int num_syn_attrs = occurs_syn.length;

  protected NNamedSignature(final Object... children) {
    super(null, false, children);
  }

  /**
   * An attribute of this signature; none needs inherited attributes.
   */
  public final Object synthesized(final int attribute) {
    // Each call decorates anew with null parent and inherited attributes, so only attributes that
    // need neither can be read this way.
    return decorate(null, null, null).synthesized(attribute);
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
}
