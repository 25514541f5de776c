/*
 * Holds the immutable view state of a player profile screen, from user data and covers to badges,
 * skills, likability and block status. Its only derived field is the visible badge list, which is
 * computed from the badge display limit when the object is built, and again by every copy.
 */
package unnamed

import com.pk.model.BlockedCheck
import com.pk.model.GuardianData
import java.time.LocalDate

data class PlayerProfileViewState(
    val userId: String,
    val loading: Boolean,
    val refreshing: Boolean,
    val user: UserProfile2?,
    val birthday: LocalDate,
    val covers: List<String>,
    val authState: BlockedCheck,
    val isMe: Boolean,
    val hashtags: List<String>,
    val guardianData: GuardianData?,
    val skillUiModel: SkillUiModel,
    val giftWallSummaryData: GiftWallSummary?,
    val roomDetail: InVoiceRoomInfo?,
    val chargePromoteUiModel: ChargePromoteUiModel?,
    val allTimeBadgeImageList: List<String>,
    val profileBadgeActionButtonState: BadgeDisplayLimit,
    val skillTopBannerList: List<String>,
    val userLikability: UserLikability,
    val isCoverScrolling: Boolean,
    val currentCoverPage: Int? = null,
    val profileChatPrompt: ProfileChatPrompt?,
    val isBlocked: Boolean
) {
    /**
     * Example: with 200 badges, More shows the first 20, All the first 150, and None shows all
     * 200.
     */
    val visibleBadgeImageList: List<String> = when (profileBadgeActionButtonState) {
        BadgeDisplayLimit.None -> allTimeBadgeImageList
        BadgeDisplayLimit.More -> allTimeBadgeImageList.take(20)
        BadgeDisplayLimit.All -> allTimeBadgeImageList.take(150)
    }
}
