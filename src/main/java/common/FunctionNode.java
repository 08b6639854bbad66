package common;

/**
 * The base of a function: its arguments are its children, its locals are computed on the
 * decorated node that one call makes.
 */
public abstract class FunctionNode extends Node {
  protected FunctionNode() {
    // The base holds no origin and no children, so getNumberOfChildren is 0 unless overridden.
    super(null, false);
  }

  public final DecoratedNode decorate(final OriginContext originCtx) {
    // Each call makes a fresh node with no parent, inherited attributes or forward, so locals are
    // never shared between calls.
    return new DecoratedNode(this, null, null, null, originCtx);
  }
}
