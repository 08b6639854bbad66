package silver.core;

/**
 * Two values: fst (child 0) and snd (child 1).
 */
public final class Ppair extends NPair {
  public Ppair(final Object fst, final Object snd) {
    // fst is child 0 and snd is child 1.
    super(fst, snd);
  }

  @Override
  public String getName() {
    return "silver:core:pair";
  }
}
