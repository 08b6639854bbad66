package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;

import silver.core.NOriginInfo;

/**
 * The access e.q of a synthesized attribute on a decorated tree (the access handler's dispatch: e and q, both decorated).
 */
public final class PsynDecoratedAccessHandler extends NExpr {
  public PsynDecoratedAccessHandler(final NOriginInfo origin, final boolean isUnique, final Object e, final Object q) {
    super(origin, isUnique, e, q);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:synDecoratedAccessHandler";
  }

  /**
   * Expects children in the order e, q, both decorated; annotations are ignored.
   */
  public static final NodeFactory<NExpr> factory = new NodeFactory<NExpr>() {
    @Override
    public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The new node gets a construction origin and is not unique.
      return new PsynDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
  };
}
