/*
 * Defines the production that wraps a qualified name as an attribute occurrence. Its one
 * synthesized attribute definition is installed by initProductionAttributeDefinitions and gives
 * the unparse of the wrapped name, child 0, as a string.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * An attribute named by at.
 */
public final class PqNameAttrOccur extends NQNameAttrOccur {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PqNameAttrOccur(final NOriginInfo origin, final boolean isUnique, final Object at) {
    super(origin, isUnique, at);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:qNameAttrOccur";
  }

  static void initProductionAttributeDefinitions() {
    // Prefixing the empty string turns whatever child 0's unparse yields into a String before it
    // is wrapped in a StringCatter.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> new StringCatter("" + context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName));
  }
}
