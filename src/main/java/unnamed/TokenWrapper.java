/*
 * Equality and hashing delegate to the key from getKey, so instances of any two TokenWrapper
 * subclasses with equal keys compare equal.
 */
package unnamed;

public abstract class TokenWrapper {
    public abstract Token getKey();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenWrapper)) {
            return false;
        }
        return getKey().equals(((TokenWrapper) obj).getKey());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getKey().hashCode();
    }
}
