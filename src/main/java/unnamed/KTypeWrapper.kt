/*
 * Delegates every KType property to the wrapped type and overrides only equality, hashing and
 * toString.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

// 包装 KType，按分类器对应的 Java 类判断相等
class KTypeWrapper(private val wrapped: KType) : KType {

    override val arguments: List<KTypeProjection>
        get() {
            return wrapped.arguments
        }

    override val classifier: KClassifier?
        get() {
            return wrapped.classifier
        }

    /**
     * Yields true only when other is a KTypeWrapper with an equal wrapped type and both
     * classifiers are KClasses; every other case, including non-class classifiers such as type
     * parameters, returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (wrapped != (other as? KTypeWrapper)?.wrapped) return false
        val classif = wrapped.classifier
        // 分类器为 KClass 时比较对应的 Java 类
        if (classif is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier != null && otherClassifier is KClass<*>) return classif.java == otherClassifier.java
        }
        return false
    }

    override val annotations: List<Annotation>
        get() {
            return wrapped.annotations
        }

    /**
     * Hashing the wrapped type stays consistent with equals, which already requires equal wrapped
     * types.
     */
    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override val isMarkedNullable: Boolean
    get() {
        return wrapped.isMarkedNullable
    }

    override fun toString(): String {
        return "KTypeWrapper: $wrapped"
    }
}
