package com.pk.data.network.response

import b30.h_2
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import e7.r_2
import e80.m_2
import java.time.LocalDateTime
import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

public class HotCommentDataJsonAdapter(moshi: e0_2) : s_2<HotCommentData>() {
  private val options: w_2.a_2 = w_2.a_2.a("post_id", "comment_id", "user_id", "user_name",
      "nickname_style", "user_avatar", "content", "mentions", "favor_count", "is_favor",
      "create_time")

  private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "feedId")

  private val nullableNicknameStyleAdapter: s_2<NicknameStyle?> = moshi.d(NicknameStyle::class.java,
      emptySet(), "nicknameStyle")

  private val nullableListOfNullableEAdapter: s_2<List<String>?> = moshi.d(i0_2.d(List::class.java,
      String::class.java), emptySet(), "mentions")

  private val intAdapter: s_2<Int> = moshi.d(Int::class.javaPrimitiveType!!, emptySet(),
      "likeAmount")

  /**
   * The BooleanType qualifier picks a custom adapter for is_favor, so its JSON form may not be a
   * plain boolean.
   */
  private val booleanAtBooleanTypeAdapter: s_2<Boolean> = moshi.d(Boolean::class.javaPrimitiveType!!,
      setOf(BooleanType()), "isLiked")

  /**
   * create_time is read and written through the DateTimeType-qualified adapter, which sets the
   * text format of the LocalDateTime.
   */
  private val localDateTimeAtDateTimeTypeAdapter: s_2<LocalDateTime> =
      moshi.d(LocalDateTime::class.java, setOf(DateTimeType()), "createTime")

  /**
   * Capacity 46 is the exact length of the resulting string, so the builder never regrows.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HotCommentData").append(')')
  }

  public override fun c(reader: w_2): HotCommentData {
    var feedId: String? = null
    var commentId: String? = null
    var userId: String? = null
    var userName: String? = null
    var nicknameStyle: NicknameStyle? = null
    var avatar: String? = null
    var content: String? = null
    var mentions: List<String>? = emptyList()
    var likeAmount: Int? = null
    var isLiked: Boolean? = null
    var createTime: LocalDateTime? = null
    var missingProperties: Set<String> = emptySet()
    var feedIdNullReported: Boolean = false
    var commentIdNullReported: Boolean = false
    var userIdNullReported: Boolean = false
    var userNameNullReported: Boolean = false
    var avatarNullReported: Boolean = false
    var contentNullReported: Boolean = false
    var likeAmountNullReported: Boolean = false
    var isLikedNullReported: Boolean = false
    var createTimeNullReported: Boolean = false

    reader.c()
    while (reader.q()) {
      // Branch numbers are indexes into options, so reordering the names above would route keys to
      // the wrong fields.
      when (reader.O(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so new server fields are ignored rather
          // than fatal.
          reader.R()
          reader.S()
        }
        0 -> {
          val value = stringAdapter.c(reader)
          // A required field sent as explicit null is recorded and parsing continues, so the error
          // can list every problem in the response at once.
          if (value == null) {
            feedIdNullReported = true
            missingProperties = r_2.a("feedId", "post_id", reader, missingProperties)
            continue
          }
          feedId = value
        }
        1 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            commentIdNullReported = true
            missingProperties = r_2.a("commentId", "comment_id", reader, missingProperties)
            continue
          }
          commentId = value
        }
        2 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            userIdNullReported = true
            missingProperties = r_2.a("userId", "user_id", reader, missingProperties)
            continue
          }
          userId = value
        }
        3 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            userNameNullReported = true
            missingProperties = r_2.a("userName", "user_name", reader, missingProperties)
            continue
          }
          userName = value
        }
        // nickname_style is optional, so a null here is stored as-is with no missing-field report.
        4 -> nicknameStyle = nullableNicknameStyleAdapter.c(reader)
        5 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            avatarNullReported = true
            missingProperties = r_2.a("avatar", "user_avatar", reader, missingProperties)
            continue
          }
          avatar = value
        }
        6 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            contentNullReported = true
            missingProperties = r_2.a("content", "content", reader, missingProperties)
            continue
          }
          content = value
        }
        // mentions starts as an empty list and stays so if the key is absent; an explicit null
        // overwrites it with null, which the model allows.
        7 -> mentions = nullableListOfNullableEAdapter.c(reader)
        8 -> {
          val value = intAdapter.c(reader)
          if (value == null) {
            likeAmountNullReported = true
            missingProperties = r_2.a("likeAmount", "favor_count", reader, missingProperties)
            continue
          }
          likeAmount = value
        }
        9 -> {
          val value = booleanAtBooleanTypeAdapter.c(reader)
          if (value == null) {
            isLikedNullReported = true
            missingProperties = r_2.a("isLiked", "is_favor", reader, missingProperties)
            continue
          }
          isLiked = value
        }
        10 -> {
          val value = localDateTimeAtDateTimeTypeAdapter.c(reader)
          if (value == null) {
            createTimeNullReported = true
            missingProperties = r_2.a("createTime", "create_time", reader, missingProperties)
            continue
          }
          createTime = value
        }
      }
    }
    reader.j()

    // The NullReported flag keeps a field that arrived as explicit null from being reported a
    // second time as absent; only keys never seen are added here.
    if (!feedIdNullReported && feedId == null) {
      missingProperties = d8.a_2.a("feedId", "post_id", reader, missingProperties)
    }
    if (!commentIdNullReported && commentId == null) {
      missingProperties = d8.a_2.a("commentId", "comment_id", reader, missingProperties)
    }
    if (!userIdNullReported && userId == null) {
      missingProperties = d8.a_2.a("userId", "user_id", reader, missingProperties)
    }
    if (!userNameNullReported && userName == null) {
      missingProperties = d8.a_2.a("userName", "user_name", reader, missingProperties)
    }
    if (!avatarNullReported && avatar == null) {
      missingProperties = d8.a_2.a("avatar", "user_avatar", reader, missingProperties)
    }
    if (!contentNullReported && content == null) {
      missingProperties = d8.a_2.a("content", "content", reader, missingProperties)
    }
    if (!likeAmountNullReported && likeAmount == null) {
      missingProperties = d8.a_2.a("likeAmount", "favor_count", reader, missingProperties)
    }
    if (!isLikedNullReported && isLiked == null) {
      missingProperties = d8.a_2.a("isLiked", "is_favor", reader, missingProperties)
    }
    if (!createTimeNullReported && createTime == null) {
      missingProperties = d8.a_2.a("createTime", "create_time", reader, missingProperties)
    }
    // Every absent or null required field is gathered first and thrown in one exception, one per
    // line, e.g. missing post_id and null is_favor give two lines.
    if (missingProperties.size != 0) {
      throw m_2(missingProperties.joinToString("\n"))
    }
    // The non-null assertions are safe by this point, because any required field still null would
    // already have caused the throw above.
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

  /**
   * A null value is rejected; nullable properties holding this type need the adapter wrapped in
   * nullSafe.
   */
  public override fun g(writer: b0_2, value: HotCommentData?) {
    if (value == null) {
      throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.g()
    writer.u("post_id")
    stringAdapter.g(writer, value.feedId)
    writer.u("comment_id")
    stringAdapter.g(writer, value.commentId)
    writer.u("user_id")
    stringAdapter.g(writer, value.userId)
    writer.u("user_name")
    stringAdapter.g(writer, value.userName)
    writer.u("nickname_style")
    // The optional fields are always written, so a null nicknameStyle or mentions comes out as a
    // JSON null rather than being left out.
    nullableNicknameStyleAdapter.g(writer, value.nicknameStyle)
    writer.u("user_avatar")
    stringAdapter.g(writer, value.avatar)
    writer.u("content")
    stringAdapter.g(writer, value.content)
    writer.u("mentions")
    nullableListOfNullableEAdapter.g(writer, value.mentions)
    writer.u("favor_count")
    intAdapter.g(writer, value.likeAmount)
    writer.u("is_favor")
    booleanAtBooleanTypeAdapter.g(writer, value.isLiked)
    writer.u("create_time")
    localDateTimeAtDateTimeTypeAdapter.g(writer, value.createTime)
    writer.s()
  }
}
