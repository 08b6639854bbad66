/*
 * A decorated node pairs an undecorated node with the equations for its inherited attributes. It
 * computes synthesized attributes, inherited attributes, locals, decorated children and the
 * forward only when they are asked for, and keeps each one in its own cache. A synthesized
 * attribute without an equation is taken from the forward. The forward in turn gets any inherited
 * attribute it lacks from this node, so requests pass down and back up the forwarding chain.
 */
package common;

import common.exceptions.SilverError;

import java.util.HashMap;
import java.util.Map;

/**
 * A node with its inherited attributes: every attribute, local, decorated child and forward is
 * computed on first demand and kept.
 */
public class DecoratedNode {
  public final OriginContext originCtx;
  private final Node self;
  /** The context the inherited equations are evaluated in. */
  private final DecoratedNode parent;
  private final Lazy[] inhs;
  /** The node that forwards to this one; it answers the inherited attributes not given here. */
  private final DecoratedNode forwardParent;
  /**
   * Each cache is keyed by attribute index, so an index must be used in only one of the two
   * attribute caches.
   */
  private final Map<Integer, Object> synthesizedValues = new HashMap<>();
  private final Map<Integer, Object> inheritedValues = new HashMap<>();
  private final Map<Integer, Object> localValues = new HashMap<>();
  private final Map<Integer, DecoratedNode> children = new HashMap<>();
  private DecoratedNode forward;

  public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final OriginContext originCtx) {
    this.self = self;
    this.parent = parent;
    this.inhs = inhs;
    this.forwardParent = forwardParent;
    this.originCtx = originCtx;
  }

  public Node getNode() {
    return self;
  }

  public DecoratedNode getForwardParent() {
    return forwardParent;
  }

  public Node undecorate() {
    return self.evalUndecorate(this);
  }

  public Object childAsIs(final int index) {
    return self.getChild(index);
  }

  public Object childAsIsLazy(final int index) {
    return self.getChildLazy(index);
  }

  /**
   * The child decorated with the production's inherited equations for it, or the child itself
   * when it already is decorated.
   */
  public DecoratedNode childDecorated(final int index) {
    DecoratedNode result = children.get(index);
    if (result == null) {
      final Object child = self.getChild(index);
      // A child that is already decorated is used as it stands, so the production's inherited
      // equations for it are not applied.
      result = child instanceof DecoratedNode ? (DecoratedNode) child
          : ((Node) child).decorate(this, self.getChildInheritedAttributes(index), self.getChildDecSite(index));
      children.put(index, result);
    }
    return result;
  }

  public Object childDecoratedLazy(final int index) {
    return new Thunk<Object>(() -> childDecorated(index));
  }

  public Object childDecoratedSynthesizedLazy(final int index, final int attribute) {
    return new Thunk<Object>(() -> childDecorated(index).synthesized(attribute));
  }

  public Object childUndecoratedLazy(final int index) {
    return new Thunk<Object>(() -> childDecorated(index).undecorate());
  }

  public Object inherited(final int attribute) {
    // containsKey is used rather than a null check, so a computed null is also kept and is not
    // computed again.
    if (inheritedValues.containsKey(attribute)) {
      return inheritedValues.get(attribute);
    }
    // An index at or past the end of inhs is treated as having no equation. An equation given here
    // is used first, then the forwarding node, and failing both the demand fails.
    final Lazy equation = inhs != null && attribute < inhs.length ? inhs[attribute] : null;
    final Object value;
    if (equation != null) {
      // Inherited equations belong to the parent, so they are evaluated in the parent's context
      // and not in this node's.
      value = Util.demand(equation.eval(parent));
    } else if (forwardParent != null) {
      value = forwardParent.inherited(attribute);
    } else {
      throw new SilverError("Inherited attribute " + self.getNameOfInhAttr(attribute) + " was not given to production " + self.getName() + ".");
    }
    inheritedValues.put(attribute, value);
    return value;
  }

  public Object contextInheritedLazy(final int attribute) {
    return new Thunk<Object>(() -> inherited(attribute));
  }

  public Object localAsIs(final int key) {
    if (localValues.containsKey(key)) {
      return localValues.get(key);
    }
    final Lazy equation = self.getLocal(key);
    if (equation == null) {
      throw new SilverError("Local " + self.getNameOfLocalAttr(key) + " has no equation in production " + self.getName() + ".");
    }
    // A local's equation is evaluated in this node's own context.
    final Object value = Util.demand(equation.eval(this));
    localValues.put(key, value);
    return value;
  }

  public Object localAsIsLazy(final int key) {
    return new Thunk<Object>(() -> localAsIs(key));
  }

  /**
   * The production's own equation, else the value of its forward.
   */
  public Object synthesized(final int attribute) {
    if (synthesizedValues.containsKey(attribute)) {
      return synthesizedValues.get(attribute);
    }
    // The production's own equation comes before the forward. For example, a forwarding production
    // with no equation for index 3 answers with the forward's value for index 3.
    final Lazy equation = self.getSynthesized(attribute);
    final Object value;
    if (equation != null) {
      value = Util.demand(equation.eval(this));
    } else if (self.hasForward()) {
      value = forward().synthesized(attribute);
    } else {
      throw new SilverError("Production " + self.getName() + " has no equation for synthesized attribute " + self.getNameOfSynAttr(attribute) + ".");
    }
    synthesizedValues.put(attribute, value);
    return value;
  }

  /**
   * The forward tree, decorated with the production's forward equations; it asks this node for
   * every other inherited attribute.
   */
  public DecoratedNode forward() {
    if (forward == null) {
      // This node is both the parent the forward's inherited equations are evaluated in and the
      // forwardParent the forward falls back on. The forward is built once and then reused.
      forward = new DecoratedNode(self.evalForward(this), this, self.getForwardInheritedAttributes(), this, null);
    }
    return forward;
  }
}
