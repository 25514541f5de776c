/*
 * Lets the user edit a group announcement in a text field that starts from the announcement
 * argument. Back and the close action both pop this screen, and saving hands the typed text to the
 * create form before popping.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.createChatGroupForm
import unnamed.AnnouncementEditorScreen
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.FragmentUtils

@AndroidEntryPoint
class GroupAnnouncementEditorFragment : Hilt_GroupAnnouncementEditorFragment() {

    companion object

    var announcement: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The argument only seeds the first value; the field keeps its own edited text across
        // recompositions, so later argument reads do not reset what was typed.
        val description = rememberTextFieldState(announcement)
        BackHandler { close() }
        // The save lambda is keyed on this field state and reads its text only when clicked, so
        // the latest input is saved.
        AnnouncementEditorScreen(
            description,
            remember(this) { { close() } },
            remember(this, description) { { save(description) } },
            null
        )
    }

    private fun close() {
        // When no host is found, nothing is popped and the editor stays open.
        FragmentUtils.findHost(this)?.popBackStack()
    }

    /**
     * ActionLambda6 case 23: the text is logged and written into the create form's state (when a
     * create form opened the editor); the editor closes either way.
     */
    private fun save(description: TextFieldState) {
        AppLogger.debug("onGroupAnnouncementSet " + description.text.toString())
        createChatGroupForm()?.viewModel?.uiState?.update { it.copy(announcement = description.text.toString()) }
        close()
    }
}
