package unnamed

/**
 * Cache key for a typeface lookup.
 *
 * @param fontFamily The font family attempting to load
 * @param fontWeight The font weight attempting to load
 * @param fontStyle The font style attempting to load
 * @param fontSynthesis The font synthesis configured
 * @param resourceLoaderCacheKey The resource loader specific key to differentiate two different
 * resource loaders providing the same resources
 */
internal data class TypefaceRequest(
    val fontFamily: FontFamilyKey?,
    val fontWeight: FontWeightValues,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    /**
     * Style and synthesis codes are printed by name; unknown codes print as Invalid.
     */
    override fun toString(): String =
        buildString {
            append("TypefaceRequest(")
            append("fontFamily=")
            append(fontFamily)
            append(", ")
            append("fontWeight=")
            append(fontWeight)
            append(", ")
            append("fontStyle=")
            // Style codes: 0 is Normal, 1 is Italic; any other value prints Invalid.
            append(
                "Invalid".let {
                    when (fontStyle) {
                        1 -> "Italic"
                        0 -> "Normal"
                        else -> it
                    }
                },
            )
            append(", ")
            append("fontSynthesis=")
            // Synthesis codes: 0 None, 1 Weight, 2 Style and 65535 All; a combination such as 3
            // prints Invalid.
            append(
                "Invalid".let {
                    when (fontSynthesis) {
                        0 -> "None"
                        1 -> "Weight"
                        2 -> "Style"
                        65535 -> "All"
                        else -> it
                    }
                },
            )
            append(", ")
            append("resourceLoaderCacheKey=")
            append(resourceLoaderCacheKey)
            append(')')
        }
}
