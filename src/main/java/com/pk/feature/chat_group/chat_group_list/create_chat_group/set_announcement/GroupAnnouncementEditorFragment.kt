package com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement

import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnnouncementEditorActions
import unnamed.AnnouncementEditorCompanion
import unnamed.ArgumentDelegate
import unnamed.ComposeEffects
import unnamed.ComposeHelpers
import unnamed.RestartGroupLambda
import unnamed.TextFieldStates
import unnamed.TextStateActionLambda
import androidx.compose.runtime.Composer

@AndroidEntryPoint
class GroupAnnouncementEditorFragment : Hilt_GroupAnnouncementEditorFragment() {

    companion object {
        @JvmField
        val argumentHolder = AnnouncementEditorCompanion()
    }

    val announcement: String by ArgumentDelegate()

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1771486801)
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        // Skips the body when neither this fragment nor the caller's state changed.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The text state is remembered across recompositions and starts from the announcement
            // argument; later argument changes do not reset it.
            val description = TextFieldStates.rememberTextState(announcement, composerImpl, 0, 2)
            val dirtyThis = dirty and 0xe
            var backAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new fragment instance replaces the cached back handler, because the handler
            // captures this fragment.
            if (dirtyThis == 4 || backAction === empty) {
                backAction = AnnouncementEditorActions(this, 0)
                composerImpl.updateRememberedValue(backAction)
            }
            ComposeEffects.HandleBack(false, backAction as Function0<Unit>, composerImpl, 0, 1)
            var closeAction = composerImpl.rememberedValue()
            if (dirtyThis == 4 || closeAction === empty) {
                closeAction = AnnouncementEditorActions(this, 1)
                composerImpl.updateRememberedValue(closeAction)
            }
            val onBack = closeAction as Function0<Unit>
            // The save action captures the current text state, so it is rebuilt when that state
            // object or the fragment changes.
            val saveInvalid = composerImpl.changed(description) or (dirtyThis == 4)
            var saveAction = composerImpl.rememberedValue()
            if (saveInvalid || saveAction === empty) {
                saveAction = TextStateActionLambda(23, this, description)
                composerImpl.updateRememberedValue(saveAction)
            }
            ComposeHelpers.AnnouncementEditorScreen(description, onBack, saveAction as Function0<Unit>, null, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Lets the runtime re-run this content when the scope is invalidated.
        composerImpl.endRestartGroup()?.updateScope(RestartGroupLambda(this, changed, 14))
    }
}
