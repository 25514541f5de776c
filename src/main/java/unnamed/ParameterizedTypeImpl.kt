/*
 * Hand-built implementation of java.lang.reflect.ParameterizedType that describes a generic type
 * from a raw class, an optional owner type and a list of type arguments. The arguments are copied
 * into an array at construction, so later changes to the passed list do not affect this instance.
 * Equality, hashing and the type name all read that array.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArgumentList: ArrayList<Type>
) : ParameterizedType, Type {

    private val typeArguments = typeArgumentList.toTypedArray()

    /**
     * Matches any ParameterizedType, not only this class, and compares the raw type, the owner and
     * the arguments element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ParameterizedType) return false
        return rawType == other.rawType &&
               ownerType == other.ownerType &&
               typeArguments.contentEquals(other.actualTypeArguments)
    }

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    /**
     * With an owner, the name is the owner's string, a dollar sign and the raw class's simple
     * name; without one, it is the raw type's string. Arguments are joined with ", " inside angle
     * brackets, and nothing is appended when there are none.
     */
    override fun getTypeName(): String {
        val sb = StringBuilder()
        if (ownerType != null) {
            sb.append(typeToString(ownerType))
            sb.append("$")
            sb.append(rawType.simpleName)
        } else {
            sb.append(typeToString(rawType))
        }
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(
                sb, ", ", "<", ">",
                truncated = "...",
                transform = ::typeToString
            )
        }
        return sb.toString()
    }

    /**
     * XORs the hashes of the raw type, the owner (0 when null) and the array contents;
     * Arrays.hashCode agrees with the contentEquals used in equals.
     */
    override fun hashCode(): Int {
        return (rawType.hashCode() xor (ownerType?.hashCode() ?: 0)) xor
               Arrays.hashCode(typeArguments)
    }

    override fun toString(): String {
        return typeName
    }
}
