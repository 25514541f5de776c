/*
 * Names an annotation class and compares by that name alone: two instances with equal
 * annotationClass are equal and share a hash code. It never reports any annotation, so
 * findAnnotation gives null and getAnnotations an empty list.
 */
package unnamed

class ClassAnnotation(
    val annotationClass: FqName
) : BaseCabinState(), AnnotationOwner {

    override fun findAnnotation(fqName: FqName): AnnotationEntry? {
        return null
    }

    override fun getAnnotations(): Collection<Any?> {
        return emptyList()
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassAnnotation && this.annotationClass == other.annotationClass
    }

    override fun hashCode(): Int {
        return this.annotationClass.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append(
            ClassAnnotation::class.java.name
        )
        stringBuilder.append(": ")
        stringBuilder.append(this.annotationClass)

        return stringBuilder.toString()
    }
}
