/*
 * Holds a method's return type, parameters, type parameters and errors, and compares by value. Its
 * hashCode, equals and toString act as if receiverType were null and hasStableParameterNames were
 * false.
 */
package unnamed

class MethodSignatureData(
        val returnType: AbstractTypeWrapper,
        val valueParameters: List<ValueParameterData>,
        val typeParameters: ArrayList<TypeParameterData>,
        val errors: List<String>
) {
    /**
     * The two fixed fields still take their 31× steps, so two objects with equal lists and return
     * types get equal hashes.
     */
    override fun hashCode(): Int {
        var result = returnType.hashCode()
        // receiverType is always null and adds 0
        result = 31 * result
        result = 31 * result + valueParameters.hashCode()
        result = 31 * result + typeParameters.hashCode()
        // hasStableParameterNames is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + errors.hashCode()
        return result
    }

    /**
     * Compares only the four stored fields, because the two fixed ones always match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignatureData) return false
        if (returnType != other.returnType) return false
        if (valueParameters != other.valueParameters) return false
        if (typeParameters != other.typeParameters) return false
        if (errors != other.errors) return false

        return true
    }

    override fun toString(): String {
        return "MethodSignatureData(returnType=$returnType, receiverType=null, valueParameters=$valueParameters, typeParameters=$typeParameters, hasStableParameterNames=false, errors=$errors)"
    }
}
