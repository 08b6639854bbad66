/*
 * Unparses a given positional argument as exactly the unparse of its expression.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * A positional argument that is given: e.
 */
public final class PpresentAppExpr extends NAppExpr {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PpresentAppExpr(final NOriginInfo origin, final boolean isUnique, final Object e) {
    super(origin, isUnique, e);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:presentAppExpr";
  }

  static void initProductionAttributeDefinitions() {
    // The empty-string prefix makes a String of the Expr's unparse; for e "x", the result is "x".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = context -> new StringCatter("" + context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
  }
}
