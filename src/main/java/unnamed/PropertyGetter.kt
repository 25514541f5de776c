/*
 * Exposes a property's getter as a TypeDescriptor by delegating to property().
 */
package unnamed

/**
 * Return type, parameters, visibility, equality and hash are all taken from property(). The name
 * wraps the property name, so a property foo yields <get-foo>. The caller is created lazily
 * through LazyValues.create in PUBLICATION mode and then reused by later reads.
 */
abstract class PropertyGetter() : AccessorBase(), TypeDescriptor {
    private val callerHolder: ValueHolder6<CallHandler> = LazyValues.create(
        ThreadSafetyMode.PUBLICATION,
        SwitchCallable(15, this)
    )

    final override val returnType: TypeReference
        get() = property().descriptor.returnType

    final override val valueParameters: List<Nothing?>
        get() = property().getValueParameters()

    final override fun equals(other: Any?): Boolean =
        other is PropertyGetter && property() == other.property()

    final override val typeParameters: List<Nothing?>
        get() = property().getTypeParameters()

    final override val name: String
        get() = HashUtils.appendAndClose(
            StringBuilder("<get-"),
            property().descriptor.name,
            '>',
        )

    final override fun hashCode(): Int =
        property().hashCode()

    final override val visibility: VisibilityKind
        get() = property().getVisibility()

    final override val caller: CallHandler
        get() = callerHolder.getValue()

    final override fun toString(): String =
        "getter of ${property()}"
}
