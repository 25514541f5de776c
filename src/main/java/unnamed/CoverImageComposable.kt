/*
 * Compose content lambda that draws a guild invitation's cover in a centered 72-size box with 8
 * padding. When the predicate accepts the invitation id, it shows a static network image of the
 * cover URL. Otherwise it plays the cover's animation URL with a remembered click callback that
 * forwards to onClick. The variant selects the group keys and the callback kind, so two call sites
 * stay distinct in the composition.
 */
package unnamed

import androidx.compose.runtime.Composer

class CoverImageComposable(
    val predicate: (String) -> Boolean,
    val state: GuildInvitationEntity,
    val onClick: (String) -> Unit,
    val variant: Int,
) : ContentFunction3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as ComposeScope
        val composer = o1 as Composer
        val changed = o2 as Int
        // The body runs unless the changed flags report stable, unchanged parameters (masked value
        // 16) with no forced recomposition; in that case the group is skipped below.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val url = state.id
            val coverModel = state.cover
            if (predicate(url)) {
                // Each branch and variant gets its own replace-group key, so flipping the
                // predicate result replaces the group content instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(if (variant == 0) 772601205 else -446830414)
                NetworkImage.NetworkImage(
                    coverModel?.imageUrl,
                    ModifierExtensions.withColorFilter(
                        SizeModifiers.alignCenter(ModifierRoot.Default, 72f),
                        PaddingFactory.uniform(8f)
                    ),
                    null, null, null, null, null, null,
                    composer,
                    0,
                    252
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(if (variant == 0) 772853049 else -446578570)
                val modifier = ModifierExtensions.withColorFilter(
                    SizeModifiers.alignCenter(ModifierRoot.Default, 72f),
                    PaddingFactory.uniform(8f)
                )
                // Plays once when the cover asks for it, otherwise five times.
                val iterations = if (coverModel?.playOnce == true) 1 else 5
                // The callback is rebuilt only when onClick or state changed, or when nothing has
                // been remembered yet; otherwise the same instance survives recompositions.
                val inputsChanged = composer.changed(onClick) or composer.changed(state)
                var clickAction = composer.rememberedValue()
                if (inputsChanged || clickAction === Composer.Empty) {
                    clickAction = StringCallbackInvoker(
                        if (variant == 0) 7 else 9,
                        state,
                        onClick
                    )
                    composer.updateRememberedValue(clickAction)
                }
                AnimationRunner.AnimationRunner(
                    coverModel?.animationUrl,
                    modifier,
                    iterations,
                    null,
                    clickAction as () -> Unit,
                    null,
                    null,
                    composer,
                    0,
                    104
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
