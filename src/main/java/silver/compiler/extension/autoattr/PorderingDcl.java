/*
 * Describes an attribute declaration that carries three name strings (inh, keySyn and syn), plus
 * sourceGrammar and sourceLocation annotations, as one variant of NAttributeDclInfo. Each instance
 * keeps its children as given, possibly deferred, and forces them on first access through the
 * typed getters. The static tables are shared by every instance:
 * initProductionAttributeDefinitions fills synthesizedAttributes with one Lazy equation per
 * attribute, and getSynthesized later reads from it by key, so that method must run before any
 * such attribute is demanded. The nested Prodleton and Factory classes build instances, either
 * from reflected ASTs or from plain child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A concrete production of NAttributeDclInfo with three String children and no forward. Its
 * synthesized equations give fullName from syn, an Int type scheme, synthesized-attribute
 * handlers, and a propagate dispatcher built from inh and keySyn.
 */
public final class PorderingDcl extends NAttributeDclInfo {
  /**
   * Each child field holds whatever the constructor received, which may be an unevaluated value.
   * The matching getter stores the result of Util.demand back into the field, so later calls and
   * getChildLazy see the forced value.
   */
  private Object child_inh;
  private Object child_keySyn;
  private Object child_syn;
  /**
   * These indices give the child order used everywhere in this class: the getChild switches,
   * childNames, childInhContextTypeVars, and the childASTs positions read by reify all follow
   * inh=0, keySyn=1, syn=2.
   */
  public static final int i_inh = 0;
  public static final int i_keySyn = 1;
  public static final int i_syn = 2;
  public static final String childNames[] =
      new String[] { "inh", "keySyn", "syn" };
  public static final String childTypes[] = new String[] { null, null, null };
  /**
   * The local-attribute count comes from the grammar's Init class, and it sizes every per-local
   * array below. Because these arrays are static, they are shared by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The array is sized by the inherited synthesized-attribute count and indexed by Init constants.
   * Any slot not assigned in initProductionAttributeDefinitions stays null, and getSynthesized
   * returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child (three). The inner arrays are left null here.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The full constructor passes isUniqueInvocation and both annotations to the superclass. It
   * stores the three children without evaluating them.
   */
  public PorderingDcl(final NOriginInfo origin, final boolean isUniqueInvocation
      , final Object inh
      , final Object keySyn
      , final Object syn
      , final Object sourceGrammar
      , final Object sourceLocation) {
    super(isUniqueInvocation
        ,sourceGrammar
        ,sourceLocation);
    child_inh = inh;
    child_keySyn = keySyn;
    child_syn = syn;
  }
  /**
   * This overload defaults isUniqueInvocation to false.
   */
  public PorderingDcl(final NOriginInfo origin
      , final Object inh
      , final Object keySyn
      , final Object syn
      , final Object sourceGrammar
      , final Object sourceLocation) {
    this(origin, false
      , inh
      , keySyn
      , syn
      , sourceGrammar
      , sourceLocation);
  }
  /**
   * This overload defaults origin to null and keeps the caller's isUniqueInvocation.
   */
  public PorderingDcl(final boolean isUniqueInvocation
      , final Object inh
      , final Object keySyn
      , final Object syn
      , final Object sourceGrammar
      , final Object sourceLocation) {
    this(null, isUniqueInvocation
      , inh
      , keySyn
      , syn
      , sourceGrammar
      , sourceLocation);
  }
  /**
   * The shortest form, used by reify, constructDirect and similar callers. It chains through the
   * origin overload, so both origin and isUniqueInvocation take their defaults (null and false).
   */
  public PorderingDcl(final Object inh
      , final Object keySyn
      , final Object syn
      , final Object sourceGrammar
      , final Object sourceLocation) {
    this(null
      , inh
      , keySyn
      , syn
      , sourceGrammar
      , sourceLocation);
  }
  public final StringCatter getChild_inh() {
    // The field is overwritten with the demanded value before the cast. A non-string child
    // therefore fails here with ClassCastException, and it fails on every later call as well.
    return ((StringCatter) (child_inh = Util.demand(child_inh)));
  }

  public final StringCatter getChild_keySyn() {
    return ((StringCatter) (child_keySyn = Util.demand(child_keySyn)));
  }

  public final StringCatter getChild_syn() {
    return ((StringCatter) (child_syn = Util.demand(child_syn)));
  }

  /**
   * Every case, including an unknown index, returns false. None of the three String children is
   * treated as decorable.
   */
  public boolean isChildDecorable(int childIndex) {
    switch (childIndex) {
    case i_inh:
      return false;
    case i_keySyn:
      return false;
    case i_syn:
      return false;
    default:
      return false;
    }
  }

  /**
   * This version forces the child through its typed getter. An index outside 0..2 yields null
   * instead of throwing.
   */
  public Object getChild(int childIndex) {
    switch (childIndex) {
    case i_inh:
      return getChild_inh();
    case i_keySyn:
      return getChild_keySyn();
    case i_syn:
      return getChild_syn();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored field as it is, without forcing it. Before a getter
   * has run, the result may still be unevaluated; after that, it is the same StringCatter the
   * getter returned.
   */
  public Object getChildLazy(int childIndex) {
    switch (childIndex) {
    case i_inh:
      return child_inh;
    case i_keySyn:
      return child_keySyn;
    case i_syn:
      return child_syn;
    default:
      return null;
    }
  }

  /**
   * The switch has only a default case, so every index, valid or not, reports no decoration site.
   */
  public Lazy getChildDecSite(int childIndex) {
    switch (childIndex) {
    default:
      return null;
    }
  }

  /**
   * This count must match the three i_ indices and the child count checked in Prodleton.reify.
   */
  public final int getNumberOfChildren() {
    return 3;
  }


  /**
   * The key is used directly as an array index with no bounds check. A key of num_syn_attrs or
   * more throws ArrayIndexOutOfBoundsException, and a valid key whose equation was never installed
   * returns null.
   */
  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating returns this same node object.
   */
  public Node evalUndecorate(DecoratedNode dn) {
    return this;
  }
  /**
   * Because this returns false, the pattern loop in the isEqual equation stops at an orderingDcl
   * node rather than calling forward() on it.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * This is reached only if a caller ignores hasForward. It always throws, naming the production
   * in the message.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
        "Production silver:compiler:extension:autoattr:orderingDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:autoattr:orderingDcl";
  }
  /**
   * A new BaseTypeRep is built on each call. The type is the nonterminal name only, with no type
   * arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  /**
   * Installs one anonymous Lazy per synthesized attribute into the shared static table. Each eval
   * computes the value from the decorated context, and each getSourceLocation reports the grammar
   * position of that equation as file, start line and column, end line and column, and start and
   * end character offsets.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:168:17
          {
            // childAsIs returns the syn child without decorating it. For example, orderingDcl("a",
            // "b", "c") has fullName "c".
            return context.childAsIs(i_syn); /* orderingDcl, fullName, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:168:17*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(168),
              Integer.valueOf(17),
              Integer.valueOf(168),
              Integer.valueOf(20),
              Integer.valueOf(6004),
              Integer.valueOf(6007));
        }
      };
    // compareKey is the fixed production name, so every orderingDcl instance produces the same key
    // no matter what its children are.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          {
            return new StringCatter("silver:compiler:extension:autoattr:orderingDcl");
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(169),
              Integer.valueOf(2),
              Integer.valueOf(169),
              Integer.valueOf(32),
              Integer.valueOf(6011),
              Integer.valueOf(6041));
        }
      };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:169:2
          // Equal when compareTo is also an orderingDcl with the same inh, keySyn and syn names.
          {
            // Each level of the equation is a Thunk that is built and then immediately forced with
            // eval(). The nesting changes when values are created, not the result.
            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              // matchExpr is deferred, so the inherited compareTo value is looked up only when the
              // pattern loop below is started with it.
              final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                  return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            });
              return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // A failed match yields false; the error thunk is built but never forced.
                final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
                              new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:169:2\n")));
                        }
                      });
                      return false;
                    }
                    }).eval());
                  }
                });
              // The loop walks the scrutinee and then its forward chain. It returns at the first
              // node whose production is PorderingDcl, or it fails once it reaches a node that
              // does not forward.
              return new PatternLazy<DecoratedNode, Boolean>() {
                @Override
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    // The check is on the undecorated node's class. Any other AttributeDclInfo
                    // variant falls through to the forwarding test below.
                    if ((scrutineeIter.getNode() instanceof PorderingDcl)) {
                      // Each of the other declaration's children is read lazily with childAsIs. A
                      // child is only fetched if the comparison below actually reaches it.
                      final Thunk<StringCatter> patInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        @Override
                        public final StringCatter eval() {
                          return ((StringCatter) scrutinee.childAsIs(i_inh));
                        }
                      });
                      final Thunk<StringCatter> patKeySyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        @Override
                        public final StringCatter eval() {
                          return ((StringCatter) scrutinee.childAsIs(i_keySyn));
                        }
                      });
                      final Thunk<StringCatter> patSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        @Override
                        public final StringCatter eval() {
                          return ((StringCatter) scrutinee.childAsIs(i_syn));
                        }
                      });
                    return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                      final Thunk<Boolean> branchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          return (Boolean) matchFail.eval();
                        }
                      });
                      return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        final Thunk<Boolean> innerBranchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean) branchFail.eval();
                          }
                        });
                        return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              return (Boolean) innerBranchFail.eval();
                            }
                          });
                          return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            // syn2, keySyn2 and inh2 are deferred aliases for the pattern
                            // variables of the other declaration. They are passed to the equality
                            // calls as thunks, not as forced strings.
                            final Thunk<StringCatter> syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return ((StringCatter) patSyn.eval());
                              }
                            });
                            return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              final Thunk<StringCatter> keySyn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                @Override
                                public final StringCatter eval() {
                                  return ((StringCatter) patKeySyn.eval());
                                }
                              });
                              return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                final Thunk<StringCatter> inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  @Override
                                  public final StringCatter eval() {
                                    return ((StringCatter) patInh.eval());
                                  }
                                });
                                // The three String Eq calls compare this node's children with the
                                // other node's, and && stops at the first mismatch. For example,
                                // ("i","k","s") against ("i","k","t") passes inh and keySyn and
                                // then returns false on syn, while ("x","k","s") against
                                // ("i","k","s") returns false without evaluating the keySyn or syn
                                // comparisons.
                                return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null),
                                    new Object[] {context.childAsIsLazy(i_inh), inh2}, null)
                                    && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null),
                                    new Object[] {context.childAsIsLazy(i_keySyn), keySyn2}, null)
                                    && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null),
                                    new Object[] {context.childAsIsLazy(i_syn), syn2}, null);
                              }
                              }).eval());
                            }
                            }).eval());
                          }
                          }).eval());
                        }
                        }).eval());
                      }
                      }).eval());
                    }
                    }).eval());
                    }
                  // A node that is neither an orderingDcl nor forwarding ends the search, and the
                  // equation's value becomes matchFail's false.
                  if (!scrutineeIter.getNode().hasForward()) {
                    return ((Boolean) matchFail.eval());
                  }
                  // This moves to the forwarded node and tests it again on the next pass of the
                  // loop.
                  scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode) matchExpr.eval());
              }
              }).eval());
            }
            }).eval();
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(169),
              Integer.valueOf(2),
              Integer.valueOf(169),
              Integer.valueOf(32),
              Integer.valueOf(6011),
              Integer.valueOf(6041));
        }
      };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:171:19
          {
            // Two fresh nodes are built, each with an origin made from this node. The result is a
            // monomorphic type scheme whose type is Int.
            return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
              , new PintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
              ); /* orderingDcl, typeScheme, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:171:19*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(171),
              Integer.valueOf(19),
              Integer.valueOf(171),
              Integer.valueOf(38),
              Integer.valueOf(6062),
              Integer.valueOf(6081));
        }
      };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:172:22
          {
            // This is a constant true for every instance, regardless of its children.
            return true; /* orderingDcl, isSynthesized, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:172:22*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(172),
              Integer.valueOf(22),
              Integer.valueOf(172),
              Integer.valueOf(26),
              Integer.valueOf(6105),
              Integer.valueOf(6109));
        }
      };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:174:31
          {
            // This returns the shared factory object itself rather than a constructed node.
            // Decorated accesses of this attribute are handled by the synthesized-attribute access
            // handler.
            return PsynDecoratedAccessHandler.factory; /* orderingDcl, decoratedAccessHandler, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:174:31*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(174),
              Integer.valueOf(31),
              Integer.valueOf(174),
              Integer.valueOf(56),
              Integer.valueOf(6145),
              Integer.valueOf(6170));
        }
      };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:175:33
          {
            // A DispatchNodeFactory over PaccessBounceDecorate.factory is invoked with
            // PsynDecoratedAccessHandler.factory as its only supplied argument. The same decorated
            // handler used above therefore also underlies undecorated access.
            return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2)
            .invoke(new OriginContext(context.getNode(), null),
                 new Object[] {PsynDecoratedAccessHandler.factory}, null); /* orderingDcl, undecoratedAccessHandler, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:175:33*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(175),
              Integer.valueOf(33),
              Integer.valueOf(175),
              Integer.valueOf(80),
              Integer.valueOf(6205),
              Integer.valueOf(6252));
        }
      };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:176:26
          {
            // Data access is routed to the synthesized data access handler factory.
            return PsynDataAccessHandler.factory; /* orderingDcl, dataAccessHandler, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:176:26*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(176),
              Integer.valueOf(26),
              Integer.valueOf(176),
              Integer.valueOf(46),
              Integer.valueOf(6280),
              Integer.valueOf(6300));
        }
      };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:177:26
          {
            // Attribute definitions for this declaration are dispatched to the ordinary
            // synthesized-attribute definition factory.
            return PsynthesizedAttributeDef.factory; /* orderingDcl, attrDefDispatcher, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:177:26*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(177),
              Integer.valueOf(26),
              Integer.valueOf(177),
              Integer.valueOf(49),
              Integer.valueOf(6328),
              Integer.valueOf(6351));
        }
      };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:178:30
          {
            // Occurrence declarations for this attribute use the default attribution factory.
            return PdefaultAttributionDcl.factory; /* orderingDcl, attributionDispatcher, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:178:30*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(178),
              Integer.valueOf(30),
              Integer.valueOf(178),
              Integer.valueOf(51),
              Integer.valueOf(6413),
              Integer.valueOf(6434));
        }
      };
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new Lazy () {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // new: ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:179:28
          {
            // Only inh and keySyn are passed, as unevaluated child thunks. The syn child does not
            // take part in propagation dispatch here.
            return new DispatchNodeFactory<>(PpropagateOrdering.factory, 2)
            .invoke(new OriginContext(context.getNode(), null),
                 new Object[] {context.childAsIsLazy(i_inh), context.childAsIsLazy(i_keySyn)}, null); /* orderingDcl, propagateDispatcher, ../grammars/silver/compiler/extension/autoattr/DclInfo.sv:179:28*/
          }
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
              Integer.valueOf(179),
              Integer.valueOf(28),
              Integer.valueOf(179),
              Integer.valueOf(58),
              Integer.valueOf(6464),
              Integer.valueOf(6494));
        }
      };
  }
  /**
   * A single shared Prodleton instance, also returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<PorderingDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PorderingDcl> {
    @Override
    public PorderingDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled. Otherwise mismatched lengths go
      // undetected until an annotationASTs index is read.
      assert annotationNames.length == annotationASTs.length;

      // Positions of each annotation in annotationASTs.
      int iaSourceGrammar = 0;
      int iaSourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // If unification fails, for example when resultType is a different nonterminal, the error
      // reports both types and names this production.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingDcl AST.");
      if (childASTs.length != 3) throw new SilverError("Production " + "silver:compiler:extension:autoattr:orderingDcl" + " expected " + "3" + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals is order-sensitive, so sourceLocation given before sourceGrammar is
      // rejected, as is a missing or extra annotation.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + "silver:compiler:extension:autoattr:orderingDcl" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object reified_inh = null;
      try {
        reified_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        // The arguments 3 and 0 give the child count and the position of the failing child. The
        // keySyn and syn cases pass 1 and 2.
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "inh", 3, 0, e);
      }
      Object reified_keySyn = null;
      try {
        reified_keySyn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "keySyn", 3, 1, e);
      }
      Object reified_syn = null;
      try {
        reified_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "syn", 3, 2, e);
      }
      Object reified_sourceGrammar = null;
      try {
        reified_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaSourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object reified_sourceLocation = null;
      try {
        // Unlike the other four values, sourceLocation is reified against the silver:core:Location
        // type rather than String.
        reified_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The five-argument constructor is used, so the rebuilt node has a null origin and
      // isUniqueInvocation set to false.
      return new PorderingDcl(reified_inh,reified_keySyn,reified_syn,reified_sourceGrammar,reified_sourceLocation);
    }

    @Override
    public PorderingDcl constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      final Object direct_inh = children[counter];
      counter++;
      final Object direct_keySyn = children[counter];
      counter++;
      final Object direct_syn = children[counter];
      counter++;
      counter = 0;
      final Object direct_sourceGrammar = annotations[counter];
      counter++;
      final Object direct_sourceLocation = annotations[counter];
      counter++;
      return new PorderingDcl(direct_inh,direct_keySyn,direct_syn,direct_sourceGrammar,direct_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:orderingDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // This is the human-readable signature: an AttributeDclInfo built from three named String
      // children. The annotations are not listed in it.
      return "top::AttributeDclInfo ::= inh::String keySyn::String syn::String ";
    }

    @Override
    public int getChildCount() {
      // This must agree with getNumberOfChildren and with the childASTs length check in reify.
      return 3;
    }

    @Override
    public int getAnnoCount() {
      // Two annotations, sourceGrammar and sourceLocation, in the order expected by reify and
      // constructDirect.
      return 2;
    }
    public String[] getOccursInh() {
      return PorderingDcl.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PorderingDcl.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PorderingDcl.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PorderingDcl.childInheritedAttributes;
    }

  }
  @Override
  public RTTIManager.Prodleton<PorderingDcl> getProdleton() { 
    return prodleton; 
  }
  
  /**
   * A shared factory for building this production from argument arrays, for example by code that
   * holds only a NodeFactory.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorderingDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]
        );
    }
  
    @Override
    public final AppTypeRep getType() {
      // Each AppTypeRep applies one more argument to FunctionTypeRep(3, annotation names). Reading
      // from the inside out, this gives three String children, a String sourceGrammar and a
      // Location sourceLocation, with AttributeDclInfo as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }

    @Override
    public final String toString() {
      // The string form is the full production name, the same as getName.
      return "silver:compiler:extension:autoattr:orderingDcl";
    }
  }
}
