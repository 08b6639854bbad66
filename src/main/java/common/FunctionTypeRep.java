package common;

/**
 * The function type constructor with so many positional and these named parameters.
 */
public final class FunctionTypeRep extends TypeRep {
  private final int params;
  private final String[] namedParams;

  public FunctionTypeRep(final int params, final String[] namedParams) {
    this.params = params;
    this.namedParams = namedParams;
  }

  @Override
  public String toString() {
    // Two positional parameters with named x and y print as Function(2;x,y). unify compares this
    // text, so the order of the named parameters matters.
    return "Function(" + params + ";" + String.join(",", namedParams) + ")";
  }
}
