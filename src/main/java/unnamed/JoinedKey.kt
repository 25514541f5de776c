/*
 * Two-part key whose hash mixes left with right, taking an enum's ordinal for right.
 */
package unnamed

/** 由两部分组成的组合键。 */
data class JoinedKey(val left: Int?, val right: Any?) {
    /**
     * Null left hashes to 0, so left 2 and right null give 2*31+0 = 62.
     */
    override fun hashCode(): Int = left.hashCode() * 31 + hashCodeOf(right)

    // 枚举取序号作为哈希值，其余取自身 hashCode
    private fun hashCodeOf(value: Any?): Int = when (value) {
        is Enum<*> -> value.ordinal
        else -> value?.hashCode() ?: 0
    }
}
