/*
 * Unparses a decoration-site reference as "@" followed by the expression's unparse.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * A reference to the decoration site of an expression: @e.
 */
public final class PdecorationSiteExpr extends NExpr {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PdecorationSiteExpr(final NOriginInfo origin, final boolean isUnique, final Object at, final Object e) {
    super(origin, isUnique, at, e);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:decorationSiteExpr";
  }

  static void initProductionAttributeDefinitions() {
    // Child 0 is the at token and is not read; the expression is child 1. For e "x", the result is
    // "@x".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter("@" + context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
  }
}
