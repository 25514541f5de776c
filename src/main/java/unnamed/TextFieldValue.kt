/*
 * Immutable text-field state: annotated text plus a selection and an optional composition range.
 * Both ranges are clamped to the text length when the value is constructed. Equality and hashing
 * cover all three fields.
 */
package unnamed

class TextFieldValue(
    val text: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null,
) {
    // Selection and composition are kept within the bounds of the text
    val selection: TextRange = coerceToLength(selection, text.text.length)
    /**
     * A null composition stays null and is never clamped.
     */
    val composition: TextRange? = composition?.let { coerceToLength(it, text.text.length) }

    /**
     * Convenience constructor for plain text with no composition range.
     */
    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero,
    ) : this(AnnotatedString(text), selection, null)

    /**
     * Goes through the primary constructor, so the ranges are clamped again against the new text.
     * This holds even when only the text changes.
     */
    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection &&
            composition == other.composition &&
            text == other.text
    }

    /**
     * Combines the same three fields that equals compares, with a null composition hashing as 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "TextFieldValue(text='$text', " +
            "selection=$selection, " +
            "composition=$composition" +
            ")"
}
