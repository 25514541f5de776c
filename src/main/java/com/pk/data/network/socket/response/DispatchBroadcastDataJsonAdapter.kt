/*
 * Reads and writes DispatchBroadcastData for Moshi. fromJson walks the object once: it reads
 * nickname and skill_name through a shared string adapter, sex through a qualified gender adapter
 * and link through a qualified deep-link adapter. Along the way it collects a message for each
 * required key that is null or absent. Those messages are checked only after endObject and are
 * thrown as one JsonDataException; if there are none, the data class is built. toJson writes the
 * four keys in the order the options list them.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.NotificationDeepLink
import com.pk.data.serialize.NotificationDeepLinkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class DispatchBroadcastDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DispatchBroadcastData>() {
    /**
     * The indices that selectName returns follow this order: nickname is 0, skill_name is 1, sex
     * is 2 and link is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname","skill_name","sex","link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "nickname")

    /**
     * Passing a GenderType instance makes Moshi look up the adapter registered for Gender with
     * that qualifier, so that adapter decides the wire form of sex.
     */
    private val nullableGenderAtGenderTypeAdapter: JsonAdapter<Gender?> =
            moshi.adapter<Gender?>(Gender::class.java, setOf(GenderType()), "gender")

    /**
     * This adapter is resolved the same way, through the NotificationDeepLink qualifier, and a
     * null result from it is treated as an error below.
     */
    private val notificationDeepLinkTypeAtNotificationDeepLinkAdapter: JsonAdapter<NotificationDeepLinkType> =
        moshi.adapter<NotificationDeepLinkType>(NotificationDeepLinkType::class.java, setOf(
                NotificationDeepLink()), "deeplink")

    override fun fromJson(reader: JsonReader): DispatchBroadcastData {
        // Errors are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        var nickname: String? = null
        var skillName: String? = null
        var gender: Gender? = null
        var deeplink: NotificationDeepLinkType? = null
        // Each flag is set when its key was present with a null value, so the later
        // missing-property checks skip any key that already has an unexpected-null message.
        var ishalf_skillName = false
        var ishalf_deeplink = false
        var ishalf_nickname = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        ishalf_nickname = true
                    } else {
                        nickname = res
                    }
                }

                1 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors = UnexpectedNullErrors.add("skillName", "skill_name", reader, errors)
                        ishalf_skillName = true
                    } else {
                        skillName = res
                    }
                }

                // Gender is optional: a null result and an absent sex key both leave gender null,
                // and no error is recorded for it.
                2 -> gender = nullableGenderAtGenderTypeAdapter.fromJson(reader)
                3 -> {
                    val res = notificationDeepLinkTypeAtNotificationDeepLinkAdapter.fromJson(reader)
                    if (res == null) {
                        // Error messages name the Kotlin property first and the JSON key second,
                        // so failures on link are reported under deeplink.
                        errors = UnexpectedNullErrors.add("deeplink", "link", reader, errors)
                        ishalf_deeplink = true
                    } else {
                        deeplink = res
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        if (nickname == null && !ishalf_nickname) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (skillName == null && !ishalf_skillName) {
            errors = MissingPropertyErrors.add("skillName", "skill_name", reader, errors)
        }
        // Example: {"nickname":"a","skill_name":"b"} passes the first two checks and fails here,
        // so the exception has a single line, the missing-link message.
        if (deeplink == null && !ishalf_deeplink) {
            errors = MissingPropertyErrors.add("deeplink", "link", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! relies on an empty errors set meaning its field was assigned. Gender is passed
        // through exactly as it was read.
        return DispatchBroadcastData(
            nickname = nickname!!,
            skillName = skillName!!,
            gender = gender,
            deeplink = deeplink!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: DispatchBroadcastData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("skill_name")
        stringAdapter.toJson(writer, value.skillName)
        writer.name("sex")
        // A null gender is handed to the gender adapter, so that adapter decides how it appears
        // under sex.
        nullableGenderAtGenderTypeAdapter.toJson(writer, value.gender)
        writer.name("link")
        notificationDeepLinkTypeAtNotificationDeepLinkAdapter.toJson(writer, value.deeplink)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DispatchBroadcastData").append(')')
    }
}
