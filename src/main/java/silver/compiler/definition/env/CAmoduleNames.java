package silver.compiler.definition.env;

import common.CollectionAttribute;

/**
 * The moduleNames collection: lists of grammar names, appended.
 */
public final class CAmoduleNames extends CollectionAttribute {
  /**
   * The index is this attribute's slot, handed to CollectionAttribute.
   */
  public CAmoduleNames(final int index) {
    super(index);
  }
}
