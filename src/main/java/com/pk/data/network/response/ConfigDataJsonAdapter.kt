/*
 * Reads and writes the ConfigData JSON object with Moshi, mapping keys such as api_domain and
 * android_audit_version to ConfigData properties. The constructor gets one delegate adapter per
 * value type from the given Moshi instance, and some of them are qualified by annotations.
 * fromJson and toJson send each key through the same delegate. fromJson gathers every null or
 * missing required value into one set and throws them together as a JsonDataException. It also
 * tracks in a bit mask which defaulted properties arrived, so it can pick the matching constructor
 * call. toJson writes all twelve keys in a fixed order.
 */
package com.pk.data.network.response


import com.pk.data.serialize.LandingPageType
import com.pk.data.serialize.LandingPageTypeAnnotation
import com.pk.data.serialize.OptionalBooleanType




import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class ConfigDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigData>() {

    /**
     * The order of these names sets the index that selectName returns in fromJson: api_domain is 0
     * and android_audit_version is 11. Inserting or reordering a name shifts the meaning of every
     * when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "api_domain", "msg_domain", "ctl_domain", "app_version", "landing", "native_link",
        "block", "line", "post_limit", "voice_chat", "platform_setting", "android_audit_version",
    )

    /**
     * Shared by api_domain and msg_domain. fromJson treats a null result from it as an error
     * rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "apiDomain",
    )

    /**
     * Reused for android_audit_version as well as ctl_domain. Both keys may be absent or null and
     * still parse.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "ctlDomain",
    )

    private val appVersionDataAdapter: JsonAdapter<AppVersionData> = moshi.adapter(
        AppVersionData::class.java, emptySet(), "appVersion",
    )

    /**
     * Qualified by LandingPageTypeAnnotation, so Moshi resolves whichever adapter is registered
     * for that qualifier instead of a plain LandingPageType adapter.
     */
    private val nullableLandingPageTypeAtLandingPageTypeAnnotationAdapter: JsonAdapter<LandingPageType?> =
        moshi.adapter(
            LandingPageType::class.java, setOf(LandingPageTypeAnnotation()),
            "landingPage",
        )

    private val nativeLinkDataAdapter: JsonAdapter<NativeLinkData> = moshi.adapter(
        NativeLinkData::class.java, emptySet(), "nativeLinkData",
    )

    /**
     * Uses the boxed Boolean class so the result can be null. The OptionalBooleanType qualifier
     * selects the adapter registered for the block key.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "serverBlocked",
    )

    private val nullableLineInfoAdapter: JsonAdapter<LineInfo?> = moshi.adapter(
        LineInfo::class.java, emptySet(), "lineInfo",
    )

    /**
     * post_limit is read as non-null, yet its absence is not an error. ConfigData supplies a
     * default, and fromJson tracks its presence through mask0 instead of a missing-property check.
     */
    private val feedVideoUploadLimitAdapter: JsonAdapter<FeedVideoUploadLimit> = moshi.adapter(
        FeedVideoUploadLimit::class.java, emptySet(), "feedVideoUploadLimit",
    )

    /**
     * voice_chat follows the same rule as post_limit: a null value is an error, an absent key
     * falls back to ConfigData's default.
     */
    private val voiceChatAdapter: JsonAdapter<VoiceChat> = moshi.adapter(
        VoiceChat::class.java, emptySet(), "voiceChat",
    )

    private val nullablePlatformSettingAdapter: JsonAdapter<PlatformSetting?> = moshi.adapter(
        PlatformSetting::class.java, emptySet(), "platformSetting",
    )

    /**
     * Values are held in locals until the object ends, so keys may come in any order. A repeated
     * key keeps its last value.
     */
    override fun fromJson(
        reader: JsonReader,
    ): ConfigData {
        // These flags mark a required property whose JSON value was null, so the missing-property
        // check after the loop does not report it a second time.
        var __apiDomain_set = false
        var __msgDomain_set = false
        var __appVersion_set = false
        var __nativeLinkData_set = false
        // Each call below returns a new set that replaces this one. The result is a single
        // exception listing all problems instead of stopping at the first.
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var result_apiDomain: String? = null
        var result_msgDomain: String? = null
        var result_ctlDomain: String? = null
        var result_appVersion: AppVersionData? = null
        var result_landingPage: LandingPageType? = null
        var result_nativeLinkData: NativeLinkData? = null
        var result_serverBlocked: Boolean? = null
        var result_lineInfo: LineInfo? = null
        var result_feedVideoUploadLimit: FeedVideoUploadLimit? = null
        var result_voiceChat: VoiceChat? = null
        var result_platformSetting: PlatformSetting? = null
        // Filled from the android_audit_version key.
        var result_versionInReview: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    // Otherwise the unknown key's value would be read where a name is expected.
                    reader.skipValue()
                }

                0 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    // A JSON null for a required string is recorded as an unexpected null instead
                    // of throwing at once, so later keys are still read.
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "apiDomain",
                            "api_domain",
                            reader,
                            missingProperty,
                        )
                        // Raising the flag stops the post-loop check from also reporting apiDomain
                        // as missing.
                        __apiDomain_set = true
                    } else {
                        result_apiDomain = value_
                    }
                }

                1 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "msgDomain",
                            "msg_domain",
                            reader,
                            missingProperty,
                        )
                        __msgDomain_set = true
                    } else {
                        result_msgDomain = value_
                    }
                }

                // No null check here: ctl_domain may be null or absent and then stays null.
                2 -> result_ctlDomain = nullableStringAdapter.fromJson(reader)
                3 -> {
                    val value_ = appVersionDataAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "appVersion",
                            "app_version",
                            reader,
                            missingProperty,
                        )
                        __appVersion_set = true
                    } else {
                        result_appVersion = value_
                    }
                }

                // Optional: a null or absent landing key leaves landingPage null.
                4 -> result_landingPage =
                    nullableLandingPageTypeAtLandingPageTypeAnnotationAdapter.fromJson(reader)

                5 -> {
                    val value_ = nativeLinkDataAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "nativeLinkData",
                            "native_link",
                            reader,
                            missingProperty,
                        )
                        __nativeLinkData_set = true
                    } else {
                        result_nativeLinkData = value_
                    }
                }

                // Optional: a null or absent block key leaves serverBlocked null.
                6 -> result_serverBlocked =
                    nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)

                7 -> result_lineInfo = nullableLineInfoAdapter.fromJson(reader)
                8 -> {
                    val value_ = feedVideoUploadLimitAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "feedVideoUploadLimit",
                            "post_limit",
                            reader,
                            missingProperty,
                        )
                    } else {
                        result_feedVideoUploadLimit = value_
                    }
                    // 0x100 is bit 8, so -1 and 0x100.inv() gives -257. The bit is cleared even
                    // when the value was null. In that case the recorded error makes fromJson
                    // throw before mask0 is read.
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    val value_ = voiceChatAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "voiceChat",
                            "voice_chat",
                            reader,
                            missingProperty,
                        )
                    } else {
                        result_voiceChat = value_
                    }
                    // 0x200 is bit 9, so -1 and 0x200.inv() gives -513, and clearing both bits
                    // gives -769. The when below maps -769 to both post_limit and voice_chat
                    // present, -257 to only post_limit and -513 to only voice_chat. Any other
                    // value (still -1) passes neither, leaving both to ConfigData's defaults.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> result_platformSetting = nullablePlatformSettingAdapter.fromJson(reader)
                // The android_audit_version key fills versionInReview through the shared nullable
                // string adapter.
                11 -> result_versionInReview = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // True only when the key never appeared, because a null value would have raised the flag.
        if (!__apiDomain_set && result_apiDomain == null) {
            missingProperty =
                MissingPropertyErrors.add("apiDomain", "api_domain", reader, missingProperty)
        }
        if (!__msgDomain_set && result_msgDomain == null) {
            missingProperty =
                MissingPropertyErrors.add("msgDomain", "msg_domain", reader, missingProperty)
        }
        if (!__appVersion_set && result_appVersion == null) {
            missingProperty =
                MissingPropertyErrors.add("appVersion", "app_version", reader, missingProperty)
        }
        if (!__nativeLinkData_set && result_nativeLinkData == null) {
            missingProperty =
                MissingPropertyErrors.add("nativeLinkData", "native_link", reader, missingProperty)
        }
        // All messages are joined by newlines into one exception. Past this point the four
        // required locals are non-null, so their !! cannot fail.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Properties that were absent from the JSON fall back to their default values.
        return when (mask0) {
            -769 -> ConfigData(
                apiDomain = result_apiDomain!!,
                msgDomain = result_msgDomain!!,
                ctlDomain = result_ctlDomain,
                appVersion = result_appVersion!!,
                landingPage = result_landingPage,
                nativeLinkData = result_nativeLinkData!!,
                serverBlocked = result_serverBlocked,
                lineInfo = result_lineInfo,
                feedVideoUploadLimit = result_feedVideoUploadLimit!!,
                voiceChat = result_voiceChat!!,
                platformSetting = result_platformSetting,
                versionInReview = result_versionInReview,
            )

            -257 -> ConfigData(
                apiDomain = result_apiDomain!!,
                msgDomain = result_msgDomain!!,
                ctlDomain = result_ctlDomain,
                appVersion = result_appVersion!!,
                landingPage = result_landingPage,
                nativeLinkData = result_nativeLinkData!!,
                serverBlocked = result_serverBlocked,
                lineInfo = result_lineInfo,
                feedVideoUploadLimit = result_feedVideoUploadLimit!!,
                platformSetting = result_platformSetting,
                versionInReview = result_versionInReview,
            )

            -513 -> ConfigData(
                apiDomain = result_apiDomain!!,
                msgDomain = result_msgDomain!!,
                ctlDomain = result_ctlDomain,
                appVersion = result_appVersion!!,
                landingPage = result_landingPage,
                nativeLinkData = result_nativeLinkData!!,
                serverBlocked = result_serverBlocked,
                lineInfo = result_lineInfo,
                voiceChat = result_voiceChat!!,
                platformSetting = result_platformSetting,
                versionInReview = result_versionInReview,
            )

            else -> ConfigData(
                apiDomain = result_apiDomain!!,
                msgDomain = result_msgDomain!!,
                ctlDomain = result_ctlDomain,
                appVersion = result_appVersion!!,
                landingPage = result_landingPage,
                nativeLinkData = result_nativeLinkData!!,
                serverBlocked = result_serverBlocked,
                lineInfo = result_lineInfo,
                platformSetting = result_platformSetting,
                versionInReview = result_versionInReview,
            )
        }
    }

    /**
     * Writes each key with the same adapter fromJson used, so a written object reads back through
     * the same branches.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ConfigData?,
    ) {
        // A null ConfigData is rejected outright. Callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_domain")
        stringAdapter.toJson(writer, value.apiDomain)
        writer.name("msg_domain")
        stringAdapter.toJson(writer, value.msgDomain)
        writer.name("ctl_domain")
        // Null values are passed to their adapters as null. Whether the name and null pair appear
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.ctlDomain)
        writer.name("app_version")
        appVersionDataAdapter.toJson(writer, value.appVersion)
        writer.name("landing")
        nullableLandingPageTypeAtLandingPageTypeAnnotationAdapter.toJson(writer, value.landingPage)
        writer.name("native_link")
        nativeLinkDataAdapter.toJson(writer, value.nativeLinkData)
        writer.name("block")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.serverBlocked)
        writer.name("line")
        nullableLineInfoAdapter.toJson(writer, value.lineInfo)
        writer.name("post_limit")
        feedVideoUploadLimitAdapter.toJson(writer, value.feedVideoUploadLimit)
        writer.name("voice_chat")
        voiceChatAdapter.toJson(writer, value.voiceChat)
        writer.name("platform_setting")
        nullablePlatformSettingAdapter.toJson(writer, value.platformSetting)
        // versionInReview goes back out under android_audit_version, mirroring index 11 in
        // fromJson.
        writer.name("android_audit_version")
        nullableStringAdapter.toJson(writer, value.versionInReview)
        writer.endObject()
    }

    /**
     * 38 is only the builder's initial capacity. The text is the adapter label with ConfigData in
     * parentheses.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConfigData").append(')')
    }
}
