/*
 * Defines the production that appends one positional argument to a list of positional arguments.
 * Its unparse attribute renders the list as comma-separated text, built by recursion on child 0.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * Positional arguments, then one more: es, e.
 */
public final class PsnocAppExprs extends NAppExprs {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PsnocAppExprs(final NOriginInfo origin, final boolean isUnique, final Object es, final Object comma, final Object e) {
    super(origin, isUnique, es, comma, e);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:snocAppExprs";
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = context -> {
      // Converted to a String so emptiness can be tested. The comma child at index 1 is not read.
      final String es = context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs).toString();
      final Object e = context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr);
      // With es "x" and e "y" the result is "x, y"; with es empty it is just "y", so the first
      // argument gets no leading comma.
      return new StringCatter(es.isEmpty() ? e.toString() : es + ", " + e);
    };
  }
}
