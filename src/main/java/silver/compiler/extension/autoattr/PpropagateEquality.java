/*
 * Propagate statement for an equality attribute. Its three children are includeShared, the
 * attribute, and the inherited attribute it reads, in the order an equality declaration's
 * propagate dispatcher passes them.
 */
package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/**
 * propagate for an equality attribute attr, which reads the inherited attribute inh.
 */
public final class PpropagateEquality extends NProductionStmt {
  public PpropagateEquality(final NOriginInfo origin, final boolean isUnique, final Object includeShared, final Object attr, final Object inh) {
    super(origin, isUnique, includeShared, attr, inh);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateEquality";
  }

  public static final NodeFactory<NProductionStmt> factory = new NodeFactory<NProductionStmt>() {
    @Override
    public NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] to children[2] map to includeShared, attr and inh. Annotations are ignored,
      // and the node gets a fresh construction origin.
      return new PpropagateEquality(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
  };
}
