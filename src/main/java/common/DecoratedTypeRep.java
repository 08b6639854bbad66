package common;

/**
 * The decorated form of a nonterminal type.
 */
public final class DecoratedTypeRep extends TypeRep {
  final TypeRep nonterminal;

  public DecoratedTypeRep(final TypeRep nonterminal) {
    this.nonterminal = nonterminal;
  }

  @Override
  public String toString() {
    // The "Decorated " prefix means this never unifies with the bare nonterminal.
    return "Decorated " + nonterminal;
  }
}
