package common;

/**
 * A value that can be decorated with inherited attributes.
 */
public interface Decorable {
  /**
   * parent is the context the inhs equations run in; decSite may be null.
   */
  DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite);
}
