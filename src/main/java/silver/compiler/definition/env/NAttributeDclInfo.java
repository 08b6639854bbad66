/*
 * Defines the abstract base for attribute declarations. It lists the names of the synthesized and
 * inherited attributes that occur on them, in index order, and derives the attribute counts from
 * those lists. It also stores the two annotations, sourceGrammar and sourceLocation, which are
 * forced lazily on first read and then kept.
 */
package silver.compiler.definition.env;

import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.Util;

import silver.core.NLocation;

/**
 * The declaration of an attribute, with the annotations sourceGrammar and sourceLocation.
 */
public abstract class NAttributeDclInfo extends Node {
  /**
   * A position here is the attribute's index, and getNameOfSynAttr reads names back by that index.
   * The first six entries must therefore stay in the order of the env Init constants.
   */
  public static final String[] occurs_syn = {
    "silver:compiler:definition:env:fullName", "silver:core:compareKey", "silver:core:isEqual",
    "silver:compiler:definition:env:typeScheme", "silver:compiler:definition:env:isSynthesized",
    "silver:compiler:definition:env:isTranslation", "silver:compiler:definition:core:decoratedAccessHandler",
    "silver:compiler:definition:core:undecoratedAccessHandler", "silver:compiler:definition:core:dataAccessHandler",
    "silver:compiler:definition:core:attrDefDispatcher", "silver:compiler:definition:core:attributionDispatcher",
    "silver:compiler:extension:autoattr:propagateDispatcher"};
  public static final String[] occurs_inh = {"silver:core:compareTo"};
  /**
   * From the lists above this gives 12 synthesized attributes and 1 inherited attribute.
   */
  public static final int num_syn_attrs = occurs_syn.length;
  public static final int num_inh_attrs = occurs_inh.length;
  public static final RTTIManager.Nonterminalton<NAttributeDclInfo> nonterminalton = new RTTIManager.Nonterminalton<>();

  /**
   * Each holds either an unforced value or, after its getter's first call, the forced result.
   */
  private Object anno_sourceGrammar;
  private Object anno_sourceLocation;

  protected NAttributeDclInfo(final boolean isUnique, final Object sourceGrammar, final Object sourceLocation) {
    // No origin is given to the base node; the declaration's data lives in the annotations.
    super(null, isUnique);
    anno_sourceGrammar = sourceGrammar;
    anno_sourceLocation = sourceLocation;
  }

  public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
    // Util.demand forces the stored value, and the result is written back to the field so later
    // reads return it directly. The cast fails if the annotation is not a StringCatter.
    return (StringCatter) (anno_sourceGrammar = Util.demand(anno_sourceGrammar));
  }

  public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
    // Forced and cached the same way as sourceGrammar, and cast to NLocation.
    return (NLocation) (anno_sourceLocation = Util.demand(anno_sourceLocation));
  }

  @Override
  public String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }

  @Override
  public String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
}
