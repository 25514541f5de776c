/*
 * Collects three flags and builds an nl0 from them. The a method rejects the case where either
 * secondary flag is set while the primary flag is false, sending a message to rqf.t and returning
 * null.
 */
package unnamed;

public final class ml0 {
  public boolean a;

  public boolean b;

  public boolean c;

  public ml0() {
  }

  public ml0(boolean primaryFormatSupported, boolean secondaryOffloadSupported,
      boolean secondaryOffloadEnabled) {
    this.a = primaryFormatSupported;
    this.b = secondaryOffloadSupported;
    this.c = secondaryOffloadEnabled;
  }

  public nl0 a() {
    // For example, a=false, b=true, c=false gives null, while a=true with any b and c builds the
    // object.
    if (!a && (b || c)) {
      rqf.t("Secondary offload attribute fields are true but " +
          "primary isFormatSupported is false");
      return null;
    }
    else {
      return new nl0(this);
    }
  }
}
