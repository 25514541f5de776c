/*
 * Compose UI for one album. The screen shows a title row with owner controls that depend on Init
 * or Edit mode, then a three-column grid of item cells. Controls and most cell taps report through
 * the state's onAction. Plain photo taps in Init mode are handled locally by a preview index,
 * which opens a dialog that pages through the album's photos.
 */
package com.pk.feature.album.album

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.feature.album.api.model.AlbumItem
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import unnamed.AppColors
import unnamed.VoicePlayerDelegate

/** The album screen's frame: a white page holding [content] (the title bar is the content's own). */
@Composable
fun ScreenScaffold(topBar: (@Composable () -> Unit)?, content: @Composable () -> Unit) {
    // The top bar, when given, sits above the content in a full-size white column.
    Column(Modifier.fillMaxSize().background(Color.White)) {
        topBar?.invoke()
        content()
    }
}

/**
 * The album (source-level Compose written from AlbumFragment's call, after the hand-lowered
 * AlbumItemComposables: 14 dp padding, square cells with 8 dp corners, a photo or the audio mark,
 * the review label over it, 12 sp): back and the album's title; for its owner Rename, Add photo, Record and Edit,
 * or while editing Delete and Done; the items three to a row, a picked one marked; a tapped photo
 * shown full width in a plain dialog, with the album's other photos a step away.
 */
@Composable
fun AlbumLayout(
    uiState: AlbumItemUiState,
    voicePlayerState: VoicePlayerDelegate.UiState,
    coroutineScope: CoroutineScope,
) {
    // Controls report to whatever handler the current state carries, so a new state can reroute
    // them.
    val onAction = uiState.onAction
    // Outside Edit this is empty, so no cell shows a tick.
    val selectedIds = (uiState as? AlbumItemUiState.Edit)?.selectedIds.orEmpty()
    // The photo shown full width (the album's pager), by its index among the photos.
    var preview by remember { mutableStateOf<Int?>(null) }
    // The preview index points into this photo-only list, not into items. With items [audio, A,
    // B], photos is [A, B], and tapping B sets preview to 1.
    val photos = uiState.items.filterIsInstance<AlbumItem.Image>()
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("<", Modifier.clickable { onAction(AlbumItemAction.Back) }.padding(end = 12.dp), fontSize = 18.sp)
        Text(uiState.select.title, Modifier.weight(1f), fontSize = 18.sp)
        // One progress mark covers both the album loading and the voice player loading.
        if (uiState.loading || voicePlayerState.isLoading) Text("…", Modifier.padding(end = 8.dp))
        // Only the owner sees controls; anyone else gets back and the title.
        if (uiState.isMe) {
            // In Edit mode the owner gets Delete and Done; Done passes the current album.
            if (uiState is AlbumItemUiState.Edit) {
                AlbumControl(stringResource(R.string.album_delete)) { onAction(AlbumItemAction.Delete) }
                AlbumControl(stringResource(R.string.album_done)) { onAction(AlbumItemAction.EditFinish(uiState.select)) }
            } else {
                AlbumControl(stringResource(R.string.album_rename)) { onAction(AlbumItemAction.Rename) }
                AlbumControl(stringResource(R.string.album_add_photo)) { onAction(AlbumItemAction.AddPhoto) }
                AlbumControl(stringResource(R.string.album_add_audio)) { onAction(AlbumItemAction.AddAudio) }
                AlbumControl(stringResource(R.string.album_edit)) { onAction(AlbumItemAction.EditStart) }
            }
        }
    }
    // The whole grid scrolls as one column, and every item is composed, not lazily.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Seven items give rows of 3, 3 and 1.
        for (row in uiState.items.chunked(3)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in row) {
                    Box(Modifier.weight(1f)) {
                        AlbumItemCell(item, item.id in selectedIds) {
                            // In Init mode, a photo that cannot be appealed opens the local
                            // preview. Audio, an appealable rejected photo, and every tap in Edit
                            // mode go to onAction as Click.
                            if (uiState is AlbumItemUiState.Init && item is AlbumItem.Image && !item.isAppealable(uiState.isMe)) {
                                preview = photos.indexOf(item)
                            } else {
                                onAction(AlbumItemAction.Click(item))
                            }
                        }
                    }
                }
                // Spacers pad a short last row so each cell stays a third wide; a row of 1 gets 2
                // spacers.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
    // getOrNull yields no dialog if the index falls outside photos, for example after items
    // shrink.
    val shown = preview?.let { photos.getOrNull(it) }
    if (shown != null) {
        // shown is non-null only when preview is, so this assertion holds.
        val index = preview!!
        // Dismissing the dialog by back or an outside tap clears the preview.
        Dialog({ preview = null }) {
            Column(Modifier.background(Color.Black).padding(8.dp)) {
                AsyncImage(shown.url, null, Modifier.fillMaxWidth().aspectRatio(1f))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Back is disabled on the first photo and forward on the last. With 3 photos
                    // at index 2, the text reads 3/3 and forward does nothing.
                    Text("<", Modifier.clickable(enabled = index > 0) { preview = index - 1 }.padding(12.dp), color = Color.White)
                    Text("${index + 1}/${photos.size}", Modifier.weight(1f), color = Color.White)
                    Text(">", Modifier.clickable(enabled = index < photos.size - 1) { preview = index + 1 }.padding(12.dp), color = Color.White)
                    Text(stringResource(R.string.close), Modifier.clickable { preview = null }.padding(12.dp), color = Color.White)
                }
            }
        }
    }
}

@Composable
private fun AlbumControl(text: String, onClick: () -> Unit) {
    // Each control is tappable text in the button colour.
    Text(text, Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp), color = AppColors.ButtonBackground)
}

/** One item: the photo, or the audio mark (playing or not), with its review label; [picked] while editing. */
@Composable
private fun AlbumItemCell(item: AlbumItem, picked: Boolean, onClick: () -> Unit) {
    // A square cell with rounded corners. Its grey backdrop shows behind a loading photo or the
    // audio label, and the whole cell is the tap target.
    Box(
        Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(Color(0xFFE6E6EB)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Audio shows a playing or idle label from its isPlaying flag.
        when (item) {
            is AlbumItem.Image -> AsyncImage(item.url, null, Modifier.fillMaxSize())
            is AlbumItem.Audio -> Text(
                stringResource(if (item.isPlaying) R.string.album_audio_playing else R.string.album_audio),
                color = AppColors.ButtonBackground,
            )
        }
        // This when expression must cover every review status; a new status needs a branch here. A
        // published item gets no label.
        val label = when (item.reviewStatus) {
            AlbumItemReviewStatus.Published -> null
            AlbumItemReviewStatus.UnderReview -> R.string.reviewing
            AlbumItemReviewStatus.Rejected, AlbumItemReviewStatus.RejectedByAi -> R.string.violation
            AlbumItemReviewStatus.UnderAppeal -> R.string.under_appeal
        }
        if (label != null) {
            // Both rejected kinds get red label text, and the other labels are white.
            val rejected = item.reviewStatus == AlbumItemReviewStatus.Rejected || item.reviewStatus == AlbumItemReviewStatus.RejectedByAi
            Text(
                stringResource(label),
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0x99000000)),
                color = if (rejected) Color(0xFFFF5A5A) else Color.White,
                fontSize = 12.sp,
            )
        }
        // A picked cell gets a tick in its top-end corner.
        if (picked) {
            Text("✓", Modifier.align(Alignment.TopEnd).padding(4.dp), color = Color.White, fontSize = 16.sp)
        }
    }
}
