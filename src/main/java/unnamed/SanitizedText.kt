/*
 * Wraps a string with an escaped flag: valueString returns the raw text, while toString passes it
 * through appendEscaped only when escaped is true.
 */
package unnamed

class SanitizedText(text: String, val escaped: Boolean) : SerialStringValue() {

    val text = text.toString()

    override fun valueString(): String = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a
        // SanitizedText.
        if (other == null || this::class.java != other::class.java) return false

        other as SanitizedText

        if (escaped != other.escaped) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = escaped.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String =
        (if (escaped) StringBuilder().also { appendEscaped(text, it) }.toString() else text)
}
