/*
 * Single function object whose mode picks one of three actions on a text layout node. Mode 0
 * appends a recolored copy of the node's last layout result to a list. Mode 1 sets or replaces the
 * substitute text, which has its own layout cache. Any other mode toggles whether the substitution
 * is shown. Mode 1 and the toggle both invalidate the node's semantics, measurement and drawing
 * after acting.
 */
package unnamed

class StateUpdateFunction(
    val viewModel: TextLayoutNode,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // p1 must be a mutable list. Nothing is appended when no layout result exists yet.
                val list = p1 as MutableList<Any?>
                val lastResult = viewModel.layoutCache().layoutResult
                lastResult?.let {
                    // Only the style is replaced, built from the node's style with the default
                    // color passed in. Every other layout input, along with the paragraphs and
                    // size, is reused from the last result.
                    list.add(
                        LayoutResult(
                            layoutInput =
                            LayoutInput(
                                status = it.layoutInput.status,
                                color = TextStyleSpec.copyDefault(
                                    viewModel.style,
                                    ColorValues.defaultColor,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    0L,
                                    16777214
                                ),
                                paragraphStyle = it.layoutInput.paragraphStyle,
                                spanStyle = it.layoutInput.spanStyle,
                                platformStyle = it.layoutInput.platformStyle,
                                lineHeightStyle = it.layoutInput.lineHeightStyle,
                                lineBreak = it.layoutInput.lineBreak,
                                hyphens = it.layoutInput.hyphens,
                                textMotion = it.layoutInput.textMotion,
                                constraints = it.layoutInput.constraints,

                                ),
                            paragraphs = it.paragraphs,
                            size = it.size
                        )
                    )
                }
                // Returns a Boolean telling whether a result was added.
                return lastResult != null
            }
            1 -> {
                val text = p1 as StyledText
                val substitution = viewModel.textSubstitution
                if (substitution != null) {
                    // When the new text equals the current substitute, nothing is reset, but the
                    // invalidations below still run and true is returned.
                    if (text != substitution.substituteText) {
                        substitution.substituteText = text
                        val cache = substitution.layoutCache
                        // Without a cache, only the text is stored.
                        if (cache != null) {
                            val style = viewModel.style
                            val fontResolver = viewModel.fontResolver
                            val overflow = viewModel.overflow
                            val softWrap = viewModel.softWrap
                            val maxLines = viewModel.maxLines
                            val minLines = viewModel.minLines
                            val overrideColor = viewModel.overrideColor
                            // Reconfigure the existing cache and drop its cached layout state.
                            cache.text = text
                            cache.updateStyle(style)
                            cache.fontResolver = fontResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            cache.placeholders = emptyList()
                            cache.overrideColor = overrideColor
                            // Shifts the existing flags up two bits and sets bit 1. For example,
                            // flags of 1 become 6.
                            cache.invalidationFlags = cache.invalidationFlags shl 2 or 2L
                            cache.paragraphIntrinsics = null
                            cache.layoutResult = null
                            // Width and height go back to -1 alongside the cleared layout result
                            // and intrinsics.
                            cache.cachedHeight = -1
                            cache.cachedWidth = -1
                            cache.minLinesConstrainer = null
                        }
                    }
                } else {
                    // First substitution: keeps the node's current text alongside the new one and
                    // builds a fresh cache from the node's current settings.
                    val newSubstitution = TextSubstitution(viewModel.text, text)
                    val cache = ParagraphLayoutCache(
                        text,
                        viewModel.style,
                        viewModel.fontResolver,
                        viewModel.overflow,
                        viewModel.softWrap,
                        viewModel.maxLines,
                        viewModel.minLines,
                        emptyList(),
                        viewModel.overrideColor
                    )
                    // The new cache takes the density of the node's main layout cache.
                    cache.setDensity(viewModel.layoutCache().density)
                    newSubstitution.layoutCache = cache
                    viewModel.textSubstitution = newSubstitution
                }
                SemanticsInvalidation.invalidateSemantics(viewModel)
                MeasureInvalidation.invalidateMeasurement(viewModel)
                ComposeUiHelpers.invalidateNode(viewModel)
                return true
            }
            else -> {
                // p1 must be a Boolean. With no substitution, the call changes nothing and returns
                // false.
                val showSubstitution = p1 as Boolean
                val substitution = viewModel.textSubstitution
                if (substitution == null) {
                    return false
                }
                // The callback runs before the flag is set, and textSubstitution is read again
                // afterwards. If the callback clears it, the flag write is skipped.
                viewModel.onShowTranslation?.invoke(substitution)
                viewModel.textSubstitution?.isShowingSubstitution = showSubstitution
                SemanticsInvalidation.invalidateSemantics(viewModel)
                MeasureInvalidation.invalidateMeasurement(viewModel)
                ComposeUiHelpers.invalidateNode(viewModel)
                return true
            }
        }
    }
}
