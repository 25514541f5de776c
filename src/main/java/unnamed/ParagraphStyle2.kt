/*
 * Holds paragraph formatting values, and its constructor rejects a negative line height when one
 * is specified. merge combines it with another style through ParagraphStyleMerging, and toString
 * gives readable names for the integer-coded fields.
 */
package unnamed

data class ParagraphStyle2(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: ParagraphIndent?,
    val platformStyle: ParagraphPlatformStyle?,
    val lineHeightStyle: LineHeightStyleSpec?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotionSpec?
) : StyleAnnotation {
    init {
        // An unspecified line height skips the check. A specified value must be at least 0. A NaN
        // value also fails, because the >= comparison is false.
        if (!TextUnitOps.isSame(lineHeight, TextUnitOps.UNSPECIFIED)) {
            if (!(TextUnitOps.valueOf(lineHeight) >= 0.0f)) TextPreconditions.fail("lineHeight can't be negative (" + TextUnitOps.valueOf(lineHeight) + ')')
        }
    }

    fun merge(other: ParagraphStyle2?): ParagraphStyle2 {
        // A null other returns this same instance unchanged.
        other ?: return this
        return ParagraphStyleMerging.merge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    /**
     * The text is labelled "ParagraphStyle". Align, direction, line height, line break and hyphens
     * are shown through their describe helpers instead of raw numbers.
     */
    override fun toString(): String =
        "ParagraphStyle(textAlign=" + TextAlignNames.describe(textAlign) +
            ", textDirection=" + TextDirectionNames.describe(textDirection) +
            ", lineHeight=" + TextUnitOps.describe(lineHeight) +
            ", textIndent=" + textIndent +
            ", platformStyle=" + platformStyle +
            ", lineHeightStyle=" + lineHeightStyle +
            ", lineBreak=" + LineBreakNames.describe(lineBreak) +
            ", hyphens=" + HyphensNames.describe(hyphens) +
            ", textMotion=" + textMotion + ")"
}
