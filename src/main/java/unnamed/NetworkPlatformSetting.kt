package unnamed

import kotlinx.serialization.Serializable

/**
 * Server feature flags; the first two are required, while the nullable ones may be absent from the
 * payload.
 */
@Serializable
data class NetworkPlatformSetting(
    val isForceSignInEnabled: Boolean,
    val isNewUserGuideEnabled: Boolean,
    val isGachaBattleEnabled: Boolean?,
    val isFreeTrialEnabled: Boolean?,
    val isGiftTransactionEnabled: Boolean?,
    val isGiftTransferEnabled: Boolean?,
    val isGameEnabled: Boolean?,
    val isQuickIntroEnabled: Boolean?,
    val isAdmirationGiftEnabled: Boolean?,
    val isRecommendGameEnabled: Boolean?,
    val isCaptchaEnabled: Boolean?,
    val isDailyTaskEnabled: Boolean?,
    val isFeedRestrictionEnabled: Boolean?,
)
