/*
 * Propagate statement for an ordering key attribute. Unlike the equality and ordering forms, it
 * has only two children, includeShared and the attribute, and no inherited attribute child.
 */
package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/**
 * propagate for an ordering key attribute attr.
 */
public final class PpropagateOrderingKey extends NProductionStmt {
  public PpropagateOrderingKey(final NOriginInfo origin, final boolean isUnique, final Object includeShared, final Object attr) {
    super(origin, isUnique, includeShared, attr);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateOrderingKey";
  }

  public static final NodeFactory<NProductionStmt> factory = new NodeFactory<NProductionStmt>() {
    @Override
    public NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] and children[1] map to includeShared and attr. Annotations are ignored.
      return new PpropagateOrderingKey(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
  };
}
