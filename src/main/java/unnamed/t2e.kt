/*
 * Descriptor decorator that delegates everything to the wrapped descriptor except nullability,
 * serial name and string form, and treats wrappers as equal when their wrapped descriptors are
 * equal.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.cachedSerialNames

// Wraps a descriptor so that it reports itself as nullable; the serial name gets a trailing "?"
@OptIn(ExperimentalSerializationApi::class)
internal class t2e(private val a: SerialDescriptor) : SerialDescriptor by a, CachedNames {
    override val isNullable: Boolean
        get() = true
    override val serialName: String = "${a.serialName}?"
    /**
     * Serial names come from the wrapped descriptor's cached set and are exposed through
     * CachedNames.
     */
    override val serialNames: Set<String> = a.cachedSerialNames()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is t2e) return false
        // Equality compares only the wrapped descriptors, which matches hashCode.
        return a == other.a
    }

    override fun hashCode(): Int {
        // Multiplying by 31 makes a wrapper generally hash differently from the descriptor it
        // wraps.
        return a.hashCode() * 31
    }

    override fun toString(): String = "$a?"
}
