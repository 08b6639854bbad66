package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NOriginInfo;

/**
 * The declaration that the functor attribute at occurs on the nonterminal nt (the attribution dispatcher of functor translation attributes).
 */
public final class PfunctorAttributionDcl extends NAGDcl {
  /**
   * at is child 0 and nt is child 1, in the order the factory passes them.
   */
  public PfunctorAttributionDcl(final NOriginInfo origin, final boolean isUnique, final Object at, final Object nt) {
    super(origin, isUnique, at, nt);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:functorAttributionDcl";
  }

  /**
   * Returned by the attribution dispatcher of functor translation declarations; children arrive as
   * at, nt, and annotations are ignored.
   */
  public static final NodeFactory<NAGDcl> factory = new NodeFactory<NAGDcl>() {
    @Override
    public NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctorAttributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
  };
}
