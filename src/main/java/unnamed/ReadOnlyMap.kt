/*
 * Abstract read-only Map whose subclass supplies only the entries set. Size, lookups,
 * containsValue, equals, hashCode and toString all derive from entries by linear scans. Key and
 * value views are built on first use and cached in volatile fields.
 */
package unnamed

abstract class ReadOnlyMap<K, V> : Map<K, V> {
    @Volatile
    private var keySetCache: Set<K>? = null

    @Volatile
    private var valuesCache: Collection<V>? = null

    override val size: Int
        get() = entries.size
    abstract override val entries: Set<Map.Entry<K, V>>

    /**
     * Two threads may each build a view at the same moment; the later write wins, and both views
     * read the same map.
     */
    override val values: Collection<V>
        get() = valuesCache ?: ValuesView(0, this).also { v->
            valuesCache = v
        }
    override val keys: Set<K>
        get() = keySetCache ?: KeySetView(this).also {
            keySetCache = it
        }

    override fun containsKey(key: K): Boolean {
        return findEntry(key) != null
    }

    override fun containsValue(value: V): Boolean {
        val entriesValue = entries
        return if (entriesValue.isEmpty()) {
            false
        } else {
            entriesValue.any { it.value == value }
        }
    }

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun get(key: K): V? {
        return findEntry(key)?.value
    }

    /**
     * Scans entries in order, so each lookup costs time linear in the map's size.
     */
    fun findEntry(key: K): Map.Entry<K, V>? {
        return entries.find {
            it.key == key
        }
    }

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        return other.entries.all { entry ->
            if (entry == null) return@all false
            val key = entry.key as K
            val value = entry.value
            val ourValue = get(key)
            // The containsKey check separates a missing key from a key mapped to null, for example
            // other = {k=null} when this map lacks k.
            value == ourValue && (ourValue != null || containsKey(key))
        }
    }

    final override fun hashCode(): Int {
        // Uses the entries set's hash, matching what Map's contract expects of hashCode.
        return entries.hashCode()
    }

    final override fun toString(): String {
        // A map that contains itself is printed as "(this Map)" to avoid endless recursion.
        return entries.joinToString(", ", "{", "}") { entry ->
            val keyText = if (entry.key === this) "(this Map)" else entry.key.toString()
            val valueText = if (entry.value === this) "(this Map)" else entry.value.toString()
            "$keyText=$valueText"
        }
    }
}
