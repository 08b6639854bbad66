/*
 * Gives the String type node its two equations: typeName is the string String and isNonterminal is
 * false. Both live in one static table that every instance shares, and getSynthesized indexes that
 * table directly.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * The type String.
 */
public final class PstringType extends NType {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PstringType(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:stringType";
  }

  /**
   * Until this runs, getSynthesized returns null for every index, and any slot it does not assign
   * stays null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type] = context -> new StringCatter("String");
    synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> false;
  }
}
