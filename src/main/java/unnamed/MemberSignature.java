/*
 * Wraps a signature string as a value object whose equality, hash and text form all come from that
 * string alone.
 */
package unnamed;

public final class MemberSignature {

    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires a non-null signature; otherwise equals against another MemberSignature, and
        // hashCode, throw NullPointerException.
        return this == other || ((other instanceof MemberSignature) && this.signature.equals(((MemberSignature) other).signature));
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + this.signature + ')';
    }
}
