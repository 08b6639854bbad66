package common;

import java.util.stream.IntStream;

/**
 * Turns a production into a dispatch target: invoked with extra arguments, it gives the factory
 * that takes the dispatch's own arguments and calls the production with them, then the extras.
 */
public final class DispatchNodeFactory<T> extends NodeFactory<NodeFactory<T>> {
  private final NodeFactory<T> prod;
  private final int dispatchArity;

  public DispatchNodeFactory(final NodeFactory<T> prod, final int dispatchArity) {
    this.prod = prod;
    this.dispatchArity = dispatchArity;
  }

  @Override
  public NodeFactory<T> invoke(final OriginContext originCtx, final Object[] extras, final Object[] namedArgs) {
    // The extras fill the positions after the dispatch's own. With dispatchArity 2 and two extras,
    // positions 2 and 3 are fixed, and the result takes positions 0 and 1.
    return prod.invokePartial(IntStream.range(dispatchArity, dispatchArity + extras.length).toArray(), extras);
  }
}
