package common;

/**
 * The run-time representation of a type. The types represented here hold no type variables, so
 * two of them unify exactly when they are the same type.
 */
public abstract class TypeRep {
  public static boolean unify(final TypeRep first, final TypeRep second) {
    // Printed forms are compared, so each type must print distinctly.
    return first.toString().equals(second.toString());
  }
}
