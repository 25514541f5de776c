/*
 * Draws the streamer console from StreamerUiState. StreamerContent picks the Loading, Failed or
 * Console screen, works out the text color and a shared page modifier from the room's background,
 * and passes them to StreamerConsole. The console keeps local, editable copies of the title, topic
 * and notice that reset whenever uiState.settings changes. Save hands the trimmed copies to
 * StreamerViewModel.saveSettings, Retry calls load, and Close sends StreamerEvent.Close through
 * onEvent. Field draws one labelled BasicTextField tinted from its style's color, so it reads on
 * both backgrounds.
 */
package com.pk.playone.ui.streamer_vtuber.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pk.data.serialize.LiveState
import com.pk.data.serialize.VTuberBackground
import com.pk.feature.chat_group.chat_group_profile.CardAction
import com.pk.playone.R
import events.StreamerEvent
import vtuber.VTuberTracker

/** The route of the console's graph (StreamerGraph's route) and of its start screen. */
const val STREAMER_GRAPH_ROUTE = "streamer"
/**
 * Start destination inside the NavHost whose graph route is STREAMER_GRAPH_ROUTE.
 */
const val STREAMER_ROUTE = "streamer_console"

/**
 * Used for Retry, Save and the room's state line.
 */
private val Accent = Color(0xFF7C4DFF)

/**
 * The streamer console's content: while the room loads, a line saying so; a room
 * that could not be read, its message with Retry and Close; else the console's navigation host,
 * whose one built destination is the console screen (StreamerGraph's other destinations have no
 * file). [tracker] is the VTuber tracker whose errors the activity collects.
 */
@Composable
fun StreamerContent(
    screen: StreamerScreen,
    tracker: VTuberTracker,
    uiState: StreamerUiState,
    navController: NavHostController,
    viewModel: StreamerViewModel,
    onEvent: (StreamerEvent) -> Unit,
) {
    // Only Dark gives the dark page; any other background gets a white page and near-black text.
    val dark = uiState.background == VTuberBackground.Dark
    val text = if (dark) Color.White else Color(0xFF1E1E1E)
    // One modifier shared by all three screens; statusBarsPadding starts content below the status
    // bar, and StreamerConsole adds scrolling on top of it.
    val page = Modifier.fillMaxSize().background(if (dark) Color(0xFF16161D) else Color.White).statusBarsPadding().padding(16.dp)
    when (screen) {
        StreamerScreen.Loading -> Box(page, contentAlignment = Alignment.Center) {
            BasicText(stringResource(R.string.streamer_loading), style = TextStyle(color = text, fontSize = 15.sp))
        }
        StreamerScreen.Failed -> Column(page, horizontalAlignment = Alignment.CenterHorizontally) {
            // Holds the message of the failed read that led here.
            BasicText(uiState.message, style = TextStyle(color = text, fontSize = 15.sp))
            Spacer(Modifier.height(16.dp))
            // load switches back to Loading and clears the message before reading again.
            CardAction(stringResource(R.string.live_room_retry), Accent) { viewModel.load() }
            Spacer(Modifier.height(8.dp))
            CardAction(stringResource(R.string.close), Color.Gray) { onEvent(StreamerEvent.Close) }
        }
        // The NavHost exists only on the Console screen; the caller owns navController, so its
        // back stack is kept outside this function.
        StreamerScreen.Console -> NavHost(navController, startDestination = STREAMER_ROUTE, route = STREAMER_GRAPH_ROUTE) {
            composable(STREAMER_ROUTE) { StreamerConsole(uiState, text, page, viewModel, onEvent) }
        }
    }
}

/**
 * The console screen: Close, the room's title, state, topic, notice and push url, and its stream
 * content (title, topic and notice) to edit and save.
 */
@Composable
private fun StreamerConsole(
    uiState: StreamerUiState,
    text: Color,
    page: Modifier,
    viewModel: StreamerViewModel,
    onEvent: (StreamerEvent) -> Unit,
) {
    // On the Console screen room is set, because load sets the screen and room in one update; a
    // null room draws nothing.
    val room = uiState.room ?: return
    val plain = TextStyle(color = text, fontSize = 14.sp)
    Column(page.verticalScroll(rememberScrollState())) {
        CardAction(stringResource(R.string.close), Color.Gray) { onEvent(StreamerEvent.Close) }
        Spacer(Modifier.height(12.dp))
        BasicText(stringResource(R.string.streamer_console), style = plain.copy(color = text.copy(alpha = 0.6f)))
        BasicText(room.title, style = TextStyle(color = text, fontSize = 20.sp, fontWeight = FontWeight.Bold))
        // Each LiveState maps to its own label string.
        val state = when (room.state) {
            LiveState.LIVE_YET -> R.string.streamer_state_live_yet
            LiveState.LIVE -> R.string.streamer_state_live
            LiveState.END -> R.string.streamer_state_end
        }
        BasicText(stringResource(state), style = plain.copy(color = Accent))
        // Empty topic, notice or push url lines are left out instead of drawn blank.
        if (room.topic.isNotEmpty()) BasicText(room.topic, style = plain)
        if (room.announce.isNotEmpty()) BasicText(room.announce, style = plain)
        // The push url fills the string resource's format argument.
        if (room.pushUrl.isNotEmpty()) BasicText(stringResource(R.string.streamer_push_url, room.pushUrl), style = plain)
        Spacer(Modifier.height(20.dp))
        BasicText(stringResource(R.string.streamer_stream_content), style = plain.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold))
        // Keyed on settings: a successful save replaces settings, so the fields reset to the
        // saved, trimmed values, e.g. " Hi " becomes "Hi". A failed save leaves settings as they
        // were, so the edits stay.
        var title by remember(uiState.settings) { mutableStateOf(uiState.settings.title) }
        var topic by remember(uiState.settings) { mutableStateOf(uiState.settings.topic) }
        var notice by remember(uiState.settings) { mutableStateOf(uiState.settings.announcement) }
        Field(stringResource(R.string.streamer_title), title, plain) { title = it }
        Field(stringResource(R.string.streamer_topic), topic, plain) { topic = it }
        Field(stringResource(R.string.streamer_notice), notice, plain) { notice = it }
        Spacer(Modifier.height(12.dp))
        // Trimmed here, so the server, settings and room all get the text without outer spaces.
        CardAction(stringResource(R.string.save), Accent) { viewModel.saveSettings(title.trim(), topic.trim(), notice.trim()) }
        // Shows the last save error; a successful save or a new load clears it.
        if (uiState.message.isNotEmpty()) BasicText(uiState.message, Modifier.padding(top = 8.dp), style = plain.copy(color = Color(0xFFE53935)))
    }
}

/**
 * Draws a small label above an editable text box; the caller keeps the value and updates it in
 * onChange.
 */
@Composable
private fun Field(label: String, value: String, style: TextStyle, onChange: (String) -> Unit) {
    Spacer(Modifier.height(10.dp))
    // The label uses the text color at 60% alpha and 12sp.
    BasicText(label, style = style.copy(color = style.color.copy(alpha = 0.6f), fontSize = 12.sp))
    // The box tint is the text color at 8% alpha, so it shows on both the dark and the light page.
    Box(Modifier.fillMaxWidth().background(style.color.copy(alpha = 0.08f), RoundedCornerShape(8.dp)).padding(10.dp)) {
        BasicTextField(value, onChange, Modifier.fillMaxWidth(), textStyle = style)
    }
}
