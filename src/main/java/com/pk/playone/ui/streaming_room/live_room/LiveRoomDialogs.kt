package com.pk.playone.ui.streaming_room.live_room

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The colours of the live room's dialogs (lucky draw, its result, notice board, members). */
internal object LiveRoomDialogColors {
    val DarkText = Color(0xFF1E1F24)
    val DimText = Color(0xFF7A7D85)
    val Accent = Color(0xFF7B4DFF)
}

/** A live room dialog's title, at the top of its panel. */
@Composable
internal fun LiveRoomDialogTitle(text: String) {
    BasicText(text, style = TextStyle(color = LiveRoomDialogColors.DarkText, fontSize = 18.sp, fontWeight = FontWeight.Bold))
}
