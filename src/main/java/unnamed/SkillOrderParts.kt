// The parts of the skill page (SkillOrderUiKt) that stay out of the build: the skill list with its
// actions (SkillOrderViewModel, ActionUiState, skillOrderItems have no file), one review
// (ReviewListData no file) and the player's card (UserProfile2 and its badge, decoration and
// button helpers have no file). Moved here from SkillOrderUiKt.kt; listed in left-out.txt.
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.LevelData
import com.pk.model.NobleBadge
import com.pk.model.SimpleSkillData
import com.pk.model.UserBadge
import com.pk.model.UserSkillData
import com.pk.playone.R

@Composable
fun SkillOrderList(
    viewModel: SkillOrderViewModel,
    orderSkillList: OrderSkillUiState,
    actionState: ActionUiState,
    onFollowClick: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onRecommendClick: (Boolean) -> Unit,
    onLikeClick: (Boolean) -> Unit,
    onCollectClick: (Boolean) -> Unit,
    onDislikeClick: (Boolean) -> Unit,
    onReportClick: (Boolean) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The arguments are passed by position, in an order unlike this function's parameter list,
        // so a change to skillOrderItems' parameters has to be matched here one by one.
        skillOrderItems(
            viewModel,
            orderSkillList,
            onFavoriteClick,
            onFollowClick,
            onCollectClick,
            onDislikeClick,
            onReportClick,
            onLikeClick,
            actionState,
            onRecommendClick
        )
    }
}

@Composable
fun ItemDetails(review: ReviewListData) {
    // 单条评价
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            AvatarImage(review.avatar, Modifier.size(32.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                NicknameText(
                    text = review.nickname,
                    color = TextPrimary,
                    fontSize = 13.sp,
                    maxLines = 1,
                    vipLevel = 0
                )
                // Reviews with no skill name leave out that line altogether instead of showing an
                // empty row.
                review.skillName?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = TextSecondary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                RatingBar(review.score, readOnly = true)
            }
            // createTime is parsed and then formatted again for display, so the date follows
            // formatDate's style and not the raw string.
            Text(text = formatDate(parseDate(review.createTime)), color = TextPrimary, fontSize = 13.sp)
        }
        VerticalSpacer(14.dp)
        Text(text = review.content, color = TextPrimary, fontSize = 13.sp)
    }
}

@Composable
fun UserInfoCard(
    profile: UserProfile2,
    ifSelf: Boolean,
    onClick: (UserProfile2) -> Unit,
    onFollow: () -> Unit
) {
    Row(
        modifier = Modifier.optionalPadding(all = 12.dp, top = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The decorations are turned into a map once and used for the avatar frame, the name badge
        // and the nameplate below.
        val decorations = rememberDecorationMap(profile.decorations)
        Box {
            AvatarImage(
                profile.avatar,
                Modifier.size(40.dp).clickable { onClick(profile) },
                frameUrl = avatarFrame(decorations)?.url()
            )
            // 在线状态点
            Box(modifier = Modifier.align(Alignment.BottomEnd).padding(3.dp)) {
                // Any status other than online or in an order, including offline, shows the
                // secondary text colour.
                val statusColor = when (profile.status) {
                    OnlineStatus.ONLINE -> OnlineColor
                    OnlineStatus.IN_ORDER -> InOrderColor
                    else -> TextSecondary
                }
                StatusDot(size = 8.dp, color = statusColor)
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // As with the skill title, fill = false keeps the verified mark right next to a
                // short nickname.
                NicknameText(
                    text = profile.nickname,
                    modifier = Modifier.weight(1f, fill = false),
                    color = TextPrimary,
                    fontSize = 13.sp,
                    maxLines = 1,
                    vipLevel = 0
                )
                if (profile.isVerified) {
                    ResImage(2131231503)
                }
            }
            VerticalSpacer(4.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (profile.isNewUser) {
                    NewUserTag()
                }
                val badge: UserBadge = profile.badge
                val noble: NobleBadge? = badge.noble
                UserBadges(
                    nameBadge(decorations)?.url(),
                    badge.wealth.icon,
                    badge.charm.icon,
                    noble?.icon,
                    nameplate(decorations)?.url(),
                    profile.isVip == true,
                    Modifier.weight(1f)
                )
            }
        }
        // The follow button is left out on the user's own profile, since following oneself has no
        // meaning.
        if (!ifSelf) {
            // The label and the colour both come from the same followed flag, so they always
            // change together.
            val followed = profile.follow.isFollowed
            SmallButton(
                text = stringResource(id = if (followed) R.string.already_followed else R.string.follow),
                onClick = onFollow,
                color = if (followed) FollowedColor else FollowColor,
                borderWidth = 2.dp
            )
        }
    }
}
