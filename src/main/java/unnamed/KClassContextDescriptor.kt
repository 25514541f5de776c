/*
 * Wraps another class descriptor and tags it with a class reference, forwarding every element
 * query to the wrapped descriptor. The tag changes only the serial name, equality and hash.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class KClassContextDescriptor(val original: ClassDescriptor, val kClass: ClassReference) : SerialDescriptor {

    /**
     * For an original named Foo and a class named Bar, the serial name is Foo<Bar>.
     */
    override val serialName: String = original.serialName + '<' + kClass.name() + '>'
    override val annotations: List<Annotation> get() = original.annotations
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    /**
     * Each element lookup indexes the original's matching list, so valid indexes are the same as
     * for the original.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = original.elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.elementDescriptors[index]
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementName(index: Int): String = original.elementNames[index]
    override fun isElementOptional(index: Int): Boolean = original.elementOptionality[index]

    /**
     * Two instances are equal only when both the original and kClass match. Since serialName is
     * derived from those two, equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val ly = other as? KClassContextDescriptor ?: return false
        return original == ly.original && kClass == ly.kClass
    }

    override fun hashCode(): Int {
        return serialName.hashCode() + kClass.hashCode() * 31
    }

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
