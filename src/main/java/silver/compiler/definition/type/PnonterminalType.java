/*
 * Gives a nonterminal type node its two equations. typeName is the full name held in child 0, and
 * isNonterminal is true, unlike Boolean, Integer and String. Both live in one static table that
 * every instance shares, and getSynthesized indexes that table.
 */
package silver.compiler.definition.type;

import common.Lazy;

import silver.core.NOriginInfo;

/**
 * The type of the nonterminal whose full name is fn (child 0).
 */
public final class PnonterminalType extends NType {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PnonterminalType(final NOriginInfo origin, final boolean isUnique, final Object fn) {
    super(origin, isUnique, fn);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:nonterminalType";
  }

  static void initProductionAttributeDefinitions() {
    // childAsIs hands back child 0 as stored, so for fn g:Expr the typeName is that same g:Expr
    // value.
    synthesizedAttributes[Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
    synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> true;
  }
}
