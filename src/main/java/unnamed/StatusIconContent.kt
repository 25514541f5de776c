/*
 * A composable lambda that chooses what to draw from the status type. Success and error each draw
 * a fixed resource icon. With a kind other than 0, loading draws a 24-unit spinner. Each outcome
 * opens and closes its own replace group with a distinct key, so Compose can tell the branches
 * apart between recompositions. When nothing changed and skipping is allowed, the whole body is
 * skipped instead.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Draws the icon for [status]. Kind 0 draws the icon at its own size; any other kind
 * draws it 24 units wide and also shows a spinner while loading.
 */
class StatusIconContent(
    val status: IconState,
    val dp: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the value 2 in the low two bits counts as unchanged. For example, changed = 6 gives
        // 6 and 3 = 2, so false, while changed = 0 gives true.
        val parametersChanged = (changed and 3) != 2
        val composerImpl = composer as Composer
        when (dp) {
            0 -> {
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    if (status is SuccessIconState) {
                        composerImpl.startReplaceGroup(1892351016)
                        ResourceIcon.draw(2131231383, null, null, null, null, 0.0f, composerImpl, 0, 62)
                        composerImpl.endReplaceGroup()
                    } else if (status is ErrorIconState) {
                        composerImpl.startReplaceGroup(1892505768)
                        ResourceIcon.draw(2131231509, null, null, null, null, 0.0f, composerImpl, 0, 62)
                        composerImpl.endReplaceGroup()
                    } else {
                        // States with no icon still open and close a group under their own key, so
                        // the group structure stays consistent.
                        composerImpl.startReplaceGroup(1892641548)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Skipping keeps whatever the previous composition emitted for this lambda.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    if (status is SuccessIconState) {
                        composerImpl.startReplaceGroup(-2018987404)
                        ResourceIcon.draw(
                            2131231383,
                            SizeModifiers.size(EmptyModifier, 24.0f),
                            null,
                            null,
                            null,
                            0.0f,
                            composerImpl,
                            48,
                            60
                        )
                        composerImpl.endReplaceGroup()
                    } else if (status is ErrorIconState) {
                        composerImpl.startReplaceGroup(-2018742380)
                        ResourceIcon.draw(
                            2131231509,
                            SizeModifiers.size(EmptyModifier, 24.0f),
                            null,
                            null,
                            null,
                            0.0f,
                            composerImpl,
                            48,
                            60
                        )
                        composerImpl.endReplaceGroup()
                    } else if (status == LoadingIconState) {
                        composerImpl.startReplaceGroup(-2018496922)
                        LoadingSpinner.draw(SizeModifiers.size(EmptyModifier, 24.0f), null, composerImpl, 6, 2)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2018321989)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
