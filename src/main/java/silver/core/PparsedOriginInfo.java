package silver.core;

/**
 * Built by the parser from the text at a location (child 0).
 */
public final class PparsedOriginInfo extends NOriginInfo {
  public PparsedOriginInfo(final Object location) {
    // Child 0 is a location rather than a node, so origin-chain walks stop here.
    super(location);
  }

  @Override
  public String getName() {
    return "silver:core:parsedOriginInfo";
  }
}
