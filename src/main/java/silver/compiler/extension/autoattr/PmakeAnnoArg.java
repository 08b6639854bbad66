/*
 * Builds the named argument that copies one annotation from an existing value. It reads the
 * annotation's full name and keeps the part after the last colon. It then pairs that short name
 * with an access expression of the form outputName.shortName.
 */
package silver.compiler.extension.autoattr;

import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ppair;

/**
 * The named argument that passes one annotation on: the annotation's short name, and the
 * expression outputName.shortName that reads it off the output.
 */
public final class PmakeAnnoArg {
  private PmakeAnnoArg() {}

  public static NPair invoke(final OriginContext originCtx, final Object outputName, final Object input) {
    // Decorating with no inherited attributes is enough to read elementName, which holds a
    // colon-separated full name.
    final String elementName = ((Node) Util.demand(input)).decorate(null, null, null)
        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
    // For g:sub:anno the last colon is at index 5, so the short name is anno. A name with no colon
    // gives lastIndexOf -1, which plus one is 0, so the whole string is kept.
    final StringCatter shortName = new StringCatter(elementName.substring(elementName.lastIndexOf(':') + 1));
    // The dot token's location is the parsed location that the ambient origin's chain leads back
    // to. When the chain reaches no parsed origin, the bogus location is used.
    final NLocation loc = (NLocation) PfromMaybe.invoke(originCtx, PbogusLoc.invoke(originCtx),
        PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
    return new Ppair(shortName, new Paccess(originCtx.makeNewConstructionOrigin(true), false,
        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, outputName)),
        new TDot_t(new StringCatter("."), loc),
        new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, shortName))));
  }

  /**
   * Positional args are outputName, then input; named args are ignored.
   */
  public static final NodeFactory<NPair> factory = new NodeFactory<NPair>() {
    @Override
    public NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return PmakeAnnoArg.invoke(originCtx, args[0], args[1]);
    }
  };
}
