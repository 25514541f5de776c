package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.semantics.Role
import coil3.compose.AsyncImage
import com.pk.playone.R

// The feed publish screen's content (FeedPublishScreen, the media type dialog, the visibility and
// restriction sheets, the pickers): no file in the tree holds them; written as source-level
// Compose from FeedPublishFragment's calls and the state it passes. Layout, colours and words are
// this build's own.

private val PublishBlue = Color(0xFF1E2A4A)
private val PublishMuted = Color(0xFF9E9E9E)
private val ThumbShape = RoundedCornerShape(8.dp)

/** Opens the screen's links (the terms of service) in the browser. */
class PublishScreenHelper(private val context: Context) {
    fun openUrl(url: String) {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { AppLogger.warn(it, "no browser for $url") }
    }
}

/** A gallery picker the screen launches; `launch()` does nothing while [maxItems] is 0. */
class MediaPicker(private val maxItems: Int, private val start: (PickVisualMediaRequest) -> Unit, private val type: ActivityResultContracts.PickVisualMedia.VisualMediaType) {
    fun launch() {
        if (maxItems > 0) start(PickVisualMediaRequest(type))
    }
}

/** Picks up to [maxItems] pictures (the photo picker takes one at a time when only one may be added). */
@Composable
fun rememberImagePicker(maxItems: Int, onPicked: (List<Uri>) -> Unit): MediaPicker =
    rememberPicker(maxItems, ActivityResultContracts.PickVisualMedia.ImageOnly, onPicked)

/** Picks up to [maxItems] videos. */
@Composable
fun rememberVideoPicker(maxItems: Int, onPicked: (List<Uri>) -> Unit): MediaPicker =
    rememberPicker(maxItems, ActivityResultContracts.PickVisualMedia.VideoOnly, onPicked)

@Composable
private fun rememberPicker(
    maxItems: Int,
    type: ActivityResultContracts.PickVisualMedia.VisualMediaType,
    onPicked: (List<Uri>) -> Unit,
): MediaPicker {
    // The multiple picker refuses a limit under 2, so one item goes through the single picker.
    val start: (PickVisualMediaRequest) -> Unit = if (maxItems > 1) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxItems)) { uris ->
            if (uris.isNotEmpty()) onPicked(uris)
        }
        launcher::launch
    } else {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) onPicked(listOf(uri))
        }
        launcher::launch
    }
    return MediaPicker(maxItems, start, type)
}

/**
 * The publish screen: a bar with back and publish, the text, the chosen pictures (each with a
 * delete mark, the last cell adding more while fewer than nine) or the video's first frame, and
 * rows for the visibility and the restriction; the terms of service link at the bottom.
 */
@Composable
fun FeedPublishScreen(
    uiState: FeedPublishUiState,
    helper: PublishScreenHelper,
    onBackClick: () -> Unit,
    onPublishClick: () -> Unit,
    onAddMediaClick: () -> Unit,
    onImagePreviewClick: (Uri) -> Unit,
    onAddImageClick: () -> Unit,
    onImageDeleteClick: (Uri) -> Unit,
    onDeleteVideoClick: () -> Unit,
    onContentChange: (String) -> Unit,
    onVisibilityClick: () -> Unit,
    onRestrictionClick: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White).systemBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            PublishTextButton(stringResource(R.string.back), PublishBlue, onBackClick)
            Spacer(Modifier.weight(1f))
            val canPublish = !uiState.loading && (uiState.articleState.text.isNotEmpty() || !uiState.isBlank)
            PublishTextButton(stringResource(R.string.publish), if (canPublish) PublishBlue else PublishMuted, onPublishClick)
        }
        ArticleField(uiState.articleState, onContentChange)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                uiState.videoUri != null -> {
                    Box(Modifier.size(96.dp).clip(ThumbShape).background(Color.Black)) {
                        if (uiState.firstVideoFrameFile != null) {
                            AsyncImage(uiState.firstVideoFrameFile, null, Modifier.fillMaxSize())
                        }
                        DeleteMark(onDeleteVideoClick)
                    }
                }
                uiState.selectedPhotoUris.isNotEmpty() -> {
                    uiState.selectedPhotoUris.forEach { uri ->
                        Box(Modifier.size(96.dp).clip(ThumbShape).background(PublishMuted).clickable { onImagePreviewClick(uri) }) {
                            AsyncImage(uri, null, Modifier.fillMaxSize())
                            DeleteMark { onImageDeleteClick(uri) }
                        }
                    }
                    if (uiState.selectedPhotoUris.size < 9) AddCell(onAddImageClick)
                }
                else -> AddCell(onAddMediaClick)
            }
        }
        SettingRow(
            stringResource(R.string.visibility),
            stringResource(if (uiState.feedRestrictionState == Visibility.Locked) R.string.unlock_to_viewing else R.string.visibility_public),
            onVisibilityClick,
        )
        SettingRow(
            stringResource(R.string.feed_restriction),
            stringResource(if (uiState.isRestrictionEnabled) R.string.feed_restriction_on else R.string.feed_restriction_off),
            onRestrictionClick,
        )
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.term_of_service),
            Modifier.fillMaxWidth().clickable { helper.openUrl(uiState.termOfServiceUrl) }.padding(16.dp),
            color = PublishMuted,
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun ArticleField(state: TextFieldState, onContentChange: (String) -> Unit) {
    // Each edit goes to the view model, which writes it into the state shown here.
    Box(Modifier.fillMaxWidth().heightIn(min = 120.dp).padding(16.dp)) {
        if (state.text.isEmpty()) Text(stringResource(R.string.feed_publish_hint), color = PublishMuted)
        BasicTextField(state.text.toString(), onContentChange, Modifier.fillMaxWidth())
    }
}

@Composable
private fun PublishTextButton(text: String, color: Color, onClick: () -> Unit) {
    Text(text, Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), color = color, fontSize = 16.sp)
}

@Composable
private fun AddCell(onClick: () -> Unit) {
    Box(Modifier.size(96.dp).clip(ThumbShape).background(Color(0xFFEEEEEE)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text("+", color = PublishBlue, fontSize = 32.sp)
    }
}

@Composable
private fun DeleteMark(onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(4.dp), contentAlignment = Alignment.TopEnd) {
        Text(
            stringResource(R.string.delete),
            Modifier.clip(ThumbShape).background(Color(0x99000000)).clickable(onClick = onClick).padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun SettingRow(title: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Text(value, color = PublishMuted)
    }
}

/** The visibility sheet: every [Visibility] in order, the current one marked; a tap chooses it. */
@Composable
fun VisibilitySheetContent(uiState: FeedPublishUiState, onSelect: (Visibility) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Visibility.entries.forEach { visibility ->
            val label = stringResource(if (visibility == Visibility.Locked) R.string.unlock_to_viewing else R.string.visibility_public)
            Row(Modifier.fillMaxWidth().clickable { onSelect(visibility) }.padding(16.dp)) {
                Text(label, Modifier.weight(1f), color = if (visibility == uiState.feedRestrictionState) PublishBlue else Color.Black)
                if (visibility == uiState.feedRestrictionState) Text("✓", color = PublishBlue)
            }
        }
    }
}

/** The restriction sheet: one switch for [enabled], and a close. */
@Composable
fun RestrictionSettingSheet(enabled: Boolean, onDismiss: () -> Unit, onChange: (Boolean) -> Unit, modifier: Modifier?) {
    Dialog(onDismissRequest = onDismiss) {
        Column((modifier ?: Modifier).clip(ThumbShape).background(Color.White).padding(16.dp).width(280.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.feed_restriction), Modifier.weight(1f))
                // A plain track and thumb that toggle through foundation: material3's Switch needs the Compose material ripple.
                Box(
                    Modifier.size(44.dp, 24.dp).clip(RoundedCornerShape(12.dp)).background(if (enabled) PublishBlue else PublishMuted)
                        .toggleable(enabled, role = Role.Switch, onValueChange = onChange).padding(2.dp),
                    contentAlignment = if (enabled) Alignment.CenterEnd else Alignment.CenterStart,
                ) { Box(Modifier.size(20.dp).clip(RoundedCornerShape(10.dp)).background(Color.White)) }
            }
            PublishTextButton(stringResource(R.string.confirm), PublishBlue, onDismiss)
        }
    }
}

/** Asks whether to add pictures or a video. */
@Composable
fun MediaTypeDialog(onImageClick: () -> Unit, onVideoClick: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    Dialog(onDismissRequest = onDismiss) {
        Column((modifier ?: Modifier).clip(ThumbShape).background(Color.White).width(280.dp)) {
            PublishTextButton(stringResource(R.string.photo), Color.Black, onImageClick)
            PublishTextButton(stringResource(R.string.video), Color.Black, onVideoClick)
            PublishTextButton(stringResource(R.string.cancel), PublishMuted, onDismiss)
        }
    }
}
