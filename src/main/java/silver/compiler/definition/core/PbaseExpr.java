/*
 * Unparses a name reference as exactly the unparse of its one QName child.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * A reference to what the name q names.
 */
public final class PbaseExpr extends NExpr {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PbaseExpr(final NOriginInfo origin, final boolean isUnique, final Object q) {
    super(origin, isUnique, q);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:baseExpr";
  }

  static void initProductionAttributeDefinitions() {
    // The empty-string prefix turns the synthesized value into a String before it is wrapped; for
    // q "x", the result is "x".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter("" + context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName));
  }
}
