package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R
import com.pk.data.serialize.VoiceRoomMode

/**
 * The room create screen (source-level; the hand-lowered one has no file): back, the room title
 * field (TitleChanged), the topic (TopicClick: the topic picker) and Confirm (ConfirmClick), which is enabled once the title has text and no
 * request is under way. In update mode (the owner's room settings) it is headed Room settings, adds
 * the announcement, the room modes and Manager settings (ManagerSetupClick), and Confirm reads Save. Foundation controls (BasicTextField, clickable Text): material3's need the
 * material ripple, which is not served.
 */
@Composable
fun VoiceRoomCreateScreen(
    uiState: RoomCreateUiState, onBack: () -> Unit, onTitleChanged: (String) -> Unit, onConfirm: () -> Unit, onTopicClick: () -> Unit = {},
    isUpdate: Boolean = false, onAnnouncementChanged: (String) -> Unit = {}, onModeClick: (VoiceRoomMode) -> Unit = {},
    onManagerSetupClick: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), color = AppColors.ButtonBackground)
            Text(stringResource(if (isUpdate) R.string.room_settings else R.string.voice_room_create_heading))
        }
        Text(stringResource(R.string.voice_room_create_title_label))
        BasicTextField(
            value = uiState.title,
            onValueChange = onTitleChanged,
            enabled = !uiState.isLoading,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp),
        )
        Text(
            uiState.topicId.ifEmpty { stringResource(R.string.topic) },
            Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).clickable(onClick = onTopicClick).padding(12.dp),
        )
        if (isUpdate) {
            RoomUpdateFields(uiState, onAnnouncementChanged, onModeClick)
            Text(
                stringResource(R.string.manager_settings),
                Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).clickable(onClick = onManagerSetupClick).padding(12.dp),
            )
        }
        val canCreate = !uiState.isLoading && uiState.title.isNotBlank()
        Text(
            stringResource(if (isUpdate) R.string.save else R.string.voice_room_create_confirm),
            Modifier.fillMaxWidth().background(if (canCreate) AppColors.ButtonBackground else Color.LightGray)
                .clickable(enabled = canCreate, onClick = onConfirm).padding(12.dp),
            color = Color.White,
        )
    }
}

/** The update form's announcement (AnnouncementClick's text; its editor has no file) and the room modes (RoomModeClick). */
@Composable
private fun RoomUpdateFields(uiState: RoomCreateUiState, onAnnouncementChanged: (String) -> Unit, onModeClick: (VoiceRoomMode) -> Unit) {
    Text(stringResource(R.string.announcement))
    BasicTextField(
        value = uiState.announcement,
        onValueChange = onAnnouncementChanged,
        enabled = !uiState.isLoading,
        modifier = Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp),
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(
            VoiceRoomMode.SingleMode to R.string.voice_room_single_mode,
            VoiceRoomMode.QuadrupleMode to R.string.voice_room_quadruple_mode,
            VoiceRoomMode.MultiMode to R.string.voice_room_multi_mode,
            VoiceRoomMode.PartyMode to R.string.voice_room_party_mode,
        ).forEach { (mode, label) ->
            val picked = uiState.mode == mode
            Text(
                stringResource(label),
                Modifier.background(if (picked) AppColors.ButtonBackground else Color(0xFFF4F4F6)).clickable { onModeClick(mode) }.padding(8.dp),
                color = if (picked) Color.White else Color.Black,
            )
        }
    }
}
