/*
 * Pairs an original string with an optional substitution, a flag for which one is shown, and a
 * cached text layout. equals and hashCode cover all four fields, but toString prints only the
 * cache and the flag.
 */
package unnamed

class TextSubstitution(
    val original: String,
    var substitution: String?
) {
    var isShowingSubstitution = false
    var layoutCache: TextLayoutCache? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TextSubstitution(layoutCache=")
        sb.append(this.layoutCache)
        sb.append(", isShowingSubstitution=")
        // original and substitution are left out of this string, so two unequal objects can print
        // the same.
        return StringBuilderUtils.appendAndClose(sb, this.isShowingSubstitution, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextSubstitution) {
            return false
        }
        val other2 = other as TextSubstitution
        if (this.original != other2.original) {
            return false
        }
        if (this.substitution != other2.substitution) {
            return false
        }
        if (this.isShowingSubstitution != other2.isShowingSubstitution) {
            return false
        }
        return this.layoutCache == other2.layoutCache
    }

    override fun hashCode(): Int {
        // The fields are folded in equals order with multiplier 31, so equal objects get equal
        // hashes.
        var result: Int = this.original.hashCode() * 31
        val substitution: String? = this.substitution
        var result2: Int = HashUtils.mixBoolean(
            HashUtils.mixString(result, 31, substitution),
            31,
            this.isShowingSubstitution
        )
        // A null cache adds 0, so two instances whose cache is null can still hash alike.
        return result2 + (this.layoutCache?.hashCode() ?: 0)
    }
}
