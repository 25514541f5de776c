/*
 * Adapts a reflected type variable to annotation lookup. It answers from the declared annotations
 * when the variable is an AnnotatedElement, and otherwise returns null or an empty collection.
 * Equality and hash delegate to the wrapped variable, so two wrappers of the same variable compare
 * equal and hash alike.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class TypeVariableImpl(val typeVariable: TypeVariable<*>) : BaseCabinState(), AnnotationOwner, TypeParameterElement {
    override fun findAnnotation(name: QualifiedName): ReflectAnnotation? {
        val declaredAnnotations = (typeVariable as? AnnotatedElement)?.declaredAnnotations ?: return null
        return OrderCardUtils.findAnnotation(declaredAnnotations, name)
    }

    override fun equals(other: Any?): Boolean {
        return (other is TypeVariableImpl) && typeVariable == other.typeVariable
    }

    override val annotations: Collection<*>
        get() = ((typeVariable as? AnnotatedElement)?.declaredAnnotations?.let { declaredAnnotations ->
            OrderCardUtils.wrapAnnotations(declaredAnnotations)
        } ?: EmptyCollections.EMPTY) as Collection<*>

    override fun hashCode(): Int {
        return typeVariable.hashCode()
    }

    override fun toString(): String {
        return TypeVariableImpl::class.java.name + ": " + typeVariable
    }
}
