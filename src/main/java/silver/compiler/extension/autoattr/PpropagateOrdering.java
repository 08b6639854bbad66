/*
 * Propagate statement for an ordering attribute. Its four children are includeShared, the
 * attribute, the inherited attribute, and the key attribute, in the order an ordering
 * declaration's dispatcher passes them.
 */
package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/**
 * propagate for an ordering attribute attr, which reads the inherited attribute inh and the key attribute keySyn.
 */
public final class PpropagateOrdering extends NProductionStmt {
  public PpropagateOrdering(final NOriginInfo origin, final boolean isUnique, final Object includeShared, final Object attr, final Object inh, final Object keySyn) {
    super(origin, isUnique, includeShared, attr, inh, keySyn);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateOrdering";
  }

  public static final NodeFactory<NProductionStmt> factory = new NodeFactory<NProductionStmt>() {
    @Override
    public NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] to children[3] map to includeShared, attr, inh and keySyn. Annotations are
      // ignored, and the node gets a fresh construction origin.
      return new PpropagateOrdering(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
  };
}
