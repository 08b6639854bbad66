/*
 * Defines the abstract-syntax node for the declaration `functor translation attribute a ;` and how
 * it is evaluated, rebuilt and reconstructed at runtime. It stores its five children as values
 * that may still be thunks, and demands each one on first access. Its forward wraps a single
 * environment definition in a defsAGDcl. That definition is built from the local fName, the
 * inherited grammarName and the name child's location. Static per-production tables are filled by
 * initProductionAttributeDefinitions with equations for unparse, moduleNames, errors and fName.
 * The nested Prodleton rebuilds the node from an AST, and the nested Factory builds it from an
 * argument array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.PattrDef;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances differ only in their origin, uniqueness flag and children; every attribute equation
 * lives in the static tables below, shared by all instances.
 */
public  final class PfunctorTransAttributeDcl extends NAGDcl   {

	/**
	 * Child index constants; they must match the order of childNames and of the constructor
	 * parameters, and i_a is the only index treated as decorable.
	 */
	public static final int i__G_4 = 0;

	public static final int i__G_3 = 1;

	public static final int i__G_2 = 2;

	public static final int i_a = 3;

	public static final int i__G_0 = 4;
	/**
	 * Index i in this array names the child at index i, so "a" sits at position 3 to match i_a.
	 */
	public static final String[] childNames = new String[] {"_G_4", "_G_3", "_G_2", "a", "_G_0"};
	/**
	 * Only the Name child carries a type string; the four token children have null here.
	 */
	public static final String[] childTypes = new String[] {null, null, null, "silver:compiler:definition:core:Name", null};
	/**
	 * The local attribute count comes from Init, and it sizes every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances, sized by num_syn_attrs, and filled in place by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but only slot i_a gets an inherited-attribute array (in the
	 * static block), since the token children are not decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the five children gets -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		}
		/**
		 * Single descriptor instance handed out by getProdleton.
		 */
		public static final RTTIManager.Prodleton<PfunctorTransAttributeDcl> prodleton = new Prodleton();
		/**
		 * Shared factory that builds this production from an argument array.
		 */
		public static final NodeFactory<NAGDcl> factory = new Factory();

	// Constructor

	public PfunctorTransAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _c_functor, final Object _c_translation, final Object _c_attribute, final Object _c_a, final Object _c_semi) {
		// Children are stored as given, possibly as unevaluated thunks; nothing is demanded here.
		super(origin, isUniqueInvocation);
		this.child_functor = _c_functor;
		this.child_translation = _c_translation;
		this.child_attribute = _c_attribute;
		this.child_a = _c_a;
		this.child_semi = _c_semi;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PfunctorTransAttributeDcl(final NOriginInfo origin, final Object _c_functor, final Object _c_translation, final Object _c_attribute, final Object _c_a, final Object _c_semi) {
		this(origin, false, _c_functor, _c_translation, _c_attribute, _c_a, _c_semi);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PfunctorTransAttributeDcl(final boolean isUniqueInvocation, final Object _c_functor, final Object _c_translation, final Object _c_attribute, final Object _c_a, final Object _c_semi) {
		this(null, isUniqueInvocation, _c_functor, _c_translation, _c_attribute, _c_a, _c_semi);
	}

	/**
	 * Delegates with a null origin and a non-unique invocation.
	 */
	public PfunctorTransAttributeDcl(final Object _c_functor, final Object _c_translation, final Object _c_attribute, final Object _c_a, final Object _c_semi) {
		this(null, _c_functor, _c_translation, _c_attribute, _c_a, _c_semi);
	}

	// Child Accessors

	private Object child_functor;

	/**
	 * Util.demand forces the stored value, and writing the result back means a thunk is evaluated
	 * at most once. After this, getChildLazy returns the forced token instead of the thunk.
	 */
	public final TFunctor_kwd getChild__G_4() {
		final TFunctor_kwd result = (TFunctor_kwd) Util.demand(this.child_functor);
		this.child_functor = result;
		return result;
	}

	private Object child_translation;

	/**
	 * Same demand-and-cache pattern as the other child getters.
	 */
	public final TTranslation_kwd getChild__G_3() {
		final TTranslation_kwd result = (TTranslation_kwd) Util.demand(this.child_translation);
		this.child_translation = result;
		return result;
	}

	private Object child_attribute;

	/**
	 * Same demand-and-cache pattern as the other child getters.
	 */
	public final TAttribute_kwd getChild__G_2() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attribute);
		this.child_attribute = result;
		return result;
	}

	private Object child_a;

	/**
	 * Forces and caches the Name child, the only child that gets decorated with inherited
	 * attributes.
	 */
	public final NName getChild_a() {
		final NName result = (NName) Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	private Object child_semi;

	/**
	 * Same demand-and-cache pattern as the other child getters.
	 */
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}

	// Functions for working with children

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the Name child answers true; every token child and any out-of-range index answer
		// false.
		switch (index) {

			case i__G_4:
				return false;

			case i__G_3:
				return false;

			case i__G_2:
				return false;

			case i_a:
				return true;

			case i__G_0:
				return false;

			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Returns the forced child through its getter, so calling this caches the value; an
		// unknown index gives null.
		switch (index) {

			case i__G_4:
				return this.getChild__G_4();

			case i__G_3:
				return this.getChild__G_3();

			case i__G_2:
				return this.getChild__G_2();

			case i_a:
				return this.getChild_a();

			case i__G_0:
				return this.getChild__G_0();

			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field exactly as stored, which may still be an unevaluated thunk, without
		// forcing it.
		switch (index) {

			case i__G_4:
				return this.child_functor;

			case i__G_3:
				return this.child_translation;

			case i__G_2:
				return this.child_attribute;

			case i_a:
				return this.child_a;

			case i__G_0:
				return this.child_semi;

			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {

			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 5; }

	// Functions for working with attributes (Synthesized, Inherited)

	@Override
	public Lazy getSynthesized(final int index) { return PfunctorTransAttributeDcl.synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return PfunctorTransAttributeDcl.localInheritedAttributes[key]; }


	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return PfunctorTransAttributeDcl.childInheritedAttributes[key]; }



	// Abstract methods (Common to all nodes)

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the Name child replaced by the context's undecorated copy. The
		// token children are reused exactly as stored, and the isUnique flag resets to false
		// through the delegating constructor.
		return new PfunctorTransAttributeDcl(this.origin, this.child_functor, this.child_translation, this.child_attribute, context.childUndecoratedLazy(i_a), this.child_semi);
	}

	@Override
	public  boolean hasForward()  { return true; }

	@Override
	public  Node evalForward(final DecoratedNode context)  {
		// The forward is a defsAGDcl holding one attrDef. Its environment item is a defaultEnvItem
		// around a functorTransDcl built from fName, the inherited grammarName and the Name
		// child's nameLoc. The item sits in a thunk, so nothing is computed until the definition
		// is demanded. The result is then marked with duplicateForForwarding against this node,
		// together with a source-position tag.
		return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,  new ConsCell(new PattrDef(false,  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (silver.compiler.definition.env.PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PfunctorTransDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))));}})), ConsCell.nil)).duplicateForForwarding(context.getNode(), "FunctorTrans.sv:18:4");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return PfunctorTransAttributeDcl.forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return PfunctorTransAttributeDcl.localIsForward[key]; }

	// Functions for working with locals (Local Attributes, Inherited Attributes)

	@Override
	public boolean isLocalDecorable(final int key) { return PfunctorTransAttributeDcl.localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return PfunctorTransAttributeDcl.localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return PfunctorTransAttributeDcl.localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return PfunctorTransAttributeDcl.num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return PfunctorTransAttributeDcl.occurs_local[index]; }

	@Override
	public  String getName()  {
		// Must equal the name returned by Prodleton.getName and Factory.toString.
		return "silver:compiler:extension:autoattr:functorTransAttributeDcl";
	}

	@Override
	public  NAGDcl duplicate(Node redex, ConsCell notes)  {
		// A redex, when given, is recorded alongside this node in the new origin; otherwise only
		// this node is recorded.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the Name child is duplicated, with a null redex and the same notes. The three token
		// children are shared as stored, and the uniqueness flag is kept.
		return new PfunctorTransAttributeDcl(oi, this.isUnique, this.child_functor, this.child_translation, this.child_attribute, this.getChild_a().duplicate(null, notes), this.child_semi);
	}

	@Override
	public  NAGDcl updateOriginInfo(NOriginInfo oi) {
		// Keeps every child as stored, including unforced thunks, and changes only the origin.
		return new PfunctorTransAttributeDcl(oi, this.isUnique, this.child_functor, this.child_translation, this.child_attribute, this.child_a, this.child_semi);
	}

	/**
	 * The node's type is always the plain AGDcl base type.
	 */
	@Override
	public final TypeRep getType()  { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }


	// Start of synthesized equations



	static void initProductionAttributeDefinitions()  {
		// Unparse builds "functor translation attribute " ++ (a.unparse ++ ";"), with the inner
		// append deferred in a thunk. For a name whose unparse is "foo", the result is "functor
		// translation attribute foo;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new  Lazy() { public final Object eval(final DecoratedNode context)  {

			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  new StringCatter("functor translation attribute "),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),  new StringCatter(";")}, null);}})}, null);

		 } public final NLocation getSourceLocation()  {
			// Source span reported for this equation when evaluation errors are traced.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"), Integer.valueOf(6),Integer.valueOf(16), Integer.valueOf(6),Integer.valueOf(68), Integer.valueOf(171),Integer.valueOf(223));
		}};

		// The moduleNames table slot is shared with other productions, so the collection object is
		// created only if it is still empty. This keeps contributions already registered there.
		if ( synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase( new  Lazy() { public final Object eval(final DecoratedNode context)  {

			final OriginContext originCtx = context.originCtx;
			// This production contributes an empty list as the base value of moduleNames.
			return ConsCell.nil;

		 } public final NLocation getSourceLocation()  {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"), Integer.valueOf(7),Integer.valueOf(21), Integer.valueOf(7),Integer.valueOf(23), Integer.valueOf(246),Integer.valueOf(248));
		}});

		// fName joins the inherited grammarName, a colon and the Name child's name. Example:
		// grammar "g:h" and name "x" give "g:h:x".
		localAttributes[Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl] = new  Lazy() { public final Object eval(final DecoratedNode context)  {

			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  new StringCatter(":"),  context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);}})}, null);

		 } public final NLocation getSourceLocation()  {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"), Integer.valueOf(10),Integer.valueOf(10), Integer.valueOf(10),Integer.valueOf(42), Integer.valueOf(301),Integer.valueOf(333));
		}};

		// As with moduleNames, the shared errors collection is created only when the slot is still
		// null, and this production then adds one piece to it.
		if ( synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece( new  Lazy() { public final Object eval(final DecoratedNode context)  {

			final OriginContext originCtx = context.originCtx;
			// Looks up every attribute declaration for fName in the inherited env and counts them.
			// More than one (for example two) yields a one-element list holding an error on the
			// Name child, "Attribute '<fName>' is already bound."; a count of 0 or 1 yields the
			// empty list.
			return (((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null
				), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));}})}, null)).intValue() > 1) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  (silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null
				), context.childDecoratedLazy(i_a),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  new StringCatter("Attribute '"),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
				),  new Object[] {  context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorTransAttributeDcl),  new StringCatter("' is already bound.")}, null);}})}, null);}})));}}), ConsCell.nil) : ConsCell.nil;

		 } public final NLocation getSourceLocation()  {
			// Source span reported for the errors contribution.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/FunctorTrans.sv"), Integer.valueOf(13),Integer.valueOf(4), Integer.valueOf(15),Integer.valueOf(11), Integer.valueOf(358),Integer.valueOf(491));
		}});

	}

	/**
	 * Runtime descriptor that rebuilds this production from an AST and reports its name, shape and
	 * attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctorTransAttributeDcl> {
		public Prodleton() {}

		@Override
		public  PfunctorTransAttributeDcl reify(final NAST ast, final ConsCell rules, final TypeRep expectedType, final NAST[] children, final String[] annoNames, final NAST[] annos) {

			// Each annotation name must pair with one annotation value.
			assert annoNames.length == annos.length;

			// Check that the production type (result type) matches what was expected
			final TypeRep prodType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");

			// Fails when the requested type cannot unify with AGDcl, before any child is reified.
			if (!TypeRep.unify(expectedType, prodType))
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + prodType.toString() + " production " + this.getName() + " AST.");

			// The AST must carry exactly five children, in the same order as the index constants.
			if (children.length != 5)
				throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + "5" + " child(ren), but got " + children.length + ".");

			// Check that the expected annotations are correct
			final String[] expectedAnnotationNames = new String[]{};
			// This production takes no annotations, so any annotation name at all is rejected.
			if (!Arrays.equals(annoNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");

			// Each child below is reified against its expected type. A failure is rethrown with
			// the child's name, the total child count and its index, so the trace points at the
			// failing position.
			Object c_functor = null;

			try {
				c_functor = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), children[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "_G_4", 5, 0, e);
			}

			Object c_translation = null;

			try {
				c_translation = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), children[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "_G_3", 5, 1, e);
			}

			Object c_attribute = null;

			try {
				c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), children[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "_G_2", 5, 2, e);
			}

			Object c_a = null;

			try {
				// The Name child is reified into a Name node, unlike the four token children.
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), children[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "a", 5, 3, e);
			}

			Object c_semi = null;

			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "_G_0", 5, 4, e);
			}
			// The origin records the AST and the rules, marked as set from reification.
			return new PfunctorTransAttributeDcl(new PoriginOriginInfo(ast, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_functor, c_translation, c_attribute, c_a, c_semi);
		}

		@Override
		public  PfunctorTransAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read in index order 0 through 4, and the annotations argument is
			// ignored.
			int counter = 0;
			final Object c_functor = children[counter];
			counter++;

			final Object c_translation = children[counter];
			counter++;

			final Object c_attribute = children[counter];
			counter++;

			final Object c_a = children[counter];
			counter++;

			final Object c_semi = children[counter];
			counter++;

			counter = 0;
			// Built with a null origin and a non-unique invocation.
			return new PfunctorTransAttributeDcl(c_functor, c_translation, c_attribute, c_a, c_semi);
		}

		@Override
		public  String getName() {
			return "silver:compiler:extension:autoattr:functorTransAttributeDcl";
		}

		@Override
		public  common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			// Every production of AGDcl shares the nonterminal descriptor.
			return NAGDcl.nonterminalton;
		}

		@Override
		public  String getTypeUnparse() {
			// Signature text listing the five children in constructor order.
			return "top::AGDcl ::= 'functor' 'translation' 'attribute' a::Name ';' ";
		}

		@Override
		public  int getChildCount() {
			return 5;
		}

		@Override
		public  int getAnnoCount() {
			return 0;
		}

		/**
		 * Exposes the occurs_inh array reachable from this class.
		 */
		public  String[] getOccursInh() {
			return PfunctorTransAttributeDcl.occurs_inh;
		}

		@Override
		public  String[] getChildNames() {
			return PfunctorTransAttributeDcl.childNames;
		}

		@Override
		public  String[] getChildTypes() {
			return PfunctorTransAttributeDcl.childTypes;
		}

		@Override
		public  Lazy[][] getChildInheritedAttributes() {
			return PfunctorTransAttributeDcl.childInheritedAttributes;
		}
	}

	@Override
	public  common.RTTIManager.Prodleton<PfunctorTransAttributeDcl> getProdleton() {
		return prodleton;
	}


	/**
	 * Builds the node from a positional argument array, with an origin taken from the calling
	 * context.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context and the node is marked non-unique.
			// Children 0 to 4 are passed through unforced, and annotations are ignored.
			return new PfunctorTransAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		/**
		 * Curried function type of five arguments: the applications add, from the inside out, the
		 * keyword, translation, attribute, Name and semicolon types, and then AGDcl as the result.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }

		/**
		 * Same name as getName, so printed factories identify the production.
		 */
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:functorTransAttributeDcl"; }
	}
}
