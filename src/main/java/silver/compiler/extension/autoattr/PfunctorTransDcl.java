/*
 * Describes a synthesized translation attribute that holds one String child, fn, as an
 * AttributeDclInfo node. Per-attribute definitions live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables, and the instance accessors only index
 * into them by slot numbers from the Init classes. When decorated, the node reports fn as its full
 * name and a polymorphic type scheme built from a fresh type variable. It also reports the
 * handlers and dispatchers the core grammar uses for access, definition, attribution and
 * propagation. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from
 * positional argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransDecoratedAccessHandler;
import silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PfunctorTransDcl extends NAttributeDclInfo {
  /**
   * Index of the only child. It selects fn in the child switches and in the context childAsIs
   * lookups.
   */
  public static final int i_fn = 0;

  public static final String[] childNames = {"fn"};

  /**
   * Holds a single null entry, so the String child carries no nonterminal type name.
   */
  public static final String[] childTypes = {null};

  /**
   * The number of locals comes from the grammar's Init counts, and it sizes every local-indexed
   * table below. The tyVar local occupies one of these slots.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorTransDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the AttributeDclInfo synthesized-attribute slots. It stays empty until
   * initProductionAttributeDefinitions runs, so getSynthesized returns null for a slot before then
   * and for any slot this production never defines.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

  /**
   * One row per child. The row for fn is never assigned here, because a String child is not
   * decorated and takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for fn, which has no type-variable inherited context.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds fn either as an unevaluated thunk or, after getChild_fn, as the demanded StringCatter.
   */
  private Object fn;

  /**
   * The main constructor, which the other three reach with isUniqueInvocation defaulting to false
   * and origin defaulting to null. sourceGrammar and sourceLocation are the two annotations every
   * AttributeDclInfo carries, and they go to the superclass.
   */
  public PfunctorTransDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);

    this.fn = fn;
  }

  public PfunctorTransDcl(final NOriginInfo origin, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fn, sourceGrammar, sourceLocation);
  }

  public PfunctorTransDcl(final boolean isUniqueInvocation, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fn, sourceGrammar, sourceLocation);
  }

  public PfunctorTransDcl(final Object fn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fn, sourceGrammar, sourceLocation);
  }

  /**
   * Forces the child and writes the result back into fn. Later calls, and getChildLazy, then see
   * the evaluated value instead of re-running the thunk.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) (Util.demand(fn));
    fn = result;
    return result;
  }

  /**
   * A String child is never decorable. The default branch also answers false for an index that is
   * out of range, instead of throwing.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case i_fn:
      return false;

    default:
      return false;

    }
  }

  /**
   * Returns the forced value of fn, or null for any index other than i_fn.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i_fn:
      return getChild_fn();

    default:
      return null;

    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_fn:
      return fn;

    default:
      return null;

    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;

    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Undecorating returns this same node, since it holds no decorated children to strip.
   */
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller skips the hasForward check, which always answers false for this
   * production.
   */
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:functorTransDcl erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:functorTransDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Must run before any instance is decorated. Each block stores one anonymous Lazy in a slot of
   * the shared static tables, and the eval of that Lazy reads this node's child, locals or
   * inherited attributes through the DecoratedNode context.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is fn itself, passed through as-is without being copied or wrapped.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.childAsIs(i_fn);
      }

      // Each definition reports its position in the grammar source, so that a failure while
      // evaluating it can be traced.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(43), Integer.valueOf(17), Integer.valueOf(43), Integer.valueOf(19), Integer.valueOf(1457), Integer.valueOf(1459));
      }
    };
    // compareKey is the production's own name, so two AttributeDclInfo values built by different
    // productions can be ordered and told apart by key before isEqual is consulted.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new StringCatter("silver:compiler:extension:autoattr:functorTransDcl");
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(32), Integer.valueOf(1463), Integer.valueOf(1493));
      }
    };
    // isEqual reads the inherited compareTo node and checks whether it is also a functorTransDcl
    // whose fn equals this one. For example, fn "a" against fn "a" yields true, and fn "a" against
    // "b" yields false.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            final Thunk<common.DecoratedNode> matchExpr = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
              @Override
              public final common.DecoratedNode eval() {
                // Wrapped in a Thunk so that compareTo is demanded only when the pattern match
                // starts.
                return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);

              }
            });

            return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // The fallback result when the scrutinee is not, and does not forward to, this
                // production. It evaluates to false.
                final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:44:2\n")));

                          }
                        });
                        return false;

                      }
                    })).eval();

                  }
                });

                return (Boolean) (new PatternLazy<common.DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Loops along the scrutinee's forwarding chain. When a node matches this
                    // production, the loop exits through the comparison. When a node does not
                    // forward, it exits through matchFail. Otherwise it steps to the forward and
                    // tests again.
                    while (true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // The instanceof test runs on the undecorated node, so a match depends on
                      // the production and not on how the node was decorated.
                      if (scrutineeNode instanceof PfunctorTransDcl) {
                        final Thunk<StringCatter> fnPattern = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(i_fn);

                          }
                        });

                        return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) (matchFail.eval());

                              }
                            });
                            return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                final Thunk<StringCatter> fnValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  @Override
                                  public final StringCatter eval() {
                                    return (StringCatter) fnPattern.eval();

                                  }
                                });

                                // Compares this node's fn with the matched node's fn through the
                                // String Eq instance. Both sides are passed lazily and are forced
                                // only by the equality itself.
                                return ((Boolean) ((new Isilver_core_Eq_String().getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_fn), fnValue}, null)).booleanValue());

                              }
                            })).eval();

                          }
                        })).eval();

                      }
                      // A non-forwarding node that failed the production test ends the search.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (Boolean) (matchFail.eval());

                      }
                      // Steps to the forwarded tree so that a production which forwards to
                      // functorTransDcl still compares as equal.
                      scrutineeIter = scrutineeIter.forward();

                      // Still forwarding
                    }
                  }
                }).eval(context, matchExpr.eval());

              }
            })).eval();

          }
        }).eval();

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(32), Integer.valueOf(1463), Integer.valueOf(1493));
      }
    };
    // A fresh kind-star type variable, created once per decorated node. Because it is a local,
    // both uses in typeScheme read the same variable and do not create two.
    localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorTransDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(46), Integer.valueOf(28), Integer.valueOf(46), Integer.valueOf(50), Integer.valueOf(1523), Integer.valueOf(1545));
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Builds a polymorphic type that binds the single tyVar and whose body is that same
        // variable. The attribute therefore takes any type at each occurrence, with the variable
        // acting as an identity-shaped scheme.
        return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorTransDcl), ConsCell.nil), new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorTransDcl)));

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(47), Integer.valueOf(19), Integer.valueOf(47), Integer.valueOf(52), Integer.valueOf(1566), Integer.valueOf(1599));
      }
    };
    // Both flags are constant true. The attribute is always synthesized and always a translation
    // attribute.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return true;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(48), Integer.valueOf(22), Integer.valueOf(48), Integer.valueOf(26), Integer.valueOf(1623), Integer.valueOf(1627));
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return true;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(49), Integer.valueOf(22), Integer.valueOf(49), Integer.valueOf(26), Integer.valueOf(1651), Integer.valueOf(1655));
      }
    };
    // A decorated access goes through the translation access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PtransDecoratedAccessHandler.factory;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(51), Integer.valueOf(31), Integer.valueOf(51), Integer.valueOf(58), Integer.valueOf(1691), Integer.valueOf(1718));
      }
    };
    // An undecorated access is routed to the error handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PtransUndecoratedAccessErrorHandler.factory;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(52), Integer.valueOf(33), Integer.valueOf(52), Integer.valueOf(67), Integer.valueOf(1753), Integer.valueOf(1787));
      }
    };
    // A data access uses the same error handler as an undecorated access.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PtransUndecoratedAccessErrorHandler.factory;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(53), Integer.valueOf(26), Integer.valueOf(53), Integer.valueOf(60), Integer.valueOf(1815), Integer.valueOf(1849));
      }
    };
    // Equations defining this attribute are dispatched as ordinary synthesized-attribute
    // definitions.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PsynthesizedAttributeDef.factory;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(54), Integer.valueOf(26), Integer.valueOf(54), Integer.valueOf(49), Integer.valueOf(1877), Integer.valueOf(1900));
      }
    };
    // An occurs-on declaration is dispatched to functorAttributionDcl.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PfunctorAttributionDcl.factory;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(55), Integer.valueOf(30), Integer.valueOf(55), Integer.valueOf(51), Integer.valueOf(1962), Integer.valueOf(1983));
      }
    };
    // A propagate statement for this attribute is dispatched to propagateFunctorTrans.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return PpropagateFunctorTrans.factory;

      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
          Integer.valueOf(56), Integer.valueOf(28), Integer.valueOf(56), Integer.valueOf(49), Integer.valueOf(2013), Integer.valueOf(2034));
      }
    };
  }

  public static final RTTIManager.Prodleton<PfunctorTransDcl> prodleton = new Prodleton();

  /**
   * Lets the reflection runtime rebuild and inspect this production by name.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorTransDcl> {
    @Override
    @SuppressWarnings("unchecked")
    public PfunctorTransDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert (annoNames.length == annoASTs.length);

      // These fixed indices are valid only because of the annotation-name check that follows,
      // which guarantees this order.
      final int sourceGrammarIndex = 0;

      final int sourceLocationIndex = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorTransDcl AST.");

      }
      if (childASTs.length != 1) {
        // For example, an AST with zero or two children is rejected here before anything is
        // reified.
        throw new SilverError("Production silver:compiler:extension:autoattr:functorTransDcl expected 1 child(ren), but got " + childASTs.length + ".");

      }
      final String[] expectedAnnoNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares in order. The same two annotations supplied as sourceLocation then
      // sourceGrammar are rejected as well.
      if (!(Arrays.equals(annoNames, expectedAnnoNames))) {
        throw new SilverError("Production silver:compiler:extension:autoattr:functorTransDcl expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

      }
      // Each reify call sits in its own try block, so a failure is reported against the exact
      // child or annotation that failed.
      Object fn = null;

      Object sourceGrammar;
      try {
        // The child is reified as a String. A failure is rethrown as a trace naming child fn at
        // position 0 of 1.
        fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);

      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorTransDcl", "fn", 1, 0, e);

      }
      Object sourceLocation;
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[sourceGrammarIndex]);

      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorTransDcl", "silver:compiler:definition:env:sourceGrammar", e);

      }
      try {
        // sourceLocation must reify as a silver:core:Location. sourceGrammar, by contrast, reifies
        // as a String.
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[sourceLocationIndex]);

      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorTransDcl", "silver:compiler:definition:env:sourceLocation", e);

      }
      // Only the values are passed on, so the built node has no origin and isUniqueInvocation set
      // to false.
      return new PfunctorTransDcl(fn, sourceGrammar, sourceLocation);
    }

    @Override
    public PfunctorTransDcl constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;

      final Object fn = children[c];
      c++;

      c = 0;

      final Object sourceGrammar = annotations[c];
      c++;

      final Object sourceLocation = annotations[c];
      c++;

      return new PfunctorTransDcl(fn, sourceGrammar, sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:functorTransDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Gives the production's signature as text, for messages and for reflection.
      return "top::AttributeDclInfo ::= fn::String ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // These two counts must agree with the arrays that reify and constructDirect expect.
      return 2;
    }

    public String[] getOccursInh() {
      return PfunctorTransDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PfunctorTransDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PfunctorTransDcl.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PfunctorTransDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PfunctorTransDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctorTransDcl(false, children[0], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of one positional String argument, fn, with two named annotations of
      // types String and Location, that returns an AttributeDclInfo. The nesting order applies the
      // argument types first and the result type last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:functorTransDcl";
    }
  }
}
// vim: noet fdm=syntax fdc=1 fdl=1
