/*
 * Groups the domains, app version, links, limits and feature settings that make up one
 * configuration.
 */
package unnamed

import com.pk.data.network.response.FeedVideoUploadLimit
import com.pk.data.network.response.VoiceChat

/**
 * Only captcha has a default, so every other field must be passed when constructing it.
 */
data class ConfigData(
    val apiDomain: String,
    val msgDomain: String,
    val webDomain: String,
    val appVersion: AppVersionData,
    val nativeLinkData: NetworkNativeLinkData,
    val serverBlocked: Boolean,
    val iapDiscountLink: IapDiscountLink?,
    val feedVideoUploadLimit: FeedVideoUploadLimit,
    val voiceChat: VoiceChat,
    val platformSetting: NetworkPlatformSetting?,
    val versionInReview: String?,
    val officialAccount: String?,
    val quickIntro: NetworkQuickIntro?,
    val captcha: CaptchaSetting? = null,
)
