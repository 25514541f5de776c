/*
 * Shows an update dialog composed inside a dialog fragment, where forceUpdate drives both the
 * rendered content and the dialog options. Composition builds two remembered actions and passes
 * them with the flag to RenderForceUpdateDialog, while onCancel forwards to an optional callback
 * that onDestroyView drops.
 */
package com.pk.feature.splash.update

import android.content.DialogInterface
import com.pk.ui.interop.ComposeDialogFragment
import unnamed.ArgumentDelegate
import unnamed.ComposeContentRestarter
import unnamed.ComposeDialogSettings
import unnamed.ComposeUiHelpers
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import unnamed.SplashActivityAction
import unnamed.UpdateDialogAction

class UpdateDialog : ComposeDialogFragment() {
    /**
     * Holds at most one cancel action, released together with the view.
     */
    @JvmField
    var onCancelCallback: SplashActivityAction? = null

    var forceUpdate: Boolean by ArgumentDelegate()

    @Composable
    override fun composeContent() = composeContent(currentComposer, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmName("composeContentLowered")
    fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1452870361)
        // Same skip test as the activity: 4 when this fragment changed, otherwise 2, and the body
        // is skipped only when the low two bits equal 2.
        val dirty = changed or if (composerImpl.changed(this)) 4 else 2
        if (composerImpl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
            val forceUpdate = forceUpdate
            val primaryChanged = composerImpl.changed(this)
            var primaryAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Both actions are keyed on this but use separate slots in order, rebuilt only for a
            // new fragment or an empty slot.
            if (primaryChanged || primaryAction === empty) {
                primaryAction = UpdateDialogAction(this, 0)
                composerImpl.updateRememberedValue(primaryAction)
            }
            val onPrimaryAction = primaryAction as Function0<Unit>
            val secondaryChanged = composerImpl.changed(this)
            var secondaryAction = composerImpl.rememberedValue()
            if (secondaryChanged || secondaryAction === empty) {
                secondaryAction = UpdateDialogAction(this, 1)
                composerImpl.updateRememberedValue(secondaryAction)
            }
            ComposeUiHelpers.RenderForceUpdateDialog(
                forceUpdate,
                onPrimaryAction,
                secondaryAction as Function0<Unit>,
                null,
                composerImpl,
                0,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeContentRestarter(this, changed, 4))
        }
    }

    override val options: ComposeDialogSettings
        get() {
            // The second setting is the inverse of forceUpdate, so a forced update passes false.
            return ComposeDialogSettings(14, !forceUpdate)
        }

    override fun onDestroyView() {
        // Nulled before super, so a cancel arriving after the view is gone does nothing.
        onCancelCallback = null
        super.onDestroyView()
    }

    public override fun onCancel(dialog: DialogInterface) {
        // Copied into a local so the null check and the call see the same value.
        val onCancel = onCancelCallback
        onCancel?.invoke()
    }

    companion object
}
