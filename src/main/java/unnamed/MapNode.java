/*
 * Immutable key-value pair used as a Map.Entry, with mutable prev and next references to other
 * nodes. Equality and hash depend only on key and value, never on the links.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public MapNode prev;
    public MapNode next;
    public final Object key;
    public final Object value;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof MapNode) {
            MapNode node = (MapNode) other;
            // Only another MapNode can compare equal, and two nodes with equal key and value match
            // even when their links differ.
            return this.key.equals(node.key) && this.value.equals(node.value);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // This is the XOR of the key and value hashes, as Map.Entry specifies; for example, hashes
        // 6 and 3 give 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
