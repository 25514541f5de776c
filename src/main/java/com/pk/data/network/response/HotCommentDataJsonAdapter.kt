/*
 * Converts HotCommentData to and from a JSON object with eleven keys, from post_id to create_time.
 * fromJson reads keys in any order, matches each by its index in the options table and hands each
 * value to a type-specific adapter created once from Moshi in the constructor. Nine properties are
 * required: a null value or an absent key adds a message to a shared set, and once the object
 * closes, a non-empty set becomes one JsonDataException listing them all. nickname_style and
 * mentions are optional and skip that bookkeeping. toJson writes every key in the same order as
 * the options table.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class HotCommentDataJsonAdapter(moshi: Moshi) : JsonAdapter<HotCommentData>() {
  /**
   * Positions here are the branch numbers in fromJson: 0 is post_id, 4 is nickname_style, 7 is
   * mentions and 10 is create_time. Reordering this list without renumbering the branches would
   * assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "comment_id", "user_id", "user_name",
      "nickname_style", "user_avatar", "content", "mentions", "favor_count", "is_favor",
      "create_time")

  /**
   * Shared by all six required String properties, so any change to how one of them is decoded
   * applies to all of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feedId")

  private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> = moshi.adapter(NicknameStyle::class.java,
      emptySet(), "nicknameStyle")

  /**
   * Built from the parameterized type List<String> so that Moshi picks a collection adapter for
   * that element type, and its declared result may be null.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "mentions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "likeAmount")

  /**
   * The BooleanType and DateTimeType qualifiers route these two properties to whatever adapters
   * Moshi has registered for those annotations, rather than to the default ones.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      setOf(BooleanType()), "isLiked")

  private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()), "createTime")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HotCommentData").append(')')
  }

  public override fun fromJson(reader: JsonReader): HotCommentData {
    var feedId: String? = null
    var commentId: String? = null
    var userId: String? = null
    var userName: String? = null
    var nicknameStyle: NicknameStyle? = null
    var avatar: String? = null
    var content: String? = null
    // Starts as an empty list, not null. If the mentions key is absent, the result holds an empty
    // list, while an explicit JSON null replaces it with null. The constructor default is never
    // used, because this value is always passed.
    var mentions: List<String>? = emptyList()
    var likeAmount: Int? = null
    var isLiked: Boolean? = null
    var createTime: LocalDateTime? = null
    var missingProperties: Set<String> = emptySet()
    // Flags exist only for required properties. Each one marks a key that was present but null, so
    // the missing-key checks below skip it.
    var feedIdNullReported: Boolean = false
    var commentIdNullReported: Boolean = false
    var userIdNullReported: Boolean = false
    var userNameNullReported: Boolean = false
    var avatarNullReported: Boolean = false
    var contentNullReported: Boolean = false
    var likeAmountNullReported: Boolean = false
    var isLikedNullReported: Boolean = false
    var createTimeNullReported: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            feedIdNullReported = true
            missingProperties = UnexpectedNullErrors.add("feedId", "post_id", reader, missingProperties)
            // The null has been read, so the loop continues to the next key; feedId stays null,
            // and the flag keeps it out of the missing list.
            continue
          }
          feedId = value
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            commentIdNullReported = true
            missingProperties = UnexpectedNullErrors.add("commentId", "comment_id", reader, missingProperties)
            continue
          }
          commentId = value
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            userIdNullReported = true
            missingProperties = UnexpectedNullErrors.add("userId", "user_id", reader, missingProperties)
            continue
          }
          userId = value
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            userNameNullReported = true
            missingProperties = UnexpectedNullErrors.add("userName", "user_name", reader, missingProperties)
            continue
          }
          userName = value
        }
        // Optional: whatever the adapter returns, including null, is stored, and no error is
        // recorded.
        4 -> nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            avatarNullReported = true
            missingProperties = UnexpectedNullErrors.add("avatar", "user_avatar", reader, missingProperties)
            continue
          }
          avatar = value
        }
        6 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            contentNullReported = true
            missingProperties = UnexpectedNullErrors.add("content", "content", reader, missingProperties)
            continue
          }
          content = value
        }
        // A JSON null here overwrites the empty-list default, so mentions can end up null in the
        // result.
        7 -> mentions = nullableListOfNullableEAdapter.fromJson(reader)
        8 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            likeAmountNullReported = true
            missingProperties = UnexpectedNullErrors.add("likeAmount", "favor_count", reader, missingProperties)
            continue
          }
          likeAmount = value
        }
        9 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (value == null) {
            isLikedNullReported = true
            missingProperties = UnexpectedNullErrors.add("isLiked", "is_favor", reader, missingProperties)
            continue
          }
          isLiked = value
        }
        10 -> {
          val value = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
          if (value == null) {
            createTimeNullReported = true
            missingProperties = UnexpectedNullErrors.add("createTime", "create_time", reader, missingProperties)
            continue
          }
          createTime = value
        }
      }
    }
    reader.endObject()

    // Runs after endObject, so only keys never seen are reported; a key seen with a null value was
    // already recorded by the loop.
    if (!feedIdNullReported && feedId == null) {
      missingProperties = MissingPropertyErrors.add("feedId", "post_id", reader, missingProperties)
    }
    if (!commentIdNullReported && commentId == null) {
      missingProperties = MissingPropertyErrors.add("commentId", "comment_id", reader, missingProperties)
    }
    if (!userIdNullReported && userId == null) {
      missingProperties = MissingPropertyErrors.add("userId", "user_id", reader, missingProperties)
    }
    if (!userNameNullReported && userName == null) {
      missingProperties = MissingPropertyErrors.add("userName", "user_name", reader, missingProperties)
    }
    if (!avatarNullReported && avatar == null) {
      missingProperties = MissingPropertyErrors.add("avatar", "user_avatar", reader, missingProperties)
    }
    if (!contentNullReported && content == null) {
      missingProperties = MissingPropertyErrors.add("content", "content", reader, missingProperties)
    }
    if (!likeAmountNullReported && likeAmount == null) {
      missingProperties = MissingPropertyErrors.add("likeAmount", "favor_count", reader, missingProperties)
    }
    if (!isLikedNullReported && isLiked == null) {
      missingProperties = MissingPropertyErrors.add("isLiked", "is_favor", reader, missingProperties)
    }
    if (!createTimeNullReported && createTime == null) {
      missingProperties = MissingPropertyErrors.add("createTime", "create_time", reader, missingProperties)
    }
    // Example: an object that lacks comment_id and has favor_count set to null produces two
    // messages, one per helper, and the exception text joins them with a newline.
    if (missingProperties.size != 0) {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
    // Each !! is reached only after the set has proved empty, meaning all nine required locals
    // hold values; the two optional ones pass through as they were read.
    return HotCommentData(
        feedId = feedId!!,
        commentId = commentId!!,
        userId = userId!!,
        userName = userName!!,
        nicknameStyle = nicknameStyle,
        avatar = avatar!!,
        content = content!!,
        mentions = mentions,
        likeAmount = likeAmount!!,
        isLiked = isLiked!!,
        createTime = createTime!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: HotCommentData?) {
    // Null input throws instead of writing a JSON null, so callers that need null support must
    // wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("post_id")
    stringAdapter.toJson(writer, value.feedId)
    writer.name("comment_id")
    stringAdapter.toJson(writer, value.commentId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("nickname_style")
    // nicknameStyle and mentions may be null, and how a null is written is left to their adapters
    // and the writer.
    nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("mentions")
    nullableListOfNullableEAdapter.toJson(writer, value.mentions)
    writer.name("favor_count")
    intAdapter.toJson(writer, value.likeAmount)
    writer.name("is_favor")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isLiked)
    writer.name("create_time")
    localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.createTime)
    writer.endObject()
  }
}
