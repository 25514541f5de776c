package unnamed

/**
 * The nullable sections may be absent from the config and must be checked before use.
 */
data class ConfigData(
    val apiDomain: String,
    val msgDomain: String,
    val webDomain: String,
    val appVersion: AppVersionData,
    val nativeLinkData: DeepLinkData,
    val serverBlocked: Boolean,
    val iapDiscountLink: IapDiscountLink?,
    val feedVideoUploadLimit: FeedVideoUploadLimit,
    val voiceChat: VoiceChatSetting,
    val platformSetting: PlatformSetting?,
    val versionInReview: String?,
    val officialAccount: String?,
    val quickIntro: QuickIntro?,
)
