/*
 * Converts SendGroupMessageRequest to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. fromJson walks the object once. It matches each key by its index in
 * options and hands each value to a child adapter that the Moshi instance supplies at
 * construction. After the object closes, it checks that every required field arrived and only then
 * calls the constructor. toJson writes the same keys back in a fixed order from the instance's
 * properties, so options, the when branches and the write order must be kept in step.
 */
package com.pk.data.network.socket.request

import com.pk.data.network.response.GuardianData
import com.pk.data.repository.user.UserBadge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendGroupMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendGroupMessageRequest>() {
    /**
     * The position of each name here is what selectName returns: group_id is 0 and extra_content
     * is 14. Inserting or reordering a name shifts the meaning of every branch after it in
     * fromJson.
     */
    private val options = JsonReader.Options.of("group_id", "client_id", "user_name", "user_avatar", "badge",
        "content", "protector", "format", "reply_id", "reply_content", "reply_format", "reply_author_id",
        "reply_author_name", "reply_author_avatar", "extra_content")

    /**
     * This one String adapter serves every required text field, not only groupId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "groupId")

    private val userBadgeAdapter: JsonAdapter<UserBadge> = moshi.adapter(UserBadge::class.java, setOf(), "senderBadge")

    /**
     * Nullable child adapters back the optional fields, so a JSON null or a missing key simply
     * leaves the property null and records no error.
     */
    private val nullableGuardianDataAdapter: JsonAdapter<GuardianData?> = moshi.adapter(GuardianData::class.java, setOf(), "myGuardian")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "replyId")

    private val nullableExtraContentRequestAdapter: JsonAdapter<ExtraContentRequest?> = moshi.adapter(ExtraContentRequest::class.java, setOf(), "extraContent")

    /**
     * Reads one object into a request, or throws a JsonDataException that lists every problem
     * found. For example, {"group_id": null, "client_id": "c1"} records an unexpected-null message
     * for groupId. It then adds missing-property messages for user_name, user_avatar, badge,
     * content and format and throws them joined by newlines. groupId is not also reported missing
     * because groupId_null is set.
     */
    override fun fromJson(reader: JsonReader): SendGroupMessageRequest {
        // All problems are collected and reported together at the end
        val errors = mutableSetOf<String?>()
        reader.beginObject()

        // Every field starts null, so after the loop a null means the key never arrived with a
        // usable value.
        var groupId: String? = null
        var clientId: String? = null
        var senderName: String? = null
        var senderAvatar: String? = null
        var senderBadge: UserBadge? = null
        var content: String? = null
        var protector: GuardianData? = null
        var format: String? = null
        var replyId: String? = null
        var replyContent: String? = null
        var replyFormat: String? = null
        var replyAuthorId: String? = null
        var replyAuthorName: String? = null
        var replyAuthorAvatar: String? = null
        var extraContent: ExtraContentRequest? = null

        // Set when the key was present but held null, so it is not also reported as missing
        var groupId_null = false
        var clientId_null = false
        var senderName_null = false
        var senderAvatar_null = false
        var senderBadge_null = false
        var content_null = false
        var format_null = false

        // Keys may arrive in any order. A repeated key overwrites the earlier value, but a null
        // error it already recorded stays in errors, so the read still fails.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key not in options, so both the name and its whole
                    // value, however nested, are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // fromJson returns null for a JSON null even though this field is required, so
                    // the value is checked before it is stored.
                    if (value == null) {
                        errors += Util.unexpectedNull("groupId", "group_id", reader).message
                        groupId_null = true
                    } else {
                        groupId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("clientId", "client_id", reader).message
                        clientId_null = true
                    } else {
                        clientId = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("senderName", "user_name", reader).message
                        senderName_null = true
                    } else {
                        senderName = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("senderAvatar", "user_avatar", reader).message
                        senderAvatar_null = true
                    } else {
                        senderAvatar = value
                    }
                }
                4 -> {
                    val value = userBadgeAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("senderBadge", "badge", reader).message
                        senderBadge_null = true
                    } else {
                        senderBadge = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("content", "content", reader).message
                        content_null = true
                    } else {
                        content = value
                    }
                }
                // protector is optional, so a null or absent value stays null. It fills the
                // constructor's seventh parameter, which toJson reads back as myGuardian.
                6 -> protector = nullableGuardianDataAdapter.fromJson(reader)
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("format", "format", reader).message
                        format_null = true
                    } else {
                        format = value
                    }
                }
                // The reply fields and extra_content are optional and are stored exactly as read,
                // null included.
                8 -> replyId = nullableStringAdapter.fromJson(reader)
                9 -> replyContent = nullableStringAdapter.fromJson(reader)
                10 -> replyFormat = nullableStringAdapter.fromJson(reader)
                11 -> replyAuthorId = nullableStringAdapter.fromJson(reader)
                12 -> replyAuthorName = nullableStringAdapter.fromJson(reader)
                13 -> replyAuthorAvatar = nullableStringAdapter.fromJson(reader)
                14 -> extraContent = nullableExtraContentRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Only keys that never appeared are reported here, because keys that appeared as null were
        // already reported inside the loop.
        if (!groupId_null && groupId == null) {
            errors += Util.missingProperty("groupId", "group_id", reader).message
        }
        if (!clientId_null && clientId == null) {
            errors += Util.missingProperty("clientId", "client_id", reader).message
        }
        if (!senderName_null && senderName == null) {
            errors += Util.missingProperty("senderName", "user_name", reader).message
        }
        if (!senderAvatar_null && senderAvatar == null) {
            errors += Util.missingProperty("senderAvatar", "user_avatar", reader).message
        }
        if (!senderBadge_null && senderBadge == null) {
            errors += Util.missingProperty("senderBadge", "badge", reader).message
        }
        if (!content_null && content == null) {
            errors += Util.missingProperty("content", "content", reader).message
        }
        if (!format_null && format == null) {
            errors += Util.missingProperty("format", "format", reader).message
        }
        // Throwing on any recorded message is what guarantees that the non-null assertions below
        // cannot fail.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Arguments are positional, so their order must follow the constructor's parameter list.
        return SendGroupMessageRequest(
            groupId!!,
            clientId!!,
            senderName!!,
            senderAvatar!!,
            senderBadge!!,
            content!!,
            protector,
            format!!,
            replyId,
            replyContent,
            replyFormat,
            replyAuthorId,
            replyAuthorName,
            replyAuthorAvatar,
            extraContent
        )
    }

    /**
     * Writes every key in a fixed order, optional ones included. A null optional value goes
     * through its nullable adapter, and the writer's serializeNulls setting decides whether the
     * key is kept as a JSON null or dropped.
     */
    override fun toJson(writer: JsonWriter, value: SendGroupMessageRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, value.groupId)

        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("user_name")
        stringAdapter.toJson(writer, value.senderName)

        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.senderAvatar)

        writer.name("badge")
        userBadgeAdapter.toJson(writer, value.senderBadge)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("protector")
        // The property read here is myGuardian but the key is protector, the same key fromJson
        // reads into that constructor slot.
        nullableGuardianDataAdapter.toJson(writer, value.myGuardian)

        writer.name("format")
        stringAdapter.toJson(writer, value.format)

        writer.name("reply_id")
        nullableStringAdapter.toJson(writer, value.replyId)

        writer.name("reply_content")
        nullableStringAdapter.toJson(writer, value.replyContent)

        writer.name("reply_format")
        nullableStringAdapter.toJson(writer, value.replyFormat)

        // The replyUser properties are written under the reply_author keys, which are the names
        // fromJson reads them from.
        writer.name("reply_author_id")
        nullableStringAdapter.toJson(writer, value.replyUserId)

        writer.name("reply_author_name")
        nullableStringAdapter.toJson(writer, value.replyUserName)

        writer.name("reply_author_avatar")
        nullableStringAdapter.toJson(writer, value.replyUserAvatar)

        writer.name("extra_content")
        nullableExtraContentRequestAdapter.toJson(writer, value.extraContent)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for debugging and error output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SendGroupMessageRequest)"
    }
}
