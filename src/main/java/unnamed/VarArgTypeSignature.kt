/*
 * A one-element serial descriptor marked as varargs; equality needs the same type with matching
 * a(), type parameter descriptors, e() and, for each index, matching h(i).a() and h(i).s().
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@OptIn(ExperimentalSerializationApi::class)
class VarArgTypeSignature(name: String, generator: SingleChildSerializer)
    : PluginGeneratedSerialDescriptor(name, generator, 1) {

    /**
     * Always true, and the class is final, so the isVarArgs check in equals passes for any other
     * instance.
     */
    override val isVarArgs: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VarArgTypeSignature) return false
        if (a() != other.a()) return false
        if (!other.isVarArgs || !typeParameterDescriptors.value.contentEquals(other.typeParameterDescriptors.value)) return false
        if (e() != other.e()) return false
        for (i in 0 until e()) {
            if (h(i).a() != other.h(i).a() ||
                h(i).s() != other.h(i).s()) return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result

        return result
    }
}
