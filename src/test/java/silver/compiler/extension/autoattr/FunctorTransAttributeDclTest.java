/*
 * Tests how a functor translation attribute declaration decorates. The test builds the parsed node
 * by hand, gives it a grammar name and an environment, and checks its unparse, errors and module
 * names, plus the definitions its forward contributes. ownDefs decorates once with an empty
 * environment to read the defs out of the forward. The tests then decorate again with those defs
 * as the environment, and in one case with a clashing def in front of them. This way the
 * declaration looks itself up as it would inside a grammar. Init.init runs once in @BeforeAll,
 * before any node is built.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PnewEnv;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;
import silver.langutil.Perr;

/**
 * `functor translation attribute x;`, decorated as an AGDcl.
 */
class FunctorTransAttributeDclTest {
  /**
   * These are indices into the attribute arrays of AGDcl nodes, taken from the core Init. They are
   * used both to read synthesized values and to place inherited thunks in decorate.
   */
  static final int UNPARSE = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl;
  static final int ERRORS = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl;
  static final int MODULE_NAMES = silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl;
  static final int GRAMMAR_NAME = silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl;
  static final int ENV = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl;

  /**
   * Spans only the name x (columns 30 to 31), not the whole declaration. assertSame can then show
   * by identity that the declared item and the error take the name's location.
   */
  static final Ploc X_LOC = new Ploc(new StringCatter("g/A.sv"), 1, 30, 1, 31, 30, 31);

  @BeforeAll
  static void init() {
    Init.init();
  }

  static PfunctorTransAttributeDcl parsed() {
    // This location spans the whole statement and is given to every token except the name.
    final Ploc at = new Ploc(new StringCatter("g/A.sv"), 1, 0, 1, 32, 0, 32);
    return new PfunctorTransAttributeDcl(new PparsedOriginInfo(at), false,
        new TFunctor_kwd(new StringCatter("functor"), at), new TTranslation_kwd(new StringCatter("translation"), at),
        new TAttribute_kwd(new StringCatter("attribute"), at),
        new PnameIdLower(new PparsedOriginInfo(X_LOC), false, new TIdLower_t(new StringCatter("x"), X_LOC)),
        new TSemi_t(new StringCatter(";"), at));
  }

  static DecoratedNode decorate(final NAGDcl dcl, final ConsCell envDefs) {
    // The array is sized for every inherited attribute of AGDcl, but only grammarName and env are
    // filled; the rest stay null.
    final Lazy[] inhs = new Lazy[NAGDcl.num_inh_attrs];
    // Each entry is a Lazy thunk that ignores its context and is evaluated when the attribute is
    // demanded.
    inhs[GRAMMAR_NAME] = context -> new StringCatter("g");
    inhs[ENV] = context -> new PnewEnv(envDefs);
    return dcl.decorate(null, inhs, null);
  }

  /** The defs that the declaration's forward adds to the environment. */
  static ConsCell ownDefs(final PfunctorTransAttributeDcl dcl) {
    // Decorates with an empty environment, requires the forward to be a defsAGDcl, and returns
    // that node's first child, the list of defs.
    final Node forward = decorate(dcl, ConsCell.nil).forward().getNode();
    assertInstanceOf(PdefsAGDcl.class, forward);
    return (ConsCell) forward.getChild(0);
  }

  @Test
  void declaresTheAttributeOnce() {
    final PfunctorTransAttributeDcl dcl = parsed();
    // The environment holds exactly the declaration's own defs, so looking up g:x finds one
    // binding and no error is raised.
    final DecoratedNode d = decorate(dcl, ownDefs(dcl));
    assertEquals("functor translation attribute x;", d.synthesized(UNPARSE).toString());
    assertTrue(((ConsCell) d.synthesized(MODULE_NAMES)).isNil());
    assertTrue(((ConsCell) d.synthesized(ERRORS)).isNil());
    // The forward inherits the same grammar name "g" that was supplied to the declaration.
    assertEquals("g", d.forward().inherited(GRAMMAR_NAME).toString());
  }

  @Test
  void forwardDefinesTheFunctorTranslationDeclaration() {
    final ConsCell defs = ownDefs(parsed());
    assertEquals(1, defs.length());
    // Each attrDef wraps an environment item. Child 0 of that item is the full name and child 1 is
    // the declared info.
    final Node item = (Node) ((PattrDef) defs.head()).getChild(0);
    // The bare name x is qualified with the inherited grammar name, giving "g:x".
    assertEquals("g:x", item.getChild(0).toString());
    final PfunctorTransDcl declared = (PfunctorTransDcl) item.getChild(1);
    assertEquals("g:x", declared.getChild_fn().toString());
    assertEquals("g", declared.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
    // The declared info takes the name token's location X_LOC, not the statement-wide location.
    assertSame(X_LOC, declared.getAnno_silver_compiler_definition_env_sourceLocation());
  }

  @Test
  void aSecondDeclarationOfTheNameIsAnErrorAtTheName() {
    final PfunctorTransAttributeDcl dcl = parsed();
    // These are the AttributeDclInfo attribute indices that defaultEnvItem needs to build an
    // environment item for another declaration.
    final int fullName = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo;
    final int compareTo = silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo;
    final int isEqual = silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo;
    // A second declaration of g:x, from grammar "h", placed ahead of the declaration's own defs,
    // so the lookup of g:x finds two bindings.
    final PattrDef other = new PattrDef(false, PdefaultEnvItem.invoke(null, fullName, compareTo, isEqual,
        new PfunctorTransDcl(new StringCatter("g:x"), new StringCatter("h"), X_LOC)));
    final ConsCell errors = (ConsCell) decorate(dcl, new ConsCell(other, ownDefs(dcl))).synthesized(ERRORS);
    assertEquals(1, errors.length());
    final Perr error = (Perr) errors.head();
    assertEquals("Attribute 'g:x' is already bound.", error.getChild(1).toString());
    // The error is reported at the name's location X_LOC rather than across the whole statement.
    assertSame(X_LOC, error.getChild(0));
  }
}
