package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.pk.data.serialize.VoiceRoomMode
import com.pk.playone.R
import kotlinx.coroutines.delay

private val PanelBackground = Color(0xFF2B2540)
private val PanelAccent = Color(0xFFFFC940)

/**
 * The home's recommended-voice panel (after the hand-lowered `SeatSelectionPanel`, with
 * its `SeatStatusCard`, `RoomInfoPanel`, `VoiceRoomModeHeader` and `VolumeSlider`, in the left-out
 * VoiceRoomComposablesKt.kt), as source-level Compose on [RecommendVoiceViewModel]. With no room
 * it shows nothing. While [enabled] and the screen is resumed it plays the current room's clip,
 * and the card shows while a clip plays: the owner's avatar, the title and the mode, the volume
 * (muted at first), and Next when there are other rooms; a room played for the state's play
 * duration gives way to the next. A tap on the room enters it through [onSelect].
 */
@Composable
fun SeatSelectionPanel(
    enabled: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RecommendVoiceViewModel = viewModel(),
) {
    val uiState by viewModel.state.collectAsState()
    val room = uiState.rooms.getOrNull(uiState.currentIndex) ?: return
    // The room's clip plays while the panel is enabled, and pauses while the screen is paused
    // (`EnabledSync`, the room's keyed effect and the lifecycle handler, whose bodies have no file).
    LaunchedEffect(room, enabled) {
        if (enabled) viewModel.playRoom(room) else viewModel.handleAction(RecommendVoiceAction.Refresh)
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.handleAction(RecommendVoiceAction.Refresh) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (enabled) viewModel.playRoom(room) }
    val single = uiState.rooms.size == 1
    if (uiState.isPlaying && !single) {
        LaunchedEffect(room) {
            delay(uiState.playDuration)
            viewModel.handleAction(RecommendVoiceAction.NextRoom)
        }
    }
    AnimatedVisibility(uiState.isPlaying, modifier.fillMaxWidth()) {
        Column(
            Modifier.fillMaxWidth().aspectRatio(1.1118013f).clip(RoundedCornerShape(12.dp)).background(PanelBackground)
                .padding(16.dp),
        ) {
            RoomInfoPanel(room, Modifier.weight(1f)) {
                viewModel.handleAction(RecommendVoiceAction.OpenRoom(room.roomId))
                onSelect(room.roomId)
            }
            VolumeSlider(uiState.volume, { viewModel.handleAction(RecommendVoiceAction.VolumeChanged(it)) })
            if (!single) {
                Text(
                    stringResource(R.string.home_recommend_voice_next),
                    Modifier.align(Alignment.End).clickable { viewModel.handleAction(RecommendVoiceAction.NextRoom) }
                        .padding(top = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/** The room's header (its owner's avatar, title and mode); the whole area enters the room. */
@Composable
private fun RoomInfoPanel(room: RecommendVoiceRoom, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                room.ownerAvatar, null, Modifier.size(40.dp).clip(CircleShape),
                placeholder = ColorPainter(Color(0xFFD9D9D9)), error = ColorPainter(Color(0xFFD9D9D9)),
                fallback = ColorPainter(Color(0xFFD9D9D9)), contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(8.dp))
            Text(room.title, Modifier.weight(1f), color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.width(8.dp))
            Text(
                modeLabel(room.roomMode) + stringResource(R.string.room),
                Modifier.border(1.dp, PanelAccent, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
                color = PanelAccent,
                fontSize = 12.sp,
            )
        }
    }
}

/** The mode's name, none for a mode the app does not know. */
@Composable
private fun modeLabel(mode: VoiceRoomMode): String = when (mode) {
    VoiceRoomMode.SingleMode -> stringResource(R.string.voice_room_single_mode)
    VoiceRoomMode.QuadrupleMode -> stringResource(R.string.voice_room_quadruple_mode)
    VoiceRoomMode.MultiMode -> stringResource(R.string.voice_room_multi_mode)
    VoiceRoomMode.PartyMode -> stringResource(R.string.voice_room_party_mode)
    VoiceRoomMode.Unknown -> ""
}

/**
 * The volume from 0 (muted) to 1, set by a tap or a drag along the track (foundation only:
 * material3's slider needs the Compose material ripple, which is not served).
 */
@Composable
private fun VolumeSlider(volume: Float, onVolumeChange: (Float) -> Unit) {
    val change by rememberUpdatedState(onVolumeChange)
    val description = stringResource(R.string.home_recommend_voice_volume)
    Box(
        Modifier.fillMaxWidth().height(24.dp)
            .semantics {
                contentDescription = description
                progressBarRangeInfo = ProgressBarRangeInfo(volume, 0f..1f)
                setProgress { change(it.coerceIn(0f, 1f)); true }
            }
            .pointerInput(Unit) { detectTapGestures { change((it.x / size.width).coerceIn(0f, 1f)) } }
            .pointerInput(Unit) { detectHorizontalDragGestures { point, _ -> change((point.position.x / size.width).coerceIn(0f, 1f)) } },
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(Modifier.fillMaxWidth().height(4.dp).background(Color(0x66FFFFFF), CircleShape))
        Box(Modifier.fillMaxWidth(volume).height(4.dp).background(if (volume == 0f) Color(0xFF8A8799) else PanelAccent, CircleShape))
    }
}
