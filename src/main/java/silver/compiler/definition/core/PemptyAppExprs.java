/*
 * Unparses an empty positional-argument list as the empty string.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * No positional arguments.
 */
public final class PemptyAppExprs extends NAppExprs {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PemptyAppExprs(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:emptyAppExprs";
  }

  static void initProductionAttributeDefinitions() {
    // An empty result makes Papplication leave out the ", " separator, and makes PapplicationExpr
    // print "f()".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = context -> new StringCatter("");
  }
}
