/*
 * Holds two static registries, keyed by name, of the productions and the terminals that reflection
 * can rebuild. Reflection.reify looks names up here, so a name must be registered before an AST
 * that uses it is reified. Registering a name a second time replaces the earlier entry.
 * Prodleton's reifyChildren is the shared step that checks an AST's type and arity and then
 * reifies each child in turn.
 */
package common;

import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import silver.core.NAST;
import silver.core.NLocation;

/**
 * Run-time type information: the prodletons of productions and the terminals, by name.
 */
public final class RTTIManager {
  private RTTIManager() {}

  private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();
  private static final Map<String, BiFunction<StringCatter, NLocation, Object>> terminals = new HashMap<>();

  /**
   * What reflection knows of one production.
   */
  public abstract static class Prodleton<T> {
    /**
     * Gives the AST, the rules to pass on to nested reification, the expected type, and the
     * children, annotation names and annotation ASTs already taken out of the AST.
     */
    public abstract T reify(NAST ast, ConsCell rules, TypeRep expectedType, NAST[] children, String[] annoNames, NAST[] annos);

    public abstract String getName();

    /**
     * By default a production cannot be built directly, so the call fails unless a subclass
     * overrides it.
     */
    public T constructDirect(final Object[] children, final Object[] annos) {
      throw new SilverError("Production " + getName() + " cannot be built directly");
    }

    public Nonterminalton<?> getNonterminalton() {
      return null;
    }

    public String getTypeUnparse() {
      return getName();
    }

    public int getChildCount() {
      return 0;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getChildNames() {
      return new String[0];
    }

    public String[] getChildTypes() {
      return new String[0];
    }

    public Lazy[][] getChildInheritedAttributes() {
      return new Lazy[0][];
    }

    /**
     * Checks an AST of this production that takes no annotations, and reifies its children as the
     * given types.
     */
    protected final Object[] reifyChildren(final ConsCell rules, final TypeRep expectedType, final String type, final NAST[] children, final String[] annoNames, final String... childTypes) {
      // Types are compared by their printed text, so the expected type must print exactly as the
      // production's type name.
      if (!TypeRep.unify(expectedType, new BaseTypeRep(type))) {
        throw new SilverError("reify is constructing " + expectedType + ", but found " + type + " production " + getName() + " AST.");
      }
      // The counts must match exactly and there must be no annotations. For example, two children
      // for a one-child production fail here before any child is reified.
      if (children.length != childTypes.length || annoNames.length != 0) {
        throw new SilverError("Production " + getName() + " expected " + childTypes.length + " child(ren) and no annotation(s), but got " + children.length + " and " + annoNames.length + ".");
      }
      final Object[] result = new Object[children.length];
      for (int i = 0; i < children.length; i++) {
        try {
          // Children are reified in order, and a failure is wrapped with the child's position,
          // "#0" for the first, so nested failures read as a trace.
          result[i] = Reflection.reify(rules, new BaseTypeRep(childTypes[i]), children[i]);
        } catch (final SilverException e) {
          throw new ChildReifyTraceException(getName(), "#" + i, children.length, i, e);
        }
      }
      return result;
    }
  }

  /**
   * What reflection knows of one nonterminal.
   */
  public static final class Nonterminalton<T> {
  }

  public static void registerProdleton(final Prodleton<?> prodleton) {
    prodletons.put(prodleton.getName(), prodleton);
  }

  public static void registerTerminal(final String name, final BiFunction<StringCatter, NLocation, Object> make) {
    terminals.put(name, make);
  }

  /**
   * Both lookups return null for a name that was never registered, and reify reports that case as
   * an unknown production or terminal.
   */
  static Prodleton<?> getProdleton(final String name) {
    return prodletons.get(name);
  }

  static BiFunction<StringCatter, NLocation, Object> getTerminal(final String name) {
    return terminals.get(name);
  }
}
