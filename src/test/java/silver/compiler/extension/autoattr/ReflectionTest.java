/*
 * Checks that Reflection.reify rebuilds each autoattr production from its AST exactly as direct
 * construction does, and that it refuses ASTs that do not fit. The helpers build NAST values. prod
 * makes a nonterminal AST with env-qualified annotation pairs, dcl adds the sourceGrammar and
 * sourceLocation annotations that each AttributeDclInfo here carries, and qName nests a lower-case
 * identifier terminal. assertSameTree compares results by structure, because reify and
 * constructDirect produce separate objects. The failure tests pin exact messages for a result type
 * that does not unify, a wrong child count, reordered annotations, and a child or annotation of
 * the wrong kind. The last test checks the factories' function types.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Terminal;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.PbooleanAST;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Rebuilding the six productions by reflection.
 */
class ReflectionTest {
  static final String AUTOATTR = "silver:compiler:extension:autoattr:";
  static final String CORE = "silver:compiler:definition:core:";
  static final String ENV = "silver:compiler:definition:env:";
  /**
   * The result type passed to reify for the four AttributeDclInfo productions.
   */
  static final TypeRep DCL = new BaseTypeRep(ENV + "AttributeDclInfo");
  /**
   * LOC is used both as each terminal's location and as the expected sourceLocation value. loc()
   * builds the AST for the same seven numbers, so both sides of each comparison agree.
   */
  static final Ploc LOC = new Ploc(new StringCatter("g/A.sv"), 2, 0, 2, 9, 20, 29);

  @BeforeAll
  static void init() {
    Init.init();
  }

  static StringCatter s(final String value) {
    return new StringCatter(value);
  }

  static NAST str(final String value) {
    return new PstringAST(s(value));
  }

  /**
   * annos alternates annotation name and value, and each name gets the ENV prefix. Integer
   * division drops an odd trailing element: 4 entries give 2 pairs, and 5 entries also give 2.
   */
  static NAST prod(final String name, final List<NAST> children, final Object... annos) {
    final Ppair[] pairs = new Ppair[annos.length / 2];
    for (int i = 0; i < pairs.length; i++) {
      pairs[i] = new Ppair(s(ENV + annos[2 * i]), annos[2 * i + 1]);
    }
    return new PnonterminalAST(s(name), ConsCell.fromList(children), ConsCell.fromList(Arrays.asList(pairs)));
  }

  static NAST loc() {
    // The file name, then the six integers in the same order as the fields of LOC.
    return prod("silver:core:loc", List.of(str("g/A.sv"), new PintegerAST(2), new PintegerAST(0), new PintegerAST(2), new PintegerAST(9), new PintegerAST(20), new PintegerAST(29)));
  }

  static NAST dcl(final String name, final String... children) {
    // Annotations go in the order sourceGrammar then sourceLocation. That is the order reify
    // accepts, as aReorderedAnnotationListIsRefused shows.
    return prod(AUTOATTR + name, Arrays.stream(children).map(ReflectionTest::str).toList(), "sourceGrammar", str("g"), "sourceLocation", loc());
  }

  static NAST terminal(final String name, final String lexeme) {
    // A terminal AST carries the Ploc itself rather than a loc() AST.
    return new PterminalAST(s(name), s(lexeme), LOC);
  }

  static NAST qName(final String name) {
    return prod(CORE + "qNameId", List.of(prod(CORE + "nameIdLower", List.of(terminal(CORE + "IdLower_t", name)))));
  }

  /** Nodes are equal when they are of one production with equal children and annotations. */
  static void assertSameTree(final Object expected, final Object actual) {
    // Decorated nodes are compared through the undecorated nodes they wrap.
    if (expected instanceof DecoratedNode) {
      assertInstanceOf(DecoratedNode.class, actual);
      assertSameTree(((DecoratedNode) expected).getNode(), ((DecoratedNode) actual).getNode());
    } else if (expected instanceof Node) {
      final Node e = (Node) expected;
      final Node a = (Node) actual;
      // Nodes must match in production name and child count, and their children are compared
      // recursively.
      assertEquals(e.getName(), a.getName());
      assertEquals(e.getNumberOfChildren(), a.getNumberOfChildren());
      for (int i = 0; i < e.getNumberOfChildren(); i++) {
        assertSameTree(e.getChild(i), a.getChild(i));
      }
      // Annotations are compared only on AttributeDclInfo nodes; annotations on other nodes are
      // not checked.
      if (e instanceof NAttributeDclInfo) {
        assertSameTree(((NAttributeDclInfo) e).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NAttributeDclInfo) a).getAnno_silver_compiler_definition_env_sourceGrammar());
        assertSameTree(((NAttributeDclInfo) e).getAnno_silver_compiler_definition_env_sourceLocation(), ((NAttributeDclInfo) a).getAnno_silver_compiler_definition_env_sourceLocation());
      }
    } else if (expected instanceof Terminal) {
      // Terminals must match in class and lexeme. Their locations are Ploc nodes and so go through
      // the Node branch.
      assertEquals(expected.getClass(), actual.getClass());
      assertEquals(((Terminal) expected).lexeme.toString(), ((Terminal) actual).lexeme.toString());
      assertSameTree(((Terminal) expected).location, ((Terminal) actual).location);
    } else {
      // Any other value, such as a StringCatter or a boxed Boolean, is compared by its string
      // form.
      assertEquals(String.valueOf(expected), String.valueOf(actual));
    }
  }

  static Object[] annos() {
    // The values are in the same order as the annotation names that dcl uses: grammar, then
    // location.
    return new Object[] {s("g"), LOC};
  }

  @Test
  void eachProductionIsReifiedAsBuiltDirectly() {
    // Every reify call here gets an empty list as its first argument.
    final ConsCell rules = ConsCell.nil;
    assertSameTree(PequalityDcl.prodleton.constructDirect(new Object[] {s("g:inh"), s("g:eq")}, annos()), Reflection.reify(rules, DCL, dcl("equalityDcl", "g:inh", "g:eq")));
    assertSameTree(PorderingKeyDcl.prodleton.constructDirect(new Object[] {s("g:key")}, annos()), Reflection.reify(rules, DCL, dcl("orderingKeyDcl", "g:key")));
    assertSameTree(PorderingDcl.prodleton.constructDirect(new Object[] {s("g:inh"), s("g:key"), s("g:ord")}, annos()), Reflection.reify(rules, DCL, dcl("orderingDcl", "g:inh", "g:key", "g:ord")));
    assertSameTree(PfunctorTransDcl.prodleton.constructDirect(new Object[] {s("g:ft")}, annos()), Reflection.reify(rules, DCL, dcl("functorTransDcl", "g:ft")));

    // This AGDcl AST has no annotations, so the direct build below is given an empty annotation
    // array.
    final NAST agDcl = prod(AUTOATTR + "functorTransAttributeDcl", List.of(terminal(AUTOATTR + "Functor_kwd", "functor"), terminal(CORE + "Translation_kwd", "translation"),
        terminal(CORE + "Attribute_kwd", "attribute"), prod(CORE + "nameIdLower", List.of(terminal(CORE + "IdLower_t", "x"))), terminal(CORE + "Semi_t", ";")));
    // The name node is built with null origin info. This still matches, because assertSameTree
    // looks only at names, children, lexemes and locations.
    assertSameTree(PfunctorTransAttributeDcl.prodleton.constructDirect(new Object[] {new TFunctor_kwd(s("functor"), LOC), new TTranslation_kwd(s("translation"), LOC),
        new TAttribute_kwd(s("attribute"), LOC), new PnameIdLower(null, false, new TIdLower_t(s("x"), LOC)), new TSemi_t(s(";"), LOC)}, new Object[0]),
        Reflection.reify(rules, new BaseTypeRep(CORE + "AGDcl"), agDcl));

    final NAST stmt = prod(AUTOATTR + "propagateFunctorTrans", List.of(new PbooleanAST(true), qName("ft")));
    final PpropagateFunctorTrans reified = (PpropagateFunctorTrans) Reflection.reify(rules, new BaseTypeRep(CORE + "ProductionStmt"), stmt);
    // The attribute child comes back decorated, and the node inside it is a qNameId.
    assertInstanceOf(PqNameId.class, reified.getChild_attr().getNode());
    assertSameTree(PpropagateFunctorTrans.prodleton.constructDirect(new Object[] {true,
        new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(s("ft"), LOC))).decorate(null, null, null)}, new Object[0]), reified);
  }

  @Test
  void aResultTypeThatDoesNotUnifyIsRefused() {
    final SilverError e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(CORE + "Expr"), dcl("equalityDcl", "g:inh", "g:eq")));
    // When the requested type does not unify with the production's type, the message names both
    // the requested type and the production found.
    assertEquals("reify is constructing " + CORE + "Expr, but found " + ENV + "AttributeDclInfo production " + AUTOATTR + "equalityDcl AST.", e.getMessage());
  }

  @Test
  void aWrongChildCountIsRefused() {
    final SilverError e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, DCL, dcl("orderingKeyDcl", "g:key", "g:extra")));
    // orderingKeyDcl takes one child, so an AST with two children is refused before any child is
    // built.
    assertEquals("Production " + AUTOATTR + "orderingKeyDcl expected 1 child(ren), but got 2.", e.getMessage());
  }

  @Test
  void aReorderedAnnotationListIsRefused() {
    // The same two annotations in swapped order are refused even though each name and value is
    // correct on its own.
    final NAST swapped = prod(AUTOATTR + "orderingDcl", List.of(str("a"), str("b"), str("c")), "sourceLocation", loc(), "sourceGrammar", str("g"));
    final SilverError e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, DCL, swapped));
    assertEquals("Production " + AUTOATTR + "orderingDcl expected " + ENV + "sourceGrammar, " + ENV + "sourceLocation annotation(s), but got "
        + ENV + "sourceLocation, " + ENV + "sourceGrammar.", e.getMessage());
  }

  @Test
  void aChildOrAnnotationOfTheWrongKindIsRefusedNamingIt() {
    final NAST badChild = prod(AUTOATTR + "functorTransAttributeDcl", List.of(terminal(AUTOATTR + "Functor_kwd", "functor"), terminal(CORE + "Translation_kwd", "translation"),
        terminal(CORE + "Attribute_kwd", "attribute"), str("x"), terminal(CORE + "Semi_t", ";")));
    final ChildReifyTraceException child = assertThrows(ChildReifyTraceException.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(CORE + "AGDcl"), badChild));
    // The fourth of five children, the name, is given as a String AST where a Name is required.
    // The trace names the child as a and gives its position.
    assertTrue(child.getMessage().contains("child a (4 of 5)"), child.getMessage());
    assertTrue(child.getMessage().contains("reify is constructing " + CORE + "Name, but found String AST."), child.getMessage());

    // sourceLocation is given as a String AST, so the failure is raised as an annotation trace
    // that names that annotation.
    final NAST badAnno = prod(AUTOATTR + "functorTransDcl", List.of(str("g:ft")), "sourceGrammar", str("g"), "sourceLocation", str("here"));
    final AnnotationReifyTraceException anno = assertThrows(AnnotationReifyTraceException.class, () -> Reflection.reify(ConsCell.nil, DCL, badAnno));
    assertTrue(anno.getMessage().contains("annotation " + ENV + "sourceLocation"), anno.getMessage());
  }

  @Test
  void factoriesBuildTheirNodeAndGiveTheSignaturesType() {
    final TypeRep string = new BaseTypeRep("String");
    final TypeRep location = new BaseTypeRep("silver:core:Location");
    // Curried from the inside out: a function with 2 positional parameters and the named
    // parameters sourceGrammar and sourceLocation. It is applied to two String children, a String
    // grammar and a Location, and yields AttributeDclInfo.
    final TypeRep expected = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
        new FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), string), string), string), location), DCL);
    assertTrue(TypeRep.unify(expected, PequalityDcl.factory.getType()));
    // makeSharedArg has 3 parameters and no annotations: Env, Decorated QName and
    // NamedSignatureElement, yielding Expr.
    final TypeRep makeSharedArg = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
        new BaseTypeRep(ENV + "Env")), new DecoratedTypeRep(new BaseTypeRep(CORE + "QName"))), new BaseTypeRep(ENV + "NamedSignatureElement")), new BaseTypeRep(CORE + "Expr"));
    assertTrue(TypeRep.unify(makeSharedArg, PmakeSharedArg.factory.getType()));
    // orderingKeyDcl has one child, so its type cannot unify with the two-child type above.
    assertTrue(!TypeRep.unify(expected, PorderingKeyDcl.factory.getType()));
    // Calling the factory with the same children and annotations must give the same tree as
    // constructDirect.
    final Object built = PorderingDcl.factory.invoke(new OriginContext(null, null), new Object[] {s("g:inh"), s("g:key"), s("g:ord")}, annos());
    assertSameTree(PorderingDcl.prodleton.constructDirect(new Object[] {s("g:inh"), s("g:key"), s("g:ord")}, annos()), built);
  }
}
