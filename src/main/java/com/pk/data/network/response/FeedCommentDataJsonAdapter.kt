/*
 * Converts between FeedCommentData and a JSON object with snake_case keys, using one Moshi adapter
 * per value type, each built once in the constructor. fromJson reads the object in one pass. It
 * matches each key to a position in options, stores values in locals, and records every null or
 * missing required value as an error. After the object ends, all errors are thrown together as a
 * JsonDataException. Optional fields clear a bit in mask0 when present, and the Kotlin defaults
 * constructor then gives absent fields their declared defaults. toJson writes all seventeen keys
 * back in the same fixed order.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import kotlin.jvm.internal.DefaultConstructorMarker
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class FeedCommentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedCommentData>() {
    /**
     * selectName returns the position of the matched name, and each when branch in fromJson is
     * numbered to that position, so inserting or reordering a name here means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "post_id",
        "comment_id",
        "parent_comment_id",
        "content",
        "mentions",
        "user_id",
        "user_name",
        "nickname_style",
        "user_avatar",
        "is_favor",
        "favor_count",
        "reply_count",
        "decorate",
        "create_time",
        "reply_comment",
        "has_earlier",
        "has_later",
    )

    /**
     * One String adapter serves every string key; the last argument is a field name Moshi uses in
     * error messages, not the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "feedId",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "mentions",
        )

    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
        moshi.adapter(
            NicknameStyle::class.java,
            emptySet(),
            "nicknameStyle",
        )

    /**
     * The BooleanType qualifier selects whichever Boolean adapter is registered for that
     * annotation; only is_favor uses it, while has_earlier and has_later go through the plain
     * booleanAdapter below.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            setOf(BooleanType()),
            "isLiked",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "likeCount",
        )

    private val listOfDecorationMetaAdapter: JsonAdapter<List<DecorationMeta>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DecorationMeta::class.java,
            ),
            emptySet(),
            "decorationMetaList",
        )

    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(DateTimeType()),
            "createTime",
        )

    /**
     * reply_comment holds nested comments, so each element is decoded by the adapter Moshi
     * supplies for FeedCommentData.
     */
    private val listOfFeedCommentAdapter: JsonAdapter<List<FeedCommentData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeedCommentData::class.java,
            ),
            emptySet(),
            "replyCommentList",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasPrevious",
        )

    /**
     * Returns a fully built FeedCommentData or throws; a caller never receives a partly filled
     * comment when a required key is null or absent.
     */
    override fun fromJson(reader: JsonReader): FeedCommentData {
        var errors: Set<String> = emptySet()
        var feedId: String? = null
        var commentId: String? = null
        var parentCommentId: String? = null
        var content: String? = null
        var mentions: List<String>? = null
        var userId: String? = null
        var userName: String? = null
        var nicknameStyle: NicknameStyle? = null
        var userAvatar: String? = null
        var isLiked: Boolean? = null
        // Primitive locals need a starting value; when the key is absent the mask bit stays set
        // and the constructor ignores this 0 in favour of the declared default.
        var likeCount: Int = 0
        var replyCount: Int = 0
        var decorationMetaList: List<DecorationMeta>? = null
        var createTime: LocalDateTime? = null
        var replyCommentList: List<FeedCommentData>? = null
        var hasPrevious: Boolean = false
        var hasNext: Boolean = false
        // A set bit keeps the constructor default for that parameter
        var mask0 = -1
        // Set when a required property was present but null, so it is not reported as missing as well
        var feedIdWasNull = false
        var commentIdWasNull = false
        var userIdWasNull = false
        var userNameWasNull = false
        var userAvatarWasNull = false
        var isLikedWasNull = false
        var createTimeWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required key: a null value records an error and sets the WasNull flag instead of
                // clearing a mask bit, because required parameters have no default to fall back
                // on.
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("feedId", "post_id", reader, errors)
                        feedIdWasNull = true
                    } else {
                        feedId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("commentId", "comment_id", reader, errors)
                        commentIdWasNull = true
                    } else {
                        commentId = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("parentCommentId", "parent_comment_id", reader, errors)
                    } else {
                        parentCommentId = value
                    }
                    // parent_comment_id is constructor argument index 2, so clearing 0x4 (1 shl 2)
                    // makes the constructor use the parsed value; the bit is cleared even after a
                    // null, but that case has already added an error and will throw.
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                    } else {
                        content = value
                    }
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("mentions", "mentions", reader, errors)
                    } else {
                        mentions = value
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userName", "user_name", reader, errors)
                        userNameWasNull = true
                    } else {
                        userName = value
                    }
                }

                7 -> {
                    // nickname_style is the only key whose null is accepted: the nullable
                    // adapter's result is stored directly with no error, and bit 7 (0x80) is
                    // cleared so an explicit null replaces the default.
                    nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userAvatar", "user_avatar", reader, errors)
                        userAvatarWasNull = true
                    } else {
                        userAvatar = value
                    }
                }

                9 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isLiked", "is_favor", reader, errors)
                        isLikedWasNull = true
                    } else {
                        isLiked = value
                    }
                }

                10 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("likeCount", "favor_count", reader, errors)
                    } else {
                        likeCount = value
                    }
                    // favor_count is argument index 10, so 1 shl 10 = 0x400 is cleared; 0x800 and
                    // 0x1000 below follow the same rule for indices 11 and 12.
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("replyCount", "reply_count", reader, errors)
                    } else {
                        replyCount = value
                    }
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    val value = listOfDecorationMetaAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, errors)
                    } else {
                        decorationMetaList = value
                    }
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    val value = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("createTime", "create_time", reader, errors)
                        createTimeWasNull = true
                    } else {
                        createTime = value
                    }
                }

                14 -> {
                    val value = listOfFeedCommentAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("replyCommentList", "reply_comment", reader, errors)
                    } else {
                        replyCommentList = value
                    }
                    // replyCommentList is argument index 15, giving 0x8000; no branch clears bit
                    // 13, so that argument always keeps its default.
                    mask0 = mask0 and 0x8000.inv()
                }

                15 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("hasPrevious", "has_earlier", reader, errors)
                    } else {
                        hasPrevious = value
                    }
                    mask0 = mask0 and 0x10000.inv()
                }

                16 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("hasNext", "has_later", reader, errors)
                    } else {
                        hasNext = value
                    }
                    mask0 = mask0 and 0x20000.inv()
                }

                -1 -> {
                    // An unrecognised key makes selectName return -1; its name and value are
                    // consumed so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, since a key may appear anywhere in the object; a key
        // already reported as null is skipped here, so it is not reported twice.
        if (!feedIdWasNull && feedId == null) {
            errors = MissingPropertyErrors.add("feedId", "post_id", reader, errors)
        }
        if (!commentIdWasNull && commentId == null) {
            errors = MissingPropertyErrors.add("commentId", "comment_id", reader, errors)
        }
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!userNameWasNull && userName == null) {
            errors = MissingPropertyErrors.add("userName", "user_name", reader, errors)
        }
        if (!userAvatarWasNull && userAvatar == null) {
            errors = MissingPropertyErrors.add("userAvatar", "user_avatar", reader, errors)
        }
        if (!isLikedWasNull && isLiked == null) {
            errors = MissingPropertyErrors.add("isLiked", "is_favor", reader, errors)
        }
        if (!createTimeWasNull && createTime == null) {
            errors = MissingPropertyErrors.add("createTime", "create_time", reader, errors)
        }
        // Every collected problem goes into one exception, joined with newlines; for example, a
        // body lacking both post_id and user_id gives two entries.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Parameters whose bit is still set in mask0 take their declared defaults
        @Suppress("UNCHECKED_CAST")
        val defaultsConstructor =
            FeedCommentData::class.java.declaredConstructors.first {
                // Kotlin emits a synthetic constructor for classes with default parameters that
                // ends with an Int mask and a DefaultConstructorMarker; it is looked up by
                // reflection on every call, and first throws NoSuchElementException if none
                // exists.
                it.parameterTypes.lastOrNull() == DefaultConstructorMarker::class.java
            } as Constructor<FeedCommentData>
        // Arguments are positional and must follow constructor order: index 13 is passed null with
        // its bit still set so its default is used, isLiked is non-null here because a null or
        // absent is_favor already threw above, and the trailing null fills the marker parameter.
        return defaultsConstructor.newInstance(
            feedId,
            commentId,
            parentCommentId,
            content,
            mentions,
            userId,
            userName,
            nicknameStyle,
            userAvatar,
            isLiked!!,
            likeCount,
            replyCount,
            decorationMetaList,
            null,
            createTime,
            replyCommentList,
            hasPrevious,
            hasNext,
            mask0,
            null,
        )
    }

    /**
     * Writes every field unconditionally, so the output always has all seventeen keys in options
     * order, whether or not they were present when read.
     */
    override fun toJson(
        writer: JsonWriter,
        value: FeedCommentData?,
    ) {
        // A null FeedCommentData is rejected here; wrapping the adapter with nullSafe() writes
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_id")
        stringAdapter.toJson(writer, value.feedId)
        writer.name("comment_id")
        stringAdapter.toJson(writer, value.commentId)
        writer.name("parent_comment_id")
        stringAdapter.toJson(writer, value.parentCommentId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("mentions")
        listOfStringAdapter.toJson(writer, value.mentions)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("user_name")
        stringAdapter.toJson(writer, value.userName)
        writer.name("nickname_style")
        nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.userAvatar)
        writer.name("is_favor")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isLiked)
        writer.name("favor_count")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("reply_count")
        intAdapter.toJson(writer, value.replyCount)
        writer.name("decorate")
        listOfDecorationMetaAdapter.toJson(writer, value.decorationMetaList)
        writer.name("create_time")
        localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.createTime)
        writer.name("reply_comment")
        listOfFeedCommentAdapter.toJson(writer, value.replyCommentList)
        writer.name("has_earlier")
        booleanAdapter.toJson(writer, value.hasPrevious)
        writer.name("has_later")
        booleanAdapter.toJson(writer, value.hasNext)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FeedCommentData)"
}
