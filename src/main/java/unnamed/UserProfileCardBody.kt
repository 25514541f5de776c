package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.pk.model.GuardianData
import com.pk.ui.user_profile.ActionButtons
import com.pk.ui.user_profile.ProfileHeader
import com.pk.ui.user_profile.UserInfoContent
import com.pk.ui.user_profile.UserProfileStrategy
import androidx.compose.material3.CircularProgressIndicator
import unnamed.ProfileActionType as UserRole

private val CardShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/**
 * The card's body, which UserProfileScreen shows (the source form of the hand-lowered
 * UserProfileComposable.java, which stays out): the card frame, the header with the avatar and
 * guardian over the card's top, and the card in its theme's colours: a progress ring until the
 * [profileSummary] is loaded, then the user's info and, for anyone but the user, the Gift, Message
 * and Follow row. A theme or card-frame preview strategy sets the theme or the frame. The user's
 * own decorations are not resolved here (no resolver reaches the card), so the decoration map is
 * empty and a user's card shows no theme or frame of its own.
 */
@Composable
fun UserProfileComposable(
    profileSummary: NetworkUserMe?,
    strategy: UserProfileStrategy,
    guardianData: GuardianData?,
    onEditClick: () -> Unit,
    onAvatarClick: () -> Unit,
    avatarContent: (@Composable RowScope.() -> Unit)?,
    voiceRoomContent: (@Composable BoxScope.() -> Unit)?,
    viewMode: UserRole,
    cards: List<ProfileMenuItem>,
    onCardClick: (ProfileCard) -> Unit,
    onCardAdd: () -> Unit,
    onItemSelected: (ProfileMenuItem) -> Unit,
    onBack: () -> Unit,
    isSelf: Boolean,
    onFollowClick: () -> Unit,
    onBlockClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    val decorations = emptyMap<String, UserTag>()
    val themeUrl = (strategy as? UserProfileStrategy.ProfileThemePreview)?.profileThemePreviewUrl.orEmpty()
    val theme: ColorSchemeHolderOwner =
        if (profileSummary != null && themeUrl.isNotEmpty()) ColorSchemeHolderOwner.Themed(themeUrl) else ColorSchemeHolderOwner.Plain
    val frameUrl = (strategy as? UserProfileStrategy.CardFramePreview)?.cardFramePreviewUrl.orEmpty()
    // Half the header's height: the card starts there, so the avatar sits over its top edge.
    val density = LocalDensity.current
    var headerHalf by remember { mutableStateOf(0.dp) }

    Box(Modifier.fillMaxWidth()) {
        if (frameUrl.isNotEmpty()) {
            AsyncImage(frameUrl, null, Modifier.zIndex(1f).fillMaxWidth().height(474.dp + headerHalf * 2))
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(474.dp)
                .padding(top = headerHalf)
                .clip(CardShape)
                .background(theme.background())
        ) {
            Column(
                Modifier.fillMaxSize().padding(top = headerHalf, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (profileSummary == null) {
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    // Only a voice room card whose song-request entry is visible gets the extra slot.
                    val room = strategy as? UserProfileStrategy.VoiceRoom
                    UserInfoContent(
                        theme, profileSummary, decorations, viewMode, cards, onCardClick, onCardAdd, onItemSelected, onBack,
                        Modifier.weight(1f), if (room != null && room.isRequestSongEntryVisible) voiceRoomContent else null,
                    )
                }
                // One's own card has no Gift, Message or Follow.
                if (viewMode != UserRole.Self) {
                    ActionButtons(theme, isSelf, onFollowClick, onBlockClick, onReportClick)
                }
            }
        }
        ProfileHeader(
            profileSummary, decorations, guardianData, onEditClick, onAvatarClick,
            Modifier.zIndex(2f).onSizeChanged { headerHalf = with(density) { (it.height / 2).toDp() } },
            avatarContent,
        )
    }
}
