/*
 * Stands in for a reflected type built on first access, passing its properties, equality, hash and
 * text on to that result.
 */
package unnamed

internal abstract class LazyDelegatedType(initializer: () -> ReflectedType) : ReflectedType {
    /**
     * PUBLICATION lets racing threads each run the initializer, but all then read the first stored
     * result.
     */
    val delegate: ReflectedType by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

    override val arguments: List<*>
        get() = delegate.arguments
    override val annotations: List<Annotation>
        get() = delegate.annotations
    override val classifier: TypeClassifier
        get() = delegate.classifier

    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
