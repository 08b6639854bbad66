/*
 * Describes a production body through its signature child: the signature attribute returns that
 * child itself, and fullName is read from it.
 */
package silver.compiler.definition.core;

import common.Lazy;

import silver.compiler.definition.env.NNamedSignature;

/**
 * The body of a production, whose signature is child 0.
 */
public final class PproductionContext extends NBlockContext {
  /**
   * Shared by every instance; each slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * NBlockContext supplies a null origin and an isUnique of false.
   */
  public PproductionContext(final Object signature) {
    super(signature);
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:productionContext";
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = context -> context.childAsIs(0);
    // childAsIs(0) is cast to NNamedSignature, so a child of any other type raises
    // ClassCastException. The value comes from the env grammar's fullName slot.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = context ->
        ((NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
  }
}
