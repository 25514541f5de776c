/*
 * Wraps a font so that keys compare by the wrapped font alone.
 */
package unnamed

class FontKey(val font: FontResource) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is FontKey &&
                this.font == other.font
    }

    override fun hashCode(): Int {
        // Multiplying by 31 keeps equal fonts hashing equally, as equals requires.
        return font.hashCode() * 31
    }

    override fun toString() = "Key(font=$font, loaderKey=null)"
}
