/*
 * Map.Entry that is ordered by its key alone and keeps a back-reference to its owning EntryOwner.
 * Changing the value through setValue first calls unregister on that owner.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Comparable, Map.Entry {
    public final EntryOwner owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(EntryOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object o) {
        ComparableEntry other = (ComparableEntry) o;
        return this.key.compareTo(other.key);
    }

    @Override  // java.util.Map.Entry
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        boolean z2 = this.key == null ? other.getKey() == null : this.key.equals(other.getKey());
        if(z2) {
            z2 = this.value == null ? other.getValue() == null : this.value.equals(other.getValue());
        }
        return z2;
    }

    @Override  // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override  // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override  // java.util.Map.Entry
    public final int hashCode() {
        // The key hash XOR the value hash, where null counts as 0, as the Map.Entry contract
        // requires. For example, when both hashes are 5 the result is 0.
        int i = this.key == null ? 0 : this.key.hashCode();
        if(this.value != null) {
            return i ^ this.value.hashCode();
        }
        return i;
    }

    @Override  // java.util.Map.Entry
    public final Object setValue(Object v) {
        // unregister is called on the owner before the old value is replaced, even when the new
        // value equals the old one.
        this.owner.unregister();
        Object oldValue = this.value;
        this.value = v;
        return oldValue;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.key);
        String str2 = String.valueOf(this.value);
        int iLength = str2.length();
        // Sizes the builder to the exact output length. For example, key "a" and value 1 give
        // "a=1", of length 3.
        return StringConcat.append(new StringBuilder(iLength + 1 + str.length()), str, "=", str2);
    }
}
