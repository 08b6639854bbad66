/*
 * Builds a grammar declaration node from two children through a static factory; the class defines
 * no attribute slots of its own.
 */
package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;

import silver.core.NOriginInfo;

/**
 * The declaration that the attribute at occurs on the nonterminal nt (the attribution dispatcher's dispatch).
 */
public final class PdefaultAttributionDcl extends NAGDcl {
  public PdefaultAttributionDcl(final NOriginInfo origin, final boolean isUnique, final Object at, final Object nt) {
    super(origin, isUnique, at, nt);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:defaultAttributionDcl";
  }

  /**
   * The factory uses only children 0 and 1 and ignores annotations; each node gets a fresh
   * construction origin, and isUnique is false.
   */
  public static final NodeFactory<NAGDcl> factory = new NodeFactory<NAGDcl>() {
    @Override
    public NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
  };
}
