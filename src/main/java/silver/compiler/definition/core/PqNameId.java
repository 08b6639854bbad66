/*
 * Defines the production for an unqualified name and the prodleton that rebuilds such a node from
 * an AST by reification. Its name and unparse attributes forward those of its single Name child.
 * It therefore serves as the one-segment case under the colon-joined names of qNameCons.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A name with no qualifier: id.
 */
public final class PqNameId extends NQName {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PqNameId(final NOriginInfo origin, final boolean isUnique, final Object id) {
    super(origin, isUnique, id);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:qNameId";
  }

  static void initProductionAttributeDefinitions() {
    // No new value is built: the child's synthesized result is returned as it is, so a one-segment
    // name keeps its Name's exact value.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
  }

  public static final RTTIManager.Prodleton<PqNameId> prodleton = new RTTIManager.Prodleton<PqNameId>() {
    @Override
    public PqNameId reify(final NAST ast, final ConsCell rules, final TypeRep expectedType, final NAST[] children, final String[] annoNames, final NAST[] annos) {
      // The arguments name QName as the nonterminal being built and Name as the single child type,
      // so c[0] is the reified Name child.
      final Object[] c = reifyChildren(rules, expectedType, "silver:compiler:definition:core:QName", children, annoNames, "silver:compiler:definition:core:Name");
      // The origin records the source AST and the rewrite rules and is marked as set from
      // reification. The new node is created as not unique.
      return new PqNameId(new PoriginOriginInfo(ast, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:qNameId";
    }
  };

  @Override
  public RTTIManager.Prodleton<PqNameId> getProdleton() {
    return prodleton;
  }
}
