/*
 * Serial descriptor for a primitive kind: it has no elements, so elementsCount is zero and every
 * per-element query throws through throwNoElements. Equality and hashing use both serialName and
 * kind, while toString shows only the name, so two descriptors with the same name but different
 * kinds print alike.
 */
package unnamed

class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind,
) : SerialDescriptor {
    /**
     * Shared failure path; returning Nothing lets each element accessor call it in place of a
     * result.
     */
    fun throwNoElements(): Nothing {
        throw IllegalStateException("Primitive descriptor $serialName does not have elements")
    }

    override val elementsCount: Int get() = 0

    override fun getElementIndex(name: String): Int {
        throwNoElements()
    }

    override fun getElementName(index: Int): String {
        throwNoElements()
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        throwNoElements()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        throwNoElements()
    }

    override fun isElementOptional(index: Int): Boolean {
        throwNoElements()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false
        if (serialName != other.serialName) return false
        if (kind != other.kind) return false
        return true
    }

    /**
     * Combines both equality fields, e.g. a kind hash of 2 and a name hash of 5 give 2 * 31 + 5 =
     * 67.
     */
    override fun hashCode(): Int {
        return kind.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }
}
