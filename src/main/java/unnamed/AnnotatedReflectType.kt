/*
 * Base for reflected types that carry annotations, where equality, hashing and the text form all
 * come from the wrapped Java type.
 */
package unnamed

import java.lang.reflect.Type

internal abstract class AnnotatedReflectType : AnnotationOwner {
    abstract fun javaType(): Type

    override fun findAnnotation(fqName: QualifiedName): ReflectAnnotation? {
        // Returns the first annotation whose class name matches fqName, or null when none match.
        return annotations.find { classIdOf(it.annotation.annotationClass.java).asFqName() == fqName }
    }

    // javaTypeが同じなら同じ型とみなす
    final override fun equals(other: Any?): Boolean = other is AnnotatedReflectType && javaType() == other.javaType()

    final override fun hashCode(): Int = javaType().hashCode()
    final override fun toString(): String = "${this::class.java.name}: ${javaType()}"
}
