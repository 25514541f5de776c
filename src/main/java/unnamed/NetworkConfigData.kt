/*
 * Holds the app configuration as the API sends it, with wire names set by the SerialName
 * annotations. toConfigData converts it into the ConfigData used elsewhere. Optional sections are
 * either given defaults or passed on as null in that conversion.
 */
package unnamed

import com.pk.data.network.response.FeedVideoUploadLimit
import com.pk.data.network.response.VoiceChat
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * apiDomain through nativeLink go to ConfigData unchanged, except appVersion. Its versionData is
 * rebuilt into VersionData, with a null minSupportedVersion becoming an empty string. line is
 * copied into IapDiscountLink from its title and url only.
 */
@Serializable
data class NetworkConfigData(
    @SerialName("api_domain") val apiDomain: String,
    @SerialName("msg_domain") val msgDomain: String,
    @SerialName("web_domain") val webDomain: String,
    @SerialName("app_version") val appVersion: NetworkAppVersionData,
    @SerialName("native_link") val nativeLink: NetworkNativeLinkData,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("block") val block: Boolean?,
    @SerialName("line") val line: NetworkIapDiscountLink?,
    @SerialName("post_limit") val postLimit: FeedVideoUploadLimit?,
    @SerialName("voice_chat") val voiceChat: VoiceChat?,
    @SerialName("platform_setting") val platformSetting: NetworkPlatformSetting?,
    @SerialName("android_audit_version") val androidAuditVersion: String?,
    @SerialName("official_account") val officialAccount: String?,
    @SerialName("fast_introduction") val fastIntroduction: NetworkQuickIntro?,
    @SerialName("captcha") val captcha: CaptchaSetting? = null,
) {
    /**
     * A missing post limit gives 100 MB and 60 s, a missing voice chat the cost range 5..8, and a
     * missing block flag means not blocked.
     */
    fun toConfigData() = ConfigData(
        apiDomain,
        msgDomain,
        webDomain,
        appVersion.versionData.let { AppVersionData(VersionData(it.version, it.forceUpdate, it.minSupportedVersion.orEmpty())) },
        nativeLink,
        block == true,
        line?.let { IapDiscountLink(it.title, it.url) },
        postLimit ?: FeedVideoUploadLimit(100.0, 60),
        voiceChat ?: VoiceChat((5..8).toList()),
        platformSetting,
        androidAuditVersion,
        officialAccount,
        fastIntroduction,
        // The platform's captcha switch (wire name captcha_switch) where no
        // captcha section says otherwise.
        captcha ?: platformSetting?.isCaptchaEnabled?.let(::CaptchaSetting),
    )
}
