package common;

import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * An undecorated tree node: the base of every nonterminal. Its children are kept here unless a
 * production keeps them itself; the other members are the plain answers of a production that has
 * no children, locals, equations or forward of that kind.
 */
public abstract class Node implements Decorable {
  /**
   * How this node came to be; null where the nonterminal does not track origins.
   */
  public final NOriginInfo origin;
  public final boolean isUnique;
  private final Object[] children;

  /**
   * Children may be thunks; each is forced on its first read.
   */
  protected Node(final NOriginInfo origin, final boolean isUnique, final Object... children) {
    this.origin = origin;
    this.isUnique = isUnique;
    this.children = children;
  }

  public boolean isChildDecorable(final int index) {
    return false;
  }

  public Object getChild(final int index) {
    // The forced value is written back, so a lazy child is evaluated at most once.
    return children[index] = Util.demand(children[index]);
  }

  public Object getChildLazy(final int index) {
    // This returns the child as stored, which may still be unforced.
    return children[index];
  }

  public Lazy getChildDecSite(final int index) {
    return null;
  }

  public int getNumberOfChildren() {
    return children.length;
  }

  public Lazy getSynthesized(final int index) {
    return null;
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return null;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return null;
  }

  public Lazy getLocal(final int key) {
    return null;
  }

  public Lazy getLocalDecSite(final int key) {
    return null;
  }

  public boolean isLocalDecorable(final int key) {
    return false;
  }

  public boolean getLocalIsForward(final int key) {
    return false;
  }

  public int getNumberOfLocalAttrs() {
    return 0;
  }

  public String getNameOfLocalAttr(final int key) {
    return "local " + key;
  }

  public String getNameOfSynAttr(final int index) {
    return "synthesized attribute " + index;
  }

  public String getNameOfInhAttr(final int index) {
    return "inherited attribute " + index;
  }

  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // DecoratedNode.synthesized calls this only when hasForward is true, so a forwarding
    // production overrides both. CollectionAttribute calls forward() without that check.
    throw new SilverInternalError("Production " + getName() + " does not forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return null;
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public abstract String getName();

  public TypeRep getType() {
    // This throws unless a subclass supplies its type.
    throw new SilverInternalError("No type is known for " + getName());
  }

  public RTTIManager.Prodleton<?> getProdleton() {
    return null;
  }

  /**
   * A copy whose origin records the redex and the notes. An untracked node is its own copy.
   */
  public Node duplicate(final Node redex, final ConsCell notes) {
    return this;
  }

  public Node updateOriginInfo(final NOriginInfo oi) {
    return this;
  }

  /**
   * The copy of a forward tree, recording the node that forwarded to it and where.
   */
  public final Node duplicateForForwarding(final Node redex, final String note) {
    // The note becomes the only entry in the notes list.
    return duplicate(redex, new ConsCell(new StringCatter(note), ConsCell.nil));
  }

  /**
   * Decorates this node. A caller decorating a root passes a null parent and the inherited
   * attributes it supplies, indexed as the nonterminal's Init numbers them.
   */
  @Override
  public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
    // A root gets no forwardParent, so any inherited attribute missing from inhs fails when
    // demanded.
    return new DecoratedNode(this, parent, inhs, null, null);
  }
}
