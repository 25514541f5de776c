/*
 * Draws the landscape controls from a read-only LiveRoomUiState and turns every tap into a
 * LandscapeAction for onAction, so nothing here changes the room; the caller applies each action
 * and sends back new state. The top bar, the Retry chip and the shared input bar overlap inside
 * one Box, each placed by its own alignment. The input bar keeps its own typed text.
 */
package com.pk.playone.ui.streaming_room.live_room

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * The landscape bars' colours: white text, a dimmer lilac for the streamer's name, and a roughly
 * 40% opaque black fill behind bars and chips so they stay readable over the video.
 */
private val BarText = Color.White
private val BarDim = Color(0xFFB8B4D8)
private val BarFill = Color(0x66000000)

/**
 * The live room in landscape, over the full-screen video the activity draws (no hand-lowered
 * screen of it exists, so it is written here in source-level Compose): along the top Back to
 * portrait, the room's title and streamer, the resolutions (when there are more than one), the
 * notice board and Mini; along the bottom the danmaku switch, the input with Gift and Send. A room whose join
 * failed offers Retry in the middle.
 */
@Composable
fun LiveRoomLandscapeScreen(
    state: LiveRoomUiState,
    modifier: Modifier?,
    onAction: (LandscapeAction) -> Unit,
) {
    // A null modifier falls back to a plain Modifier, and the Box fills the screen so the top and
    // bottom bars can align to its edges.
    Box((modifier ?: Modifier).fillMaxSize()) {
        Row(
            Modifier.align(Alignment.TopCenter).fillMaxWidth().background(BarFill).padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            BasicText(
                stringResource(R.string.live_room_exit_full_screen),
                Modifier.clickable { onAction(ExitLandscape) }.padding(6.dp),
                style = TextStyle(color = BarText, fontSize = 14.sp),
            )
            // The weight gives the title column all the width the fixed-size controls leave, which
            // pushes the chips to the bar's right end.
            Column(Modifier.weight(1f)) {
                BasicText(state.title, style = TextStyle(color = BarText, fontSize = 15.sp, fontWeight = FontWeight.Bold))
                BasicText(state.ownerName, style = TextStyle(color = BarDim, fontSize = 12.sp))
            }
            // With one resolution or none there is nothing to choose, so no chips show; with two,
            // say SD and HD while HD is playing, both show.
            if (state.resolutions.size > 1) {
                state.resolutions.forEach { resolution ->
                    val selected = resolution == state.resolution
                    // The chip equal to state.resolution is drawn white with black text; a null
                    // resolution highlights none.
                    BasicText(
                        resolution.name,
                        Modifier.background(if (selected) BarText else BarFill, RoundedCornerShape(12.dp))
                            .clickable { onAction(SelectResolution(resolution)) }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        style = TextStyle(color = if (selected) Color.Black else BarText, fontSize = 13.sp),
                    )
                }
            }
            BasicText(
                stringResource(R.string.live_notice_board),
                Modifier.background(BarFill, RoundedCornerShape(12.dp)).clickable { onAction(OpenNoticeBoard) }
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                style = TextStyle(color = BarText, fontSize = 13.sp),
            )
            BasicText(
                stringResource(R.string.live_room_pip),
                Modifier.background(BarFill, RoundedCornerShape(12.dp)).clickable { onAction(EnterPip) }
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                style = TextStyle(color = BarText, fontSize = 13.sp),
            )
        }
        // Only a failed join shows Retry; the top and input bars stay usable meanwhile.
        if (state.isFailed) {
            BasicText(
                stringResource(R.string.live_room_retry),
                Modifier.align(Alignment.Center).background(BarFill, RoundedCornerShape(16.dp))
                    .clickable { onAction(Retry) }.padding(horizontal = 20.dp, vertical = 8.dp),
                style = TextStyle(color = BarText, fontSize = 15.sp),
            )
        }
        // Arguments in order: bar modifier, fill, 6 dp vertical padding, and a field capped at 360
        // dp wide so it does not stretch across a wide screen. Send passes the text as typed; the
        // bar clears it only when it is not blank.
        LiveRoomInputBar(
            state, Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(BarFill).padding(horizontal = 12.dp, vertical = 6.dp),
            BarFill, 6.dp, Modifier.widthIn(max = 360.dp),
            { onAction(ToggleDanmaku) }, { onAction(OpenGiftPanel) }, { onAction(SendMessage(it)) },
        )
    }
}
