package unnamed

import com.pk.data.repository.announcement.AnnouncementData
import java.time.LocalDateTime

/**
 * ChatRoomViewModel's state (binding 46, the home tab's view model), written from its copies:
 * ten fields, the load state first and a flag last. The refresh sets [loadState] and stores the
 * loaded home feed in [recommend] (the home sections read it as `recommend`); the banner job sets
 * [banner] (the home sections' `uiState.banner`); the user job sets [freeTrialDueDate] (the
 * FreeTrial section's `uiState.freeTrialDueDate`); the start-up job sets [announcements] (the
 * Announcement section's `uiState.announcements`, the home marquee); closing the first-charge
 * promotion clears [chargePromote]. The other fields have no reader in the tree and keep their
 * first values.
 */
data class ChatGroupState2(
    val loadState: LoadState2,
    val banner: BannerInfo?,
    val recommend: HomeRecommendModel?,
    val freeTrialDueDate: LocalDateTime?,
    val announcements: List<AnnouncementData>,
    val field5: Any?,
    val chargePromote: ChargePromoteUiModel?,
    val field7: Any?,
    val field8: Any?,
    val flag: Boolean,
)
