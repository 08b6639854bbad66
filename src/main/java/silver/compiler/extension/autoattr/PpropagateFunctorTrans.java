/*
 * Represents a production-body statement with a Boolean flag and a decorated QName naming an
 * attribute, and gives it meaning by forwarding to an ordinary attribute definition. The forward
 * builds the equation output.attr = f(inputs, annotations); where output is the enclosing
 * signature's output element name and f is the enclosing block's full name. The two argument lists
 * are locals computed in initProductionAttributeDefinitions by mapping partially applied helpers
 * over the signature's input and named input elements, reading env and frame from the context's
 * inherited attributes. The unparse attribute prints the statement back as text, and the Prodleton
 * and Factory build instances from reified ASTs or runtime calls.
 */
package silver.compiler.extension.autoattr;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for one propagate statement; its two children sit at the i_ indices below, and all
 * attribute equations live in static tables shared by every instance.
 */
public final class PpropagateFunctorTrans extends NProductionStmt {
  public static final int i_includeShared = 0;
  public static final int i_attr = 1;
  /**
   * Order must match i_includeShared and i_attr, since reflection pairs names with children by
   * position.
   */
  public static final String[] childNames = { "includeShared", "attr" };
  public static final String[] childTypes = { null, null };

  /**
   * Count of locals this production declares, taken from Init; it sizes every local table below,
   * and keys passed to the local accessors index into those tables.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_extension_autoattr_propagateFunctorTrans;

  /**
   * Local names indexed by local key, read back through getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PpropagateFunctorTrans.num_local_attrs];
  /**
   * One slot per synthesized attribute of ProductionStmt; only the unparse slot is filled in this
   * class, so the others stay null and those attributes come from the forward.
   */
  public static final common.Lazy[] synthesizedAttributes =
      new common.Lazy[NProductionStmt.num_syn_attrs];

  /**
   * One row per child; only the attr row is allocated because includeShared is a plain Boolean
   * that is never decorated, so its row stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  static {
    // Sized to QName's inherited-attribute count; this class puts no equations into it.
    childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  /**
   * Per-local flag read by isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[PpropagateFunctorTrans.num_local_attrs];

  /**
   * Equations for the locals, filled for inputs and annotations by
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PpropagateFunctorTrans.num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[PpropagateFunctorTrans.num_local_attrs];

  /**
   * Inherited equations for decorated locals, one row per local key; rows stay null unless
   * assigned.
   */
  public static final common.Lazy[][] localInheritedAttributes =
      new common.Lazy[PpropagateFunctorTrans.num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree; none are set here.
   */
  public static final common.Lazy[] forwardInheritedAttributes =
      new common.Lazy[NProductionStmt.num_inh_attrs];
  /**
   * Per-local flag read by getLocalIsForward.
   */
  public static final boolean[] localIsForward =
      new boolean[PpropagateFunctorTrans.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };

  public static final int[] localInhContextTypeVars =
      new int[PpropagateFunctorTrans.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the Boolean it produced; getChild_includeShared replaces
   * the thunk with its value on first demand.
   */
  private Object child_includeShared;

  /**
   * Same lazy-then-cached pattern as child_includeShared, holding the decorated QName once forced.
   */
  private Object child_attr;

  /**
   * Main constructor; origin may be null, and isUniqueInvocation is handed to the superclass,
   * which duplicate and updateOriginInfo read back as isUnique.
   */
  public PpropagateFunctorTrans(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
    super(origin, isUniqueInvocation);
    child_includeShared = c_includeShared;
    child_attr = c_attr;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PpropagateFunctorTrans(final NOriginInfo origin, final Object c_includeShared,
      final Object c_attr) {
    this(origin, false, c_includeShared, c_attr);
  }

  /**
   * Builds with no origin information.
   */
  public PpropagateFunctorTrans(final boolean isUniqueInvocation, final Object c_includeShared,
      final Object c_attr) {
    this(null, isUniqueInvocation, c_includeShared, c_attr);
  }

  /**
   * Neither origin nor uniqueness given: origin null and isUniqueInvocation false, via the
   * three-argument constructor.
   */
  public PpropagateFunctorTrans(final Object c_includeShared, final Object c_attr) {
    this(null, c_includeShared, c_attr);
  }

  /**
   * Forces the stored value and writes it back, so later calls skip evaluation; a copy made by
   * duplicate after this point carries the forced Boolean rather than the thunk.
   */
  public final Boolean getChild_includeShared() {
    final Boolean result = (Boolean) common.Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }

  /**
   * Same caching as getChild_includeShared; the cast holds because the attr child is typed as a
   * decorated QName in reify and in Factory.getType.
   */
  public final common.DecoratedNode getChild_attr() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * Only attr is decorable, matching its decorated type; any index outside the two children yields
   * false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_includeShared:
        return false;

      case i_attr:
        return true;

      default:
        return false;
    }
  }

  /**
   * Forces the child through its caching getter; an index outside 0 and 1 returns null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_includeShared:
        return getChild_includeShared();

      case i_attr:
        return getChild_attr();

      default:
        return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unevaluated thunk, so callers can pass the child
   * on without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_includeShared:
        return child_includeShared;

      case i_attr:
        return child_attr;

      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Index is a ProductionStmt synthesized-attribute number; a null result means this production
   * has no equation and the value comes from the forward.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating yields the undecorated node of the context's forward parent rather than a rebuilt
   * copy of this node.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds lhs . attr = call ; with each part in a thunk so nothing is computed until the forward
   * tree needs it. For example, with output name top, enclosing full name pkg:p and attr a, the
   * result reads top.a = pkg:p(inputs..., annotations...); and the whole tree is then duplicated
   * for forwarding with a position label.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return new PattributeDef(
        new common.OriginContext(context.getNode(),
            null).makeNewConstructionOrigin(true), false,
        new PconcreteDefLHS(new common.OriginContext(context.getNode(),
            null).makeNewConstructionOrigin(true), false,
            new common.Thunk(new common.Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                // The left-hand side names the signature's output element, so the definition
                // targets that element.
                return PqName.invoke(
                    new common.OriginContext(context.getNode(), null),
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {

                      @Override
                      public final Object eval() {
                        // Decorates the inherited frame to read its signature, then decorates the
                        // signature's output element to read its elementName.
                        return ((common.Decorable) ((NNamedSignature) ((common.Decorable) context
                            .inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                .decorate(context, (common.Lazy[]) null,
                                    (common.Lazy) null)
                                .synthesized(
                                    silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(
                                            silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context,
                                            (common.Lazy[]) null,
                                            (common.Lazy) null)
                                        .synthesized(
                                            silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }

                    }));
              }

            })),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // The dot token's location comes from the ambient origin's parsed location; fromMaybe
            // falls back to a bogus location when no parsed location exists.
            return new TDot_t(
                new common.StringCatter("."), (NLocation) common.Util
                    .uncheckedCast(PfromMaybe.invoke(
                        new common.OriginContext(context.getNode(), null),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // Fallback location used only when the ambient origin has no parsed
                            // location.
                            return PbogusLoc.invoke(
                                new common.OriginContext(context.getNode(),
                                    null));
                          }

                        }),
                        new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {

                              @Override
                              public final Object eval() {
                                // Tries to recover a parsed source location from the ambient
                                // origin; an absent result triggers the bogus fallback.
                                return PgetParsedOriginLocation.invoke(
                                    new common.OriginContext(
                                        context.getNode(), null),
                                    new PambientOrigin(
                                        new common.OriginContext(
                                            context.getNode(),
                                            null).makeNewConstructionOrigin(true),
                                        false));
                              }

                            }))));
          }

        }),
        new PqNameAttrOccur(
            new common.OriginContext(context.getNode(),
                null).makeNewConstructionOrigin(true), false, common.Thunk
                    .transformUndecorate(context.childDecoratedLazy(i_attr),
                        new common.OriginContext(context.getNode(), null))),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Equals token, located by the same ambient-origin-or-bogus rule as the dot.
            return new TEqual_t(
                new common.StringCatter("="), (NLocation) common.Util
                    .uncheckedCast(PfromMaybe.invoke(
                        new common.OriginContext(context.getNode(), null),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            return PbogusLoc.invoke(
                                new common.OriginContext(context.getNode(),
                                    null));
                          }

                        }),
                        new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {

                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(
                                    new common.OriginContext(
                                        context.getNode(), null),
                                    new PambientOrigin(
                                        new common.OriginContext(
                                            context.getNode(),
                                            null).makeNewConstructionOrigin(true),
                                        false));
                              }

                            }))));
          }

        }),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // The right-hand side calls a function named by the frame's fullName, passing the
            // inputs and annotations locals as positional and named arguments.
            return PmkFullFunctionInvocation.invoke(
                new common.OriginContext(context.getNode(), null),
                new PbaseExpr(
                    new common.OriginContext(context.getNode(),
                        null).makeNewConstructionOrigin(true), false,
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {

                      @Override
                      public final Object eval() {
                        return PqName.invoke(
                            new common.OriginContext(context.getNode(), null),
                            new common.Thunk(new common.Thunk.Evaluable<Object>() {

                              @Override
                              public final Object eval() {
                                // Reads fullName from the decorated frame, so the called name
                                // depends on the enclosing block.
                                return ((common.Decorable) context
                                    .inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                        .decorate(context,
                                            (common.Lazy[]) null,
                                            (common.Lazy) null)
                                        .synthesized(
                                            silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                              }

                            }));
                      }

                    })),
                context.localAsIsLazy(
                    Init.silver_compiler_extension_autoattr_FunctorTrans_sv_35_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctorTrans),
                context.localAsIsLazy(
                    Init.silver_compiler_extension_autoattr_FunctorTrans_sv_37_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctorTrans));
          }

        }),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // Closing semicolon, located by the same ambient-origin-or-bogus rule as the other
            // tokens.
            return new TSemi_t(
                new common.StringCatter(";"), (NLocation) common.Util
                    .uncheckedCast(PfromMaybe.invoke(
                        new common.OriginContext(context.getNode(), null),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            return PbogusLoc.invoke(
                                new common.OriginContext(context.getNode(),
                                    null));
                          }

                        }),
                        new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {

                              @Override
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(
                                    new common.OriginContext(
                                        context.getNode(), null),
                                    new PambientOrigin(
                                        new common.OriginContext(
                                            context.getNode(),
                                            null).makeNewConstructionOrigin(true),
                                        false));
                              }

                            }))));
          }

        })).duplicateForForwarding(context.getNode(), "FunctorTrans.sv:44:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PpropagateFunctorTrans.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PpropagateFunctorTrans.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateFunctorTrans";
  }

  /**
   * Builds a copy whose origin records this node, plus the redex when one is given; otherwise only
   * this node and the notes. Children are copied as their current field values, so already-forced
   * children stay forced in the copy.
   */
  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
          common.OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, true, notes,
          common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateFunctorTrans(oi, this.isUnique, this.child_includeShared, this.child_attr);
  }

  /**
   * Same children and uniqueness flag, only the origin information replaced.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateFunctorTrans(oi, this.isUnique, this.child_includeShared, this.child_attr);
  }

  /**
   * Every instance reports the nonterminal type ProductionStmt.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep(
        "silver:compiler:definition:core:ProductionStmt");
  }

  // Defines the unparse attribute and the inputs/annotations locals used by the forward.
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates the prefix, an optional @, the QName's unparse and a semicolon. For
    // example, with flag true and attr unparsing to a, the result is propagate @a; while with flag
    // false it is propagate a;.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
        new common.Lazy() {

          @Override
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.StringCatter(new common.StringCatter("propagate "),
                new common.StringCatter(((Boolean) context.childAsIs(i_includeShared)).booleanValue()
                    ? new common.StringCatter("@")
                    : new common.StringCatter(""),
                    new common.StringCatter(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) + ";")));
          }

          // Source position reported for this equation, used when errors are traced back to the
          // grammar.
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new common.StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"),
                Integer.valueOf(29), Integer.valueOf(16), Integer.valueOf(29), Integer.valueOf(80),
                Integer.valueOf(920), Integer.valueOf(984));
          }

        };
    // Maps over the signature's inputElements a makeSharedArg partially applied to env and the
    // attr child, so each input element yields one argument in the same order. With three input
    // elements the local holds three results; with none it is empty.
    localAttributes[Init.silver_compiler_extension_autoattr_FunctorTrans_sv_35_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctorTrans] =
        new common.Lazy() {

          @Override
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new Isilver_core_Functor_List().getMember_map()
                .invoke(new common.OriginContext(context.getNode(), null),
                    new Object[] {
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // Positions 0 and 1 are filled with the inherited env and the
                            // decorated attr child, both passed lazily; the remaining parameter
                            // receives each input element from map.
                            return PmakeSharedArg.factory.invokePartial(new int[] { 0, 1 },
                                new Object[] {
                                    context.contextInheritedLazy(
                                        silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt),
                                    context.childDecoratedLazy(i_attr) });
                          }

                        }),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // Reads inputElements from the signature obtained by decorating the
                            // inherited frame.
                            return ((NNamedSignature) ((common.Decorable) context
                                .inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (common.Lazy[]) null,
                                        (common.Lazy) null)
                                    .synthesized(
                                        silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                            .synthesized(
                                                silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                          }

                        }) },
                    null);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new common.StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"),
                Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(36), Integer.valueOf(75),
                Integer.valueOf(1231), Integer.valueOf(1302));
          }

        };
    // Maps over the signature's namedInputElements a makeAnnoArg partially applied with the output
    // element's name, giving one annotation argument per named input; with no named inputs the
    // list is empty.
    localAttributes[Init.silver_compiler_extension_autoattr_FunctorTrans_sv_37_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctorTrans] =
        new common.Lazy() {

          @Override
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new Isilver_core_Functor_List().getMember_map()
                .invoke(new common.OriginContext(context.getNode(), null),
                    new Object[] {
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // Only position 0 is filled, with the output element's name, leaving
                            // the rest for each named input element.
                            return PmakeAnnoArg.factory.invokePartial(new int[] { 0 },
                                new Object[] {
                                    new common.Thunk(new common.Thunk.Evaluable<Object>() {

                                      @Override
                                      public final Object eval() {
                                        // Same frame-to-signature-to-output-element chain as the
                                        // forward's left-hand side, so both use the same output
                                        // name.
                                        return ((common.Decorable) ((NNamedSignature) ((common.Decorable) context
                                            .inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                                .decorate(context, (common.Lazy[]) null,
                                                    (common.Lazy) null)
                                                .synthesized(
                                                    silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                                        .synthesized(
                                                            silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                                        .decorate(context,
                                                            (common.Lazy[]) null,
                                                            (common.Lazy) null)
                                                        .synthesized(
                                                            silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                      }

                                    }) });
                          }

                        }),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                          @Override
                          public final Object eval() {
                            // Reads namedInputElements from the decorated frame's signature.
                            return ((NNamedSignature) ((common.Decorable) context
                                .inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (common.Lazy[]) null,
                                        (common.Lazy) null)
                                    .synthesized(
                                        silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                            .synthesized(
                                                silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                          }

                        }) },
                    null);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new common.StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"),
                Integer.valueOf(38), Integer.valueOf(4), Integer.valueOf(40), Integer.valueOf(45),
                Integer.valueOf(1354), Integer.valueOf(1473));
          }

        };
  }

  /**
   * Shared instance through which reflection reifies or constructs this production.
   */
  public static final common.RTTIManager.Prodleton<PpropagateFunctorTrans> prodleton = new Prodleton();

  /**
   * Runtime descriptor used to rebuild this production from an AST or a children array.
   */
  public static final class Prodleton
      extends common.RTTIManager.Prodleton<PpropagateFunctorTrans> {
    /**
     * Checks the requested type, the child count and the annotation list in that order, then
     * reifies each child; any child failure is rethrown with the production name, child name,
     * child count and child index to locate it.
     */
    @Override
    public PpropagateFunctorTrans reify(final NAST origAST,
        final common.ConsCell rules, common.TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep(
          "silver:compiler:definition:core:ProductionStmt");
      // Fails when the requested type cannot unify with ProductionStmt, before any child is
      // examined.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString() + ", but found "
                + givenType.toString()
                + " production silver:compiler:extension:autoattr:propagateFunctorTrans AST.");

      }
      // Exactly two children are accepted; for example an AST with three children fails here with
      // that count in the message.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production "
            + "silver:compiler:extension:autoattr:propagateFunctorTrans"
            + " expected " + 2 + " child(ren), but got " + childASTs.length
            + ".");
      }
      // No annotations are declared, so any non-empty annotationNames array fails the equality
      // check below.
      String[] expectedAnnotationNames = new String[] {
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production "
            + "silver:compiler:extension:autoattr:propagateFunctorTrans"
            + " expected "
            + common.Util.namesToString(expectedAnnotationNames, "no")
            + " annotation(s), but got "
            + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_includeShared = null;
      Object c_attr = null;
      try {
        // Child 0 is reified as a Boolean.
        c_includeShared = common.Reflection.reify(rules,
            new common.BaseTypeRep("Boolean"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:autoattr:propagateFunctorTrans",
            "includeShared", 2, 0, e);
      }
      try {
        // Child 1 is reified as a decorated QName, matching the @attr form of the signature.
        c_attr =
            common.Reflection.reify(rules,
                new common.DecoratedTypeRep(
                    new common.BaseTypeRep("silver:compiler:definition:core:QName")),
                childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:autoattr:propagateFunctorTrans", "attr",
            2, 1, e);
      }
      // The origin records the source AST and the rules, marked as set by reification.
      return new PpropagateFunctorTrans(new PoriginOriginInfo(origAST,
          true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_includeShared, c_attr);
    }

    /**
     * Reads children in declared order and ignores annos; builds with no origin and
     * isUniqueInvocation false through the two-argument constructor.
     */
    @Override
    public PpropagateFunctorTrans constructDirect(final Object[] children,
        final Object[] annos) {
      int counter = 0;
      final Object c_includeShared = children[counter];
      counter = counter + 1;
      final Object c_attr = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PpropagateFunctorTrans(c_includeShared, c_attr);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateFunctorTrans";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PpropagateFunctorTrans.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PpropagateFunctorTrans.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PpropagateFunctorTrans.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PpropagateFunctorTrans.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PpropagateFunctorTrans> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used when the production is invoked as a function at runtime.
   */
  public static final common.NodeFactory<NProductionStmt> factory =
      new Factory();

  /**
   * Builds nodes from an argument array in child order.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    /**
     * Annotations are ignored, and nodes are marked unique with a fresh construction origin taken
     * from originCtx.
     */
    @Override
    public final NProductionStmt invoke(
        final common.OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      return new PpropagateFunctorTrans(
          originCtx.makeNewConstructionOrigin(true), true, children[0],
          children[1]);
    }

    /**
     * Curried function type with two parameters and no named ones: Boolean, then decorated QName,
     * returning ProductionStmt.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(
          new common.AppTypeRep(
              new common.FunctionTypeRep(2, new String[] {

              }),
              new common.BaseTypeRep("Boolean")),
          new common.DecoratedTypeRep(
              new common.BaseTypeRep("silver:compiler:definition:core:QName"))),
          new common.BaseTypeRep(
              "silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateFunctorTrans";
    }
  }
}
