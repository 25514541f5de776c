/*
 * Holds the text, tag list and visual settings of one label and gives it value equality. Both
 * equals and hashCode use every constructor property, so two styles built from the same values
 * match as map keys.
 */
package unnamed

class LabelStyle(
    val text: String,
    val tags: List<String>,
    val maxLines: Int,
    val textColor: AnimationFrameCallback?,
    val textSize: Float,
    val backgroundColor: AnimationFrameCallback?,
    val cornerRadius: Float,
    val borderWidth: Float,
    val alignment: Int,
    val maxItems: Int,
    val paddingTop: Float,
    val paddingBottom: Float,
    val paddingStart: Float,
    val paddingEnd: Float,
): StyleBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means that an instance of a subclass never equals a LabelStyle,
        // even when every property is the same.
        if (other == null || javaClass != other.javaClass) return false
        other as LabelStyle
        // Float properties are compared with equals rather than ==. This matches the bit-based
        // Float.hashCode used below, so two NaN sizes still compare equal.
        return text == other.text &&
            textColor == other.textColor &&
            textSize.equals(other.textSize) &&
            backgroundColor == other.backgroundColor &&
            cornerRadius.equals(other.cornerRadius) &&
            borderWidth.equals(other.borderWidth) &&
            alignment == other.alignment &&
            maxItems == other.maxItems &&
            paddingTop.equals(other.paddingTop) &&
            paddingBottom.equals(other.paddingBottom) &&
            paddingStart.equals(other.paddingStart) &&
            paddingEnd.equals(other.paddingEnd) &&
            maxLines == other.maxLines &&
            tags == other.tags
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding, so the order of the fields changes the hash.
        // That order does not need to match the order used in equals.
        var result = text.hashCode()
        result = 31 * result + tags.hashCode()
        // A null color adds 0, which agrees with equals, where two null colors count as equal.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + textSize.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + maxItems.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + maxLines.hashCode()
        return result
    }
}
