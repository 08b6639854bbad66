/*
 * Checks the declaration infos of the auto-attribute extension. Each one is decorated with
 * compareTo as its only inherited attribute, then its full name, compare key, isEqual, type
 * scheme, access handlers and propagate dispatcher are checked. A shared helper checks the
 * dispatchers that synthesized declarations have in common and returns the propagate statement for
 * kind-specific checks. Further tests cover the functor scheme's fresh type variable, isEqual
 * across kinds, and the errors raised for missing equations.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.SilverError;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransDecoratedAccessHandler;
import silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstringType;
import silver.compiler.definition.type.PvarType;
import silver.core.Ploc;

/**
 * The declaration infos of equality, ordering-key, ordering and functor translation attributes,
 * decorated as a caller would.
 */
class DeclarationInfoTest {
  /**
   * Attribute slot indices are read from the Init classes, so lookups here use the same slots as
   * the runtime equations.
   */
  static final int FULL_NAME = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int COMPARE_KEY = silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int IS_EQUAL = silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int TYPE_SCHEME = silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int IS_SYNTHESIZED = silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int IS_TRANSLATION = silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int COMPARE_TO = silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int DECORATED = silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int UNDECORATED = silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int DATA = silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int ATTR_DEF = silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int ATTRIBUTION = silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo;
  static final int PROPAGATE = Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo;
  /**
   * Shared origin context with null contents; none of the assertions inspect the origins it
   * produces.
   */
  static final OriginContext CTX = new OriginContext(null, null);

  /**
   * Runs once before any test. Init.init returns at once on repeated calls and also sets up the
   * grammars this one depends on.
   */
  @BeforeAll
  static void init() {
    Init.init();
  }

  static StringCatter s(final String value) {
    return new StringCatter(value);
  }

  static Ploc loc() {
    return new Ploc(s("g/A.sv"), 3, 4, 3, 9, 40, 45);
  }

  /**
   * The lambda decorates the other declaration only when isEqual demands it, and every other
   * inherited slot stays null.
   */
  static DecoratedNode decorate(final NAttributeDclInfo dcl, final NAttributeDclInfo compareTo) {
    final Lazy[] inhs = new Lazy[NAttributeDclInfo.num_inh_attrs];
    inhs[COMPARE_TO] = context -> compareTo.decorate(null, null, null);
    return dcl.decorate(null, inhs, null);
  }

  /** Invokes a dispatcher with the dispatch's own arguments. */
  static Node dispatch(final DecoratedNode dcl, final int dispatcher, final Object... args) {
    // The dispatcher attribute's value is a NodeFactory. The args go in as positional children,
    // with no named arguments.
    return (Node) ((NodeFactory<?>) dcl.synthesized(dispatcher)).invoke(CTX, args, null);
  }

  /** The access dispatchers of a synthesized attribute, and the propagate dispatcher's target. */
  static Node assertSynthesizedDispatchers(final DecoratedNode dcl) {
    // Every synthesized, non-translation declaration shares these handler factories, which are
    // compared by identity.
    assertSame(PsynDecoratedAccessHandler.factory, dcl.synthesized(DECORATED));
    assertSame(PsynDataAccessHandler.factory, dcl.synthesized(DATA));
    assertSame(PsynthesizedAttributeDef.factory, dcl.synthesized(ATTR_DEF));
    assertSame(PdefaultAttributionDcl.factory, dcl.synthesized(ATTRIBUTION));
    // The undecorated handler builds a PaccessBounceDecorate. It holds the two arguments and, as
    // its third child, the decorated-access factory.
    final Node bounce = dispatch(dcl, UNDECORATED, "e", "q");
    assertInstanceOf(PaccessBounceDecorate.class, bounce);
    assertEquals("e", bounce.getChild(0));
    assertEquals("q", bounce.getChild(1));
    assertSame(PsynDecoratedAccessHandler.factory, bounce.getChild(2));
    assertEquals(true, dcl.synthesized(IS_SYNTHESIZED));
    // includeShared true and attr become children 0 and 1 of the propagate statement. The node is
    // returned so each test can check the children its kind adds.
    final Node propagate = dispatch(dcl, PROPAGATE, true, "attr");
    assertEquals(true, propagate.getChild(0));
    assertEquals("attr", propagate.getChild(1));
    return propagate;
  }

  @Test
  void equalityDeclaration() {
    // The second argument becomes fullName, and the first reappears as child 2 of the propagate
    // statement.
    final PequalityDcl dcl = new PequalityDcl(s("g:inh"), s("g:eq"), s("g"), loc());
    // compareTo is a distinct but equal declaration, so isEqual compares content rather than
    // identity.
    final DecoratedNode d = decorate(dcl, new PequalityDcl(s("g:inh"), s("g:eq"), s("g"), loc()));
    assertEquals("g:eq", d.synthesized(FULL_NAME).toString());
    // compareKey is the production's own full name, so the four kinds tested here get distinct
    // keys.
    assertEquals("silver:compiler:extension:autoattr:equalityDcl", d.synthesized(COMPARE_KEY).toString());
    assertEquals(true, d.synthesized(IS_EQUAL));
    // Changing only the first argument to g:other is enough to make isEqual false.
    assertFalse((Boolean) decorate(dcl, new PequalityDcl(s("g:other"), s("g:eq"), s("g"), loc())).synthesized(IS_EQUAL));
    // The scheme is monomorphic: a PmonoType around a Boolean type.
    assertInstanceOf(PboolType.class, ((PmonoType) d.synthesized(TYPE_SCHEME)).getChild(0));
    final Node propagate = assertSynthesizedDispatchers(d);
    assertInstanceOf(PpropagateEquality.class, propagate);
    assertEquals("g:inh", propagate.getChild(2).toString());
  }

  @Test
  void orderingKeyDeclaration() {
    // Here the first argument is the full name.
    final PorderingKeyDcl dcl = new PorderingKeyDcl(s("g:key"), s("g"), loc());
    final DecoratedNode d = decorate(dcl, new PorderingKeyDcl(s("g:key"), s("g"), loc()));
    assertEquals("g:key", d.synthesized(FULL_NAME).toString());
    assertEquals("silver:compiler:extension:autoattr:orderingKeyDcl", d.synthesized(COMPARE_KEY).toString());
    assertEquals(true, d.synthesized(IS_EQUAL));
    assertFalse((Boolean) decorate(dcl, new PorderingKeyDcl(s("g:other"), s("g"), loc())).synthesized(IS_EQUAL));
    // Key values are Strings in a monomorphic scheme.
    assertInstanceOf(PstringType.class, ((PmonoType) d.synthesized(TYPE_SCHEME)).getChild(0));
    assertInstanceOf(PpropagateOrderingKey.class, assertSynthesizedDispatchers(d));
  }

  @Test
  void orderingDeclaration() {
    // Arguments are the inherited attribute, the key attribute, then the full name g:ord.
    final PorderingDcl dcl = new PorderingDcl(s("g:inh"), s("g:key"), s("g:ord"), s("g"), loc());
    final DecoratedNode d = decorate(dcl, new PorderingDcl(s("g:inh"), s("g:key"), s("g:ord"), s("g"), loc()));
    assertEquals("g:ord", d.synthesized(FULL_NAME).toString());
    assertEquals("silver:compiler:extension:autoattr:orderingDcl", d.synthesized(COMPARE_KEY).toString());
    assertEquals(true, d.synthesized(IS_EQUAL));
    // isEqual depends on both the key and the full name, and changing either one alone makes it
    // false.
    assertFalse((Boolean) decorate(dcl, new PorderingDcl(s("g:inh"), s("g:other"), s("g:ord"), s("g"), loc())).synthesized(IS_EQUAL));
    assertFalse((Boolean) decorate(dcl, new PorderingDcl(s("g:inh"), s("g:key"), s("g:other"), s("g"), loc())).synthesized(IS_EQUAL));
    // Ordering results are Integers.
    assertInstanceOf(PintType.class, ((PmonoType) d.synthesized(TYPE_SCHEME)).getChild(0));
    final Node propagate = assertSynthesizedDispatchers(d);
    assertInstanceOf(PpropagateOrdering.class, propagate);
    // The inherited attribute is child 2 of the propagate statement, and the key is child 3.
    assertEquals("g:inh", propagate.getChild(2).toString());
    assertEquals("g:key", propagate.getChild(3).toString());
  }

  @Test
  void functorTranslationDeclaration() {
    final PfunctorTransDcl dcl = new PfunctorTransDcl(s("g:ft"), s("g"), loc());
    final DecoratedNode d = decorate(dcl, new PfunctorTransDcl(s("g:ft"), s("g"), loc()));
    assertEquals("g:ft", d.synthesized(FULL_NAME).toString());
    assertEquals("silver:compiler:extension:autoattr:functorTransDcl", d.synthesized(COMPARE_KEY).toString());
    assertEquals(true, d.synthesized(IS_EQUAL));
    assertFalse((Boolean) decorate(dcl, new PfunctorTransDcl(s("g:other"), s("g"), loc())).synthesized(IS_EQUAL));
    // A functor translation attribute is both synthesized and a translation, so its handlers
    // differ from the other three kinds.
    assertEquals(true, d.synthesized(IS_SYNTHESIZED));
    assertEquals(true, d.synthesized(IS_TRANSLATION));
    assertSame(PtransDecoratedAccessHandler.factory, d.synthesized(DECORATED));
    // Undecorated access and data access both go to the same error handler.
    assertSame(PtransUndecoratedAccessErrorHandler.factory, d.synthesized(UNDECORATED));
    assertSame(PtransUndecoratedAccessErrorHandler.factory, d.synthesized(DATA));
    assertSame(PsynthesizedAttributeDef.factory, d.synthesized(ATTR_DEF));
    assertSame(PfunctorAttributionDcl.factory, d.synthesized(ATTRIBUTION));
    // The propagate dispatcher here is the PpropagateFunctorTrans factory itself, checked by
    // identity rather than by dispatching.
    assertSame(PpropagateFunctorTrans.factory, d.synthesized(PROPAGATE));
  }

  @Test
  void functorTypeVariableIsSharedAndFreshForEachDecoration() {
    final PfunctorTransDcl dcl = new PfunctorTransDcl(s("g:ft"), s("g"), loc());
    // typeScheme reads no inherited attribute, so decorating with none works. The scheme is a
    // PpolyType that binds exactly one variable.
    final PpolyType scheme = (PpolyType) dcl.decorate(null, null, null).synthesized(TYPE_SCHEME);
    final ConsCell bound = (ConsCell) scheme.getChild(0);
    assertEquals(1, bound.length());
    // The bound variable is the very object inside the PvarType body, so binder and use are linked
    // by identity.
    assertSame(bound.head(), ((PvarType) scheme.getChild(1)).getChild(0));
    final PpolyType again = (PpolyType) dcl.decorate(null, null, null).synthesized(TYPE_SCHEME);
    // A second decoration gives a different variable object, so each decoration creates a fresh
    // one.
    assertNotSame(bound.head(), ((ConsCell) again.getChild(0)).head());
  }

  @Test
  void isEqualIsFalseAgainstAnotherKindOfDeclaration() {
    // An equality declaration and an ordering key declaration with the same full name g:eq are
    // still unequal, so the kind of declaration takes part in isEqual.
    final DecoratedNode d = decorate(new PequalityDcl(s("g:inh"), s("g:eq"), s("g"), loc()), new PorderingKeyDcl(s("g:eq"), s("g"), loc()));
    assertFalse((Boolean) d.synthesized(IS_EQUAL));
    // The same holds for an ordering key declaration compared against a functor translation
    // declaration.
    final DecoratedNode k = decorate(new PorderingKeyDcl(s("g:eq"), s("g"), loc()), new PfunctorTransDcl(s("g:eq"), s("g"), loc()));
    assertFalse((Boolean) k.synthesized(IS_EQUAL));
  }

  @Test
  void missingEquationsAreRefusedByName() {
    final PequalityDcl dcl = new PequalityDcl(s("g:inh"), s("g:eq"), s("g"), loc());
    // An equality declaration has no isTranslation equation. Demanding it throws a SilverError
    // that names both the attribute and the production.
    final SilverError noSyn = assertThrows(SilverError.class, () -> dcl.decorate(null, null, null).synthesized(IS_TRANSLATION));
    assertTrue(noSyn.getMessage().contains("silver:compiler:definition:env:isTranslation"), noSyn.getMessage());
    assertTrue(noSyn.getMessage().contains("silver:compiler:extension:autoattr:equalityDcl"), noSyn.getMessage());
    // Demanding isEqual without supplying compareTo throws a SilverError that names the missing
    // inherited attribute.
    final SilverError noInh = assertThrows(SilverError.class, () -> dcl.decorate(null, null, null).synthesized(IS_EQUAL));
    assertTrue(noInh.getMessage().contains("silver:core:compareTo"), noInh.getMessage());
  }
}
