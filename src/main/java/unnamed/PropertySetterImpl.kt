/*
 * Describes a property setter by delegating most metadata to a shared descriptor, and adds a
 * setter annotation and a caller that are built lazily on first use.
 */
package unnamed

abstract class PropertySetterImpl : AccessorImpl(), PropertySetter {

    override val annotations: List<Annotation>
        get() = descriptor.annotations + setterAnnotation.value

    override val allAnnotations: List<Annotation>
        get() = descriptor.allAnnotations + setterAnnotation.value


    /**
     * For a property whose descriptor.info.name is "count", this yields "<set-count>".
     */
    override val name: String
        get() = "<set-" + descriptor.info.name + '>'

    override val returnType: TypeReference
        get() = descriptor.info.returnType

    /**
     * Equality and hashCode both depend only on descriptor, so any two setters of the same
     * descriptor are interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is PropertySetterImpl &&
                descriptor == other.descriptor

    override fun hashCode(): Int =
        descriptor.hashCode()

    override fun toString(): String =
        "setter of $descriptor"

    override val visibility: Visibility
        get() = descriptor.visibility

    /**
     * With PUBLICATION mode, racing threads may each run the factory, but every reader afterwards
     * sees the single value that was stored first.
     */
    private val setterAnnotation = lazy(LazyThreadSafetyMode.PUBLICATION) {
        createSetterAnnotation()
    }
    private val lazyCaller = lazy(LazyThreadSafetyMode.PUBLICATION) {
        createCaller()
    }
    override val caller: Caller<*>
        get() = lazyCaller.value
}
