/*
 * Chains two InputFilter2 instances: builder and state calls go to first and then to second. The
 * combined value joins both results, and equality and hashing cover both parts and that combined
 * value.
 */
package unnamed

class ChainedTransformSpec(
    val first: InputFilter2,
    val second: InputFilter2,
) : InputFilter2 {
    override fun applyToBuilder(builder: ResultHandler) {
        first.applyToBuilder(builder)
        second.applyToBuilder(builder)
    }

    override fun applyToState(state: FilterTarget) {
        first.applyToState(state)
        second.applyToState(state)
    }

    override fun getCombined(): tx7? {
        // When second yields null, first's result is returned as is, which may itself be null;
        // otherwise first's result is passed to b on second's result.
        val r = second.getCombined() ?: return first.getCombined()
        return r.b(first.getCombined())
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = result * 31 + second.hashCode()
        result = result * 32 + getCombined().hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ChainedTransformSpec
        if (this.first != other.first) return false
        if (this.second != other.second) return false
        if (getCombined() != other.getCombined()) return false
        return true
    }

    /**
     * For example, filters printing as A and B give "A.then(B)".
     */
    override fun toString(): String = "$first.then($second)"
}
