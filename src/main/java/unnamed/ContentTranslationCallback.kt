/*
 * Passes the platform's view translation requests to the semantics nodes held by a
 * ComposeOwnerView's content capture manager. Each callback first records the new translation
 * state. It then walks the manager's translations and invokes the matching semantics action on
 * each node whose Enabled property passes that callback's check.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback

object ContentTranslationCallback : ViewTranslationCallback {
    override fun onClearTranslation(view: View): Boolean {
        // The view must be a ComposeOwnerView; any other view makes this cast throw
        // ClassCastException.
        val manager = (view as ComposeOwnerView).contentCaptureManager
        manager.state = TranslationState.SHOW_ORIGINAL
        manager.translations.forEach { _, value ->
            val clearAction = value.first.node.config.getOrNull(SemanticsActions.ClearTranslation)
            // Clearing runs for any node that has Enabled set at all, whether true or false.
            if (clearAction != null && value.first.node.config.getOrNull(SemanticsProperties.Enabled) != null) {
                clearAction.action?.invoke()
            }
        }
        // Returns true in every case, including when there are no translations.
        return true
    }

    override fun onHideTranslation(view: View): Boolean {
        val manager = (view as ComposeOwnerView).contentCaptureManager
        manager.state = TranslationState.SHOW_ORIGINAL
        manager.translations.forEach { _, value ->
            val showAction = value.first.node.config.getOrNull(SemanticsActions.ShowTranslation)
            // Only nodes whose Enabled is true are switched back, by calling ShowTranslation with
            // false.
            if (showAction != null && value.first.node.config.getOrNull(SemanticsProperties.Enabled) == true) {
                showAction.action?.invoke(false)
            }
        }
        return true
    }

    override fun onShowTranslation(view: View): Boolean {
        val manager = (view as ComposeOwnerView).contentCaptureManager
        manager.state = TranslationState.SHOW_TRANSLATED
        manager.translations.forEach { _, value ->
            val showAction = value.first.node.config.getOrNull(SemanticsActions.ShowTranslation)
            // Only nodes whose Enabled is false are switched on, so a node already at true is left
            // alone.
            if (showAction != null && value.first.node.config.getOrNull(SemanticsProperties.Enabled) == false) {
                showAction.action?.invoke(true)
            }
        }
        return true
    }
}
