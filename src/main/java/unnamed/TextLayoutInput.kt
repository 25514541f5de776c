/*
 * Immutable bundle of every input a text layout depends on. As a data class, bundles with equal
 * fields compare equal.
 */
package unnamed

data class TextLayoutInput(
    val text: AnnotatedText,
    val style: TextStyleSpec,
    val placeholders: List<Any?>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflowMode,
    val density: DensityInfo,
    val layoutDirection: LayoutDirectionKind,
    val fontFamilyResolver: FontResolver,
    val constraints: LayoutConstraints
)
