/*
 * CharMatcher that matches no character: matches returns false for every input, and toString
 * returns the given description.
 */
package unnamed;

public final class NoneMatcher extends CharMatcherBase {
  public static final NoneMatcher NONE = new NoneMatcher("CharMatcher.none()");
  public final String description;

  public NoneMatcher(String description) {
    this.description = description;
  }

  @Override
  public final boolean matches(char ch) {
    return false;
  }

  @Override
  public final String toString() {
    return description;
  }
}
