/*
 * Rebuilds a value from an AST of a production, a terminal or a primitive, looking names up in
 * RTTIManager. For a production AST, reify takes out the name, the children and the annotations
 * and passes them to the production's prodleton, which does its own type check. Terminals and
 * primitives are checked here against the expected type.
 */
package common;

import common.exceptions.SilverError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.PbooleanAST;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Rebuilds values from their ASTs.
 */
public final class Reflection {
  private Reflection() {}

  /**
   * The value the AST stands for, as the expected type; a Decorated type is reified undecorated,
   * then decorated with no inherited attributes.
   */
  public static Object reify(final ConsCell rules, final TypeRep expectedType, final NAST ast) {
    // Decorated with a null parent and no inherited attributes, so the result only answers
    // attributes that need no inherited ones.
    if (expectedType instanceof DecoratedTypeRep) {
      return ((Node) reify(rules, ((DecoratedTypeRep) expectedType).nonterminal, ast)).decorate(null, null, null);
    }
    if (ast instanceof PnonterminalAST) {
      // In a production AST, child 0 is the name, child 1 the list of child ASTs, and child 2 the
      // list of annotations.
      final String name = ast.getChild(0).toString();
      final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(name);
      if (prodleton == null) {
        throw new SilverError("reify found an AST of unknown production " + name + ".");
      }
      final List<NAST> annos = new ArrayList<>();
      final List<String> annoNames = new ArrayList<>();
      for (final Object anno : (ConsCell) ast.getChild(2)) {
        // Each annotation node holds its name as child 0 and its AST as child 1.
        annoNames.add(((Node) anno).getChild(0).toString());
        annos.add((NAST) ((Node) anno).getChild(1));
      }
      final List<NAST> children = new ArrayList<>();
      for (final Object child : (ConsCell) ast.getChild(1)) {
        children.add((NAST) child);
      }
      return prodleton.reify(ast, rules, expectedType, children.toArray(new NAST[0]), annoNames.toArray(new String[0]), annos.toArray(new NAST[0]));
    }
    final String given;
    final Object value;
    if (ast instanceof PterminalAST) {
      given = ast.getChild(0).toString();
      final BiFunction<StringCatter, NLocation, Object> make = RTTIManager.getTerminal(given);
      if (make == null) {
        throw new SilverError("reify found an AST of unknown terminal " + given + ".");
      }
      value = make.apply((StringCatter) ast.getChild(1), (NLocation) ast.getChild(2));
    } else {
      // Any other AST is named by its AST production, except that the String, Integer and Boolean
      // cases map to their type names.
      given = ast instanceof PstringAST ? "String" : ast instanceof PintegerAST ? "Integer" : ast instanceof PbooleanAST ? "Boolean" : ast.getName();
      value = ast.getChild(0);
    }
    // The check runs after a terminal has already been built, so a mismatch fails only after that
    // terminal's constructor has run.
    if (!TypeRep.unify(expectedType, new BaseTypeRep(given))) {
      throw new SilverError("reify is constructing " + expectedType + ", but found " + given + " AST.");
    }
    return value;
  }
}
