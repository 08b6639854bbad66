/*
 * Unparses a named argument as its name, "=", then the argument, with no spaces around the sign.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * A named argument: qn=e.
 */
public final class PannoExpr extends NAnnoExpr {
  /**
   * Shared by every instance and filled by initProductionAttributeDefinitions; it is null in each
   * slot until that method runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PannoExpr(final NOriginInfo origin, final boolean isUnique, final Object qn, final Object eq, final Object e) {
    super(origin, isUnique, qn, eq, e);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:annoExpr";
  }

  static void initProductionAttributeDefinitions() {
    // Child 0 is read through the QName unparse slot and child 2 through the AppExpr one, and a
    // literal replaces the eq token. For qn "loc" and e "l", this gives "loc=l".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr] = context -> new StringCatter(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) + "=" + context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr));
  }
}
