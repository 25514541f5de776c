package unnamed

/**
 * A [KClassProvider] that is backed by a [java.lang.Class] instance.
 */
class JavaClassReference(
    override val javaClass: Class<*>
) : KClassProvider {
    /**
     * Two references are equal exactly when they wrap the same Class, and hashCode matches that
     * rule.
     */
    override fun equals(other: Any?): Boolean = other is JavaClassReference && javaClass == other.javaClass
    override fun hashCode(): Int = javaClass.hashCode()
    override fun toString() = "$javaClass (Kotlin reflection is not available)"
}
