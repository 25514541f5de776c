/*
 * Describes an enum-kind serial type whose per-element descriptors are built lazily by
 * EnumElementDescriptors on first lookup. Equality checks kind, serial name and the set of element
 * names, so element order does not affect equals.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class GeneratedSerialDescriptor(serialName: String, elementsCount: Int) : PluginGeneratedSerialDescriptor(serialName, null as GeneratedSerializer<*>?, elementsCount) {

    override val kind = SerialKind.ENUM

    private val elementDescriptors: Array<SerialDescriptor> by lazy(EnumElementDescriptors(elementsCount, serialName, this))

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is SerialDescriptor && other.kind == SerialKind.ENUM && serialName == other.serialName && KeyCodeUtils.elementNameSet(this) == KeyCodeUtils.elementNameSet(other)

    override fun hashCode(): Int {
        var result = 1
        for (name in elementNames) {
            result = 31 * result + name.hashCode()
        }
        // The serial name's hash is mixed with a running hash of the names; e.g. names A then B
        // give 31*(31+hA)+hB for that part.
        return 31 * serialName.hashCode() + result
    }

    /**
     * Output looks like Color(RED, GREEN).
     */
    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}
