package common;

/**
 * A value computed once, when it is first demanded.
 */
public final class Thunk<T> {
  public interface Evaluable<T> {
    T eval();
  }

  private Evaluable<T> body;
  private T value;

  public Thunk(final Evaluable<T> body) {
    this.body = body;
  }

  public T eval() {
    if (body != null) {
      // The body is cleared after one run, so its value is kept. A body that throws stays set and
      // runs again on the next demand.
      value = body.eval();
      body = null;
    }
    return value;
  }

  /**
   * The undecorated node of a decorated one, which may still be lazy.
   */
  public static Object transformUndecorate(final Object decorated, final OriginContext originCtx) {
    // Even forcing the decorated node waits until this thunk is demanded.
    return new Thunk<Object>(() -> ((DecoratedNode) Util.demand(decorated)).undecorate());
  }
}
