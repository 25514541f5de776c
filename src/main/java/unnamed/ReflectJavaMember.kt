/*
 * Wraps a java.lang.reflect Member and derives from it annotations, a name, a visibility and a
 * list of value parameters. Equality and hashing use the member alone. Annotations are read from
 * declaredAnnotations after casting the member to AnnotatedElement, and that cast throws
 * ClassCastException for any Member that is not one.
 */
package unnamed

import java.lang.annotation.Annotation
import java.lang.reflect.AnnotatedElement
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

abstract class ReflectJavaMember : qwc(), zm7, kn7 {
    abstract val member: Member

    final override val annotations: Collection<cwc>
        get() = (member as AnnotatedElement).declaredAnnotations?.let { bm8.l(it) } ?: emptyList()

    final override fun findAnnotation(fqName: FqName) =
        (member as AnnotatedElement).declaredAnnotations?.let { bm8.k(it, fqName) }

    /**
     * A member with a null name gives kre.a instead of a value built by lr9.e.
     */
    val c: lr9
        get() {
            val memberName = member.name ?: return kre.a
            return lr9.e(memberName)
        }

    /**
     * Public and private map directly; protected splits on the static flag; every other case,
     * package-private included, falls to zo7.d.
     */
    val visibility: nd
        get() = with(member.modifiers) {
            when {
                Modifier.isPublic(this) -> keg.d
                Modifier.isPrivate(this) -> heg.d
                Modifier.isProtected(this) ->
                    if (Modifier.isStatic(this)) bp7.d else ap7.d
                else -> zo7.d
            }
        }

    fun getValueParameters(
        paramTypes: Array<Type>,
        paramAnnotations: Array<Array<Annotation>>,
        isVararg: Boolean,
    ): List<bxc>? {
        val paramTypesSize = paramTypes.size
        val paramRefTypes = ArrayList<zwc>(paramTypesSize)
        for (paramType in paramTypes) {
            paramRefTypes.add(
                when {
                    paramType is Class<*> && paramType.isPrimitive -> xwc(paramType)
                    // && binds tighter than ||, so this matches any GenericArrayType, or a Class
                    // that is an array.
                    paramType is GenericArrayType || paramType is Class<*> && paramType.isArray -> gwc(paramType)
                    paramType is WildcardType -> cxc(paramType)
                    else -> owc(paramType)
                }
            )
        }
        val paramNames = cy6.d.P0(member)
        // Names are aligned to the end of the name list. With 3 names and 2 types the start is 1,
        // so parameter 0 takes name 1. With 1 name and 2 types the start is -1, and getOrNull(-1)
        // fails at once.
        val namesSubListStart = paramNames?.size?.minus(paramTypesSize) ?: 0
        return paramRefTypes.mapIndexed { index, type ->
            val paramName: String? = if (paramNames != null) {
                paramNames.getOrNull(index + namesSubListStart)
                    ?: run {
                        // A missing name is reported and no parameter list is produced
                        pb5.l(
                            c,
                            type,
                            index,
                            this,
                            namesSubListStart
                        )
                        // This returns from getValueParameters itself, not just from the lambda,
                        // so a single missing name makes the whole result null.
                        return null
                    }
            } else null
            // Only the last parameter is flagged as vararg, and only when isVararg is true.
            bxc(
                type,
                paramAnnotations[index],
                paramName,
                isVararg && index == paramTypesSize - 1
            )
        }
    }

    /**
     * Two wrappers of different subclasses over the same member compare equal, and hashCode
     * matches because it also uses only the member.
     */
    final override fun equals(other: Any?): Boolean = other is ReflectJavaMember && member == other.member

    final override fun hashCode(): Int = member.hashCode()

    final override fun toString(): String = "${javaClass.name}: $member"
}
