/*
 * Holds this grammar's attribute and local slot indices and its one-time setup. init first sets up
 * the grammars this one builds on. It then names each production's locals and installs each
 * production's equations. Last, it registers prodletons and the functor keyword terminal with the
 * reflection registry. Callers such as the declaration test run init before they decorate any
 * node.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;

/**
 * Attribute and local indices of this grammar, and the one init() a caller runs before it
 * decorates any node: it sets up the grammars this one uses, then its own equations and
 * prodletons.
 */
public final class Init {
  private Init() {}

  /**
   * Slot of the propagate dispatcher among AttributeDclInfo's synthesized attributes; the test
   * reads it under the name PROPAGATE.
   */
  public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = 11;

  /**
   * Local slots each production needs: zero for equalityDcl, orderingDcl and orderingKeyDcl, and
   * one for each of the two functor declarations. propagateFunctorTrans needs two and
   * makeSharedArg three, matching the index constants below.
   */
  public static final int count_local__ON__silver_compiler_extension_autoattr_equalityDcl = 0;
  public static final int count_local__ON__silver_compiler_extension_autoattr_orderingDcl = 0;
  public static final int count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl = 0;
  public static final int count_local__ON__silver_compiler_extension_autoattr_functorTransDcl = 1;
  public static final int count_local__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl = 1;
  public static final int count_local__ON__silver_compiler_extension_autoattr_propagateFunctorTrans = 2;
  public static final int count_local__ON__silver_compiler_extension_autoattr_makeSharedArg = 3;

  /**
   * Each index counts from 0 within its own production. So makeSharedArg uses 0, 1 and 2, while
   * other productions reuse 0 for different locals.
   */
  public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorTransDcl = 0;
  public static final int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl = 0;
  public static final int silver_compiler_extension_autoattr_FunctorTrans_sv_35_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctorTrans = 0;
  public static final int silver_compiler_extension_autoattr_FunctorTrans_sv_37_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctorTrans = 1;
  public static final int silver_compiler_extension_autoattr_FunctorTrans_sv_64_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeSharedArg = 0;
  public static final int silver_compiler_extension_autoattr_FunctorTrans_sv_66_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeSharedArg = 1;
  public static final int silver_compiler_extension_autoattr_FunctorTrans_sv_67_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeSharedArg = 2;

  /**
   * Set once and never cleared; it is read and written only inside the synchronized init.
   */
  private static boolean initialized = false;

  /**
   * Synchronized so that concurrent callers wait until one setup is complete.
   */
  public static synchronized void init() {
    if (initialized) {
      return;
    }
    // The flag is set before the dependency calls. If one of them calls back into this init on the
    // same thread, the reentrant lock lets it in and it returns at once instead of recursing.
    initialized = true;
    // The grammars this one builds on are set up first, so anything its equations and prodletons
    // draw from them is ready.
    silver.core.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();

    // Each local's full name goes into its production's occurs_local table at that local's slot
    // index.
    PfunctorTransDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorTransDcl] = "silver:compiler:extension:autoattr:functorTransDcl:local:tyVar";
    PfunctorTransAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl] = "silver:compiler:extension:autoattr:functorTransAttributeDcl:local:fName";
    PpropagateFunctorTrans.occurs_local[silver_compiler_extension_autoattr_FunctorTrans_sv_35_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctorTrans] = "silver:compiler:extension:autoattr:propagateFunctorTrans:local:inputs";
    PpropagateFunctorTrans.occurs_local[silver_compiler_extension_autoattr_FunctorTrans_sv_37_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctorTrans] = "silver:compiler:extension:autoattr:propagateFunctorTrans:local:annotations";
    PmakeSharedArg.occurs_local[silver_compiler_extension_autoattr_FunctorTrans_sv_64_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeSharedArg] = "silver:compiler:extension:autoattr:makeSharedArg:local:attrOccursOnHead";
    PmakeSharedArg.occurs_local[silver_compiler_extension_autoattr_FunctorTrans_sv_66_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeSharedArg] = "silver:compiler:extension:autoattr:makeSharedArg:local:inputDecorable";
    PmakeSharedArg.occurs_local[silver_compiler_extension_autoattr_FunctorTrans_sv_67_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeSharedArg] = "silver:compiler:extension:autoattr:makeSharedArg:local:validTypeHead";

    // Each production fills its own static equation tables here.
    PequalityDcl.initProductionAttributeDefinitions();
    PorderingKeyDcl.initProductionAttributeDefinitions();
    PorderingDcl.initProductionAttributeDefinitions();
    PfunctorTransDcl.initProductionAttributeDefinitions();
    PfunctorTransAttributeDcl.initProductionAttributeDefinitions();
    PpropagateFunctorTrans.initProductionAttributeDefinitions();
    PmakeSharedArg.initProductionAttributeDefinitions();

    // Registering prodletons lets reflection rebuild these productions from an AST. The keyword
    // terminal is registered by its full name, with its lexeme-and-location constructor as the
    // factory.
    RTTIManager.registerProdleton(PequalityDcl.prodleton);
    RTTIManager.registerProdleton(PorderingKeyDcl.prodleton);
    RTTIManager.registerProdleton(PorderingDcl.prodleton);
    RTTIManager.registerProdleton(PfunctorTransDcl.prodleton);
    RTTIManager.registerProdleton(PfunctorTransAttributeDcl.prodleton);
    RTTIManager.registerProdleton(PpropagateFunctorTrans.prodleton);
    RTTIManager.registerTerminal("silver:compiler:extension:autoattr:Functor_kwd", TFunctor_kwd::new);
  }
}
