package unnamed

import com.pk.data.network.response.SkillReview
import com.pk.model.BlockedCheck
import com.pk.model.UserSkillData

/**
 * UI state for the Order skill screen.
 */
data class OrderSkillUiState(
    val loading: Boolean,
    /** The player (a User, read as NetworkUserMe, the player profile's type). */
    val user: NetworkUserMe?,
    val showFreeTrial: Boolean,
    val authState: BlockedCheck,
    val skillData: UserSkillData?,
    val skillReview: SkillReview?,
    val isMe: Boolean,
    val albumPhotos: List<*>,
    val chargePromoteUiModel: ChargePromoteUiModel?,
    val adBannerList: List<*>,
    val isBlocked: Boolean,
)
