package com.pk.playone.ui.streaming_room.live_room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The colours of the live room's dialogs (lucky draw, its result, notice board, members). */
internal object LiveRoomDialogColors {
    val DarkText = Color(0xFF1E1F24)
    val DimText = Color(0xFF7A7D85)
    val Accent = Color(0xFF7B4DFF)
}

/** A live room dialog's panel: a white column with the dialog's [title] at its top, then [content]. */
@Composable
internal fun LiveRoomDialogPanel(
    title: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(24.dp), horizontalAlignment = horizontalAlignment) {
        BasicText(title, style = TextStyle(color = LiveRoomDialogColors.DarkText, fontSize = 18.sp, fontWeight = FontWeight.Bold))
        content()
    }
}
