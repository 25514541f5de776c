/*
 * Builds the Compose pieces of a user profile page: a header with the avatar and a guardian badge,
 * a row of three action labels, and a scrolling info column, plus a screen that stacks a
 * background area over an animated profile panel. Each piece gets its data from its parameters and
 * keeps no state of its own, and every tap is passed back to the caller through a lambda. The
 * ColorSchemeHolderOwner passed in sets the title, content and disabled text colors throughout.
 * The tag map decides the avatar frame and the two outer badges.
 */
package com.pk.ui.user_profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.GuardianData
import com.pk.playone.R
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.AvatarImage
import unnamed.ColorSchemeHolderOwner
import unnamed.MedalGroup
import unnamed.MedalGroupRow
import unnamed.MedalTitle
import unnamed.NicknameText
import unnamed.PkImage
import unnamed.ProfileCard
import unnamed.ProfileCardInfo
import unnamed.ProfileMenuItem
import unnamed.ProfileMenuListItem
import unnamed.UserBadgeRow
import unnamed.UserIdText
import unnamed.NetworkUserMe as UserProfile
import unnamed.UserProfileComposable
import unnamed.ProfileActionType as UserRole
import unnamed.UserTag
import unnamed.VDivider
import unnamed.VerticalSpace
import unnamed.avatarFrame
import unnamed.leadingBadgeTag
import unnamed.noRippleClickable
import unnamed.prettyIdStyle
import com.pk.designsystem.extensions.safeClickable
import unnamed.trailingBadgeTag
import unnamed.verticalScrollable
import unnamed.card
import unnamed.detailVisible
import unnamed.displayId
import unnamed.medalGroup
import unnamed.pkStats
import unnamed.prettyId

private val sampleGuardian = GuardianData("123", "avatar", "Alex", 1, 114514, null, null)

@Composable
fun ProfileHeader(
    info: UserProfile?,
    colorInfo: Map<String, UserTag>,
    guardianData: GuardianData?,
    onEditClick: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable RowScope.() -> Unit)?,
) {

    // Box draws its children in order, so the optional content row is drawn first and the avatar
    // and guardian icon are drawn over it where they overlap.
    Box(modifier.fillMaxWidth()) {

        if (content != null) {
            Row(
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp)
            ) {
                content()
            }
        }

        // Modifier order sets the layout: the 12dp padding sits outside the white circle and the
        // 4dp padding inside it. The result is an 80dp avatar in an 88dp white ring, inside a
        // 112dp slot. A null profile passes an empty string as the avatar source.
        AvatarImage(
            info?.avatar ?: "",
            Modifier
                .padding(12.dp)
                .background(Color.White, CircleShape)
                .noRippleClickable(onClick = onEditClick)
                .align(Alignment.Center)
                .padding(4.dp)
                .size(80.dp),
            avatarFrame(colorInfo)?.imageUrl(),
        )

        // The padding comes after the clickable modifier, so the 16dp top and 48dp end margins are
        // part of the tap area.
        GuardianLevelIcon(
            data = guardianData,
            modifier = Modifier
                .noRippleClickable(onClick = onAvatarClick)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 48.dp)
        )
    }
}

/**
 * Draws the medal group as one tappable column, and shows the centered title only when the group
 * has one.
 */
@Composable
fun ProfileCardBanner(
    info: ColorSchemeHolderOwner,
    medalGroup: MedalGroup,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .safeClickable(onClick = onClick)
    ) {
        medalGroup.title?.let {
            MedalTitle(it, info.contentColor(), Modifier.align(Alignment.CenterHorizontally))
        }
        MedalGroupRow(medalGroup, Modifier.fillMaxWidth())
    }
}

@Composable
fun GuardianLevelIcon(data: GuardianData?, modifier: Modifier = Modifier) {

    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {

        // Without a guardian id the common frame and the default avatar are shown
        val level = if (data == null || data.guardianUserId.isNullOrEmpty()) Int.MAX_VALUE else data.level
        // The type is Any? so that either a drawable resource id or the guardian's own avatar
        // value can be passed to AvatarImage.
        val avatar: Any? = if (data == null || data.guardianUserId.isNullOrEmpty()) R.drawable.ic_avatar_pk_5 else data.avatar

        // The level picks the banner frame: 1 to 5 map to bronze through diamond, and any other
        // value, including the Int.MAX_VALUE used when there is no guardian, falls to the common
        // frame. For example, level 3 gives gold, while 0 or 6 give common.
        val banner = when (level) {
            1 -> R.drawable.ic_level_bronze
            2 -> R.drawable.ic_level_silver
            3 -> R.drawable.ic_level_gold
            4 -> R.drawable.ic_level_platinum
            5 -> R.drawable.ic_level_diamond
            else -> R.drawable.ic_level_common
        }
        PkImage(
            banner,
            Modifier.size(48.dp, 62.dp),
            stringResource(R.string.user_profile_guardian),
        )
        // The placeholder is the same drawable used when there is no guardian, so a missing or
        // loading avatar looks the same as the no-guardian case.
        AvatarImage(
            avatar,
            Modifier
                .padding(2.dp)
                .size(40.dp),
            placeholder = painterResource(R.drawable.ic_avatar_pk_5),
        )
    }
}

/**
 * Splits the width into three equal weighted labels separated by 24dp dividers in the content
 * color.
 */
@Composable
fun ActionButtons(
    info: ColorSchemeHolderOwner,
    isFollowed: Boolean,
    onMessageClick: () -> Unit,
    onFollowClick: () -> Unit,
    onExtraClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier.fillMaxWidth().padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        ActionLabel(
            info = info,
            text = stringResource(R.string.send_gift),
            onClick = onMessageClick,
            modifier = Modifier.weight(1f)
        )
        VDivider(height = 24.dp, color = info.contentColor())
        ActionLabel(
            info = info,
            text = stringResource(R.string.direct_message),
            onClick = onFollowClick,
            modifier = Modifier.weight(1f)
        )
        VDivider(height = 24.dp, color = info.contentColor())
        // While isFollowed is true, this label shows the already-followed text, ignores taps and
        // uses the disabled color.
        ActionLabel(
            info = info,
            text = stringResource(if (isFollowed) R.string.already_followed else R.string.follow),
            onClick = onExtraClick,
            enabled = !isFollowed,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The single enabled flag sets both whether the click is handled and which of the two scheme
 * colors is used, so the two always agree.
 */
@Composable
fun ActionLabel(
    info: ColorSchemeHolderOwner,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Text(
        text = text,
        modifier = modifier.noRippleClickable(onClick = onClick, enabled = enabled),
        color = if (enabled) info.contentColor() else info.disabledColor(),
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}

/**
 * Lays out the profile top to bottom in a scrollable, centered column. The card, PK stats and
 * medal sections appear only when their data is present, and the scope slot, if given, sits at the
 * top end of the account line.
 */
@Composable
fun UserInfoContent(
    info: ColorSchemeHolderOwner,
    user: UserProfile,
    tagMap: Map<String, UserTag>,
    userRole: UserRole,
    items: List<ProfileMenuItem>,

    onCardClick: (card: ProfileCard) -> Unit,
    onBack: () -> Unit,
    onItemSelected: (item: ProfileMenuItem) -> Unit,
    onFollowClick: () -> Unit,

    modifier: Modifier = Modifier,
    scope: (@Composable BoxScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScrollable(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight with fill = false lets a long nickname shrink into the width left after the
            // id and icon are measured, without stretching a short one.
            NicknameText(
                user.nickname,
                user.nicknameStyle?.gradientColors,
                Modifier.weight(1f, fill = false),
                user.nicknameStyle?.shimmerColor,
                info.titleColor(),
                17.sp,
                FontWeight.Bold,
            )

            UserIdText(user.displayId, prettyIdStyle(user.prettyId))

            // Viewing your own profile shows no icon. A Manager role gets the manager icon and
            // every other role the follow icon, and both call onFollowClick.
            if (userRole != UserRole.Self) {
                PkImage(
                    if (userRole == UserRole.Manager) R.drawable.ic_manager_detail else R.drawable.ic_follow_user,
                    Modifier
                        .safeClickable(onClick = onFollowClick)
                        .size(24.dp),
                    stringResource(R.string.user_profile_more),
                )
            }
        }

        VerticalSpace(8.dp)
        // The comparison with true turns a null detailVisible into false.
        UserBadgeRow(
            leadingBadgeTag(tagMap)?.imageUrl(),
            user.userBadge.level.icon,
            user.userBadge.knighthood.icon,
            user.userBadge.noble?.icon,
            trailingBadgeTag(tagMap)?.imageUrl(),
            user.detailVisible == true,
        )

        // 卡片页面
        user.card?.let { card ->
            VerticalSpace(10.dp)
            // The lambda captures this non-null card, so onCardClick always gets the card that was
            // drawn.
            ProfileCardInfo(
                card,
                { onCardClick(card) },
                Modifier.fillMaxWidth()
            )
        }

        // UID 和关注数量
        VerticalSpace(16.dp)
        // The scope content is drawn before the centered account text, so the text is drawn on top
        // where they overlap.
        Box(modifier = Modifier.fillMaxWidth()) {
            if (scope != null) {
                Box(Modifier.align(Alignment.TopEnd)) {
                    scope()
                }
            }
            Text(
                text = stringResource(
                    R.string.account_and_fans,
                    user.account,
                    user.follower.toString()
                ),
                modifier = Modifier.align(Alignment.Center),
                color = info.contentColor(),
                fontSize = 13.sp,
            )
        }

        // 胜场信息与 PK 统计
        user.pkStats?.let { stats ->
            if (stats.pkCount > 0) {
                // Nothing is shown unless pkCount is above zero. The win rate is first turned into
                // a string so that its printed decimal digits are rounded to one place with
                // HALF_UP. For example, 66.65 becomes "66.7%", and a value printing as 50 becomes
                // "50.0%". The two parts are joined by three spaces.
                val line1 =
                    stringResource(R.string.pk_count, stats.pkCount) + " ".repeat(3) + stringResource(
                        R.string.win_rate,
                        BigDecimal("${stats.winRate}").setScale(1, RoundingMode.HALF_UP).toString() + "%"
                    )
                VerticalSpace(4.dp)
                Text(
                    text = line1,
                    color = info.contentColor(),
                    fontSize = 13.sp,
                )
                // Wins, losses and draws are joined by the same three-space gap as the first line.
                val line2 = stringResource(
                    R.string.win_count,
                    stats.winCount
                ) + " ".repeat(3) + stringResource(
                    R.string.lose_count,
                    stats.loseCount
                ) + " ".repeat(3) + stringResource(
                    R.string.draw_count,
                    stats.drawCount
                )
                VerticalSpace(4.dp)
                Text(
                    text = line2,
                    color = info.contentColor(),
                    fontSize = 13.sp,
                )
            }
        }

        user.medalGroup?.let {
            VerticalSpace(16.dp)
            // Tapping the medal banner calls onBack.
            ProfileCardBanner(
                info = info,
                medalGroup = it,
                onClick = onBack
            )
        }

        // 个性签名
        VerticalSpace(10.dp)
        // A long signature is cut to four lines and ends with an ellipsis.
        Text(
            text = user.signature,
            color = info.titleColor(),
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
        )

        VerticalSpace(24.dp)
        // The fixed 72dp height gives the lazy row a bounded size inside the scrolling column.
        // Align Start overrides the column's centering, so the menu begins at the left edge, with
        // one list item per menu entry.
        LazyRow(
            modifier = Modifier
                .height(72.dp)
                .align(Alignment.Start),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items) { item ->
                ProfileMenuListItem(item, onItemSelected)
            }
        }
    }
}

/**
 * Splits the height between a tappable background area and the profile panel, which is shown only
 * while isSelf is true.
 */
@Composable
fun UserProfileScreen(
    isSelf: Boolean,
    isSaveable: Boolean,
    activeTab: UserProfileStrategy,
    userRole: UserRole,
    profileState: UserProfile?,
    nameLengthState: GuardianData?,
    activityList: List<ProfileMenuItem>,

    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit,

    onSelect: (ProfileCard) -> Unit,
    onCancel: () -> Unit,
    onChange: (ProfileMenuItem) -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,

    cardContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    overlayContent: (@Composable RowScope.() -> Unit)? = null,
    belowCardContent: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Weight 1f gives the background box whatever height the panel leaves. Tapping it calls
    // onRetry, and cardContent fills it.
    Column(modifier = modifier) {
        // 底层背景
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .noRippleClickable(onClick = onRetry)
        ) {
            cardContent()
        }

        // With ExitTransition.None the panel is removed at once when isSelf turns false, while
        // showing it uses the default enter animation.
        AnimatedVisibility(
            visible = isSelf,
            exit = ExitTransition.None,
        ) {
            // The arguments are passed by position, so their order has to match
            // UserProfileComposable's parameter list. Reordering either one would silently send
            // the wrong callbacks or values wherever the types line up.
            UserProfileComposable(
                profileState,
                activeTab,
                nameLengthState,
                onEdit,
                onDelete,
                overlayContent,
                belowCardContent,
                userRole,
                activityList,
                onSelect,
                onCancel,
                onChange,
                onSave,
                isSaveable,
                onRefresh,
                onBack,
                onClose,
            )
        }
    }
}
