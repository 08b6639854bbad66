package silver.core;

import common.RTTIManager;

/**
 * Registers what reflection needs of this package.
 */
public final class Init {
  private Init() {}

  public static void init() {
    // Only loc is registered, so reflection can reify locations.
    RTTIManager.registerProdleton(Ploc.prodleton);
  }
}
