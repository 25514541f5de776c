/*
 * Measures styled text into a layout result and reuses an earlier result when the cache holds one
 * for the same input whose intrinsics are not stale. The cache exists only for a positive size and
 * has either a backing map or a single key/value slot. A miss builds intrinsics from the merged
 * style, picks a width within the constraints, lays out a paragraph and stores the result. In both
 * paths the size is packed into a Long with width in the high bits and height in the low bits,
 * then passed through Constraints.constrain with the incoming constraints.
 */
package unnamed

import kotlin.math.ceil

class LayoutCache(
    val density: Density,
    val layoutDirection: DensityInterface,
    val paragraphStyle: LayoutDirection,
    cacheSize: Int
) {
    /**
     * Null when cacheSize is zero or negative, which turns off both lookup and storage below.
     */
    val cache: ActionCallback2? = if (cacheSize > 0) ActionCallback2(cacheSize) else null

    fun measureLayout(
        text: AnnotatedString,
        style: TextStyle,
        softWrap: Boolean = true,
        maxLines: Int,
        constraints: Long,
        paragraphStyle: LayoutDirection = this.paragraphStyle,
        layoutDirection: DensityInterface = this.layoutDirection,
        density: Density = this.density
    ): LayoutResult {
        val fontFamilyResult = emptyList<Any>()
        // One input object serves as the source of the cache key and also goes into the returned
        // result.
        val inputTextLayout = TextLayoutInput(
            text,
            style,
            fontFamilyResult,
            maxLines,
            softWrap,
            1,
            layoutDirection,
            paragraphStyle,
            density,
            constraints
        )

        // The cache holds either a backing map or a single key/value pair.
        var cached: LayoutResult? = null
        if (cache != null) {
            val key = LayoutCacheKey(inputTextLayout)
            val backingCache = cache.backingCache
            val candidate = if (backingCache != null) {
                backingCache.get(key)
            } else if (cache.singleKey == key) {
                cache.singleValue
            } else {
                null
            }
            // A hit whose intrinsics report stale is ignored, and layout runs again from scratch.
            if (candidate != null && !candidate.intrinsics.intrinsics.isStale()) {
                cached = candidate
            }
        }

        if (cached != null) {
            val cachedParagraph = cached.intrinsics
            // On a hit only the paragraph is reused, and the size is packed again. For example,
            // width 10.2 and height 5.0 round up to 11 and 5, giving (11 shl 32) or 5.
            return LayoutResult(
                inputTextLayout,
                cachedParagraph,
                // Width in the high 32 bits, height in the low 32 bits.
                Constraints.constrain(
                    constraints,
                    (ceil(cachedParagraph.width).toInt().toLong() shl 32) or (ceil(cachedParagraph.height).toInt().toLong() and 4294967295L)
                )
            )
        }

        val mergedStyle = ParagraphStyleMerger.merge(style, paragraphStyle)
        val intrinsics = ViewModelLazy(text, mergedStyle, fontFamilyResult, layoutDirection, density)
        val minWidth = LongMath.minWidth(constraints)
        // Without soft wrap, or with unbounded width, the paragraph gets Int.MAX_VALUE as its
        // maximum width.
        val maxWidth =
            if (softWrap && LongMath.hasBoundedWidth(constraints)) LongMath.maxWidth(constraints) else Int.MAX_VALUE
        // With a range, the max intrinsic width is rounded up and clamped. An intrinsic width of
        // 87.3 gives 50 for 0..50 and 100 for 100..200. With a fixed width, that width is used.
        val width = if (minWidth != maxWidth) {
            ceil(intrinsics.maxIntrinsicWidth()).toInt().coerceIn(minWidth, maxWidth)
        } else maxWidth
        // Height runs from 0 up to the constraints' max height, and width is fixed at the chosen
        // value.
        val paragraph = Paragraph(intrinsics, FragmentUtils.constraintsFor(0, width, 0, LongMath.maxHeight(constraints)), maxLines, 1)
        val result = LayoutResult(
            inputTextLayout,
            paragraph,
            Constraints.constrain(
                constraints,
                (ceil(paragraph.width).toInt().toLong() shl 32) or (ceil(paragraph.height).toInt().toLong() and 4294967295L)
            )
        )

        if (cache != null) {
            val backingCache = cache.backingCache
            // With a map, the result is stored there. Otherwise it overwrites the single slot,
            // replacing any earlier entry.
            if (backingCache != null) {
                backingCache.put(LayoutCacheKey(inputTextLayout), result)
                return result
            }
            cache.singleKey = LayoutCacheKey(inputTextLayout)
            cache.singleValue = result
        }

        return result
    }
}
