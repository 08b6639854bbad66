/*
 * Holds the index constants that locate each attribute in the attribute tables of the environment
 * nonterminals. It also holds init, which fills the tables of the two signature productions.
 * Indices are counted separately for each nonterminal, and separately for synthesized and
 * inherited attributes, so equal numbers on different nonterminals or kinds do not clash.
 */
package silver.compiler.definition.env;

/**
 * Attribute indices of the environment grammar. AttributeDclInfo's synthesized attributes go on in
 * silver.compiler.definition.core.Init and silver.compiler.extension.autoattr.Init.
 */
public final class Init {
  private Init() {}

  /**
   * Indices 0 to 5 follow the order of NAttributeDclInfo.occurs_syn, and getNameOfSynAttr maps an
   * index back through that array. These values must keep its order or attributes will be reported
   * under the wrong names.
   */
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
  public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = 1;
  public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = 2;
  public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = 3;
  public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = 4;
  public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = 5;
  /**
   * compareTo is inherited, so it is numbered among the inherited attributes and also starts at 0,
   * matching occurs_inh[0].
   */
  public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = 0;

  /**
   * The NamedSignature indices match both NNamedSignature.occurs_syn and the child positions that
   * PnamedSignature reads for each attribute.
   */
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = 0;
  public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = 1;
  public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = 2;
  public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = 3;

  public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
  public static final int silver_compiler_definition_env_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 1;

  /**
   * Must run before any signature or signature-element attribute is demanded, since these calls
   * fill those productions' attribute tables.
   */
  public static void init() {
    PnamedSignature.initProductionAttributeDefinitions();
    PnamedSignatureElement.initProductionAttributeDefinitions();
  }
}
