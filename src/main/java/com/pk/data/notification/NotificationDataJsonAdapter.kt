/*
 * Converts between JSON objects and NotificationData with Moshi, looking up one delegate adapter
 * per value type in the constructor and reusing it for every read and write. fromJson matches each
 * incoming name against a fixed options list by index and hands the value to the matching
 * delegate. It then checks the five required properties (type, title, content_type, deeplink,
 * content) and either builds the object or throws one JsonDataException that lists every problem.
 * toJson writes all 24 names in a fixed order through the same delegates, so JSON names such as
 * "number", "img" and "heart_beat" survive a round trip.
 */
package com.pk.data.notification

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier

import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.NotificationContentType
import com.pk.data.serialize.NotificationDeepLink
import com.pk.data.serialize.NotificationDeepLinkType
import com.pk.data.serialize.NotificationType
import com.pk.data.serialize.OptionalBooleanType

import com.squareup.moshi.JsonDataException

import missingerrors.MissingPropertyErrors

import unexpectednull.UnexpectedNullErrors


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Takes Moshi only to resolve delegates up front, so an adapter that cannot be found fails at
 * construction rather than during a read.
 */
class NotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationData>() {
    /**
     * selectName returns a name's position in this list, and fromJson's branches are keyed by
     * those positions (0 is "type", 23 is "skip"). Inserting, removing or reordering a name shifts
     * every later index, so the when branches must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "title", "content_type", "deeplink", "content", "user_id", "group_id",
            "campaign_url", "dispatch_id", "number", "img", "post_id", "parent_comment_id",
            "focus_comment_id", "room_id", "chat_token", "user_sig", "sdk_app_id",
            "nickname", "avatar", "cost", "heart_beat", "live_room_type", "skip")

    /**
     * Non-null String adapter shared by the three required string fields type, title and content;
     * the "type" argument only labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Requested with the NotificationType qualifier, so Moshi must have an adapter registered for
     * NotificationContentType under that annotation, or this constructor throws.
     */
    private val notificationContentTypeAtNotificationTypeAdapter: JsonAdapter<NotificationContentType> =
            moshi.adapter(NotificationContentType::class.java,
            setOf(NotificationType()), "contentType")

    /**
     * The deeplink value goes through the adapter qualified by NotificationDeepLink, with the same
     * registration requirement.
     */
    private val notificationDeepLinkTypeAtNotificationDeepLinkAdapter: JsonAdapter<NotificationDeepLinkType> =
            moshi.adapter(NotificationDeepLinkType::class.java,
            setOf(NotificationDeepLink()), "deeplink")

    /**
     * Same String lookup, but typed nullable so the optional fields can hold and write JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    /**
     * javaObjectType asks for boxed Integer, whose adapter accepts null; the primitive int adapter
     * would fail on a JSON null. It is shared by quantity, sdkAppId, cost and heartBeat.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    private val nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter: JsonAdapter<LiveRoomType?> =
            moshi.adapter(LiveRoomType::class.java,
            setOf(LiveRoomTypeQualifier()), "liveRoomType")

    /**
     * Boxed Boolean through the OptionalBooleanType qualifier, so a null skip is allowed on both
     * read and write.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "skip")

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. The reader
     * ends just past the closing brace.
     */
    override fun fromJson(reader: JsonReader): NotificationData {
        // Required properties that are null or missing are collected and reported together.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // A local still null after the loop means its name never appeared; for optional fields it
        // may also mean an explicit JSON null.
        var type: String? = null
        var title: String? = null
        var contentType: NotificationContentType? = null
        var deeplink: NotificationDeepLinkType? = null
        var content: String? = null
        var userId: String? = null
        var groupId: String? = null
        var campaignUrl: String? = null
        var dispatchId: String? = null
        var quantity: Int? = null
        var img: String? = null
        var postId: String? = null
        var parentCommentId: String? = null
        var focusCommentId: String? = null
        var roomId: String? = null
        var chatToken: String? = null
        var userSig: String? = null
        var sdkAppId: Int? = null
        var nickname: String? = null
        var avatar: String? = null
        var cost: Int? = null
        var heartBeat: Int? = null
        var liveRoomType: LiveRoomType? = null
        var skip: Boolean? = null
        // These flags separate "present but null" from "absent" for the required fields, so each
        // problem is reported once. For example, {"type":null} adds an unexpected-null error, and
        // the later missing check skips type.
        var typeWasNull = false
        var titleWasNull = false
        var contentTypeWasNull = false
        var deeplinkWasNull = false
        var contentWasNull = false

        // Each pass consumes one name and its value until the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null here is recorded and reading continues, so every bad field in the
                    // object ends up in one message. A repeated name overwrites the earlier one:
                    // {"type":"a","type":null} keeps "a" but still records the null error, so the
                    // read throws.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleWasNull = true
                    } else {
                        title = value
                    }
                }
                2 -> {
                    val value = notificationContentTypeAtNotificationTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("contentType", "content_type", reader, errors)
                        contentTypeWasNull = true
                    } else {
                        contentType = value
                    }
                }
                3 -> {
                    val value = notificationDeepLinkTypeAtNotificationDeepLinkAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("deeplink", "deeplink", reader, errors)
                        deeplinkWasNull = true
                    } else {
                        deeplink = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        contentWasNull = true
                    } else {
                        content = value
                    }
                }
                5 -> {
                    // Optional fields are assigned directly. A later duplicate that is null clears
                    // an earlier value without any error.
                    userId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    campaignUrl = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    dispatchId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // The JSON name "number" feeds quantity.
                    quantity = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    // "img" is kept under its JSON name here and passed as iconUrl when the object
                    // is built.
                    img = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    postId = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    parentCommentId = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    focusCommentId = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    chatToken = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    userSig = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    sdkAppId = nullableIntAdapter.fromJson(reader)
                }
                18 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    cost = nullableIntAdapter.fromJson(reader)
                }
                21 -> {
                    // "heart_beat" becomes heartBeatPeriodSec.
                    heartBeat = nullableIntAdapter.fromJson(reader)
                }
                22 -> {
                    // Goes through the LiveRoomTypeQualifier adapter, and its result may be null.
                    liveRoomType = nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.fromJson(reader)
                }
                23 -> {
                    skip = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name; otherwise the next selectName
                    // would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object comes before validation, so the reader is already past this object
        // when an error is thrown.
        reader.endObject()
        // Runs only when the name never appeared. An explicit null was already reported above, so
        // the same field is not listed twice.
        if (!typeWasNull && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if (!titleWasNull && title == null) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if (!contentTypeWasNull && contentType == null) {
            errors = MissingPropertyErrors.add("contentType", "content_type", reader, errors)
        }
        if (!deeplinkWasNull && deeplink == null) {
            errors = MissingPropertyErrors.add("deeplink", "deeplink", reader, errors)
        }
        if (!contentWasNull && content == null) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        // Every collected message is joined with newlines. A body missing title and with null
        // content yields a two-line message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point with no errors means each required local was set to a non-null
        // value, so none of these !! assertions can fail.
        return NotificationData(
                type = type!!,
                title = title!!,
                contentType = contentType!!,
                deeplink = deeplink!!,
                content = content!!,
                userId = userId,
                groupId = groupId,
                campaignUrl = campaignUrl,
                dispatchId = dispatchId,
                quantity = quantity,
                iconUrl = img,
                postId = postId,
                parentCommentId = parentCommentId,
                focusCommentId = focusCommentId,
                roomId = roomId,
                chatToken = chatToken,
                userSig = userSig,
                sdkAppId = sdkAppId,
                nickname = nickname,
                avatar = avatar,
                cost = cost,
                heartBeatPeriodSec = heartBeat,
                liveRoomType = liveRoomType,
                skip = skip
        )
    }

    /**
     * The adapter does not accept a null NotificationData itself. Callers that need null support
     * wrap it with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: NotificationData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content_type")
        notificationContentTypeAtNotificationTypeAdapter.toJson(writer, value.contentType)
        writer.name("deeplink")
        notificationDeepLinkTypeAtNotificationDeepLinkAdapter.toJson(writer, value.deeplink)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.name("campaign_url")
        nullableStringAdapter.toJson(writer, value.campaignUrl)
        writer.name("dispatch_id")
        nullableStringAdapter.toJson(writer, value.dispatchId)
        // quantity is written back under "number", matching what fromJson reads.
        writer.name("number")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("img")
        // iconUrl goes out as "img" so that fromJson can read it back.
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("post_id")
        nullableStringAdapter.toJson(writer, value.postId)
        writer.name("parent_comment_id")
        nullableStringAdapter.toJson(writer, value.parentCommentId)
        writer.name("focus_comment_id")
        nullableStringAdapter.toJson(writer, value.focusCommentId)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("chat_token")
        nullableStringAdapter.toJson(writer, value.chatToken)
        writer.name("user_sig")
        nullableStringAdapter.toJson(writer, value.userSig)
        writer.name("sdk_app_id")
        nullableIntAdapter.toJson(writer, value.sdkAppId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("cost")
        nullableIntAdapter.toJson(writer, value.cost)
        writer.name("heart_beat")
        // heartBeatPeriodSec is written as "heart_beat".
        nullableIntAdapter.toJson(writer, value.heartBeatPeriodSec)
        writer.name("live_room_type")
        nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.toJson(writer, value.liveRoomType)
        writer.name("skip")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.skip)
        // The object is closed only after all 24 names, so the output always uses this fixed
        // order.
        writer.endObject()
    }

    /**
     * Identifies this adapter in debug output and in Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationData)"
    }
}
