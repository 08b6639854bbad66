/*
 * Defines the signature production, which stores a full name, the input elements, the output
 * element and the named input elements as four children. Each of its four synthesized attributes
 * returns one of those children unchanged. The tables are filled by
 * initProductionAttributeDefinitions, which env Init.init calls.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * A signature: the full name, the input elements (a list), the output element and the named input
 * elements, for annotations (a list).
 */
public final class PnamedSignature extends NNamedSignature {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PnamedSignature(final Object fullName, final Object inputElements, final Object outputElement, final Object namedInputElements) {
    super(fullName, inputElements, outputElement, namedInputElements);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:namedSignature";
  }

  static void initProductionAttributeDefinitions() {
    // childAsIs returns the stored child without decorating it, so reading fullName gives back the
    // constructor argument itself. Each attribute index equals the child position it reads.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(0);
    synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(1);
    synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(2);
    // Index 3 reads child 3, the list of named input elements used for annotations.
    synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(3);
  }
}
