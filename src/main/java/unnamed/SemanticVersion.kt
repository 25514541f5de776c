package unnamed

/**
 * A dotted version such as "1.12.3", compared part by part as numbers; a missing part counts as 0.
 */
class SemanticVersion(private val version: String) : Comparable<SemanticVersion> {
    private val parts: List<Int> = version.split(".").map { it.toIntOrNull() ?: 0 }

    override fun compareTo(other: SemanticVersion): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val result = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (result != 0) {
                return result
            }
        }
        return 0
    }

    override fun toString(): String = version
}
