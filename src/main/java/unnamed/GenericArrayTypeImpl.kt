/*
 * Implements GenericArrayType over one component type, so an array type built at runtime can
 * compare, hash and print like a reflected one.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    private val componentType: Type,
) : GenericArrayType, Type {

    /**
     * Only component types are compared, so any GenericArrayType with an equal component is equal,
     * whatever its class.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is GenericArrayType) {
            val genericComponentType = other.genericComponentType
            if (componentType == genericComponentType) {
                return true
            }
        }
        return false
    }

    public override fun getGenericComponentType(): Type {
        return componentType
    }

    public override fun getTypeName(): String {
        return BaseKeyValue.typeToString(componentType) + "[]"
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }
}
