/*
 * Turns a string into a QName by wrapping it in an IdLower_t terminal, then in nameIdLower, then
 * in qNameId.
 */
package silver.compiler.definition.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/**
 * The QName for a string, located where the context was parsed, else at the bogus location.
 */
public final class PqName {
  private PqName() {}

  public static NQName invoke(final OriginContext originCtx, final Object name) {
    // The same location choice as in PmkFullFunctionInvocation: the parsed location of the ambient
    // origin, else PbogusLoc.
    final NLocation loc = (NLocation) PfromMaybe.invoke(originCtx, PbogusLoc.invoke(originCtx),
        PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
    // name is forced and must be a StringCatter; its text becomes the terminal's lexeme whatever
    // its case.
    return new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
        new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((StringCatter) Util.demand(name), loc)));
  }
}
