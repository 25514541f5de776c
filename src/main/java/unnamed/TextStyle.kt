/*
 * Pairs a span style with a paragraph style and an optional platform style. The secondary
 * constructors build both levels from flat arguments, and merge, copy and copyFontOnly return new
 * styles instead of changing this one. equals and hashCode cover all three parts, while
 * hasSameLayoutAs skips the platform style. Empty, built entirely from defaults, is the style that
 * merge treats as adding nothing.
 */
package unnamed

/**
 * Text styling made of a span level style, a paragraph level style and an optional
 * platform specific style.
 *
 * @param spanStyle span level attributes of this style
 * @param paragraphStyle paragraph level attributes of this style
 * @param platformStyle platform specific attributes of this style
 */
class TextStyle(
    val spanStyle: TaxCacheConfig,
    val paragraphStyle: ParagraphStyle2,
    val platformStyle: PlatformTextStyle?,
) {
    /**
     * Each argument fills its slot in TaxCacheConfig or ParagraphStyle2, and the other slots get
     * null or 0. The paragraph style also receives platformStyle's paragraph part, so it agrees
     * with the platformStyle field. Called with no arguments, this constructor builds Empty.
     */
    constructor(
        color: Long = Color2.Unspecified,
        fontSize: Long = TextUnitValues.Unspecified,
        fontWeight: FontWeightValues? = null,
        fontFamily: SystemFontFamilySpec? = null,
        letterSpacing: Long = TextUnitValues.Unspecified,
        background: Long = Color2.Unspecified,
        shadow: TextShadowSpec? = null,
        textAlign: Int = 0,
        textDirection: Int = 0,
        lineHeight: Long = TextUnitValues.Unspecified,
        platformStyle: PlatformTextStyle? = null,
    ) : this(
        TaxCacheConfig(
            color,
            fontSize,
            fontWeight,
            null,
            null,
            fontFamily,
            null,
            letterSpacing,
            null,
            null,
            null,
            background,
            null,
            shadow,
        ),
        ParagraphStyle2(
            textAlign,
            textDirection,
            lineHeight,
            null,
            platformStyle?.paragraphStyle,
            null,
            0,
            0,
            null,
        ),
        platformStyle,
    )

    /**
     * The foreground is a BrushForegroundStyle with Float.NaN as its second value. Apart from
     * fontSize, every span and paragraph value is unspecified, null or 0, and no platform style is
     * kept.
     */
    constructor(
        brush: ShaderBrushSpec,
        fontSize: Long = TextUnitValues.Unspecified,
    ) : this(
        TaxCacheConfig(
            BrushForegroundStyle(brush, Float.NaN),
            fontSize,
            null,
            null,
            null,
            null,
            null,
            TextUnitValues.Unspecified,
            null,
            null,
            null,
            Color2.Unspecified,
            null,
            null,
            null,
        ),
        ParagraphStyle2(0, 0, TextUnitValues.Unspecified, null, null, null, 0, 0, null),
        null,
    )

    /**
     * platformStyle is derived from the paragraph style's platform part, or is null when that part
     * is null; merge and copyFontOnly build through this constructor.
     */
    constructor(spanStyle: TaxCacheConfig, paragraphStyle: ParagraphStyle2) : this(
        spanStyle,
        paragraphStyle,
        paragraphStyle.platformStyle?.let { PlatformTextStyle(it) },
    )

    /**
     * Brush to apply to the text.
     */
    fun getBrush(): TextBrush? = spanStyle.textForegroundStyle.brush()

    /**
     * Color to apply to the text.
     */
    fun getColor(): Long = spanStyle.textForegroundStyle.color()

    /**
     * The paragraph styles must be equal, but the span styles only need to pass their own layout
     * test rather than full equality, and platformStyle is ignored.
     */
    fun hasSameLayoutAs(other: TextStyle): Boolean =
        this === other ||
            (paragraphStyle == other.paragraphStyle && spanStyle.hasSameLayoutAs(other.spanStyle))

    /**
     * Returns a new text style that is a combination of this style and the given [other] style.
     *
     * If the given style is null or equal to [Empty], returns this style.
     *
     * @param other Another nullable [TextStyle] to merge with this one
     */
    fun merge(other: TextStyle?): TextStyle {
        // The comparison uses equals, so any style equal to the default one is skipped, not only
        // the Empty instance.
        if (other != null && other != Empty) {
            // Each level merges with other's matching level. The result's platform style is then
            // derived from the merged paragraph style rather than taken from either input.
            return TextStyle(
                spanStyle.merge(other.spanStyle),
                paragraphStyle.merge(other.paragraphStyle),
            )
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (platformStyle != other.platformStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        // A null platform style hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Packed color and unit values go through their describe helpers; the other parts are
        // appended through their own toString.
        val builder = StringBuilder("TextStyle(color=")
        builder.append(Color2.describe(getColor()))
        builder.append(", brush=")
        builder.append(getBrush())
        builder.append(", alpha=")
        builder.append(spanStyle.textForegroundStyle.alpha())
        builder.append(", fontSize=")
        builder.append(TextUnitValues.describe(spanStyle.fontSize))
        builder.append(", fontWeight=")
        builder.append(spanStyle.fontWeight)
        builder.append(", fontStyle=")
        builder.append(spanStyle.fontStyle)
        builder.append(", fontSynthesis=")
        builder.append(spanStyle.fontSynthesis)
        builder.append(", fontFamily=")
        builder.append(spanStyle.fontFamily)
        builder.append(", fontFeatureSettings=")
        builder.append(spanStyle.fontFeatureSettings)
        builder.append(", letterSpacing=")
        builder.append(TextUnitValues.describe(spanStyle.letterSpacing))
        builder.append(", baselineShift=")
        builder.append(spanStyle.baselineShift)
        builder.append(", textGeometricTransform=")
        builder.append(spanStyle.textGeometricTransform)
        builder.append(", localeList=")
        builder.append(spanStyle.localeList)
        builder.append(", background=")
        // appendColor receives the background together with the next label, so the chain below
        // starts with the decoration value itself.
        TextFormatting.appendColor(spanStyle.background, ", textDecoration=", builder)
        builder.append(spanStyle.textDecoration)
            .append(", shadow=").append(spanStyle.shadow)
            .append(", drawStyle=").append(spanStyle.drawStyle)
            .append(", textAlign=")
        return builder.append(TextAlignValues.describe(paragraphStyle.textAlign))
            .append(", textDirection=").append(TextDirectionValues.describe(paragraphStyle.textDirection))
            .append(", lineHeight=").append(TextUnitValues.describe(paragraphStyle.lineHeight))
            .append(", textIndent=").append(paragraphStyle.textIndent)
            .append(", platformStyle=").append(platformStyle)
            .append(", lineHeightStyle=").append(paragraphStyle.lineHeightStyle)
            .append(", lineBreak=").append(LineBreakValues.describe(paragraphStyle.lineBreak))
            .append(", hyphens=").append(HyphensValues.describe(paragraphStyle.hyphens))
            .append(", textMotion=").append(paragraphStyle.textMotion)
            .append(')')
            .toString()
    }

    /**
     * copy and copyFontOnly take every value plus a bit mask whose set bits change how the
     * matching value is chosen.
     */
    companion object {
        /** TextStyle that doesn't have any Span nor Paragraph level style values */
        @JvmField
        val Empty = TextStyle()

        /**
         * Copies [textStyle]; every value whose bit is set in [mask] is taken from [textStyle]
         * instead of from the argument.
         */
        @JvmStatic
        fun copy(
            textStyle: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeightValues?,
            fontFamily: FontFamilySpec?,
            letterSpacing: Long,
            shadow: TextShadowSpec?,
            drawStyle: DrawStyleSpec?,
            lineHeight: Long,
            platformStyle: PlatformTextStyle?,
            lineHeightStyle: LineHeightStyleSpec?,
            mask: Int,
        ): TextStyle {
            val spanStyle = textStyle.spanStyle
            // The bits are 0x1 color, 0x2 size, 0x4 weight, 0x20 family, 0x80 letter spacing,
            // 0x2000 shadow, 0x4000 draw style, 0x8000 alignment, 0x20000 line height, 0x80000
            // platform style and 0x100000 line height style. For example, mask 0x3 keeps
            // textStyle's color and size, takes the other listed values from the arguments and
            // uses alignment 3.
            val newColor = if ((mask and 0x1) != 0) spanStyle.textForegroundStyle.color() else color
            val newFontSize = if ((mask and 0x2) != 0) spanStyle.fontSize else fontSize
            val newFontWeight = if ((mask and 0x4) != 0) spanStyle.fontWeight else fontWeight
            val newFontFamily = if ((mask and 0x20) != 0) spanStyle.fontFamily else fontFamily
            val newLetterSpacing = if ((mask and 0x80) != 0) spanStyle.letterSpacing else letterSpacing
            val newShadow = if ((mask and 0x2000) != 0) spanStyle.shadow else shadow
            val newDrawStyle: DrawStyleBase? = if ((mask and 0x4000) != 0) spanStyle.drawStyle else drawStyle
            // Without the default bit for the alignment, alignment 3 is used
            val newTextAlign = if ((mask and 0x8000) != 0) textStyle.paragraphStyle.textAlign else 3
            val paragraphStyle = textStyle.paragraphStyle
            val newLineHeight = if ((mask and 0x20000) != 0) paragraphStyle.lineHeight else lineHeight
            val newPlatformStyle = if ((mask and 0x80000) != 0) textStyle.platformStyle else platformStyle
            val newLineHeightStyle =
                if ((mask and 0x100000) != 0) paragraphStyle.lineHeightStyle else lineHeightStyle
            val currentColor = spanStyle.textForegroundStyle.color()
            // When the chosen color equals the current one, the existing foreground object is
            // reused, which keeps a brush foreground as it is. Otherwise a color of 16L yields the
            // shared UnspecifiedForegroundStyle, and any other color yields a new
            // ColorForegroundStyle.
            val foregroundStyle: ForegroundStyle = if (PackedValues.areEqual(newColor, currentColor)) {
                spanStyle.textForegroundStyle
            } else if (newColor != 16L) {
                ColorForegroundStyle(newColor)
            } else {
                UnspecifiedForegroundStyle.instance
            }
            // Values with no parameter here always come from textStyle: font style, synthesis,
            // feature settings, baseline shift, geometric transform, locales, background and
            // decoration.
            val newSpanStyle = TaxCacheConfig(
                foregroundStyle,
                newFontSize,
                newFontWeight,
                spanStyle.fontStyle,
                spanStyle.fontSynthesis,
                newFontFamily,
                spanStyle.fontFeatureSettings,
                newLetterSpacing,
                spanStyle.baselineShift,
                spanStyle.textGeometricTransform,
                spanStyle.localeList,
                spanStyle.background,
                spanStyle.textDecoration,
                newShadow,
                newDrawStyle,
            )
            // Direction, indent, line break, hyphens and motion always come from textStyle, and
            // the platform paragraph part follows whichever platform style was chosen.
            val newParagraphStyle = ParagraphStyle2(
                newTextAlign,
                paragraphStyle.textDirection,
                newLineHeight,
                paragraphStyle.textIndent,
                newPlatformStyle?.paragraphStyle,
                newLineHeightStyle,
                paragraphStyle.lineBreak,
                paragraphStyle.hyphens,
                paragraphStyle.textMotion,
            )
            // The three-argument constructor keeps the chosen platform style as it is instead of
            // deriving it.
            return TextStyle(newSpanStyle, newParagraphStyle, newPlatformStyle)
        }

        /**
         * Merges the given values into [textStyle]; every value whose bit is set in [mask]
         * falls back to its unspecified default. Returns [textStyle] itself when nothing changed.
         */
        @JvmStatic
        fun copyFontOnly(
            textStyle: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeightValues?,
            fontStyle: FontStyleValue?,
            letterSpacing: Long,
            textAlign: Int,
            lineHeight: Long,
            mask: Int,
        ): TextStyle {
            // Here a set bit drops the argument in favour of its unspecified or null value, the
            // reverse of copy: mask 0x1 gives Color2.Unspecified whatever color is passed. Bits
            // 0x1, 0x2, 0x4, 0x8, 0x80, 0x8000 and 0x20000 stand for color, size, weight, style,
            // letter spacing, alignment and line height, and alignment falls back to 0.
            val newColor = if ((mask and 0x1) != 0) Color2.Unspecified else color
            val newFontSize = if ((mask and 0x2) != 0) TextUnitValues.Unspecified else fontSize
            val newFontWeight = if ((mask and 0x4) != 0) null else fontWeight
            val newFontStyle = if ((mask and 0x8) != 0) null else fontStyle
            val newLetterSpacing = if ((mask and 0x80) != 0) TextUnitValues.Unspecified else letterSpacing
            // The background has no parameter or bit and is always passed as Color2.Unspecified.
            val background = Color2.Unspecified
            val newTextAlign = if ((mask and 0x8000) != 0) 0 else textAlign
            val newLineHeight = if ((mask and 0x20000) != 0) TextUnitValues.Unspecified else lineHeight
            // Slots this method does not take are passed as null, NaN or the unspecified
            // background. The shortcut below applies only if this call returns the very same span
            // object.
            val spanStyle = TextStyleUtils.copy(
                textStyle.spanStyle,
                newColor,
                null,
                Float.NaN,
                newFontSize,
                newFontWeight,
                newFontStyle,
                null,
                null,
                null,
                newLetterSpacing,
                null,
                null,
                null,
                background,
                null,
                null,
                null,
            )
            // Direction, line break and hyphens go in as 0, and the other paragraph slots this
            // method does not take go in as null.
            val paragraphStyle = ParagraphStyleUtils.merge(
                textStyle.paragraphStyle,
                newTextAlign,
                0,
                newLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
            )
            // The comparison is by identity, so an equal but new span or paragraph object still
            // produces a new TextStyle.
            return if (textStyle.spanStyle === spanStyle &&
                textStyle.paragraphStyle === paragraphStyle
            ) {
                textStyle
            } else {
                // Through the two-argument constructor, the platform style is derived from the
                // paragraph style rather than copied from textStyle.
                TextStyle(spanStyle, paragraphStyle)
            }
        }
    }
}
