/*
 * Immutable state for the main screen, covering loading and auth status, avatar, badges, coupon
 * promo, selected menu, role and voice room recommendations. Only myAvatar and
 * voiceRoomRecommendationState may be null. isLoginCompleted defaults to false when omitted.
 */
package unnamed

import com.pk.model.BlockedCheck

data class MainUiState(
    @JvmField val loading: Boolean,
    @JvmField val authState: BlockedCheck,
    @JvmField val myAvatar: String?,
    @JvmField val isMyAvatarRedPointVisible: Boolean,
    @JvmField val shouldShowQuickOrderBadge: Boolean,
    @JvmField val couponPromoState: CouponPromoState,
    @JvmField val selectedMenuType: MenuType,
    @JvmField val isPlayer: Boolean,
    @JvmField val isChatBadgeVisible: Boolean,
    @JvmField val voiceRoomRecommendationState: VoiceRoomRecommendationState?,
    @JvmField val isDailyTaskDisplayed: Boolean,
    @JvmField val isLoginCompleted: Boolean = false,
)
