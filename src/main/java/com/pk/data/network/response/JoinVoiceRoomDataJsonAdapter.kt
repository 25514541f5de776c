/*
 * Turns the JSON object for JoinVoiceRoomData into that data class and back, using Moshi. The
 * constructor looks up one Moshi adapter per value type or qualifier annotation, and both
 * directions route every property through those adapters. fromJson matches keys against a fixed
 * name table, keeps each value in a local and records problems as messages. Only after the closing
 * brace does it add missing-property messages and then either throw one JsonDataException or build
 * the object. toJson writes the same seventeen keys that fromJson recognises, in the same order.
 */
package com.pk.data.network.response


import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceQuality
import com.pk.data.serialize.VoiceQualityType




import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Each adapter lookup runs once, here in the constructor. A type or qualifier that the given Moshi
 * cannot supply therefore fails when the adapter is created, not later while parsing.
 */
class JoinVoiceRoomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JoinVoiceRoomData>() {

    /**
     * The position in this list is the index that selectName returns, and the when branches in
     * fromJson are numbered by it: "app_id" is 0 and "is_private" is 16. Inserting or reordering a
     * name means renumbering those branches, or values land in the wrong locals. Several JSON
     * names differ from the property names; for example, "start_mcu_mix" feeds cloudMix and
     * "entry_anim_interval" feeds nicknameEntryAnimCdTimeInMin.
     */
    private val options = JsonReader.Options.of(
        "app_id", "sdk_app_id", "biz_id", "chat_token", "owner_user_id", "is_owner",
        "start_mcu_mix", "room_id", "stream_id", "user_sig", "pull_url", "cdn_domain", "dns_token", "quality", "is_follow",
        "entry_anim_interval", "is_private"
    )

    /**
     * One adapter serves all ten required string properties, from appId through dnsToken, in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sdkAppId")

    /**
     * isOwner and cloudMix both go through the BooleanType qualifier, so Moshi returns the adapter
     * registered for that annotation rather than its plain Boolean adapter. That adapter decides
     * how these Booleans are spelled in JSON.
     */
    private val isOwnerAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()), "isOwner"
    )

    private val cloudMixAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()), "cloudMix"
    )

    private val voiceQualityAdapter: JsonAdapter<VoiceQuality> = moshi.adapter(
        VoiceQuality::class.java, setOf(VoiceQualityType()), "voiceQuality"
    )

    /**
     * javaObjectType asks for the boxed Boolean and the field type allows null, because is_follow
     * is optional. The OptionalBooleanType qualifier selects the adapter, and isPrivateAdapter is
     * looked up the same way.
     */
    private val isFollowedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isFollowed"
    )

    /**
     * Boxed Int, unlike the primitive lookup for sdkAppId, so that entry_anim_interval may be
     * absent or null without an error.
     */
    private val nicknameEntryAnimCdTimeInMinAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "nicknameEntryAnimCdTimeInMin"
    )

    private val isPrivateAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPrivate"
    )

    /**
     * Reads one JSON object, and the reader must be positioned at its opening brace. Known keys
     * are decoded into locals and unknown keys are skipped. After the closing brace the fourteen
     * required properties, indices 0 to 13, are checked. Any problem ends in a single
     * JsonDataException; otherwise the object is built.
     */
    override fun fromJson(reader: JsonReader): JoinVoiceRoomData? {
        // problems are collected and reported together once the whole object is read
        var errors: Set<String> = emptySet()
        // Every local starts as null, meaning the key has not been seen yet. A required property
        // that is still null after the loop was either explicitly null in the JSON or missing from
        // it.
        var appId: String? = null
        var sdkAppId: Int? = null
        var bizId: String? = null
        var chatToken: String? = null
        var ownerUserId: String? = null
        var isOwner: Boolean? = null
        var cloudMix: Boolean? = null
        var roomId: String? = null
        var streamId: String? = null
        var userSig: String? = null
        var pullUrl: String? = null
        var cdnDomain: String? = null
        var dnsToken: String? = null
        var voiceQuality: VoiceQuality? = null
        var isFollowed: Boolean? = null
        var nicknameEntryAnimCdTimeInMin: Int? = null
        var isPrivate: Boolean? = null

        // set when a property came as null, so it is not reported as missing as well
        var appIdWasNull = false
        var sdkAppIdWasNull = false
        var bizIdWasNull = false
        var chatTokenWasNull = false
        var ownerUserIdWasNull = false
        var isOwnerWasNull = false
        var cloudMixWasNull = false
        var roomIdWasNull = false
        var streamIdWasNull = false
        var userSigWasNull = false
        var pullUrlWasNull = false
        var cdnDomainWasNull = false
        var dnsTokenWasNull = false
        var voiceQualityWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so skipName has
            // to run before skipValue. The unknown value is then dropped whole, even if it is a
            // nested object or array.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // If the same key appears twice, the later value overwrites the earlier one. A
                    // WasNull flag and a message set by an earlier null stay in place.
                    appId = stringAdapter.fromJson(reader)
                    if (appId == null) {
                        // For {"app_id": null} this records one unexpected-null message and sets
                        // appIdWasNull. The missing-property check after the loop then skips
                        // appId, so appId is reported only once.
                        errors = UnexpectedNullErrors.add("appId", "app_id", reader, errors)
                        appIdWasNull = true
                    }
                }

                1 -> {
                    sdkAppId = intAdapter.fromJson(reader)
                    if (sdkAppId == null) {
                        errors = UnexpectedNullErrors.add("sdkAppId", "sdk_app_id", reader, errors)
                        sdkAppIdWasNull = true
                    }
                }

                2 -> {
                    bizId = stringAdapter.fromJson(reader)
                    if (bizId == null) {
                        errors = UnexpectedNullErrors.add("bizId", "biz_id", reader, errors)
                        bizIdWasNull = true
                    }
                }

                3 -> {
                    chatToken = stringAdapter.fromJson(reader)
                    if (chatToken == null) {
                        errors = UnexpectedNullErrors.add("chatToken", "chat_token", reader, errors)
                        chatTokenWasNull = true
                    }
                }

                4 -> {
                    ownerUserId = stringAdapter.fromJson(reader)
                    if (ownerUserId == null) {
                        errors = UnexpectedNullErrors.add("ownerUserId", "owner_user_id", reader, errors)
                        ownerUserIdWasNull = true
                    }
                }

                5 -> {
                    isOwner = isOwnerAdapter.fromJson(reader)
                    if (isOwner == null) {
                        errors = UnexpectedNullErrors.add("isOwner", "is_owner", reader, errors)
                        isOwnerWasNull = true
                    }
                }

                6 -> {
                    // The messages for this property carry both names, cloudMix and the JSON key
                    // start_mcu_mix, because they differ.
                    cloudMix = cloudMixAdapter.fromJson(reader)
                    if (cloudMix == null) {
                        errors = UnexpectedNullErrors.add("cloudMix", "start_mcu_mix", reader, errors)
                        cloudMixWasNull = true
                    }
                }

                7 -> {
                    roomId = stringAdapter.fromJson(reader)
                    if (roomId == null) {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdWasNull = true
                    }
                }

                8 -> {
                    streamId = stringAdapter.fromJson(reader)
                    if (streamId == null) {
                        errors = UnexpectedNullErrors.add("streamId", "stream_id", reader, errors)
                        streamIdWasNull = true
                    }
                }

                9 -> {
                    userSig = stringAdapter.fromJson(reader)
                    if (userSig == null) {
                        errors = UnexpectedNullErrors.add("userSig", "user_sig", reader, errors)
                        userSigWasNull = true
                    }
                }

                10 -> {
                    pullUrl = stringAdapter.fromJson(reader)
                    if (pullUrl == null) {
                        errors = UnexpectedNullErrors.add("pullUrl", "pull_url", reader, errors)
                        pullUrlWasNull = true
                    }
                }

                11 -> {
                    cdnDomain = stringAdapter.fromJson(reader)
                    if (cdnDomain == null) {
                        errors = UnexpectedNullErrors.add("cdnDomain", "cdn_domain", reader, errors)
                        cdnDomainWasNull = true
                    }
                }

                12 -> {
                    dnsToken = stringAdapter.fromJson(reader)
                    if (dnsToken == null) {
                        errors = UnexpectedNullErrors.add("dnsToken", "dns_token", reader, errors)
                        dnsTokenWasNull = true
                    }
                }

                13 -> {
                    voiceQuality = voiceQualityAdapter.fromJson(reader)
                    if (voiceQuality == null) {
                        errors = UnexpectedNullErrors.add("voiceQuality", "quality", reader, errors)
                        voiceQualityWasNull = true
                    }
                }

                14 -> {
                    // This property is optional, and so are indices 15 and 16. A null or absent
                    // value simply leaves the local null. There is no WasNull flag for these
                    // because nothing checks them after the loop.
                    isFollowed = isFollowedAdapter.fromJson(reader)
                }

                15 -> {
                    nicknameEntryAnimCdTimeInMin = nicknameEntryAnimCdTimeInMinAdapter.fromJson(reader)
                }

                16 -> {
                    isPrivate = isPrivateAdapter.fromJson(reader)
                }
            }
        }
        // The missing-property checks below run only after the whole object has been consumed, so
        // by then every key that was present is known.
        reader.endObject()
        // A required value that is still null without having been explicitly null never appeared
        // in the JSON. For example, an object with valid values for every required key except
        // biz_id gets exactly one missing-property message, for bizId.
        if (!appIdWasNull && appId == null) {
            errors = MissingPropertyErrors.add("appId", "app_id", reader, errors)
        }
        if (!sdkAppIdWasNull && sdkAppId == null) {
            errors = MissingPropertyErrors.add("sdkAppId", "sdk_app_id", reader, errors)
        }
        if (!bizIdWasNull && bizId == null) {
            errors = MissingPropertyErrors.add("bizId", "biz_id", reader, errors)
        }
        if (!chatTokenWasNull && chatToken == null) {
            errors = MissingPropertyErrors.add("chatToken", "chat_token", reader, errors)
        }
        if (!ownerUserIdWasNull && ownerUserId == null) {
            errors = MissingPropertyErrors.add("ownerUserId", "owner_user_id", reader, errors)
        }
        if (!isOwnerWasNull && isOwner == null) {
            errors = MissingPropertyErrors.add("isOwner", "is_owner", reader, errors)
        }
        if (!cloudMixWasNull && cloudMix == null) {
            errors = MissingPropertyErrors.add("cloudMix", "start_mcu_mix", reader, errors)
        }
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if (!streamIdWasNull && streamId == null) {
            errors = MissingPropertyErrors.add("streamId", "stream_id", reader, errors)
        }
        if (!userSigWasNull && userSig == null) {
            errors = MissingPropertyErrors.add("userSig", "user_sig", reader, errors)
        }
        if (!pullUrlWasNull && pullUrl == null) {
            errors = MissingPropertyErrors.add("pullUrl", "pull_url", reader, errors)
        }
        if (!cdnDomainWasNull && cdnDomain == null) {
            errors = MissingPropertyErrors.add("cdnDomain", "cdn_domain", reader, errors)
        }
        if (!dnsTokenWasNull && dnsToken == null) {
            errors = MissingPropertyErrors.add("dnsToken", "dns_token", reader, errors)
        }
        if (!voiceQualityWasNull && voiceQuality == null) {
            errors = MissingPropertyErrors.add("voiceQuality", "quality", reader, errors)
        }
        // Unexpected-null and missing-property messages are joined with newlines, so one exception
        // reports every bad property instead of stopping at the first.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each required local that is null has gone through an add call above. With no messages
        // collected, the !! assertions are therefore expected to hold. The three optional values
        // are passed through as they are, possibly null.
        return JoinVoiceRoomData(
            appId!!, sdkAppId!!, bizId!!, chatToken!!, ownerUserId!!, isOwner!!, cloudMix!!, roomId!!, streamId!!, userSig!!, pullUrl!!, cdnDomain!!,
            dnsToken!!, voiceQuality!!, isFollowed, nicknameEntryAnimCdTimeInMin, isPrivate
        )
    }

    /**
     * A null value is refused with NullPointerException. A caller that wants null written must
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: JoinVoiceRoomData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, value.appId)
        writer.name("sdk_app_id")
        intAdapter.toJson(writer, value.sdkAppId)
        writer.name("biz_id")
        stringAdapter.toJson(writer, value.bizId)
        writer.name("chat_token")
        stringAdapter.toJson(writer, value.chatToken)
        writer.name("owner_user_id")
        stringAdapter.toJson(writer, value.ownerUserId)
        writer.name("is_owner")
        isOwnerAdapter.toJson(writer, value.isOwner)
        writer.name("start_mcu_mix")
        cloudMixAdapter.toJson(writer, value.cloudMix)
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("stream_id")
        stringAdapter.toJson(writer, value.streamId)
        writer.name("user_sig")
        stringAdapter.toJson(writer, value.userSig)
        writer.name("pull_url")
        stringAdapter.toJson(writer, value.pullUrl)
        writer.name("cdn_domain")
        stringAdapter.toJson(writer, value.cdnDomain)
        writer.name("dns_token")
        stringAdapter.toJson(writer, value.dnsToken)
        writer.name("quality")
        voiceQualityAdapter.toJson(writer, value.voiceQuality)
        writer.name("is_follow")
        // The optional values go through their nullable adapters. Whether a null comes out as JSON
        // null or is left out is decided by those adapters and the writer's settings.
        isFollowedAdapter.toJson(writer, value.isFollowed)
        writer.name("entry_anim_interval")
        nicknameEntryAnimCdTimeInMinAdapter.toJson(writer, value.nicknameEntryAnimCdTimeInMin)
        writer.name("is_private")
        isPrivateAdapter.toJson(writer, value.isPrivate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinVoiceRoomData)"
    }
}
