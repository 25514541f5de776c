/*
 * An immutable key/value attribute whose equality and hash depend on both strings, so instances
 * built from equal keys and values compare equal and hash alike. Key and value must be non-null,
 * because equals and hashCode call methods on them.
 */
package unnamed;

public final class CustomAttribute extends Attribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomAttribute) {
            // Only a CustomAttribute is cast, so comparing with a different Attribute
            // subclass returns false.
            CustomAttribute customAttribute = (CustomAttribute) ((Attribute) obj);
            return this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The key hash is mixed with 1000003 before the value hash is XOR-ed in, so swapping key
        // and value usually changes the hash. Overflow in the multiply wraps.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }
}
