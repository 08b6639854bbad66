/*
 * Unparses an attribute access by joining the expression's unparse, a dot and the attribute name's
 * unparse.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * An attribute access: e.q.
 */
public final class Paccess extends NExpr {
  /**
   * Filled by initProductionAttributeDefinitions and shared by every instance; until that method
   * runs, each slot is null and getSynthesized returns null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public Paccess(final NOriginInfo origin, final boolean isUnique, final Object e, final Object dot, final Object q) {
    super(origin, isUnique, e, dot, q);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:access";
  }

  static void initProductionAttributeDefinitions() {
    // Child 1, the dot token, is not read; a literal "." takes its place. For e unparsing as "p"
    // and q as "name", the result is "p.name".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + "." + context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur));
  }
}
