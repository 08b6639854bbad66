/*
 * Builds an application expression from a function, a list of positional arguments and a list of
 * name–expression pairs. Each argument list is grown from its empty production by wrapping, and
 * every token it creates shares one location. The result unparses through Papplication.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/**
 * The application of fn to positional arguments (a list of Exprs) and named arguments (a list of
 * pairs of name and Expr), its tokens located where the context was parsed, else at the bogus
 * location.
 */
public final class PmkFullFunctionInvocation {
  private PmkFullFunctionInvocation() {}

  public static NExpr invoke(final OriginContext originCtx, final Object fn, final Object args, final Object namedArgs) {
    // The location is the parsed location of the ambient origin when one exists; otherwise it is
    // PbogusLoc.
    final NLocation loc = (NLocation) PfromMaybe.invoke(originCtx, PbogusLoc.invoke(originCtx),
        PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
    // For args [a, b], the result is snoc(snoc(empty, ",", a), ",", b), so the first argument ends
    // up innermost.
    NAppExprs es = new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
    // args is forced with Util.demand and must be a ConsCell; an empty list leaves es as
    // PemptyAppExprs.
    for (final Object arg : (ConsCell) Util.demand(args)) {
      es = new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, es, new TComma_t(new StringCatter(","), loc),
          new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, arg));
    }
    NAnnoAppExprs anns = new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false);
    for (final Object namedArg : (ConsCell) Util.demand(namedArgs)) {
      // Each named argument is a node whose child 0 is the name and child 1 the expression; PqName
      // demands the name as a StringCatter.
      final Node pair = (Node) namedArg;
      anns = new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, anns, new TComma_t(new StringCatter(","), loc),
          new PannoExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, pair.getChildLazy(0)), new TEqual_t(new StringCatter("="), loc),
              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, pair.getChildLazy(1))));
    }
    // The middle comma token is supplied even when one list is empty; Papplication's unparse
    // ignores it and chooses the separator itself.
    return new Papplication(originCtx.makeNewConstructionOrigin(true), false, fn, new TLParen_t(new StringCatter("("), loc), es,
        new TComma_t(new StringCatter(","), loc), anns, new TRParen_t(new StringCatter(")"), loc));
  }
}
