/*
 * Answers calls on a dynamic proxy that acts as an annotation of annotationClass, dispatching on
 * the method name alone. toString and hashCode come from lazily computed values, annotationType
 * returns the class, and equals compares member by member with another annotation. Any other name
 * is read from values, which holds this proxy's member results; a name missing there raises
 * ValidationError.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AnnotationProxyHandler(
    val annotationClass: Class<*>,
    val values: Map<String, Any?>,
    val toStringLazy: LazyValue,
    val hashCodeLazy: LazyValue,
    val memberMethods: List<Method>
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? =
        when (method.name) {
            "toString" -> toStringLazy.value as String
            "hashCode" -> (hashCodeLazy.value as Number).toInt()
            "annotationType" -> annotationClass
            else -> if (method.name == "equals" && args?.size == 1) {
                // Equal only when the other object is an annotation of the same type and every
                // member method returns a matching value; array members compare by contents, so
                // two separate IntArray objects holding 1, 2 match.
                args[0] is Annotation && (args[0] as Annotation).annotationType() == annotationClass &&
                    memberMethods.all {
                        val first = values[it.name]
                        val second = it.invoke(args[0])
                        when (first) {
                            is BooleanArray -> first.contentEquals(second as BooleanArray)
                            is CharArray -> first.contentEquals(second as CharArray)
                            is ByteArray -> first.contentEquals(second as ByteArray)
                            is ShortArray -> first.contentEquals(second as ShortArray)
                            is IntArray -> first.contentEquals(second as IntArray)
                            is FloatArray -> first.contentEquals(second as FloatArray)
                            is LongArray -> first.contentEquals(second as LongArray)
                            is DoubleArray -> first.contentEquals(second as DoubleArray)
                            is Array<*> -> (first as Array<Any?>).contentEquals(second as Array<Any?>)
                            else -> first == second
                        }
                    }
            } else if (values.containsKey(method.name)) {
                // containsKey is checked, not the value, so a member stored as null returns null
                // instead of failing.
                values[method.name]
            } else {
                throw ValidationError("Method is not supported: $method (args: ${args?.contentToString() ?: "[]"})")
            }
        }
}
