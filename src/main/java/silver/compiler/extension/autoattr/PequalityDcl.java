/*
 * Defines one production node of the AttributeDclInfo nonterminal, which holds two String
 * children, inh and syn, and does not forward. Its synthesized equations are stored in static
 * tables shared by every instance, and initProductionAttributeDefinitions fills them. fullName
 * yields the syn child and isSynthesized yields true. isEqual pattern-matches the inherited
 * compareTo node against this production, following forwards, and compares both children as
 * strings. Each handler and dispatcher attribute returns a fixed factory or a partial application
 * of one. Prodleton rebuilds the node from an AST with strict checks, and Factory builds it from
 * positional arrays.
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
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Node for one equality declaration record; the two children are kept unevaluated until read, and
 * the per-production attribute tables below are static, so all instances share the same equations.
 */
public final class PequalityDcl extends NAttributeDclInfo {
  /**
   * Child slot indices used by getChild, getChildLazy and the equations' childAsIs calls; inh is
   * slot 0 and syn is slot 1, matching the order of childNames and the constructor arguments.
   */
  public static final int i_inh = 0;
  public static final int i_syn = 1;
  public static final String[] childNames = {"inh", "syn",};
  /**
   * Both children are plain Strings, so no nonterminal child type is recorded for either slot.
   */
  public static final String[] childTypes = {null, null,};
  /**
   * Number of production-local attributes; every local table below is sized by it, so any local
   * key must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityDcl;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized-attribute indices; a slot stays null unless
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * Outer array has one row per child; the inner rows are not allocated here, so a lookup for
   * either child returns null unless set elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean [] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Kept only to satisfy the node interface; since hasForward returns false, no forward ever
   * receives these inherited attributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child, because neither String child carries an
   * inherited-attribute context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated value passed in or, after the first getChild_inh call, the
   * demanded StringCatter that replaces it.
   */
  private Object child_inh;
  private Object child_syn;
  /**
   * The other constructors funnel into this one, defaulting origin to null and isUniqueInvocation
   * to false; children are stored as given without being forced.
   */
  public PequalityDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object inh, Object syn, Object sourceGrammar, Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);

    child_inh = inh;
    child_syn = syn;
  }
  public PequalityDcl(final NOriginInfo origin, Object inh, Object syn, Object sourceGrammar, Object sourceLocation) {
    this(origin, false, inh, syn, sourceGrammar, sourceLocation);
  }
  public PequalityDcl(final boolean isUniqueInvocation, Object inh, Object syn, Object sourceGrammar, Object sourceLocation) {
    this(null, isUniqueInvocation, inh, syn, sourceGrammar, sourceLocation);
  }
  public PequalityDcl(Object inh, Object syn, Object sourceGrammar, Object sourceLocation) {
    this(null, inh, syn, sourceGrammar, sourceLocation);
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation; the cast throws ClassCastException if the child did not evaluate to a
   * StringCatter.
   */
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  /**
   * Same force-and-cache step as getChild_inh, applied to slot 1.
   */
  public final StringCatter getChild_syn() {
    StringCatter result = (StringCatter) Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  /**
   * Strings cannot be decorated, so every index, including an out-of-range one, yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_inh: return false;
      case i_syn: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter; any index other than 0 or 1 yields null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_inh: return getChild_inh();
      case i_syn: return getChild_syn();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored value as is, which may still be unevaluated; callers that
   * must stay lazy use this path.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_inh: return child_inh;
      case i_syn: return child_syn;
      default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so this is null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The index must lie within NAttributeDclInfo.num_syn_attrs or the array access throws; a null
   * result means this production defines no equation for that attribute.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node holds no decoration-dependent state, so undecorating returns this same instance.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it fails loudly instead of
   * returning a bogus forward.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:equalityDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:autoattr:equalityDcl";
  }
  /**
   * A fresh BaseTypeRep is built on each call; the type does not depend on the children.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  /**
   * Must run before any decorated node of this production looks up a synthesized attribute,
   * because getSynthesized reads these slots and finds null until this assigns them.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the syn child returned without decoration, so two records with the same syn
    // string share a fullName.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_syn);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(134),Integer.valueOf(17),Integer.valueOf(134),Integer.valueOf(20),Integer.valueOf(4820),Integer.valueOf(4823)); }
    };
    // compareKey is the constant production name and ignores both children, so ordering by this
    // key cannot tell two equalityDcl records apart.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:autoattr:equalityDcl");
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(135),Integer.valueOf(2),Integer.valueOf(135),Integer.valueOf(32),Integer.valueOf(4827),Integer.valueOf(4857)); }
    };
    // isEqual returns a Thunk, so the comparison with compareTo runs only when the Boolean is
    // demanded.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
        {
      // The scrutinee
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval()
          {
            // compareTo is expected to be a decorated AttributeDclInfo; the cast fails if some
            // other value was supplied.
            return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
        }});
          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
          {
            // Fallback used when no match is found on the compareTo chain; its value is false, so
            // comparing against a different production gives inequality rather than an error.
            final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
            {
                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                {
                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                  {
            // Error branch for no pattern match
                    return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:135:2\n")));
              }});
                  return false;
            }}).eval();
          }});
        // Matching pattern 1
            return new PatternLazy<DecoratedNode, Boolean>() {
              // Loops over the compareTo node and its forwards: if the current node is an
              // equalityDcl it is matched at once; otherwise the next forward is tried, and a node
              // with no forward ends in matchFail. For example, a node that forwards to an
              // equalityDcl matches on the second pass.
              public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
            // Datatypes to match
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
              // Match production
                  if (scrutineeNode instanceof PequalityDcl) {
                    // The other node's children are wrapped in thunks, so neither is read unless
                    // the comparison below reaches it.
                    final Thunk<StringCatter> pvInh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval()
                    {
                      return (StringCatter) scrutinee.childAsIs(i_inh);
                }});
                    final Thunk<StringCatter> pvSyn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval()
                    {
                      return (StringCatter) scrutinee.childAsIs(i_syn);
                }});
              // Attempt match production.
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                    {
              // Setup matchFail with the default that moves to the next branch.
                      final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                      {
                        return (Boolean) matchFail.eval();
                  }});
              // Pattern branch
                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                      {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                        {
                          return (Boolean) matchFail2.eval();
                    }});
              // 2 sub-pattern(s)
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                        {
              // Explicit definition for subTerm var syn2 (private)
                          final Thunk<StringCatter> syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval()
                          {
                            return (StringCatter) pvSyn2.eval();
                      }});
              // Continue matching around subpatterns
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval()
                          {
              // Explicit definition for subTerm var inh2 (private)
                            final Thunk<StringCatter> inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval()
                            {
                              return (StringCatter) pvInh2.eval();
                        }});
              // All sub-patterns matched: compare both names.
                            return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_inh), inh2}, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_syn), syn2}, null);
                      }}).eval();
                    }}).eval();
              }}).eval();
              }}).eval();
            }
            // Stops the walk when the current node has no forward; without this check the loop
            // would call forward on a node that has none.
            if (!scrutineeIter.getNode().hasForward()) {
              return (Boolean) matchFail.eval();
            }
            scrutineeIter = scrutineeIter.forward();
            continue;
            }
          }}.eval(context, (DecoratedNode) matchExpr.eval());
      }}).eval();
      }});
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(135),Integer.valueOf(2),Integer.valueOf(135),Integer.valueOf(32),Integer.valueOf(4827),Integer.valueOf(4857)); }
    };
    // typeScheme is always a monomorphic Bool, built with fresh construction origins on each
    // evaluation.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(137),Integer.valueOf(19),Integer.valueOf(137),Integer.valueOf(39),Integer.valueOf(4878),Integer.valueOf(4898)); }
    };
    // Declares the attribute synthesized, so consumers treat it like any other synthesized
    // attribute.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(138),Integer.valueOf(22),Integer.valueOf(138),Integer.valueOf(26),Integer.valueOf(4922),Integer.valueOf(4926)); }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(140),Integer.valueOf(31),Integer.valueOf(140),Integer.valueOf(56),Integer.valueOf(4962),Integer.valueOf(4987)); }
    };
    // Partially applies the bounce-decorate access handler with the synthesized decorated-access
    // handler as its argument, so undecorated access is routed through the decorated-access
    // handling.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(141),Integer.valueOf(33),Integer.valueOf(141),Integer.valueOf(80),Integer.valueOf(5022),Integer.valueOf(5069)); }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynDataAccessHandler.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(142),Integer.valueOf(26),Integer.valueOf(142),Integer.valueOf(46),Integer.valueOf(5097),Integer.valueOf(5117)); }
    };
    // Definitions of this attribute are handled by the standard synthesized attribute definition
    // production.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(143),Integer.valueOf(26),Integer.valueOf(143),Integer.valueOf(49),Integer.valueOf(5145),Integer.valueOf(5168)); }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(144),Integer.valueOf(30),Integer.valueOf(144),Integer.valueOf(51),Integer.valueOf(5230),Integer.valueOf(5251)); }
    };
    // Partially applies the propagate-equality production to the inh child; childAsIsLazy passes
    // it without forcing, so the string is read only when propagation uses it.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new DispatchNodeFactory<>(PpropagateEquality.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_inh)}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(145),Integer.valueOf(28),Integer.valueOf(145),Integer.valueOf(50),Integer.valueOf(5281),Integer.valueOf(5303)); }
    };
  }
  /**
   * Single runtime type-information handle for this production, returned by getProdleton and used
   * for reflection-based reification.
   */
  public static final RTTIManager.Prodleton<PequalityDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PequalityDcl> {
    public Prodleton() {}
    /**
     * Rebuilds a node from an AST after three checks: the requested type must unify with
     * AttributeDclInfo, there must be exactly 2 children, and the annotations must be exactly
     * sourceGrammar and then sourceLocation. Any failure throws SilverError.
     */
    public PequalityDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched array lengths surface
      // later as an index error.
      assert(annotationNames.length == annotationASTs.length);
      final int iaSourceGrammar = 0, iaSourceLocation = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityDcl AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so annotations listed as sourceLocation then
      // sourceGrammar are rejected even though the names match.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object inh, syn, sourceGrammar, sourceLocation;
      inh = null;
      syn = null;
      sourceGrammar = null;
      sourceLocation = null;
      // Each part is reified in order, with children as String, sourceGrammar as String and
      // sourceLocation as Location; the first failure is rewrapped with the child name and index,
      // or the annotation name, so the trace shows which part failed.
      try {
        inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "inh", 2, 0, e);
      }
      try {
        syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "syn", 2, 1, e);
      }
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaSourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Built with a null origin and isUniqueInvocation false through the shortest constructor.
      return new PequalityDcl(inh, syn, sourceGrammar, sourceLocation);
    }
    /**
     * Takes children[0] as inh, children[1] as syn, annos[0] as sourceGrammar and annos[1] as
     * sourceLocation; the counter is reset between the two arrays. There is no length check, so
     * shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PequalityDcl constructDirect(Object[] children, final Object[] annos) {
      int counter = 0;
      final Object inh = children[counter];
      counter++;
      final Object syn = children[counter];
      counter++;
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;
      final Object sourceLocation = annos[counter];
      counter++;
      return new PequalityDcl(inh, syn, sourceGrammar, sourceLocation);
    }
    public String getName() { return "silver:compiler:extension:autoattr:equalityDcl"; }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    /**
     * Signature text used for display; it lists only the children, not the annotations.
     */
    public String getTypeUnparse() { return "top::AttributeDclInfo ::= inh::String syn::String "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PequalityDcl> getProdleton() { return prodleton; }
  /**
   * Shared factory instance used where this production is invoked as a function value.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
	public Factory() {}
	/**
	 * Positional: children[0] is inh, children[1] is syn, annotations[0] is sourceGrammar and
	 * annotations[1] is sourceLocation; the node is always marked as not a unique invocation.
	 */
	public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  	  return new PequalityDcl(false, children[0], children[1], annotations[0], annotations[1]);
	}
	public final AppTypeRep getType() {
		// Function type taking two String children, with named annotations sourceGrammar of type
		// String and sourceLocation of type Location, and returning AttributeDclInfo; each
		// argument type is applied in turn through nested AppTypeRep.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar","sourceLocation",}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
	}
	public final String toString() { return "silver:compiler:extension:autoattr:equalityDcl"; }
  }
}
