/*
 * Property reference base that can stand for a synthetic Java property. A bit in the constructor
 * flags sets syntheticJava, and the final overrides branch on it. Such a reference returns itself
 * as its Kotlin property, reports unsupported on delegate lookup and prints a fallback text.
 * Otherwise property and delegate lookup defer to the superclass.
 */
package unnamed

public abstract class SyntheticPropertyReference : CallableReferenceBase, ReflectedProperty {
    private val syntheticJava: Boolean

    /**
     * Bit 0 of flags goes to the superclass as its boolean, and bit 1 (value 2) marks a synthetic
     * Java property; flags 3 sets both, and flags 2 sets only the synthetic one.
     */
    @Suppress("LeakingThis")
    public constructor(
        owner: Any?,
        ownerClass: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : super(owner, ownerClass, name, signature, (flags and 1) == 1) {
        // The synthetic flag decides whether the synthetic branches below are taken.
        syntheticJava = (flags and FLAGS_VALUE_IS_JAVA_SYNTHETIC_PROPERTY) == FLAGS_VALUE_IS_JAVA_SYNTHETIC_PROPERTY
    }

    /**
     * The no-argument form is never synthetic, so lookups always take the superclass path.
     */
    public constructor() : super() {
        syntheticJava = false
    }

    final override fun getKotlinProperty(): ReflectedCallable {
        if (syntheticJava) {
            return this
        }
        return super.getKotlinProperty()
    }

    /**
     * Synthetic references report the unsupported case through ReflectionErrors instead of looking
     * up a delegate.
     */
    final override fun getDelegateProperty(): ReflectedProperty? {
        if (!syntheticJava) {
            return super.getDelegateProperty() as ReflectedProperty
        }

        ReflectionErrors.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980")
        return null
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true

        // Two references match on owner, name, signature and bound receiver. hashCode uses only
        // the first three, which stays consistent because equal references share them.
        if (other is SyntheticPropertyReference) {
            return owner == other.owner &&
                    name == other.name &&
                    signature == other.signature &&
                    receiver == other.receiver
        }

        if (other is ReflectedProperty) {
            // Any other property is compared with getKotlinProperty(), which for a synthetic
            // reference is this object itself.
            return other == getKotlinProperty()
        }

        return false
    }

    final override fun hashCode(): Int {
        return ((owner.hashCode() * 31 + name.hashCode()) * 31) + signature.hashCode()
    }

    /**
     * Prints the resolved Kotlin property when it is a different object. A synthetic reference
     * resolves to itself and falls back to the plain text.
     */
    final override fun toString(): String {
        val n = getKotlinProperty()
        if (n !== this) {
            return n.toString()
        }

        return "property $name (Kotlin reflection is not available)"
    }

    private companion object {
        private const val FLAGS_VALUE_IS_JAVA_SYNTHETIC_PROPERTY = 2
    }
}
