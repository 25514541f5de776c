/*
 * Wraps a reflected wildcard type so that it can stand for its single bound. toBound tries the
 * lower bound first, then the upper bound unless that bound is Object. wrapBound picks the wrapper
 * by the bound's kind: primitive, array, wildcard or class.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class ReflectWildcardType(private val wildcardType: WildcardType) : AnnotatedReflectType() {
    private val annotations: Collection<Annotation> = emptyList()

    override fun javaType(): Type = wildcardType

    /**
     * Returns null for an unbounded wildcard. Java reports both `?` and `? extends Object` as
     * upper bound Object with no lower bound, so both checks fall through.
     */
    fun toBound(): AnnotatedReflectType? {
        val upperBounds = wildcardType.upperBounds
        val lowerBounds = wildcardType.lowerBounds
        if (upperBounds.size > 1 || lowerBounds.size > 1) {
            unsupported(wildcardType, "Wildcard types with many bounds are not yet supported: ")
        }

        if (lowerBounds.size == 1) {
            return wrapBound(lowerBounds.single())
        }

        if (upperBounds.size == 1) {
            val bound = upperBounds.single()
            // A plain Object upper bound is treated as no bound
            if (bound != Any::class.java) {
                return wrapBound(bound)
            }
        }

        return null
    }

    private fun wrapBound(type: Type): AnnotatedReflectType = when {
        type is Class<*> && type.isPrimitive -> ReflectPrimitiveType(type)
        type is Class<*> && type.isArray || type is GenericArrayType -> ReflectArrayType(type)
        type is WildcardType -> ReflectWildcardType(type)
        else -> ReflectClassType(type)
    }

    override fun getAnnotations(): Collection<Annotation> = annotations
}
