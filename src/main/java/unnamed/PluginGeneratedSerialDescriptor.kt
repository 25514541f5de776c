/*
 * Serial descriptor whose elements are filled in one at a time by addElement. Element names,
 * optional flags and annotations live in arrays sized by elementsCount. The name-to-index map is
 * published only once the last element is added. Child and type-parameter descriptors come lazily
 * from the generated serializer. Equality and the hash depend on those descriptors rather than on
 * element names.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal open class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>?,
    override val elementsCount: Int
) : SerialDescriptor, ElementSource2 {
    private val elementNameArray = Array(elementsCount) { "[UNINITIALIZED]" }

    private val elementAnnotations = arrayOfNulls<MutableList<Annotation>>(elementsCount)
    private val elementOptional = BooleanArray(elementsCount)
    private var classAnnotations: MutableList<Annotation>? = null
    /**
     * Stays empty until the final addElement call, so getElementIndex returns -3 for every name
     * before then.
     */
    private var indices: Map<String, Int> = emptyMap()
    /**
     * Starts at -1 because addElement increments before writing, so the first element lands at
     * index 0.
     */
    private var currentIndex: Int = -1
    /**
     * With PUBLICATION, several threads may compute this at once, and the first result stored is
     * kept. Without a generated serializer the array is empty, so getElementDescriptor fails for
     * any index.
     */
    private val childSerializers: Array<KSerializer<*>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        generatedSerializer?.childSerializers() ?: emptyArray()
    }
    private val typeParameterDescriptors: Array<SerialDescriptor> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }?.toTypedArray()
            ?: emptyArray()
    }
    override val elementNames: Set<String>
        get() = indices.keys

    private val hashCodeValue: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
        hashCodeImpl(typeParameterDescriptors)
    }

    override val kind: SerialKind
        get() = SingletonKind.ALPHA

    override val annotations: List<Annotation>
        get() = classAnnotations ?: emptyList()

    override fun getElementIndex(name: String): Int {
        return indices[name] ?: -3
    }

    override fun getElementName(index: Int): String = elementNameArray[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = childSerializers[index].descriptor

    override fun isElementOptional(index: Int) = elementOptional[index]

    override fun hashCode(): Int = hashCodeValue


    /**
     * Element names and optional flags are not compared. Two descriptors are equal when their
     * serial names, type parameters, element counts, and each element descriptor's serial name and
     * kind all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        if (this.serialName != other.serialName) return false
        if (other !is PluginGeneratedSerialDescriptor) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (this.getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (this.getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    /**
     * It must be called in order, exactly elementsCount times. An extra call writes past the
     * arrays, and if two elements share a name, the map keeps the later index.
     */
    fun addElement(name: String, isOptional: Boolean) {
        currentIndex++
        elementNameArray[currentIndex] = name
        elementOptional[currentIndex] = isOptional
        elementAnnotations[currentIndex] = null
        if (currentIndex == elementsCount - 1) {
            val map = HashMap<String, Int>()
            for (i in elementNameArray.indices) {
                map[elementNameArray[i]] = i
            }
            indices = map
        }
    }

    fun addAnnotation(annotation: Annotation) {
        (classAnnotations ?: ArrayList<Annotation>(1).also { classAnnotations = it }).add(annotation)
    }

    override fun toString(): String {
        return descriptorToString(this)
    }
}
