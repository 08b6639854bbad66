/*
 * Defines the production-statement node for defining a synthesized attribute, holding dl, attr and
 * e as its three children, and the factory that builds it from positional children.
 */
package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;

import silver.core.NOriginInfo;

/**
 * The definition dl.attr = e of a synthesized attribute (the definition dispatcher's dispatch: dl, attr and e).
 */
public final class PsynthesizedAttributeDef extends NProductionStmt {
  public PsynthesizedAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object dl, final Object attr, final Object e) {
    super(origin, isUnique, dl, attr, e);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:synthesizedAttributeDef";
  }

  public static final NodeFactory<NProductionStmt> factory = new NodeFactory<NProductionStmt>() {
    @Override
    public NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children 0, 1 and 2 become dl, attr and e in that order, and annotations are ignored. The
      // origin comes from the context, and the node is marked not unique.
      return new PsynthesizedAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
  };
}
