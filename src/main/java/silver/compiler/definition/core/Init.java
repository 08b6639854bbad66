/*
 * Gives each attribute on each nonterminal of the core grammar its index, and init fills in the
 * productions' equations and registers what reflection needs. Indices are numbered separately for
 * each nonterminal, so many constants share a value. A constant is only meaningful with the
 * nonterminal named in it.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

/**
 * Attribute indices of the core grammar, its equations and what reflection needs of it.
 */
public final class Init {
  private Init() {}

  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl = 0;
  public static final int silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl = 1;
  public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl = 2;
  /**
   * Numbering restarts at 0 here, so grammarName and env index a different table from unparse,
   * errors and moduleNames on AGDcl, and the two must not be mixed.
   */
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl = 0;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl = 1;

  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt = 0;
  /**
   * frame shares index 0 with unparse on ProductionStmt, so they too belong to separate tables.
   */
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt = 0;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt = 1;

  public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name = 0;
  public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name = 1;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Name = 2;

  public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = 1;

  /**
   * Each of these nonterminals has its own numbering, so every one starts at 0.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr = 0;

  public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = 0;
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext = 1;

  /**
   * These run from 6 to 10 on AttributeDclInfo, so a new attribute on that nonterminal needs an
   * index not already in use, such as 11.
   */
  public static final int silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = 6;
  public static final int silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = 7;
  public static final int silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = 8;
  public static final int silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = 9;
  public static final int silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = 10;

  /**
   * Sets the equations of the twenty listed productions, then registers two prodletons and four
   * terminals by name for Reflection.reify. An AST naming any other production or terminal of this
   * grammar cannot be reified. Calling init again registers the same names, and each map keeps the
   * later entry.
   */
  public static void init() {
    PdefsAGDcl.initProductionAttributeDefinitions();
    PattributeDef.initProductionAttributeDefinitions();
    PconcreteDefLHS.initProductionAttributeDefinitions();
    PqNameAttrOccur.initProductionAttributeDefinitions();
    PbaseExpr.initProductionAttributeDefinitions();
    Paccess.initProductionAttributeDefinitions();
    PdecorationSiteExpr.initProductionAttributeDefinitions();
    PapplicationExpr.initProductionAttributeDefinitions();
    Papplication.initProductionAttributeDefinitions();
    PoneAppExprs.initProductionAttributeDefinitions();
    PsnocAppExprs.initProductionAttributeDefinitions();
    PemptyAppExprs.initProductionAttributeDefinitions();
    PpresentAppExpr.initProductionAttributeDefinitions();
    PannoExpr.initProductionAttributeDefinitions();
    PsnocAnnoAppExprs.initProductionAttributeDefinitions();
    PemptyAnnoAppExprs.initProductionAttributeDefinitions();
    PnameIdLower.initProductionAttributeDefinitions();
    PqNameId.initProductionAttributeDefinitions();
    PqNameCons.initProductionAttributeDefinitions();
    PproductionContext.initProductionAttributeDefinitions();
    RTTIManager.registerProdleton(PnameIdLower.prodleton);
    RTTIManager.registerProdleton(PqNameId.prodleton);
    // The constructor references must fit BiFunction<StringCatter, NLocation, Object>, so each
    // terminal class needs a constructor that takes a lexeme and a location.
    RTTIManager.registerTerminal("silver:compiler:definition:core:IdLower_t", TIdLower_t::new);
    RTTIManager.registerTerminal("silver:compiler:definition:core:Attribute_kwd", TAttribute_kwd::new);
    RTTIManager.registerTerminal("silver:compiler:definition:core:Translation_kwd", TTranslation_kwd::new);
    RTTIManager.registerTerminal("silver:compiler:definition:core:Semi_t", TSemi_t::new);
  }
}
