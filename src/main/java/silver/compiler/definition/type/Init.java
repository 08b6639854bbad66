/*
 * Holds the type grammar's attribute indices, the counter and lazily built factory behind
 * freshTyVar, and init. init fills the attribute tables of four type productions.
 */
package silver.compiler.definition.type;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Attribute indices and globals of the type grammar.
 */
public final class Init {
  private Init() {}

  public static final int silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type = 0;
  public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = 1;

  /**
   * Shared by every call through the factory. AtomicInteger keeps each increment distinct even
   * across threads: the first variable gets 1, the next 2.
   */
  private static final AtomicInteger tyVarCount = new AtomicInteger();

  /**
   * freshTyVar: a new type variable of the given Kind at every call.
   */
  public static final Thunk<Object> global_freshTyVar = new Thunk<Object>(() -> new NodeFactory<NTyVar>() {
    @Override
    public NTyVar invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      // args[0] is taken as the Kind; the origin context and named arguments are ignored.
      return new PtyVar(args[0], tyVarCount.incrementAndGet());
    }
  });

  public static void init() {
    PboolType.initProductionAttributeDefinitions();
    PintType.initProductionAttributeDefinitions();
    PstringType.initProductionAttributeDefinitions();
    PnonterminalType.initProductionAttributeDefinitions();
  }
}
