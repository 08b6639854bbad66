package common;

/**
 * The body of a pattern match, run against a scrutinee in a context.
 */
public interface PatternLazy<S, R> {
  /**
   * The scrutinee is passed apart from the context it is matched in.
   */
  R eval(DecoratedNode context, S scrutinee);
}
