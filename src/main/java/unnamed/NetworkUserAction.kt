/*
 * Acts as a three-way callback on an AnnotatedTextNode, chosen by kind. Kind 0 measures the
 * substitution text into a LayoutResult and appends it to the caller's list. Kind 1 installs or
 * updates the substitute text. Any other kind sets whether the substitute is shown. The last two
 * paths end by resetting focus state, calling mg3.P and invalidating the owner node.
 */
package unnamed

class NetworkUserAction(
    val owner: AnnotatedTextNode,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a list fails this cast.
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                val textSubstitution = owner.layoutCache()
                val style = TextStyling.copyWith(owner.style, Color2.unspecified, 0L, null, null, 0L, 0, 0L, 16777214)
                // A result is built only when the cache has both a layout direction and a density
                // and also holds intrinsics and a paragraph; otherwise item stays null.
                val item = textSubstitution.layoutDirection?.let { layout ->
                    textSubstitution.density?.let { density ->
                        val input = StyledText(textSubstitution.text)
                        if (textSubstitution.intrinsics != null && textSubstitution.paragraph != null) {
                            // clears bits 2..32 of the last constraints
                            val lMax = textSubstitution.lastConstraints and 0x1fffffffcL.inv()
                            LayoutResult(
                                LayoutInput(
                                    input,
                                    style,
                                    emptyList(),
                                    textSubstitution.maxLines,
                                    textSubstitution.softWrap,
                                    textSubstitution.overflow,
                                    density,
                                    layout,
                                    textSubstitution.fontResolver,
                                    lMax
                                ),
                                ParagraphLayout(
                                    ParagraphMetrics(
                                        input,
                                        style,
                                        emptyList(),
                                        density,
                                        textSubstitution.fontResolver
                                    ),
                                    lMax,
                                    textSubstitution.maxLines,
                                    textSubstitution.overflow
                                ),
                                textSubstitution.size
                            )
                        } else {
                            null
                        }
                    }
                }
                item?.let { list.add(it) }
                // Returns true only when a result was appended, so false with an unchanged list
                // means nothing could be measured.
                return item != null
            }
            1 -> {
                val newText = (value as StyledText).text
                val original = owner.substitution
                if (original != null) {
                    // Identical text skips the cache update, but the steps after this still run
                    // and true is still returned.
                    if (newText != original.substitution) {
                        original.substitution = newText
                        original.layoutCache?.let { cache ->
                            cache.text = newText
                            cache.style = owner.style
                            cache.fontResolver = owner.fontResolver
                            cache.overflow = owner.overflow
                            cache.softWrap = owner.softWrap
                            cache.maxLines = owner.maxLines
                            cache.minLines = owner.minLines
                            // Moves the earlier bits up by two and sets the low pair to binary 10;
                            // for example, 1 becomes 6.
                            cache.stateBits = (cache.stateBits shl 2) or 2L
                            cache.markDirty()
                        }
                    }
                } else {
                    // On the first substitution, the owner's text is kept as the original, and a
                    // fresh cache is built from the owner's current text settings.
                    val newOriginal = SubstitutionState(owner.text, newText)
                    val textSubstitution = TextLayoutCache(
                        newText,
                        owner.style,
                        owner.fontResolver,
                        owner.overflow,
                        owner.softWrap,
                        owner.maxLines,
                        owner.minLines
                    )
                    // The density comes from the owner's main layout cache so the new cache uses
                    // the same one; it can be null.
                    val measureInput = owner.layoutCache()
                    val compute = measureInput.density
                    textSubstitution.updateDensity(compute)
                    newOriginal.layoutCache = textSubstitution
                    owner.substitution = newOriginal
                }
                SqlCounter.resetFocusState(owner)
                mg3.P(owner)
                ComposeUiHelpers.invalidateNode(owner)
                return true
            }
            else -> {
                val select = value as Boolean
                val substitution = owner.substitution
                // Without a substitution there is nothing to show or hide, so false is returned
                // and the node is not invalidated.
                val result = if (substitution == null) {
                    false
                } else {
                    substitution.isShowing = select
                    SqlCounter.resetFocusState(owner)
                    mg3.P(owner)
                    ComposeUiHelpers.invalidateNode(owner)
                    true
                }
                return result
            }
        }
    }
}
