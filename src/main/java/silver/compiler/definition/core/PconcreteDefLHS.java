/*
 * Unparses the left side of a definition as exactly the unparse of its one QName child.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * The left side naming a child or the output: q.
 */
public final class PconcreteDefLHS extends NDefLHS {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PconcreteDefLHS(final NOriginInfo origin, final boolean isUnique, final Object q) {
    super(origin, isUnique, q);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:concreteDefLHS";
  }

  static void initProductionAttributeDefinitions() {
    // The empty-string prefix makes a String of the QName's unparse; for q "top", the result is
    // "top".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = context -> new StringCatter("" + context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName));
  }
}
