/*
 * Defines the production for a qualified name made of a name, a colon terminal and a further
 * qualified name. Its name and unparse attributes are built recursively. Each joins child 0's
 * value and child 2's value with ':' and never reads child 1, the colon token, so a nested chain
 * yields the whole colon-separated path.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * A qualified name: id:rest.
 */
public final class PqNameCons extends NQName {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PqNameCons(final NOriginInfo origin, final boolean isUnique, final Object id, final Object colon, final Object rest) {
    super(origin, isUnique, id, colon, rest);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:qNameCons";
  }

  static void initProductionAttributeDefinitions() {
    // For a:b:c, child 0 gives a and child 2, itself a cons over b and c, gives b:c, so the result
    // is a:b:c.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> new StringCatter(
        context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) + ":"
        + context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
    // Unparse mirrors name but reads each child's unparse attribute, so the same colon joining
    // applies to the rendered text.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> new StringCatter(
        context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name) + ":"
        + context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName));
  }
}
