/*
 * Shows a dialog with the live room's notice, read from the shared view model's ui state. The
 * room's owner gets a text field seeded with the current notice and a save action that sends the
 * trimmed text to updateNotice. Every other user sees the notice read-only, or a dim placeholder
 * when it is empty.
 */
package notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.chat_group.chat_group_profile.CardAction
import com.pk.playone.R
import com.pk.playone.ui.streaming_room.live_room.LiveRoomViewModel
import com.pk.ui.interop.ComposeDialogFragment
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogPanel
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DarkText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DimText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.Accent

/**
 * The live room's notice board: the room's notice as its info gives it (or that
 * it has none). The room's streamer edits it in place and saves it, which sets the room's notice
 * for every viewer. It reads the room's view model, the activity's.
 */
class NoticeBoardFragment : ComposeDialogFragment() {

    /**
     * Activity-scoped, so isOwner and announcement come from the same state the room screen uses.
     */
    private val viewModel: LiveRoomViewModel by activityViewModels()

    @Composable
    override fun composeContent() {
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        LiveRoomDialogPanel(stringResource(R.string.live_notice_board)) {
            Spacer(Modifier.height(12.dp))
            if (state.isOwner) {
                // Remembered with the announcement as key. Edits live only in this composition,
                // and a new announcement from the state replaces what the owner typed. For
                // example, typing "hi" and then a state update to "x" resets the field to "x".
                var notice by remember(state.announcement) { mutableStateOf(state.announcement) }
                Box(Modifier.fillMaxWidth().background(Field, RoundedCornerShape(8.dp)).padding(12.dp)) {
                    // The hint is drawn under the field in the same box only while the text is
                    // empty, so it works as the field's placeholder.
                    if (notice.isEmpty()) BasicText(stringResource(R.string.live_notice_hint), style = TextStyle(color = DimText, fontSize = 14.sp))
                    BasicTextField(notice, { notice = it }, Modifier.fillMaxWidth(), textStyle = TextStyle(color = DarkText, fontSize = 14.sp))
                }
                Spacer(Modifier.height(16.dp))
                // Trim removes surrounding whitespace before saving, so "  hello " saves as
                // "hello" and a field of only spaces saves an empty notice.
                CardAction(stringResource(R.string.live_notice_save), Accent) { viewModel.updateNotice(notice.trim()) }
            } else {
                // ifEmpty swaps in the none text for display only. The color check below still
                // tests the raw announcement, so the placeholder is drawn dim.
                val notice = state.announcement.ifEmpty { stringResource(R.string.live_notice_none) }
                BasicText(notice, style = TextStyle(color = if (state.announcement.isEmpty()) DimText else DarkText, fontSize = 14.sp))
            }
        }
    }

    companion object {
        /**
         * Light grey fill of the owner's edit box.
         */
        private val Field = Color(0xFFF0F1F4)

        /** Shows the room's notice board (tag "NoticeBoardFragment"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            NoticeBoardFragment().show(fragmentManager, "NoticeBoardFragment")
        }
    }
}
