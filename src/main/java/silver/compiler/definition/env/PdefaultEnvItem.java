package silver.compiler.definition.env;

import common.Node;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * The item of a declaration under its full name, read through the index it is given.
 */
public final class PdefaultEnvItem {
  private PdefaultEnvItem() {}

  public static NEnvItem invoke(final OriginContext originCtx, final int fullNameAttr, final int compareToAttr, final int isEqualAttr, final Object dcl) {
    // The name thunk decorates dcl only when demanded, reading the attribute at fullNameAttr.
    return new PenvItem(new Thunk<Object>(() -> ((Node) Util.demand(dcl)).decorate(null, null, null).synthesized(fullNameAttr)), dcl);
  }
}
