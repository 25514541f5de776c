/*
 * Renders only from SkillApplyAvatarUiState and reports each tap through a callback, so the caller
 * owns picking, uploading, deleting and moving on. pickedImage decides which picture shows and
 * whether Delete appears. uploading shows the progress line and disables Next.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R

/**
 * The skill application's avatar step (no file held it; the old layer's layout of the step names
 * its parts: avatar, edit, nickname, tips, Next): the title bar with Back, the avatar (the picked
 * photo, else the user's), the nickname, Take a photo / Choose from gallery (and Delete once one is
 * picked), the tip, then Next. Clickable Texts, since material3's buttons need the unserved ripple.
 */
@Composable
fun SkillApplyStepAvatarScreen(
    uiState: SkillApplyAvatarUiState,
    onBackClick: () -> Unit,
    onTakePhotoSelected: () -> Unit,
    onPhotoSelected: (ImageSource) -> Unit,
    onDeleteClick: () -> Unit,
    onAvatarSelected: () -> Unit,
) {
    // The white background fills the screen, and every child is centred horizontally.
    Column(Modifier.fillMaxSize().background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleBar(stringResource(R.string.apply_player_title), onBackClick)
        Spacer(Modifier.height(24.dp))
        // pickedImage takes precedence over avatar; the grey circle shows while the image loads or
        // when there is nothing to load.
        AsyncImage(uiState.pickedImage ?: uiState.avatar, null, Modifier.size(96.dp).clip(CircleShape).background(Color(0xFFE0E0E0)))
        Text(uiState.nickname, Modifier.padding(top = 8.dp), Color(0xFF212121), 16.sp)
        if (uiState.uploading) Text(stringResource(R.string.skill_apply_avatar_uploading), Modifier.padding(top = 4.dp), Color(0xFF757575), 12.sp)
        // The array must hold at least two items, since indexes 0 and 1 are read below.
        val choices = stringArrayResource(R.array.photo_choose_items)
        Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The first item calls onTakePhotoSelected directly, and the second sends
            // ImageSource.Album, so ImageSource.Camera is never sent from this screen.
            Text(choices[0], Modifier.clickable(onClick = onTakePhotoSelected), Color(0xFF7C4DFF), 14.sp)
            Text(choices[1], Modifier.clickable { onPhotoSelected(ImageSource.Album) }, Color(0xFF7C4DFF), 14.sp)
            // Delete shows only while a picked image exists, so there is nothing to delete before
            // a pick.
            if (uiState.pickedImage != null) Text(stringResource(R.string.delete), Modifier.clickable(onClick = onDeleteClick), Color(0xFFE53935), 14.sp)
        }
        Text(
            stringResource(R.string.skill_apply_avatar_tip), Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            Color(0xFF757575), 13.sp, textAlign = TextAlign.Center,
        )
        // The weighted spacer takes the free height and pushes Next to the bottom.
        Spacer(Modifier.weight(1f))
        // Modifier order matters: the outer 24 dp is margin, the clip and the background round the
        // button, and the inner 12 dp lies inside the tap area; while uploading, the button turns
        // grey and ignores taps.
        Text(
            stringResource(R.string.next_step),
            Modifier.padding(24.dp).fillMaxWidth().clip(RoundedCornerShape(22.dp))
                .background(if (uiState.uploading) Color(0xFFBDBDBD) else Color(0xFF7C4DFF))
                .clickable(enabled = !uiState.uploading, onClick = onAvatarSelected).padding(vertical = 12.dp),
            Color.White, 15.sp, textAlign = TextAlign.Center,
        )
    }
}
