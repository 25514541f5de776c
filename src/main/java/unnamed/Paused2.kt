/*
 * Carries a url for a paused state, compared and hashed by url alone. Its text form is labelled
 * Paused rather than Paused2, for example Paused(url=x).
 */
package unnamed

internal data class Paused2(
    val url: String,
) : j31 {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Paused2) {
            return false
        }
        if (this.url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.url.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.surround("Paused(url=", this.url, ")")
    }
}
