/*
 * Represents a name made of one lower-case identifier terminal, taking its name, location and
 * unparse directly from that terminal. It can also be rebuilt from an AST through its prodleton.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.Terminal;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A name written as one lower-case identifier, id.
 */
public final class PnameIdLower extends NName {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PnameIdLower(final NOriginInfo origin, final boolean isUnique, final Object id) {
    super(origin, isUnique, id);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:nameIdLower";
  }

  static void initProductionAttributeDefinitions() {
    // The child is a terminal, so it is read with childAsIs rather than decorated; the name and
    // the unparse are both its lexeme.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = context -> ((Terminal) context.childAsIs(0)).lexeme;
    // The terminal's own location, so nameLoc points at where the identifier token was placed.
    synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = context -> ((Terminal) context.childAsIs(0)).location;
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = context -> ((Terminal) context.childAsIs(0)).lexeme;
  }

  public static final RTTIManager.Prodleton<PnameIdLower> prodleton = new RTTIManager.Prodleton<PnameIdLower>() {
    @Override
    public PnameIdLower reify(final NAST ast, final ConsCell rules, final TypeRep expectedType, final NAST[] children, final String[] annoNames, final NAST[] annos) {
      // Reifies the AST children against the Name nonterminal, expecting a single IdLower_t child,
      // which comes back as c[0].
      final Object[] c = reifyChildren(rules, expectedType, "silver:compiler:definition:core:Name", children, annoNames, "silver:compiler:definition:core:IdLower_t");
      // The origin records the AST and the rules with the SET_FROM_REIFICATION_OIT kind; isUnique
      // is false.
      return new PnameIdLower(new PoriginOriginInfo(ast, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:nameIdLower";
    }
  };

  @Override
  public RTTIManager.Prodleton<PnameIdLower> getProdleton() {
    // Every instance returns the same static prodleton.
    return prodleton;
  }
}
