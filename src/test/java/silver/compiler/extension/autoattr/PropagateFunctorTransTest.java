/*
 * Tests the propagate statement for a functor translation attribute and the helper makeSharedArg
 * that picks each rebuilt argument. A fixed signature for g:prod is supplied as the inherited
 * frame: children a::g:Expr, b::g:Stmt and s::String, plus annotation g:anno. The inherited env is
 * an environment in which g:ft occurs only on g:Expr. The statement forwards to an equation that
 * rebuilds the production. The tests check that equation's unparse, the expression makeSharedArg
 * gives each kind of child, and which locations the forward's tokens receive.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewEnv;
import silver.compiler.definition.env.PoccursDcl;
import silver.compiler.definition.env.PoccursDef;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstringType;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;

/**
 * `propagate attr;` for a functor translation attribute, and makeSharedArg.
 */
class PropagateFunctorTransTest {
  static final int UNPARSE = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt;
  static final int EXPR_UNPARSE = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
  static final int FRAME = silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt;
  static final int ENV = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt;
  /**
   * One origin context with null fields, shared by every invoke call in these tests.
   */
  static final OriginContext CTX = new OriginContext(null, null);

  @BeforeAll
  static void init() {
    Init.init();
  }

  static PnamedSignatureElement element(final String name, final Node type) {
    return new PnamedSignatureElement(new StringCatter(name), type);
  }

  static PnonterminalType nonterminal(final String name) {
    return new PnonterminalType(null, false, new StringCatter(name));
  }

  /** The attribute g:ft, declared to occur on g:Expr only. */
  static PnewEnv env() {
    // The environment holds a single occurs def, so g:ft counts as occurring on g:Expr and on no
    // other nonterminal.
    return new PnewEnv(ConsCell.fromList(List.of(new PoccursDef(new PoccursDcl(new StringCatter("g:Expr"), new StringCatter("g:ft"))))));
  }

  static DecoratedNode attr() {
    // The qualified name g:ft is decorated without a parent or inherited attributes and serves as
    // the statement's attribute child.
    return PqName.invoke(CTX, new StringCatter("g:ft")).decorate(null, null, null);
  }

  /** propagate in the body of g:prod, top::Expr ::= a::Expr b::Stmt s::String with annotation g:anno. */
  static DecoratedNode propagate(final PpropagateFunctorTrans stmt) {
    // The arguments are the production name, its input elements, the output element top, and the
    // annotation elements.
    final PnamedSignature signature = new PnamedSignature(new StringCatter("g:prod"),
        ConsCell.fromList(List.of(element("a", nonterminal("g:Expr")), element("b", nonterminal("g:Stmt")), element("s", new PstringType(null, false)))),
        element("top", nonterminal("g:Expr")),
        ConsCell.fromList(List.of(element("g:anno", new PstringType(null, false)))));
    // Only frame and env are filled in; the other inherited slots stay null.
    final Lazy[] inhs = new Lazy[NProductionStmt.num_inh_attrs];
    inhs[FRAME] = context -> new PproductionContext(signature);
    inhs[ENV] = context -> env();
    return stmt.decorate(null, inhs, null);
  }

  @Test
  void forwardsToADefinitionRebuildingTheProduction() {
    final DecoratedNode d = propagate(new PpropagateFunctorTrans(false, attr()));
    assertEquals("propagate g:ft;", d.synthesized(UNPARSE).toString());
    // Traced per child: a is a g:Expr, where g:ft occurs, so it becomes @a.g:ft. b is a g:Stmt,
    // where it does not occur, so it becomes silver:core:new(b). s is a String and is passed
    // unchanged. The annotation g:anno is copied from top under its short name, as anno=top.anno.
    assertEquals("top.g:ft = g:prod(@a.g:ft, silver:core:new(b), s, anno=top.anno);", d.forward().synthesized(UNPARSE).toString());
    // With the boolean flag set to true, the statement unparses with @ before the attribute name.
    assertEquals("propagate @g:ft;", propagate(new PpropagateFunctorTrans(true, attr())).synthesized(UNPARSE).toString());
  }

  @Test
  void makeSharedArgChoosesBySharingAndOccurrence() {
    // The array alternates a signature element with the unparse expected for it, so the loop steps
    // by 2.
    final Object[] outcomes = {
        element("a", nonterminal("g:Expr")), "@a.g:ft",
        element("b", nonterminal("g:Stmt")), "silver:core:new(b)",
        element("s", new PstringType(null, false)), "s"};
    for (int i = 0; i < outcomes.length; i += 2) {
      final Node arg = PmakeSharedArg.invoke(CTX, env(), attr(), outcomes[i]);
      assertEquals(outcomes[i + 1], arg.decorate(null, null, null).synthesized(EXPR_UNPARSE).toString());
    }
  }

  @Test
  void tokensStandWhereTheStatementWasParsedElseAtTheBogusLocation() {
    final Ploc at = new Ploc(new StringCatter("g/A.sv"), 7, 2, 7, 19, 80, 97);
    final Node parsed = propagate(new PpropagateFunctorTrans(new PparsedOriginInfo(at), false, attr())).forward().getNode();
    // When the statement carries parsed origin info, the forward's tokens at children 1 and 5 hold
    // that same Ploc object.
    assertSame(at, ((Terminal) parsed.getChild(1)).location);
    assertSame(at, ((Terminal) parsed.getChild(5)).location);
    final Node built = propagate(new PpropagateFunctorTrans(false, attr())).forward().getNode();
    // Without parsed origin info, the token at child 3 gets a location whose first child, the file
    // name, is "__BOGUS__".
    assertEquals("__BOGUS__", ((Terminal) built.getChild(3)).location.getChild(0).toString());
  }
}
