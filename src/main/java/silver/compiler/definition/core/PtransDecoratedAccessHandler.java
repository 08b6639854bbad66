/*
 * Defines the expression production for reading a translation attribute from a decorated tree,
 * holding e and q as its two children, and the factory that builds it.
 */
package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;

import silver.core.NOriginInfo;

/**
 * The access e.q of a translation attribute on a decorated tree.
 */
public final class PtransDecoratedAccessHandler extends NExpr {
  public PtransDecoratedAccessHandler(final NOriginInfo origin, final boolean isUnique, final Object e, final Object q) {
    super(origin, isUnique, e, q);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:transDecoratedAccessHandler";
  }

  public static final NodeFactory<NExpr> factory = new NodeFactory<NExpr>() {
    @Override
    public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children 0 and 1 as e and q, ignores annotations, and gets a fresh construction
      // origin from the context; the node is not unique.
      return new PtransDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
  };
}
