/*
 * A value key pairing a type parameter with type attributes, equal only when both parts are equal.
 */
package unnamed

data class DataToEraseUpperBound(val typeParameter: TypeParameterDescriptor, val typeAttr: TypeAttributes) {

    override fun equals(other: Any?): Boolean {
        if (other !is DataToEraseUpperBound) return false
        return other.typeParameter == typeParameter && other.typeAttr == typeAttr
    }

    override fun hashCode(): Int {
        var result = typeParameter.hashCode()
        // The result is 32 times the first hash plus the second, so hashes 1 and 2 give 34.
        result += 31 * result + typeAttr.hashCode()
        return result
    }
}
