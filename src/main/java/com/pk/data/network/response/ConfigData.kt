/*
 * Describes the app configuration that a generated Moshi adapter parses from JSON. It covers the
 * domains, app version, landing page, native link data, a server block flag, and optional line,
 * platform and review-version settings.
 */
package com.pk.data.network.response

import com.pk.data.serialize.LandingPageType
import com.pk.data.serialize.LandingPageTypeAnnotation
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only post_limit and voice_chat have defaults. A body without them yields
 * FeedVideoUploadLimit(100.0, 60) and a VoiceChat built from the list 5, 6, 7, 8. Every other
 * field that is not nullable must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "api_domain") val apiDomain: String,
    @Json(name = "msg_domain") val msgDomain: String,
    @Json(name = "ctl_domain") val ctlDomain: String?,
    @Json(name = "app_version") val appVersion: AppVersionData,
    @LandingPageTypeAnnotation @Json(name = "landing") val landingPage: LandingPageType?,
    @Json(name = "native_link") val nativeLinkData: NativeLinkData,
    @OptionalBooleanType @Json(name = "block") val serverBlocked: Boolean?,
    @Json(name = "line") val lineInfo: LineInfo?,
    @Json(name = "post_limit") val feedVideoUploadLimit: FeedVideoUploadLimit =
        FeedVideoUploadLimit(100.0, 60),
    @Json(name = "voice_chat") val voiceChat: VoiceChat = VoiceChat(
        (5..8).toList()
    ),
    @Json(name = "platform_setting") val platformSetting: PlatformSetting?,
    @Json(name = "android_audit_version") val versionInReview: String?
)
