package unnamed

/**
 * Version made of integer components; a missing major, minor or patch reads as -1.
 */
abstract class BinaryVersion(
    vararg components: Int,
) {
    val components: IntArray = components

    /**
     * The "major" component of the version.
     * That is, if version is "1.4.1", major = 1.
     *
     * -1 if it is not specified.
     * Version component is not specified if it is outside the bounds of components array passed to the constructor.
     */
    val major: Int = components.getOrNull(0) ?: -1

    /**
     * The "minor" component of the version.
     * That is, if version is "1.4.1", minor = 4.
     *
     * -1 if it is not specified.
     * Version component is not specified if it is outside the bounds of components array passed to the constructor.
     */
    val minor: Int = components.getOrNull(1) ?: -1

    /**
     * The "patch" component of the version.
     * That is, if version is "1.4.1", patch = 1.
     *
     * -1 if it is not specified.
     * Version component is not specified if it is outside the bounds of components array passed to the constructor.
     */
    val patch: Int = components.getOrNull(2) ?: -1

    /**
     * Additional components of version in addition to major, minor, and patch.
     */
    val extraComponents: List<Int> =
        if (components.size > 3) {
            // Only versions with more than three components are length-checked, so at most 1024
            // components are accepted.
            require(components.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length ${components.size}."
            }
            components.asList().subList(3, components.size).toList()
        } else {
            emptyList()
        }

    /**
     * Checks if the current version is not lower than the specified version.
     * That is, if current version is "1.4.1":
     *
     *  * 1.3.1 -> true
     *  * 1.4.1 -> true
     *  * 1.5.1 -> false
     *  * 2.1.4 -> false
     */
    fun isAtLeast(
        major: Int,
        minor: Int,
        patch: Int,
    ): Boolean {
        // Compares major, then minor, then patch; extra components are ignored.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        // Exact class match is required, so two subclasses with equal numbers are never equal.
        if (other == null || javaClass != other.javaClass) return false
        other as BinaryVersion
        return major == other.major &&
            minor == other.minor &&
            patch == other.patch &&
            extraComponents == other.extraComponents
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    override fun toString(): String {
        val list = mutableListOf<Int>()
        for (element in components) {
            // Printing stops at the first -1; components after it are not shown, and an empty or
            // leading -1 prints "unknown".
            if (element == -1) break
            list.add(element)
        }

        return if (list.isEmpty()) "unknown" else list.joinToString(".")
    }
}
