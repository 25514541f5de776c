/*
 * Holds preference keys mapped to values, with a read-only flag kept in a ValueHolder; setValue
 * throws once that flag is true. Sets are stored as unmodifiable copies and byte arrays as copies.
 * toMap returns an unmodifiable copy with the byte arrays copied again, so callers never reach the
 * stored arrays. equals and hashCode compare byte arrays by content and all other values by
 * equals.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class Preferences {
    /**
     * Insertion-ordered, so toString lists entries in the order their keys were first set.
     */
    val preferences: LinkedHashMap<NamedString, Any?>
    val lock: ValueHolder

    constructor(preferences: LinkedHashMap<NamedString, Any?>, readOnly: Boolean) {
        this.preferences = preferences
        this.lock = ValueHolder(readOnly)
    }

    constructor(readOnly: Boolean) : this(LinkedHashMap(), readOnly)

    fun toMap(): Map<NamedString, Any?> {
        val copy = mutableMapOf<NamedString, Any?>()
        for ((key, value) in preferences) {
            copy[key] = if (value is ByteArray) value.copyOf() as Any? else value
        }
        return Collections.unmodifiableMap(copy)
    }

    fun checkMutable() {
        // lock.value must be an AtomicBoolean; any other type throws ClassCastException.
        if ((lock.value as AtomicBoolean).get()) {
            throw IllegalStateException("Do mutate preferences once returned to DataStore.")
        }
    }

    operator fun set(key: NamedString, value: Any?) {
        setValue(key, value)
    }

    fun setValue(key: NamedString, value: Any?) {
        checkMutable()
        when (value) {
            // Null removes the key instead of storing null.
            null -> {
                checkMutable()
                preferences.remove(key)
            }
            is Set<*> -> {
                preferences[key] = Collections.unmodifiableSet(value.toSet())
            }
            is ByteArray -> {
                preferences[key] = value.copyOf()
            }
            else -> {
                preferences[key] = value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Preferences) return false
        val otherMap = other.preferences
        val thisMap = preferences
        if (otherMap === thisMap) return true
        if (otherMap.size != thisMap.size) return false
        if (otherMap.isEmpty()) return true

        for ((key, otherValue) in otherMap) {
            val thisValue = thisMap[key] ?: return false
            if (otherValue is ByteArray) {
                if (thisValue !is ByteArray || !otherValue.contentEquals(thisValue)) return false
            } else if (otherValue != thisValue) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        for ((_, value) in preferences) {
            // The hash is a plain sum of value hashes, so entry order doesn't affect it and keys
            // are not included.
            result += if (value is ByteArray) value.contentHashCode() else value.hashCode()
        }
        return result
    }

    override fun toString(): String {
        return preferences.entries.joinToString(
            separator = ",\n", prefix = "{\n", postfix = "\n}",
            transform = EntryFormatters.entry,
        )
    }
}
