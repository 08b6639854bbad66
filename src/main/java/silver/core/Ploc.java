/*
 * Concrete source location whose seven children are read by position. It is either built directly
 * or rebuilt by reflection through its prodleton. The prodleton is one shared instance, which
 * silver.core's Init registers and getProdleton returns.
 */
package silver.core;

import common.ConsCell;
import common.RTTIManager;
import common.TypeRep;

/**
 * A location: file, line, column, end line, end column, index and end index, read as children
 * 0 to 6.
 */
public final class Ploc extends NLocation {
  public Ploc(final boolean isUnique, final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
    super(isUnique, filename, line, column, endLine, endColumn, index, endIndex);
  }

  /**
   * Shorthand for a non-unique location; PbogusLoc and reification both use this form.
   */
  public Ploc(final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
    this(false, filename, line, column, endLine, endColumn, index, endIndex);
  }

  @Override
  public String getName() {
    return "silver:core:loc";
  }

  public static final RTTIManager.Prodleton<Ploc> prodleton = new RTTIManager.Prodleton<Ploc>() {
    @Override
    public Ploc reify(final NAST ast, final ConsCell rules, final TypeRep expectedType, final NAST[] children, final String[] annoNames, final NAST[] annos) {
      // reifyChildren receives the Location type and the expected type of each child, String and
      // then six Integers, in constructor order.
      final Object[] c = reifyChildren(rules, expectedType, "silver:core:Location", children, annoNames, "String", "Integer", "Integer", "Integer", "Integer", "Integer", "Integer");
      // A reified location is always non-unique.
      return new Ploc(c[0], c[1], c[2], c[3], c[4], c[5], c[6]);
    }

    @Override
    public String getName() {
      return "silver:core:loc";
    }
  };

  @Override
  public RTTIManager.Prodleton<Ploc> getProdleton() {
    return prodleton;
  }
}
