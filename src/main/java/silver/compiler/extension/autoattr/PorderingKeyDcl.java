/*
 * Defines one production of the AttributeDclInfo nonterminal: a declaration record whose only
 * child is the String syn and whose annotations are sourceGrammar and sourceLocation.
 * Per-production behaviour lives in static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills synthesizedAttributes and getSynthesized reads from it,
 * so that initializer must run before any attribute of a decorated instance is demanded. The
 * equations give fullName from syn, a constant compareKey, an isEqual test against the inherited
 * compareTo, a String monotype, and fixed handler and dispatcher factories for access, definition,
 * attribution and propagation. Instances are built by the constructors directly, by Factory from
 * positional arrays, or by Prodleton from reified ASTs after their shape is checked.
 */
package silver.compiler.extension.autoattr;

import common.Node;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Each instance holds only the syn child plus the annotation fields kept by the superclass;
 * everything else is looked up by index in the static tables below.
 */
public final class PorderingKeyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
  /**
   * Index of the syn child, used by every child accessor switch and by the equations through
   * childAsIs.
   */
  public static final int i_syn = 0;
  public static final String[] childNames = new String[]{"syn"};
  public static final String[] childTypes = new String[]{null};
  /**
   * Local attribute count taken from the grammar's Init class; every local-attribute array below
   * is sized by it and indexed by the same slot numbers.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared across all instances and sized by the nonterminal's synthesized-attribute count; any
   * slot not assigned in initProductionAttributeDefinitions stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
  /**
   * One row per child, so index 0 is the only valid argument to getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes =new common.Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and returned whole by
   * getForwardInheritedAttributes, even though this production does not forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value as passed in, which may still need demanding, or, after getChild_syn
   * has run, the demanded StringCatter that replaced it.
   */
  private Object childSyn;
  /**
   * Primary constructor: the annotations go to the superclass and the child is stored without
   * being demanded, so a lazy child is only forced on first access.
   */
  public PorderingKeyDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cSyn, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.childSyn = cSyn;
  }
  /**
   * The shorter overloads all chain to the primary constructor, using false for isUniqueInvocation
   * and null for origin wherever those are omitted.
   */
  public PorderingKeyDcl(final NOriginInfo origin, final Object cSyn, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, cSyn, sourceGrammar, sourceLocation);
  }
  public PorderingKeyDcl(final boolean isUniqueInvocation, final Object cSyn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, cSyn, sourceGrammar, sourceLocation);
  }
  /**
   * Shortest form, used by Prodleton; it is the same as passing a null origin and false for
   * isUniqueInvocation.
   */
  public PorderingKeyDcl(final Object cSyn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, cSyn, sourceGrammar, sourceLocation);
  }
  /**
   * Access a child.
   * @return A String
   */
  public final common.StringCatter getChild_syn() {
    // Forces the stored child. Writing the result back means later calls skip the demand, and
    // getChildLazy then returns the plain value.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.childSyn);
    this.childSyn = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    // Both branches return false, so the String child is never treated as a decorable tree.
    switch (i) {
      case i_syn:
        return false;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Unknown indexes yield null rather than throwing, so callers must range-check against
    // getNumberOfChildren.
    switch (i) {
      case i_syn:
        return this.getChild_syn();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Unlike getChild, this returns the stored slot as is: whatever was passed in before the first
    // getChild_syn call, and the demanded value after it.
    switch (i) {
      case i_syn:
        return this.childSyn;
      default:
        return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int i) {
    // With no decorable children, there is no decoration site for any index.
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
    // Looks up the shared equation table. An index at or beyond num_syn_attrs throws
    // ArrayIndexOutOfBoundsException, and an index with no equation here returns null.
    return PorderingKeyDcl.synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return PorderingKeyDcl.localInheritedAttributes[i];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PorderingKeyDcl.childInheritedAttributes[i];
  }
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // The node carries no decoration state, so its undecorated form is itself.
    return this;
  }
  @Override
  public boolean hasForward() {
    // Callers must check this before calling evalForward, which always throws for this production.
    return false;
  }
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:orderingKeyDcl erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PorderingKeyDcl.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    // The local accessors read the static arrays directly, so i must be below num_local_attrs.
    return PorderingKeyDcl.localIsForward[i];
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
    // Returns the name recorded in occurs_local for slot i; entries that are never assigned are
    // null.
    return occurs_local[i];
  }
  @Override
  public String getName() {
    // Fully qualified production name; the same string is the compareKey value and is also
    // returned by Prodleton and Factory.
    return "silver:compiler:extension:autoattr:orderingKeyDcl";
  }
  @Override
  public final common.TypeRep getType() {
    // Reports the nonterminal type, not a function type; Factory.getType describes the
    // constructor's signature.
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Installs each equation into synthesizedAttributes at the slot number that the owning grammar's
   * Init class gives that attribute on AttributeDclInfo. Each Lazy computes its value from the
   * DecoratedNode context only when demanded. getSourceLocation reports the span of DclInfo.sv
   * that the equation came from, for use in error reports.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the raw syn child read with childAsIs, so a declaration built with syn "foo:bar"
    // has fullName "foo:bar".
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context.childAsIs(i_syn);
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(151), Integer.valueOf(17), Integer.valueOf(151), Integer.valueOf(20), Integer.valueOf(5400), Integer.valueOf(5403));
           }
         }
;
    // compareKey is the constant production name, so any two orderingKeyDcl nodes share a key and
    // isEqual has to decide between them.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.StringCatter("silver:compiler:extension:autoattr:orderingKeyDcl");
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(32), Integer.valueOf(5407), Integer.valueOf(5437));
           }
         }
;
    // isEqual compares this node with the declaration supplied through the inherited compareTo
    // attribute, which whoever decorates the node must provide.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // The compareTo value is fetched lazily, only when the pattern match below starts.
                final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                  @Override
                  public final common.DecoratedNode eval() {
                    return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                  }
                });
                return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    // Fallback taken when no node on the other declaration's forward chain is an
                    // orderingKeyDcl; evaluating it returns false.
                    final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:152:2\n")));
                              }
                            });
                            return false;
                          }
                        }).eval();
                      }
                    });
                    return new common.PatternLazy<common.DecoratedNode, Boolean>() {
                      @Override
                      public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        // Walks the scrutinee's forward chain. A node of this production ends the
                        // loop with a comparison; any other node moves the loop to its forward,
                        // and a node that does not forward ends in matchFail.
                        while(true) {
                        final common.DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof silver.compiler.extension.autoattr.PorderingKeyDcl) {
                                // The other declaration's syn child, read lazily from the matched
                                // node.
                                final common.Thunk<common.StringCatter> pvSyn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  @Override
                                  public final common.StringCatter eval() {
                                    return (common.StringCatter) scrutinee.childAsIs(i_syn);
                                  }
                                });
                                return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) matchFail.eval();
                                      }
                                    });
                                    return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        final common.Thunk<common.StringCatter> synLocal = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                          @Override
                                          public final common.StringCatter eval() {
                                            return (common.StringCatter) pvSyn.eval();
                                          }
                                        });
                                        // Compares the two syn strings with the String Eq
                                        // instance, passing this node's child lazily. For example,
                                        // "a:k" on both sides gives true, while "a:k" against
                                        // "a:j" gives false.
                                        return ((Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_syn), synLocal}, null)).booleanValue();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                        }
                        // Example: if compareTo holds another declaration production that does not
                        // forward, this check succeeds at once and the result is false.
                        if (!scrutineeIter.getNode().hasForward())
                            return (Boolean) matchFail.eval();
                        // Replaces the iterator with the forwarded node so that the next pass
                        // tests it.
                        scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (common.DecoratedNode) matchExpr.eval());
                  }
                }).eval();
              }
            }).eval();
           }
           @Override
           public final NLocation getSourceLocation() {
             // Reports the same span as the compareKey equation.
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(32), Integer.valueOf(5407), Integer.valueOf(5437));
           }
         }
;
    // typeScheme is a monoType wrapping stringType, so the declared attribute's type is String.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            // Both type nodes get a fresh construction origin derived from this node.
            return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PstringType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(154), Integer.valueOf(19), Integer.valueOf(154), Integer.valueOf(41), Integer.valueOf(5458), Integer.valueOf(5480));
           }
         }
;
    // isSynthesized is constantly true for every instance of this production.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return true;
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(22), Integer.valueOf(155), Integer.valueOf(26), Integer.valueOf(5504), Integer.valueOf(5508));
           }
         }
;
    // Accesses on a decorated tree use synDecoratedAccessHandler, the same factory passed to the
    // undecorated handler below.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(157), Integer.valueOf(31), Integer.valueOf(157), Integer.valueOf(56), Integer.valueOf(5544), Integer.valueOf(5569));
           }
         }
;
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            // Invokes a DispatchNodeFactory over accessBounceDecorate with
            // synDecoratedAccessHandler as its one argument; the result is the handler for
            // undecorated accesses.
            return new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(158), Integer.valueOf(33), Integer.valueOf(158), Integer.valueOf(80), Integer.valueOf(5604), Integer.valueOf(5651));
           }
         }
;
    // Accesses on data values use synDataAccessHandler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.compiler.definition.core.PsynDataAccessHandler.factory;
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(26), Integer.valueOf(159), Integer.valueOf(46), Integer.valueOf(5679), Integer.valueOf(5699));
           }
         }
;
    // Equations that define this attribute dispatch to synthesizedAttributeDef.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(160), Integer.valueOf(26), Integer.valueOf(160), Integer.valueOf(49), Integer.valueOf(5727), Integer.valueOf(5750));
           }
         }
;
    // Attribution declarations for this attribute dispatch to defaultAttributionDcl.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(161), Integer.valueOf(30), Integer.valueOf(161), Integer.valueOf(51), Integer.valueOf(5812), Integer.valueOf(5833));
           }
         }
;
    // Propagate statements dispatch to propagateOrderingKey; it is the only dispatcher in this
    // table taken from the autoattr grammar itself.
    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
         new common.Lazy() {
           @Override
           public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.compiler.extension.autoattr.PpropagateOrderingKey.factory;
           }
           @Override
           public final NLocation getSourceLocation() {
             return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(162), Integer.valueOf(28), Integer.valueOf(162), Integer.valueOf(48), Integer.valueOf(5863), Integer.valueOf(5883));
           }
         }
;
  }
  /**
   * Singleton runtime descriptor, which getProdleton returns for every instance.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PorderingKeyDcl> prodleton = new Prodleton();

  /**
   * Builds nodes from reified ASTs or from raw value arrays, and reports the production's shape:
   * name, counts, child names and types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PorderingKeyDcl> {
    @Override
    public silver.compiler.extension.autoattr.PorderingKeyDcl reify(final NAST originalAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays; this check only runs when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // Annotation positions follow the order enforced by the Arrays.equals check below.
      final int sourceGrammarIndex = 0, sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // The requested type must unify with AttributeDclInfo, otherwise the AST is rejected before
      // any child is reified.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production silver:compiler:extension:autoattr:orderingKeyDcl AST.");
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals needs exactly these names in this order, so a swapped, missing or extra
      // annotation is rejected rather than matched by name.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object syn = null;
      // Each reify step wraps a failure in a trace exception that names the production and the
      // child or annotation, so a nested error shows where it occurred.
      try {
        syn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "syn", 1, 0, e);
      }
      Object sourceGrammar = null;
      try {
        sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object sourceLocation = null;
      try {
        sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Uses the shortest constructor, so reified nodes have a null origin and are not unique
      // invocations.
      return new silver.compiler.extension.autoattr.PorderingKeyDcl(syn, sourceGrammar, sourceLocation);
    }
    @Override
    public silver.compiler.extension.autoattr.PorderingKeyDcl constructDirect(final Object[] childValues, final Object[] annoValues) {
      // Both arrays are read by position: child 0 is syn, annotation 0 is sourceGrammar and
      // annotation 1 is sourceLocation. Resetting i restarts the count for the annotation array,
      // and the values are stored without type checks.
      int i = 0;
      final Object syn = childValues[i]; i++;
      i = 0;
      final Object sourceGrammar = annoValues[i]; i++;
      final Object sourceLocation = annoValues[i]; i++;
      return new silver.compiler.extension.autoattr.PorderingKeyDcl(syn, sourceGrammar, sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:orderingKeyDcl";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
      return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Readable signature: one String child named syn, producing an AttributeDclInfo.
      return "top::AttributeDclInfo ::= syn::String ";
    }
    @Override
    public int getChildCount() {
      // Agrees with childNames and with the single child that reify demands.
      return 1;
    }
    @Override
    public int getAnnoCount() {
      // Agrees with the two annotation names that reify checks.
      return 2;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PorderingKeyDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory, used where the production is invoked as a function value.
   */
  public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
    @Override
    public final silver.compiler.definition.env.NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is syn, and annotations[0] and annotations[1] are sourceGrammar and
      // sourceLocation. Arrays shorter than one child and two annotations throw
      // ArrayIndexOutOfBoundsException, and the node is built with isUniqueInvocation false.
      return new silver.compiler.extension.autoattr.PorderingKeyDcl(false, children[0], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The nested AppTypeRep applies a function type with one child and the two named annotations
      // to String, String and Location in turn, with AttributeDclInfo as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:orderingKeyDcl";
    }
  }



}
