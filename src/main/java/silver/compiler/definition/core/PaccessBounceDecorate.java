package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;

import silver.core.NOriginInfo;

/**
 * The access e.q on an undecorated tree: e is decorated first, then target (an access handler) takes the access.
 */
public final class PaccessBounceDecorate extends NExpr {
  /**
   * The children are e, q and target in that order, and the factory maps children[0..2] the same
   * way.
   */
  public PaccessBounceDecorate(final NOriginInfo origin, final boolean isUnique, final Object e, final Object q, final Object target) {
    super(origin, isUnique, e, q, target);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:accessBounceDecorate";
  }

  public static final NodeFactory<NExpr> factory = new NodeFactory<NExpr>() {
    @Override
    public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // A node made by the factory gets a new construction origin and is never unique.
      return new PaccessBounceDecorate(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
  };
}
