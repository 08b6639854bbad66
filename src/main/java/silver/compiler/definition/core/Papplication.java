/*
 * Unparses a call that has both positional and named arguments, choosing the separator between the
 * two lists from their unparsed text.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * An application to positional and named arguments: e(es, anns).
 */
public final class Papplication extends NExpr {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public Papplication(final NOriginInfo origin, final boolean isUnique, final Object e, final Object lparen, final Object es, final Object comma, final Object anns, final Object rparen) {
    super(origin, isUnique, e, lparen, es, comma, anns, rparen);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:application";
  }

  static void initProductionAttributeDefinitions() {
    // The comma token, child 3, is ignored, and ", " is inserted only when both lists unparse to
    // non-empty strings. For e "f", es "a" and anns "x=1", the result is "f(a, x=1)"; for es "" it
    // is "f(x=1)"; with both lists empty it is "f()".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> {
      // Both lists are turned into Strings first, so that isEmpty can be tested before they are
      // joined.
      final String es = context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs).toString();
      final String anns = context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs).toString();
      return new StringCatter(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
          + "(" + es + (es.isEmpty() || anns.isEmpty() ? "" : ", ") + anns + ")");
    };
  }
}
