/*
 * Wraps a reflected property as its getter. Metadata and invoke forward to the property, while the
 * caller is built by a CallerInitializer. Equality and hashing depend only on the wrapped
 * property.
 */
package unnamed

import kotlin.reflect.KParameter

class PropertyGetter2(override val property: ReflectProperty0) :
    ReflectCallableBase(), GetterAccessor<Any?>, GetterCallable<Any?> {

    // The caller is created lazily on first access.
    private val lazyDelegate = LazyFactory2.create(LazyMode.PUBLICATION, CallerInitializer(3, this))

    override val getter: ReflectProperty<Any?> get() = property

    override val annotations: List<Annotation> get() = property.annotations
    override val parameters: List<KParameter> get() = property.parameters
    override val returnType: ReflectType get() = property.returnType

    /**
     * Reads the property value directly, not through caller.
     */
    override fun invoke(): Any? = property.get()
    /**
     * For a property named size this yields <get-size>.
     */
    override val name: String get() = "<get-${property.name}>"

    /**
     * The lazily created value is cast unchecked to ReflectCaller.
     */
    override val caller: ReflectCaller<*>
        get() = lazyDelegate.value as ReflectCaller<*>

    override fun equals(other: Any?) = other is PropertyGetter2 && property == other.property
    override fun hashCode() = property.hashCode()
    override fun toString() = "getter of $property"
}
