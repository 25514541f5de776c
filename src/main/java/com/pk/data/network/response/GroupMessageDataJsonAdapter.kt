/*
 * Converts GroupMessageData to and from a JSON object with snake_case keys, using child adapters
 * obtained once from the supplied Moshi for each field type. fromJson reads the keys in any order
 * into local variables. It collects every required field that is missing or null into one set and
 * throws a single JsonDataException that lists them all. It then builds the object through the
 * primary constructor, or, when nickname_style or is_today_birthday was absent, through Kotlin's
 * synthetic defaults constructor by reflection, so those parameters take their declared defaults.
 * toJson writes every field back under the same key names in a fixed order.
 */
package com.pk.data.network.response


import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.OptionalBooleanType



import com.squareup.moshi.JsonDataException
import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Every child adapter is resolved while this adapter is constructed, so a Moshi instance with no
 * adapter for a field type or qualifier fails here rather than during parsing.
 */
class GroupMessageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupMessageData>() {
    /**
     * A key's position in this list is the index selectName returns, so the branch numbers in
     * fromJson depend on this order. Inserting a key means renumbering every later branch. The
     * names are JSON keys, not property names; for example, user_id feeds senderId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message_id", "group_id", "client_id", "reply_id", "reply_format", "reply_content",
        "reply_author_id",
        "reply_author_name", "reply_author_avatar", "format", "content", "user_id",
        "user_name",
        "nickname_style", "user_avatar", "user_account", "status", "create_time",
        "update_time",
        "extra_id", "extra_content", "badge", "protector", "is_today_birthday",
    )

    /**
     * One adapter serves every non-null String field. The last argument only labels the field in
     * Moshi's messages, so its being messageId does not limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "messageId"
    )

    /**
     * Obtained the same way as stringAdapter; only the declared Kotlin type differs, so fromJson
     * stores a null it returns instead of reporting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "clientId"
    )

    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
        moshi.adapter(NicknameStyle::class.java, emptySet(), "senderNicknameStyle")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null comes back as null instead
     * of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "status"
    )

    private val nullableGroupExtraContentDataAdapter: JsonAdapter<GroupExtraContentData?> =
        moshi.adapter(GroupExtraContentData::class.java, emptySet(), "extraContent")

    private val nullableUserBadgeAdapter: JsonAdapter<UserBadge?> =
        moshi.adapter(UserBadge::class.java, emptySet(), "senderBadge")

    private val nullableGuardianDataAdapter: JsonAdapter<GuardianData?> =
        moshi.adapter(GuardianData::class.java, emptySet(), "guardianData")

    /**
     * Requests the adapter registered for the OptionalBooleanType qualifier on a boxed Boolean;
     * the Moshi instance must provide one, and that adapter decides which JSON values become true,
     * false or null.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()), "isTodayBirthday"
        )

    /**
     * Reads one JSON object and skips unknown keys. When a nullable key repeats, the last value
     * read is kept.
     */
    override fun fromJson(reader: JsonReader): GroupMessageData {
        var missingProperties: Set<String> = emptySet()
        var messageId: String? = null
        // Each _set flag marks a required key that arrived with a null value, so the missing-key
        // checks after the loop do not report it a second time.
        var messageId_set = false
        var groupId: String? = null
        var groupId_set = false
        var clientId: String? = null
        var replyId: String? = null
        var replyFormat: String? = null
        var replyContent: String? = null
        var replyAuthorId: String? = null
        var replyAuthorName: String? = null
        var replyAuthorAvatar: String? = null
        var format: String? = null
        var format_set = false
        var content: String? = null
        var content_set = false
        var senderId: String? = null
        var senderId_set = false
        var senderName: String? = null
        var senderName_set = false
        var senderNicknameStyle: NicknameStyle? = null
        var senderAvatar: String? = null
        var senderAvatar_set = false
        var senderAccount: String? = null
        var status: Int? = null
        var createTime: String? = null
        var createTime_set = false
        var updateTime: String? = null
        var updateTime_set = false
        var extraId: String? = null
        var extraContent: GroupExtraContentData? = null
        var senderBadge: UserBadge? = null
        var guardianData: GuardianData? = null
        var isTodayBirthday: Boolean? = null
        // Starts with every bit set. Bit 13 (nickname_style) and bit 23 (is_today_birthday) are
        // cleared when their keys are seen, matching those parameters' positions among the 24
        // constructor parameters. The other bits stay set, and the defaults constructor only looks
        // at the bits of parameters that have defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unrecognised key are consumed, so extra
                    // fields from the server never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        // A required field given as JSON null is recorded as an error, but reading
                        // continues, so one exception can list every problem in the object.
                        missingProperties = UnexpectedNullErrors.add(
                            "messageId", "message_id", reader, missingProperties
                        )
                        messageId_set = true
                    } else {
                        messageId = _value
                    }
                }

                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "groupId", "group_id", reader, missingProperties
                        )
                        groupId_set = true
                    } else {
                        groupId = _value
                    }
                }

                // Nullable fields take JSON null as an ordinary value and need no presence
                // tracking.
                2 -> clientId = nullableStringAdapter.fromJson(reader)
                3 -> replyId = nullableStringAdapter.fromJson(reader)
                4 -> replyFormat =
                    nullableStringAdapter.fromJson(reader)

                5 -> replyContent =
                    nullableStringAdapter.fromJson(reader)

                6 -> replyAuthorId =
                    nullableStringAdapter.fromJson(reader)

                7 -> replyAuthorName =
                    nullableStringAdapter.fromJson(reader)

                8 -> replyAuthorAvatar =
                    nullableStringAdapter.fromJson(reader)

                9 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "format", "format", reader, missingProperties
                        )
                        format_set = true
                    } else {
                        format = _value
                    }
                }

                10 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "content", "content", reader, missingProperties
                        )
                        content_set = true
                    } else {
                        content = _value
                    }
                }

                11 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "senderId", "user_id", reader, missingProperties
                        )
                        senderId_set = true
                    } else {
                        senderId = _value
                    }
                }

                12 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "senderName", "user_name", reader, missingProperties
                        )
                        senderName_set = true
                    } else {
                        senderName = _value
                    }
                }

                13 -> {
                    senderNicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed to the constructor instead of the default. For example, -1 and
                    // 0xffffdfff gives 0xffffdfff.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "senderAvatar", "user_avatar", reader, missingProperties
                        )
                        senderAvatar_set = true
                    } else {
                        senderAvatar = _value
                    }
                }

                15 -> senderAccount =
                    nullableStringAdapter.fromJson(reader)

                16 -> status = nullableIntAdapter.fromJson(reader)
                17 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "createTime", "create_time", reader, missingProperties
                        )
                        createTime_set = true
                    } else {
                        createTime = _value
                    }
                }

                18 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add(
                            "updateTime", "update_time", reader, missingProperties
                        )
                        updateTime_set = true
                    } else {
                        updateTime = _value
                    }
                }

                19 -> extraId = nullableStringAdapter.fromJson(reader)
                20 -> extraContent =
                    nullableGroupExtraContentDataAdapter.fromJson(reader)

                21 -> senderBadge = nullableUserBadgeAdapter.fromJson(reader)
                22 -> guardianData = nullableGuardianDataAdapter.fromJson(reader)
                23 -> {
                    isTodayBirthday = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                    // This clears bit 23. If nickname_style was also seen, mask0 is now
                    // 0xff7fdfff, the value checked after the loop.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
            }
        }
        reader.endObject()

        // Reports a required key that never appeared. A key that appeared as null already has an
        // entry, and its _set flag skips this check.
        if (messageId == null && !messageId_set) {
            missingProperties = MissingPropertyErrors.add(
                "messageId",
                "message_id",
                reader,
                missingProperties
            )
        }
        if (groupId == null && !groupId_set) {
            missingProperties = MissingPropertyErrors.add(
                "groupId",
                "group_id",
                reader,
                missingProperties
            )
        }
        if (format == null && !format_set) {
            missingProperties = MissingPropertyErrors.add(
                "format",
                "format",
                reader,
                missingProperties
            )
        }
        if (content == null && !content_set) {
            missingProperties = MissingPropertyErrors.add(
                "content",
                "content",
                reader,
                missingProperties
            )
        }
        if (senderId == null && !senderId_set) {
            missingProperties = MissingPropertyErrors.add(
                "senderId",
                "user_id",
                reader,
                missingProperties
            )
        }
        if (senderName == null && !senderName_set) {
            missingProperties = MissingPropertyErrors.add(
                "senderName",
                "user_name",
                reader,
                missingProperties
            )
        }
        if (senderAvatar == null && !senderAvatar_set) {
            missingProperties = MissingPropertyErrors.add(
                "senderAvatar",
                "user_avatar",
                reader,
                missingProperties
            )
        }
        if (createTime == null && !createTime_set) {
            missingProperties = MissingPropertyErrors.add(
                "createTime",
                "create_time",
                reader,
                missingProperties
            )
        }
        if (updateTime == null && !updateTime_set) {
            missingProperties = MissingPropertyErrors.add(
                "updateTime",
                "update_time",
                reader,
                missingProperties
            )
        }
        // All accumulated messages are joined with newlines into one exception, so nothing is
        // constructed when any required field is missing or null.
        if (!missingProperties.isEmpty()) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }

        // 0xff7fdfff means both defaulted keys were present. The !! casts cannot fail on either
        // path, because the checks above already threw for any null required value.
        if (mask0 == 0xff7fdfff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GroupMessageData(
                messageId = messageId!!,
                groupId = groupId!!,
                clientId = clientId,
                replyId = replyId,
                replyFormat = replyFormat,
                replyContent = replyContent,
                replyAuthorId = replyAuthorId,
                replyAuthorName = replyAuthorName,
                replyAuthorAvatar = replyAuthorAvatar,
                format = format!!,
                content = content!!,
                senderId = senderId!!,
                senderName = senderName!!,
                senderNicknameStyle = senderNicknameStyle,
                senderAvatar = senderAvatar!!,
                senderAccount = senderAccount,
                status = status,
                createTime = createTime!!,
                updateTime = updateTime!!,
                extraId = extraId,
                extraContent = extraContent,
                senderBadge = senderBadge,
                guardianData = guardianData,
                isTodayBirthday = isTodayBirthday
            )
        } else {
            // Reflection takes place below
            val localConstructor: Constructor<GroupMessageData> =
                GroupMessageData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    NicknameStyle::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    GroupExtraContentData::class.java,
                    UserBadge::class.java,
                    GuardianData::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                )
            // The arguments follow the declared parameter order, then mask0 and a null marker. For
            // example, if only nickname_style was present, mask0 is 0xffffdfff, and the set bit 23
            // makes the constructor use isTodayBirthday's default. Reordering GroupMessageData's
            // parameters means changing this list, the type list above and the mask bits together.
            return localConstructor.newInstance(
                messageId,
                groupId,
                clientId,
                replyId,
                replyFormat,
                replyContent,
                replyAuthorId,
                replyAuthorName,
                replyAuthorAvatar,
                format,
                content,
                senderId,
                senderName,
                senderNicknameStyle,
                senderAvatar,
                senderAccount,
                status,
                createTime,
                updateTime,
                extraId,
                extraContent,
                senderBadge,
                guardianData,
                isTodayBirthday,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 24 keys in the same order as the options list. A null value is refused, so
     * callers that need null support must wrap the adapter with nullSafe(). Null fields are
     * written as JSON null, and whether their key is kept depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: GroupMessageData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(
            writer,
            value_.messageId
        )
        writer.name("group_id")
        stringAdapter.toJson(
            writer,
            value_.groupId
        )
        writer.name("client_id")
        nullableStringAdapter.toJson(
            writer,
            value_.clientId
        )
        writer.name("reply_id")
        nullableStringAdapter.toJson(
            writer,
            value_.replyId
        )
        writer.name("reply_format")
        nullableStringAdapter.toJson(
            writer,
            value_.replyFormat
        )
        writer.name("reply_content")
        nullableStringAdapter.toJson(
            writer,
            value_.replyContent
        )
        writer.name("reply_author_id")
        nullableStringAdapter.toJson(
            writer,
            value_.replyAuthorId
        )
        writer.name("reply_author_name")
        nullableStringAdapter.toJson(
            writer,
            value_.replyAuthorName
        )
        writer.name("reply_author_avatar")
        nullableStringAdapter.toJson(
            writer,
            value_.replyAuthorAvatar
        )
        writer.name("format")
        stringAdapter.toJson(
            writer,
            value_.format
        )
        writer.name("content")
        stringAdapter.toJson(
            writer,
            value_.content
        )
        // Sender properties go out under user_ keys, mirroring the read side; senderId becomes
        // user_id.
        writer.name("user_id")
        stringAdapter.toJson(
            writer,
            value_.senderId
        )
        writer.name("user_name")
        stringAdapter.toJson(
            writer,
            value_.senderName
        )
        writer.name("nickname_style")
        nullableNicknameStyleAdapter.toJson(
            writer,
            value_.senderNicknameStyle
        )
        writer.name("user_avatar")
        stringAdapter.toJson(
            writer,
            value_.senderAvatar
        )
        writer.name("user_account")
        nullableStringAdapter.toJson(
            writer,
            value_.senderAccount
        )
        writer.name("status")
        nullableIntAdapter.toJson(
            writer,
            value_.status
        )
        writer.name("create_time")
        stringAdapter.toJson(
            writer,
            value_.createTime
        )
        writer.name("update_time")
        stringAdapter.toJson(
            writer,
            value_.updateTime
        )
        writer.name("extra_id")
        nullableStringAdapter.toJson(
            writer,
            value_.extraId
        )
        writer.name("extra_content")
        nullableGroupExtraContentDataAdapter.toJson(
            writer,
            value_.extraContent
        )
        writer.name("badge")
        nullableUserBadgeAdapter.toJson(
            writer,
            value_.senderBadge
        )
        // guardianData is written under protector, just as senderBadge is written under badge
        // above.
        writer.name("protector")
        nullableGuardianDataAdapter.toJson(
            writer,
            value_.guardianData
        )
        writer.name("is_today_birthday")
        // Goes through the OptionalBooleanType-qualified adapter, so the JSON form of this flag is
        // that adapter's choice, not a plain boolean.
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(
            writer,
            value_.isTodayBirthday
        )
        writer.endObject()
    }

    /**
     * The capacity 39 is only an initial size hint; the result,
     * GeneratedJsonAdapter(GroupMessageData), is 38 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GroupMessageData").append(')')
    }
}
