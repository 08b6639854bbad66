package silver.langutil;

import common.CollectionAttribute;

/**
 * The errors collection: lists of Messages, appended.
 */
public final class CAerrors extends CollectionAttribute {
  public CAerrors(final int index) {
    // Each instance is identified by the index it is given.
    super(index);
  }
}
