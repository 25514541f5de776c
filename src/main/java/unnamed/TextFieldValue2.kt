/*
 * CharSequence that carries text together with a selection, optional composition and pending
 * composition ranges, and optional style lists. It forwards get, length, subSequence and toString
 * to the stored text. The selection and the range inside each composition are passed through xt8.g
 * with the text length when the object is built.
 */
package unnamed

class TextFieldValue2(
    text: CharSequence,
    selection: Long,
    composition: eif? = null,
    pendingComposition: Pair<*, eif>? = null,
    val spanStyles: List<*>? = null,
    val paragraphStyles: List<*>? = null
) : CharSequence {

    // A nested TextFieldValue2 is unwrapped so that only the underlying text is kept
    val text: CharSequence = if (text is TextFieldValue2) text.text else text

    /**
     * Here text is the constructor parameter. A nested TextFieldValue2 reports its inner text's
     * length, so xt8.g sees the same length either way.
     */
    val selection: Long = xt8.g(selection, text.length)

    val composition: eif? = composition?.let { eif(xt8.g(it.a, text.length)) }

    val pendingComposition: Pair<*, eif>? =
        pendingComposition?.let { Pair(it.first, eif(xt8.g(it.second.a, text.length))) }

    override fun get(index: Int): Char = text.get(index)

    /**
     * Text is compared by content and selection through eif.c. paragraphStyles is left out of both
     * equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (TextFieldValue2::class.java != other.javaClass) return false
        other as TextFieldValue2
        if (!eif.c(selection, other.selection)) return false
        if (composition != other.composition) return false
        if (pendingComposition != other.pendingComposition) return false
        if (spanStyles != other.spanStyles) return false
        if (!text.contentEquals(other.text)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.a?.hashCode() ?: 0)
        result = 31 * result + (pendingComposition?.hashCode() ?: 0)
        result = 31 * result + (spanStyles?.hashCode() ?: 0)
        return result
    }

    override val length: Int
        get() = text.length

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString(): String = text.toString()
}
