/*
 * Holds default text values and merges optional span attributes into an existing TextSpanStyle.
 * merge first tests every argument against style and returns style itself when none would change
 * it. Otherwise it builds a foreground from brush or color and reconciles it with the current
 * foreground. It then builds a new style that takes each attribute from its argument, unless that
 * argument is null, 16 or has no unit bits.
 */
package unnamed

/**
 * Default text style values and the merging of span styles.
 */
object TextStyleUtils {
    /**
     * Default font size for text in text units (sp).
     */
    val defaultFontSize: Long = 14.sp

    /**
     * Default letter spacing for text in text units (sp).
     */
    val defaultLetterSpacing: Long = 0.sp

    /**
     * Default color value.
     */
    val defaultColor: Long = ColorDefaults.backgroundColor

    /**
     * Default text foreground: the default text color, or [GameKey] when that color is unspecified.
     */
    val defaultBrush: TextForeground

    init {
        val textColor = ColorDefaults.textColor
        // 16 marks an unspecified color, so that case falls back to GameKey instead of a color
        // foreground.
        defaultBrush = if (textColor != 16L) ColorForeground(textColor) else GameKey
    }

    /**
     * Merges the given values into [style]. A null value, the color value 16 and a text unit with
     * no unit bits keep the value of [style]. Returns [style] itself when nothing would change.
     */
    @JvmStatic
    fun merge(
        style: TextSpanStyle,
        color: Long,
        brush: TextBrush?,
        alpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        drawStyle: DrawStyle?,
    ): TextSpanStyle {
        // Zero under this mask means the font size argument has no unit and the style's size is
        // kept; for example 0 keeps the old size.
        val fontSizeUnit = fontSize and 0xff00000000L
        // Each clause holds when its argument would leave style as it is. The color clause fails
        // only when no brush is given and a specified color differs from the current one. The
        // brush clause compares brush directly with the current brush, so a null brush matches
        // only a foreground whose brush is null.
        val unchanged = (fontSizeUnit == 0L || textUnitsEqual(fontSize, style.fontSize)) &&
            !(brush == null && color != 16L && !colorsEqual(color, style.foreground.color)) &&
            (fontStyle == null || fontStyle == style.fontStyle) &&
            (fontWeight == null || fontWeight == style.fontWeight) &&
            (fontFamily == null || fontFamily === style.fontFamily) &&
            ((letterSpacing and 0xff00000000L) == 0L || textUnitsEqual(letterSpacing, style.letterSpacing)) &&
            (textDecoration == null || textDecoration == style.textDecoration) &&
            brush == style.foreground.brush &&
            (brush == null || alpha == style.foreground.alpha) &&
            (fontSynthesis == null || fontSynthesis == style.fontSynthesis) &&
            (fontFeatureSettings == null || fontFeatureSettings == style.fontFeatureSettings) &&
            (baselineShift == null || baselineShift == style.baselineShift) &&
            (textGeometricTransform == null || textGeometricTransform == style.textGeometricTransform) &&
            (localeList == null || localeList == style.localeList) &&
            (background == 16L || colorsEqual(background, style.background)) &&
            (shadow == null || shadow == style.shadow) &&
            (drawStyle == null || drawStyle == style.drawStyle)
        // No new style is allocated in the unchanged case.
        if (unchanged) {
            return style
        }

        // A brush takes priority: when one is given, the color argument is not used.
        var foreground: TextForeground = if (brush != null) {
            if (brush is SolidTextBrush) {
                // A solid brush becomes a plain color with alpha applied; a result of 16 falls
                // back to GameKey.
                val modulated = applyAlpha(brush.value, alpha)
                if (modulated != 16L) ColorForeground(modulated) else GameKey
            } else if (brush is ShaderTextBrush) {
                // A shader brush keeps alpha alongside the brush instead of folding it into a
                // color.
                BrushForeground(brush, alpha)
            } else {
                // Only the solid and shader brush kinds are handled; any other TextBrush subtype
                // throws.
                throw NoWhenBranchMatchedException()
            }
        } else if (color != 16L) {
            ColorForeground(color)
        } else {
            GameKey
        }

        val current = style.foreground
        val isBrush = foreground is BrushForeground
        // When both the new and the current foreground are brushes, the new brush is used; for
        // example, new alpha 0.3 over current 0.8 gives 0.3.
        if (isBrush && current is BrushForeground) {
            val merged = foreground as BrushForeground
            // A NaN alpha keeps the alpha of the current brush
            foreground = BrushForeground(merged.brush, if (merged.alpha.isNaN()) current.alpha else merged.alpha)
        } else if ((!isBrush || current is BrushForeground) &&
            (!isBrush && current is BrushForeground || foreground == GameKey)
        ) {
            // Reached when the new foreground is not a brush but the current one is, or when the
            // new one is GameKey. So a plain color never replaces a current brush, and an
            // unspecified foreground never replaces anything. A new brush over a current color
            // replaces it.
            foreground = current
        }

        // Font size and letter spacing fall back to style when they lack unit bits, and background
        // falls back when it is 16. For example, fontSize 0 with a style size of 14.sp keeps
        // 14.sp.
        return TextSpanStyle(
            foreground,
            if (fontSizeUnit == 0L) style.fontSize else fontSize,
            fontWeight ?: style.fontWeight,
            fontStyle ?: style.fontStyle,
            fontSynthesis ?: style.fontSynthesis,
            fontFamily ?: style.fontFamily,
            fontFeatureSettings ?: style.fontFeatureSettings,
            if ((letterSpacing and 0xff00000000L) == 0L) style.letterSpacing else letterSpacing,
            baselineShift ?: style.baselineShift,
            textGeometricTransform ?: style.textGeometricTransform,
            localeList ?: style.localeList,
            if (background == 16L) style.background else background,
            textDecoration ?: style.textDecoration,
            shadow ?: style.shadow,
            drawStyle ?: style.drawStyle,
        )
    }
}
