/*
 * Converts between a feed JSON object and FeedData using Moshi. The constructor asks the given
 * Moshi for one adapter per field type, qualifier and nullability, and fromJson and toJson hand
 * each key's value to those adapters. fromJson reads keys in any order and keeps each value in a
 * local. It gathers null-value and missing-key errors and throws them together as one
 * JsonDataException once the object ends. It then builds FeedData directly when all four defaulted
 * keys were present, or through the mask-taking constructor otherwise so that their defaults
 * apply.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.FeedStatus
import com.pk.data.serialize.FeedStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class FeedDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedData>() {
  /**
   * The position of each key here is the index selectName returns, so every branch of the when in
   * fromJson must stay matched to this order; toJson writes the same names on its own.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "top",
      "is_liked", "likes", "is_followed", "create_time", "medias", "user", "skill", "liked_users",
      "status", "comment_count", "hot_comment")

  /**
   * Each adapter is looked up once here and reused for every read and write, and the last argument
   * names the property in Moshi's lookup errors; stringAdapter serves both id and content.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Carries the BooleanType qualifier, so Moshi supplies the adapter registered for that
   * annotation rather than the plain boolean one; only the top key uses it.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, setOf(BooleanType()),
      "isTop")

  /**
   * Plain boolean adapter shared by is_liked and is_followed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isLiked")

  /**
   * Shared by likes and comment_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "likeAmount")

  /**
   * Resolved through the DateTimeType qualifier and used only for create_time.
   */
  private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter<LocalDateTime>(LocalDateTime::class.java, setOf(DateTimeType()),
      "createTime")

  private val listOfNullableEAdapter: JsonAdapter<List<FeedMediaData>> =
      moshi.adapter<List<FeedMediaData>>(Types.newParameterizedType(List::class.java,
      FeedMediaData::class.java), emptySet(), "mediaDataList")

  private val feedUserDataAdapter: JsonAdapter<FeedUserData> = moshi.adapter<FeedUserData>(
      FeedUserData::class.java, emptySet(), "feedUserData")

  private val nullableFeedSkillDataAdapter: JsonAdapter<FeedSkillData?> =
      moshi.adapter<FeedSkillData?>(FeedSkillData::class.java, emptySet(), "feedSkillData")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<SimpleLikedUserData>?> =
      moshi.adapter<List<SimpleLikedUserData>?>(Types.newParameterizedType(List::class.java,
      SimpleLikedUserData::class.java), emptySet(), "likedUserList")

  /**
   * Resolved through the FeedStatusType qualifier; the nullable type lets a JSON null for status
   * pass without an error.
   */
  private val nullableFeedStatusAtFeedStatusTypeAdapter: JsonAdapter<FeedStatus?> =
      moshi.adapter<FeedStatus?>(FeedStatus::class.java, setOf(FeedStatusType()), "status")

  private val nullableHotCommentDataAdapter: JsonAdapter<HotCommentData?> =
      moshi.adapter<HotCommentData?>(HotCommentData::class.java, emptySet(), "hotComment")

  override fun fromJson(reader: JsonReader): FeedData {
    // Problems are collected and reported together after the whole object was read.
    var errors: Set<String> = emptySet()
    // Each required field pairs a nullable local with a WasNull flag. The local stays null until a
    // value is read, and the flag marks a key that was present but null, so the missing-property
    // check after the loop does not report that key a second time.
    var id: String? = null
    var idWasNull = false
    var content: String? = null
    var contentWasNull = false
    var isTop: Boolean? = null
    var isTopWasNull = false
    var isLiked: Boolean? = null
    var isLikedWasNull = false
    var likeAmount: Int? = null
    var likeAmountWasNull = false
    var isFollowed: Boolean? = null
    var isFollowedWasNull = false
    var createTime: LocalDateTime? = null
    var createTimeWasNull = false
    var mediaDataList: List<FeedMediaData>? = null
    var mediaDataListWasNull = false
    var feedUserData: FeedUserData? = null
    var feedUserDataWasNull = false
    // Bit mask of defaulted constructor parameters, with all bits set at the start. Reading
    // liked_users, status, comment_count or hot_comment clears bit 10, 11, 12 or 13, which matches
    // that parameter's position. skill clears no bit, so its presence never changes which
    // constructor is chosen.
    var mask0 = -1
    var feedSkillData: FeedSkillData? = null
    var likedUserList: List<SimpleLikedUserData>? = null
    var status: FeedStatus? = null
    // When comment_count is absent, bit 12 of mask0 stays set and the mask constructor applies
    // that parameter's default, so this 0 does not reach FeedData in that case.
    var commentCount = 0
    var hotComment: HotCommentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options; any other value is the key's index in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A JSON null for a required key is recorded rather than thrown, so later keys are still
          // read and every problem ends up in one exception.
          if (value == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("content", "content", reader).message.orEmpty()
            contentWasNull = true
          } else {
            content = value
          }
        }
        2 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isTop", "top", reader).message.orEmpty()
            isTopWasNull = true
          } else {
            isTop = value
          }
        }
        3 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isLiked", "is_liked", reader).message.orEmpty()
            isLikedWasNull = true
          } else {
            isLiked = value
          }
        }
        4 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("likeAmount", "likes", reader).message.orEmpty()
            likeAmountWasNull = true
          } else {
            likeAmount = value
          }
        }
        5 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isFollowed", "is_followed", reader).message
                .orEmpty()
            isFollowedWasNull = true
          } else {
            isFollowed = value
          }
        }
        6 -> {
          val value = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("createTime", "create_time", reader).message
                .orEmpty()
            createTimeWasNull = true
          } else {
            createTime = value
          }
        }
        7 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("mediaDataList", "medias", reader).message
                .orEmpty()
            mediaDataListWasNull = true
          } else {
            mediaDataList = value
          }
        }
        8 -> {
          val value = feedUserDataAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("feedUserData", "user", reader).message.orEmpty()
            feedUserDataWasNull = true
          } else {
            feedUserData = value
          }
        }
        9 -> {
          // skill accepts null and has no mask bit, so a missing key and a null value both leave
          // feedSkillData null.
          feedSkillData = nullableFeedSkillDataAdapter.fromJson(reader)
        }
        10 -> {
          likedUserList = nullableListOfNullableEAdapter.fromJson(reader)
          // Clearing bit 10 records that liked_users was present, even if its value was null.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          status = nullableFeedStatusAtFeedStatusTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          val value = intAdapter.fromJson(reader)
          // A null comment_count adds an error but sets no WasNull flag, because the checks after
          // the loop do not test this field for absence; the mask bit is cleared either way.
          if (value == null) {
            errors = errors + Util.unexpectedNull("commentCount", "comment_count", reader).message
                .orEmpty()
          } else {
            commentCount = value
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          hotComment = nullableHotCommentDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object is read. A required key that never appeared leaves
    // its local null and its flag false, which gives a missing-property error; a key seen as null
    // already has its error.
    if (!idWasNull && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
    }
    if (!contentWasNull && content == null) {
      errors = errors + Util.missingProperty("content", "content", reader).message.orEmpty()
    }
    if (!isTopWasNull && isTop == null) {
      errors = errors + Util.missingProperty("isTop", "top", reader).message.orEmpty()
    }
    if (!isLikedWasNull && isLiked == null) {
      errors = errors + Util.missingProperty("isLiked", "is_liked", reader).message.orEmpty()
    }
    if (!likeAmountWasNull && likeAmount == null) {
      errors = errors + Util.missingProperty("likeAmount", "likes", reader).message.orEmpty()
    }
    if (!isFollowedWasNull && isFollowed == null) {
      errors = errors + Util.missingProperty("isFollowed", "is_followed", reader).message.orEmpty()
    }
    if (!createTimeWasNull && createTime == null) {
      errors = errors + Util.missingProperty("createTime", "create_time", reader).message.orEmpty()
    }
    if (!mediaDataListWasNull && mediaDataList == null) {
      errors = errors + Util.missingProperty("mediaDataList", "medias", reader).message.orEmpty()
    }
    if (!feedUserDataWasNull && feedUserData == null) {
      errors = errors + Util.missingProperty("feedUserData", "user", reader).message.orEmpty()
    }
    // errors is a set, so identical messages collapse into one; all of them are joined with
    // newlines into a single exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xffffc3ff is -1 with bits 10 to 13 cleared, so the test holds only when all four defaulted
    // keys appeared. For example, JSON without status leaves bit 11 set, giving 0xffffcbff, so the
    // else branch runs. The !! calls in both branches rely on the error check above, which has
    // already thrown for any required field that is still null.
    if (mask0 == 0xffffc3ff.toInt()) {
      // All parameters with reflection-default values were in this call.
      return FeedData(
          id = id!!,
          content = content!!,
          isTop = isTop!!,
          isLiked = isLiked!!,
          likeAmount = likeAmount!!,
          isFollowed = isFollowed!!,
          createTime = createTime!!,
          mediaDataList = mediaDataList!!,
          feedUserData = feedUserData!!,
          feedSkillData = feedSkillData,
          likedUserList = likedUserList,
          status = status,
          commentCount = commentCount,
          hotComment = hotComment
      )
    } else {
      // Some parameters with default values were absent, so the constructor taking the mask
      // is used to let their defaults apply.
      return FeedData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, LocalDateTime::class.java,
          List::class.java, FeedUserData::class.java, FeedSkillData::class.java, List::class.java,
          FeedStatus::class.java, Int::class.javaPrimitiveType, HotCommentData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).newInstance(
          id!!,
          content!!,
          isTop!!,
          isLiked!!,
          likeAmount!!,
          isFollowed!!,
          createTime!!,
          mediaDataList!!,
          feedUserData!!,
          feedSkillData,
          likedUserList,
          status,
          commentCount,
          hotComment,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every FeedData property under its JSON key, in the same order as options, using the
   * same adapter that reads it, so qualified fields are written in their qualified form. A null
   * FeedData throws; callers that need null output wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: FeedData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("content")
    this.stringAdapter.toJson(writer, value.content)
    writer.name("top")
    this.booleanAtBooleanTypeAdapter.toJson(writer, value.isTop)
    writer.name("is_liked")
    this.booleanAdapter.toJson(writer, value.isLiked)
    writer.name("likes")
    this.intAdapter.toJson(writer, value.likeAmount)
    writer.name("is_followed")
    this.booleanAdapter.toJson(writer, value.isFollowed)
    writer.name("create_time")
    this.localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.createTime)
    writer.name("medias")
    this.listOfNullableEAdapter.toJson(writer, value.mediaDataList)
    writer.name("user")
    this.feedUserDataAdapter.toJson(writer, value.feedUserData)
    writer.name("skill")
    this.nullableFeedSkillDataAdapter.toJson(writer, value.feedSkillData)
    writer.name("liked_users")
    this.nullableListOfNullableEAdapter.toJson(writer, value.likedUserList)
    writer.name("status")
    this.nullableFeedStatusAtFeedStatusTypeAdapter.toJson(writer, value.status)
    writer.name("comment_count")
    this.intAdapter.toJson(writer, value.commentCount)
    writer.name("hot_comment")
    this.nullableHotCommentDataAdapter.toJson(writer, value.hotComment)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FeedData").append(')') }
}
