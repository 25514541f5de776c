// The decoration preview's profile card (DecorationPreviewUserProfileDialog's content), as
// source-level Compose. The user's card as others would see it with
// the previewed decoration: a profile theme as the card's banner, a card frame around the avatar.
package com.pk.ui.user_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R
import unnamed.AvatarImage
import unnamed.UserMe
import unnamed.UserProfileConfig
import unnamed.UserProfileRelation

private val Muted = Color(0xFF8E8E96)

/**
 * The card: the theme banner (a [UserProfileStrategy.ProfileThemePreview]), the avatar in its
 * frame (a [UserProfileStrategy.CardFramePreview]), the name, the account and the signature, and
 * Close. The actions are the caller's (the preview passes none that do anything).
 */
@Composable
fun DecorationPreviewUserProfile(
    isLoading: Boolean,
    isBlocked: Boolean,
    strategy: UserProfileStrategy,
    relation: UserProfileRelation,
    user: UserMe?,
    guardian: Any?,
    coverPhotos: List<Any?>,
    onFollowClick: () -> Unit,
    onChatClick: () -> Unit,
    onGiftClick: () -> Unit,
    onMentionClick: () -> Unit,
    onReportClick: () -> Unit,
    onMoreClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onAlbumClick: () -> Unit,
    onGuardianClick: () -> Unit,
    onClose: () -> Unit,
    config: UserProfileConfig,
) {
    Column(Modifier.fillMaxWidth().background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
        if (strategy is UserProfileStrategy.ProfileThemePreview) {
            AsyncImage(strategy.profileThemePreviewUrl, null, Modifier.fillMaxWidth().height(120.dp))
        }
        Box(Modifier.padding(top = 16.dp).size(config.avatarSize + 16.dp), contentAlignment = Alignment.Center) {
            AvatarImage(user?.avatar.orEmpty(), Modifier.size(config.avatarSize).clickable(onClick = onAvatarClick))
            if (strategy is UserProfileStrategy.CardFramePreview) {
                AsyncImage(strategy.cardFramePreviewUrl, null, Modifier.size(config.avatarSize + 16.dp))
            }
        }
        if (user != null) {
            Text(user.nickname, Modifier.padding(top = 8.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.my_profile_user_id, user.account), fontSize = 13.sp, color = Muted)
            if (user.signature.isNotEmpty()) Text(user.signature, Modifier.padding(horizontal = 16.dp), fontSize = 14.sp)
        }
        Text(stringResource(R.string.decoration_preview_close), Modifier.clickable(onClick = onClose).padding(16.dp), color = Muted)
    }
}
