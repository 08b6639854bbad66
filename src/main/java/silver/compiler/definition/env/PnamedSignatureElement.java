/*
 * Defines the signature-element production, which stores a name and a type as its two children.
 * Its two synthesized attributes return those children unchanged.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * A signature element: its name (child 0) and its Type (child 1).
 */
public final class PnamedSignatureElement extends NNamedSignatureElement {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PnamedSignatureElement(final Object elementName, final Object typerep) {
    super(elementName, typerep);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:namedSignatureElement";
  }

  static void initProductionAttributeDefinitions() {
    // elementName is child 0 as stored, without decoration; the index matches the child position.
    synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(0);
    // typerep likewise returns child 1, the element's type, undecorated.
    synthesizedAttributes[Init.silver_compiler_definition_env_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(1);
  }
}
