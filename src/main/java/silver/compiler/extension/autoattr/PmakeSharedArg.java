/*
 * Builds a Silver `Expr` that refers to one signature element, called the input, choosing its
 * shape from the input's type and the environment. Decorating a node of this production makes
 * three lazy locals available: whether the input's type is a nonterminal, whether its type head is
 * valid, and whether the attribute has an occurs declaration on that type. `invoke` reads these
 * locals and returns one of three shapes: the decoration-site access `@name.attr`, the call
 * `silver:core:new(name)`, or the plain reference `name`. Each generated token takes its location
 * from the ambient origin's parsed location when there is one, and otherwise from a fixed literal
 * location. `Factory` exposes the function with its type.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PdecorationSiteExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDecSite_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignatureElement;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.metatranslation.PmakeName;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Function node holding three lazily supplied children. Its result is computed by the static
 * `invoke` rather than by attribute equations on the node.
 */
public final class PmakeSharedArg extends FunctionNode {
  /**
   * Child positions for env, attribute name and input. These indices key every switch below and
   * the per-child tables, and `Factory.invoke` passes its children in this same order.
   */
  public static final int i_env = 0;
  public static final int i_attrName = 1;
  public static final int i_input = 2;
  /**
   * Number of local attributes. It sizes every per-local table below, and those tables are indexed
   * by the local keys defined in `Init`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeSharedArg;
  /**
   * Static tables shared by all instances of this production, indexed by local key. Only
   * `localAttributes` is given entries in this file, by `initProductionAttributeDefinitions`.
   */
  public static final String[] occurs_local = new String[PmakeSharedArg.num_local_attrs];
  /**
   * One slot per child. Only the input slot gets an array, in the static block; the env and
   * attribute-name slots stay null, which matches them being non-decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PmakeSharedArg.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PmakeSharedArg.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PmakeSharedArg.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PmakeSharedArg.num_local_attrs][];
  /**
   * One entry per child, in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PmakeSharedArg.num_local_attrs];

  static {
    // The input is the only child decorated here. Its inherited-attribute array is sized by the
    // number of inherited attributes on `NamedSignatureElement`.
    childInheritedAttributes[i_input] = new Lazy[NNamedSignatureElement.num_inh_attrs];
  }

  /**
   * Each child starts as whatever the caller passed, possibly an unevaluated thunk. The getters
   * replace it with the forced value the first time it is demanded.
   */
  private Object child_env;
  private Object child_attrName;
  private Object child_input;

  /**
   * Only stores the children, so constructing the node forces nothing. Evaluation happens once the
   * node is decorated and its locals are read.
   */
  public PmakeSharedArg(final Object c_env, final Object c_attrName, final Object c_input) {
    super();
    this.child_env = c_env;
    this.child_attrName = c_attrName;
    this.child_input = c_input;
    
  }

  /**
   * Forces the env child through `Util.demand` and writes the result back into the field. Later
   * calls then skip the demand and return the cached object.
   */
  public final NEnv getChild_env() {
    NEnv tmp = (NEnv)Util.demand(child_env); child_env = tmp; return tmp;
  }

  /**
   * Same force-and-cache pattern for the attribute name. The child is already a decorated node, so
   * it is returned as such rather than decorated again.
   */
  public final DecoratedNode getChild_attrName() {
    DecoratedNode tmp = (DecoratedNode)Util.demand(child_attrName); child_attrName = tmp; return tmp;
  }

  /**
   * Same force-and-cache pattern for the input signature element.
   */
  public final NNamedSignatureElement getChild_input() {
    NNamedSignatureElement tmp = (NNamedSignatureElement)Util.demand(child_input); child_input = tmp; return tmp;
  }

  
  /**
   * Only the input is decorable. The env and the already-decorated name are passed through as they
   * are.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_env: return false;
      case i_attrName: return false;
      case i_input: return true;
      default: return false;
    }
  }
  /**
   * Returns forced children through the caching getters. Any index other than 0 to 2 yields null.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_env: return getChild_env();
      case i_attrName: return getChild_attrName();
      case i_input: return getChild_input();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it. Before the getters have run this may still be a
   * thunk; afterwards it is the cached value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_env: return child_env;
      case i_attrName: return child_attrName;
      case i_input: return child_input;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index, valid or not, yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_env: return null;
      case i_attrName: return null;
      case i_input: return null;
      default: return null;
    }
  }

  /**
   * Fixed at three, matching the child indices and the size of `childInhContextTypeVars`.
   */
  public final int getNumberOfChildren() {
    return 3;
  }


  
  /**
   * These accessors only index the shared static tables. A key outside 0 to `num_local_attrs`-1
   * throws `ArrayIndexOutOfBoundsException`.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  /**
   * Reported from the shared static count, so it is the same for every instance.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  
  /**
   * Fully qualified function name. The same string appears in `Factory.toString` and in the error
   * raised by `invoke`.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:makeSharedArg";
  }
  
  /**
   * The input's type, decorated.
   */
  private static DecoratedNode inputType(final DecoratedNode context) {
    // Reads the `typerep` synthesized on the decorated input child, then decorates that `Type`
    // with this context as parent and no inherited attributes. Each of the three locals calls this
    // helper for itself.
    return ((Node) context.childDecorated(i_input).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, null, null);
  }

  /**
   * Installs the lazy equations for three of the locals. They must be in place before `invoke`
   * reads any local, because `localAsIs` evaluates the stored `Lazy` against the decorated
   * context.
   */
  static void initProductionAttributeDefinitions() {
    // The env holds an occurs declaration of the attribute (under the full name of the declaration
    // the env gives for its name, else under the name as written) on the nonterminal at the head
    // of the input's type.
    localAttributes[Init.silver_compiler_extension_autoattr_FunctorTrans_sv_64_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeSharedArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Origin context for the lookup calls, built from the undecorated node with no extra
        // origin notes.
        final OriginContext originCtx = new OriginContext(context.getNode(), null);
        // The attribute name as written, taken from the `name` attribute of the decorated `QName`
        // child.
        final Object name = ((DecoratedNode) context.childAsIs(i_attrName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
        // All attribute declarations the env holds for that name. The env child is passed lazily,
        // so it is forced only inside the lookup.
        final ConsCell dcls = PgetAttrDclAll.invoke(originCtx, name, context.childAsIsLazy(i_env));
        // An empty result falls back to the written name. When several declarations match, only
        // the first one's full name is used; its declaration info is decorated with no parent and
        // no inherited attributes just to read `fullName`.
        final Object fnat = dcls.isNil() ? name : ((Node) dcls.head()).decorate(null, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
        // The type's name, used as the nonterminal key for the occurs lookup.
        final Object fnnt = inputType(context).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type);
        // True exactly when the occurs lookup finds at least one declaration. For example, a
        // non-empty list gives `!false`, which is true.
        return !PgetOccursDcl.invoke(originCtx, fnat, fnnt, context.childAsIsLazy(i_env)).isNil();
      }
    };
    // The input's type can be decorated: it is a nonterminal type.
    localAttributes[Init.silver_compiler_extension_autoattr_FunctorTrans_sv_66_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeSharedArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Yields the boxed `isNonterminal` flag of the input's type. `invoke` uses it to choose
        // the `new(...)` shape.
        return inputType(context).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
      }
    };
    // An attribute can occur on the head of the input's type: the input is decorable, or its type
    // is a nonterminal.
    localAttributes[Init.silver_compiler_extension_autoattr_FunctorTrans_sv_67_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeSharedArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Forces the `inputDecorable` local first and reads the type's flag again only when that
        // is false. `||` short-circuits, so the second operand is evaluated only in that case.
        return (Boolean) context.localAsIs(Init.silver_compiler_extension_autoattr_FunctorTrans_sv_66_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeSharedArg)
            || (Boolean) inputType(context).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
      }
    };
  }

  /**
   * Entry point. Builds and decorates a fresh node, then returns a syntax tree whose leaf tokens
   * and names are thunks that are only evaluated when the tree is inspected. Every `Throwable` is
   * rethrown wrapped in a `TraceException`.
   */
  public static NExpr invoke(final OriginContext originCtx, final Object c_env, final Object c_attrName, final Object c_input) {
    try {
      // Decorating gives a context from which both children and locals can be read lazily. No
      // local is computed until it is asked for.
      final DecoratedNode context = new PmakeSharedArg(c_env, c_attrName, c_input).decorate(originCtx);
      // `validTypeHead` is tested first, so `&&` skips the env lookups in `attrOccursOnHead` when
      // it is false. When both are true the result is a decoration-site access. Otherwise
      // `inputDecorable` picks between the `new` call and the bare name.
      return ((Boolean)context.localAsIs(Init.silver_compiler_extension_autoattr_FunctorTrans_sv_67_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeSharedArg)).booleanValue() &&
             ((Boolean)context.localAsIs(Init.silver_compiler_extension_autoattr_FunctorTrans_sv_64_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeSharedArg)).booleanValue() ?
        new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true),false,
          new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The `@` token for the decoration-site expression, built only when this thunk is
            // forced.
            return
              new TDecSite_t(
                new StringCatter("@"),
                (NLocation)Util.uncheckedCast(
                  PfromMaybe.invoke(originCtx,
                    new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(71),Integer.valueOf(23),Integer.valueOf(71),Integer.valueOf(24),Integer.valueOf(2616),Integer.valueOf(2617)),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // `PfromMaybe` yields the parsed location of the ambient origin when it has
                      // one, otherwise the fixed literal location above. Every other token in the
                      // generated tree is located the same way.
                      return
                        PgetParsedOriginLocation.invoke(originCtx,
                          new PambientOrigin(
                            originCtx.makeNewConstructionOrigin(true),false
                          )
                        );
                    }
                  
                    }))
                ));
          }

          }),
          new Paccess(originCtx.makeNewConstructionOrigin(true),false,
            new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false,
              new PqNameId(originCtx.makeNewConstructionOrigin(true),false,
                new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Builds a `Name` from the input's `elementName`, supplied as a lazy synthesized
                  // attribute of the decorated input child, together with a fixed location. It
                  // becomes the base expression of the access.
                  return
                    PmakeName.invoke(originCtx,
                      context.childDecoratedSynthesizedLazy(i_input,silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
                      new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(71),Integer.valueOf(24),Integer.valueOf(71),Integer.valueOf(48),Integer.valueOf(2617),Integer.valueOf(2641)));
                }
              
                })
                )),
            new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The `.` token that separates the input reference from the attribute in the access
              // expression.
              return
                new TDot_t(
                  new StringCatter("."),
                  (NLocation)Util.uncheckedCast(
                    PfromMaybe.invoke(originCtx,
                      new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(71),Integer.valueOf(48),Integer.valueOf(71),Integer.valueOf(49),Integer.valueOf(2641),Integer.valueOf(2642)),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return
                          PgetParsedOriginLocation.invoke(originCtx,
                            new PambientOrigin(
                              originCtx.makeNewConstructionOrigin(true),false
                            )
                          );
                      }
                    
                      }))
                  ));
            }

            }),
            new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true),false,
              Thunk.transformUndecorate(context.childAsIsLazy(i_attrName), originCtx)
            )
          )
        )
      : ((Boolean)context.localAsIs(Init.silver_compiler_extension_autoattr_FunctorTrans_sv_66_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeSharedArg)).booleanValue() ?
        new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),false,
          new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false,
            new PqNameCons(originCtx.makeNewConstructionOrigin(true),false,
              new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false,
                new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // First qualifier segment of `silver:core:new`. Together with the `core` segment
                  // and the two colons it builds the qualified callee name one segment at a time.
                  return
                    new TIdLower_t(
                      new StringCatter("silver"),
                      (NLocation)Util.uncheckedCast(
                        PfromMaybe.invoke(originCtx,
                          new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(23),Integer.valueOf(73),Integer.valueOf(29),Integer.valueOf(2712),Integer.valueOf(2718)),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              PgetParsedOriginLocation.invoke(originCtx,
                                new PambientOrigin(
                                  originCtx.makeNewConstructionOrigin(true),false
                                )
                              );
                          }
                        
                          }))
                      ));
                }
              
                })
                ),
              new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  new TColon_t(
                    new StringCatter(":"),
                    (NLocation)Util.uncheckedCast(
                      PfromMaybe.invoke(originCtx,
                        new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(29),Integer.valueOf(73),Integer.valueOf(30),Integer.valueOf(2718),Integer.valueOf(2719)),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return
                            PgetParsedOriginLocation.invoke(originCtx,
                              new PambientOrigin(
                                originCtx.makeNewConstructionOrigin(true),false
                              )
                            );
                        }
                      
                        }))
                    ));
              }

              }),
              new PqNameCons(originCtx.makeNewConstructionOrigin(true),false,
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Second qualifier segment. The nested `PqNameCons` chain reads from left to
                    // right as `silver`, `:`, `core`, `:`, `new`.
                    return
                      new TIdLower_t(
                        new StringCatter("core"),
                        (NLocation)Util.uncheckedCast(
                          PfromMaybe.invoke(originCtx,
                            new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(30),Integer.valueOf(73),Integer.valueOf(34),Integer.valueOf(2719),Integer.valueOf(2723)),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return
                                PgetParsedOriginLocation.invoke(originCtx,
                                  new PambientOrigin(
                                    originCtx.makeNewConstructionOrigin(true),false
                                  )
                                );
                            }
                          
                            }))
                        ));
                  }
                
                  })
                  ),
                new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    new TColon_t(
                      new StringCatter(":"),
                      (NLocation)Util.uncheckedCast(
                        PfromMaybe.invoke(originCtx,
                          new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(34),Integer.valueOf(73),Integer.valueOf(35),Integer.valueOf(2723),Integer.valueOf(2724)),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              PgetParsedOriginLocation.invoke(originCtx,
                                new PambientOrigin(
                                  originCtx.makeNewConstructionOrigin(true),false
                                )
                              );
                          }
                        
                          }))
                      ));
                }

                }),
                new PqNameId(originCtx.makeNewConstructionOrigin(true),false,
                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Final unqualified segment of the callee, wrapped in `PqNameId` to end the
                      // qualified-name chain.
                      return
                        new TIdLower_t(
                          new StringCatter("new"),
                          (NLocation)Util.uncheckedCast(
                            PfromMaybe.invoke(originCtx,
                              new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(35),Integer.valueOf(73),Integer.valueOf(38),Integer.valueOf(2724),Integer.valueOf(2727)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  PgetParsedOriginLocation.invoke(originCtx,
                                    new PambientOrigin(
                                      originCtx.makeNewConstructionOrigin(true),false
                                    )
                                  );
                              }
                            
                              }))
                          ));
                    }
                  
                    })
                    )
                  )
                )
              )
            ),
          new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Opening parenthesis of the call. The argument list holds exactly one present
            // argument, built by `PoneAppExprs` below.
            return
              new TLParen_t(
                new StringCatter("("),
                (NLocation)Util.uncheckedCast(
                  PfromMaybe.invoke(originCtx,
                    new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(38),Integer.valueOf(73),Integer.valueOf(39),Integer.valueOf(2727),Integer.valueOf(2728)),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return
                        PgetParsedOriginLocation.invoke(originCtx,
                          new PambientOrigin(
                            originCtx.makeNewConstructionOrigin(true),false
                          )
                        );
                    }
                  
                    }))
                ));
          }

          }),
          new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),false,
            new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false,
              new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false,
                new PqNameId(originCtx.makeNewConstructionOrigin(true),false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The single call argument: a reference to the input by its `elementName`. It
                    // is built the same way as in the access branch but with its own fixed
                    // location.
                    return
                      PmakeName.invoke(originCtx,
                        context.childDecoratedSynthesizedLazy(i_input,silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
                        new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(39),Integer.valueOf(73),Integer.valueOf(63),Integer.valueOf(2728),Integer.valueOf(2752)));
                  }
                
                  })
                  )
                )
              )
            ),
          new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Closing parenthesis, which completes the `PapplicationExpr`.
            return
              new TRParen_t(
                new StringCatter(")"),
                (NLocation)Util.uncheckedCast(
                  PfromMaybe.invoke(originCtx,
                    new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(73),Integer.valueOf(63),Integer.valueOf(73),Integer.valueOf(64),Integer.valueOf(2752),Integer.valueOf(2753)),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return
                        PgetParsedOriginLocation.invoke(originCtx,
                          new PambientOrigin(
                            originCtx.makeNewConstructionOrigin(true),false
                          )
                        );
                    }
                  
                    }))
                ));
          }

          })
        )
      :
        new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false,
          new PqNameId(originCtx.makeNewConstructionOrigin(true),false,
            new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Fallback when the input's type is not a nonterminal: a bare reference to the
              // input's name with no access or call.
              return
                PmakeName.invoke(originCtx,
                  context.childDecoratedSynthesizedLazy(i_input,silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
                  new Ploc(false,new StringCatter("FunctorTrans.sv"),Integer.valueOf(74),Integer.valueOf(23),Integer.valueOf(74),Integer.valueOf(47),Integer.valueOf(2779),Integer.valueOf(2803)));
            }
          
            })
            )
          );
    } catch (final Throwable t) {
      // Any failure during decoration or in the eagerly run branch test is rethrown with this
      // function's name attached, keeping the original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeSharedArg", t);
    }
  }

  /**
   * Lets the function be used as a first-class value: it takes children positionally and ignores
   * named arguments.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * `children[0]` to `children[2]` map to env, attribute name and input, in the order of the
     * child indices.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmakeSharedArg.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Curried type representation. A three-argument function with no named parameters is applied
     * in turn to `Env`, `Decorated QName` and `NamedSignatureElement`, and the last application
     * supplies the result type `Expr`.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0])
          , new BaseTypeRep("silver:compiler:definition:env:Env"))
          , new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))                  )
          , new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))
          , new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
    }
    /**
     * Same fully qualified name that `getName` returns.
     */
    public final String toString() {
      return "silver:compiler:extension:autoattr:makeSharedArg";
    }
  }
  /**
   * Shared factory instance, for use wherever the function is passed as a value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
