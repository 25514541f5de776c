package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

public class HomeSpecialRecommendPlayerDataJsonAdapter(moshi: e0_2) :
    s_2<HomeSpecialRecommendPlayerData>() {
  private val options: w_2.a_2 = w_2.a_2.a("id", "user_id", "title", "avatar", "is_today_birthday")

  private val intAdapter: s_2<Int> = moshi.d(Int::class.javaPrimitiveType!!, emptySet(), "id")

  private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "userId")

  /**
   * The BooleanType qualifier selects a custom boolean adapter rather than the plain one, so the
   * wire form of is_today_birthday may differ from a JSON true or false.
   */
  private val booleanAtBooleanTypeAdapter: s_2<Boolean> = moshi.d(Boolean::class.javaPrimitiveType!!,
      setOf(BooleanType()), "isTodayBirthday")

  /**
   * Capacity 58 fits the fixed prefix, class name and closing parenthesis without regrowing.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("HomeSpecialRecommendPlayerData").append(')')
  }

  public override fun c(reader: w_2): HomeSpecialRecommendPlayerData {
    var id: Int? = null
    var userId: String? = null
    var title: String? = null
    var avatar: String? = null
    var isTodayBirthday: Boolean? = null
    var missingProperties: Set<String> = emptySet()
    var idNullReported: Boolean = false
    var userIdNullReported: Boolean = false
    var titleNullReported: Boolean = false
    var avatarNullReported: Boolean = false
    var isTodayBirthdayNullReported: Boolean = false

    reader.c()
    while (reader.q()) {
      // Keys are matched by their index in options, so the branch numbers must stay in the same
      // order as the names listed there.
      when (reader.O(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra server fields never break
          // parsing.
          reader.R()
          reader.S()
        }
        0 -> {
          val value = intAdapter.c(reader)
          if (value == null) {
            idNullReported = true
            // An explicit JSON null for a required field is recorded and the loop moves on, so one
            // response can report every bad field at once instead of failing on the first.
            missingProperties = r_2.a("id", "id", reader, missingProperties)
            continue
          }
          id = value
        }
        1 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            userIdNullReported = true
            missingProperties = r_2.a("userId", "user_id", reader, missingProperties)
            continue
          }
          userId = value
        }
        2 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            titleNullReported = true
            missingProperties = r_2.a("title", "title", reader, missingProperties)
            continue
          }
          title = value
        }
        3 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            avatarNullReported = true
            missingProperties = r_2.a("avatar", "avatar", reader, missingProperties)
            continue
          }
          avatar = value
        }
        4 -> {
          val value = booleanAtBooleanTypeAdapter.c(reader)
          if (value == null) {
            isTodayBirthdayNullReported = true
            missingProperties = r_2.a("isTodayBirthday", "is_today_birthday", reader,
                missingProperties)
            continue
          }
          isTodayBirthday = value
        }
      }
    }
    reader.j()

    // A field that appeared as explicit null was already recorded inside the loop, so this check
    // only adds fields that never appeared at all; each field is reported once either way.
    if (!idNullReported && id == null) {
      missingProperties = d8.a_2.a("id", "id", reader, missingProperties)
    }
    if (!userIdNullReported && userId == null) {
      missingProperties = d8.a_2.a("userId", "user_id", reader, missingProperties)
    }
    if (!titleNullReported && title == null) {
      missingProperties = d8.a_2.a("title", "title", reader, missingProperties)
    }
    if (!avatarNullReported && avatar == null) {
      missingProperties = d8.a_2.a("avatar", "avatar", reader, missingProperties)
    }
    if (!isTodayBirthdayNullReported && isTodayBirthday == null) {
      missingProperties = d8.a_2.a("isTodayBirthday", "is_today_birthday", reader,
          missingProperties)
    }
    // All missing or null required fields are gathered first and thrown together, one per line;
    // e.g. absent "title" and null "avatar" give a two-line message.
    if (missingProperties.size != 0) {
      throw m_2(missingProperties.joinToString("\n"))
    }
    // The non-null assertions cannot fail here: any required field still null would have been
    // added to missingProperties and thrown above.
    return HomeSpecialRecommendPlayerData(
        id = id!!,
        userId = userId!!,
        title = title!!,
        avatar = avatar!!,
        isTodayBirthday = isTodayBirthday!!
    )
  }

  /**
   * Writing requires a non-null value; nullable callers must wrap this adapter in nullSafe, as the
   * message says.
   */
  public override fun g(writer: b0_2, value: HomeSpecialRecommendPlayerData?) {
    if (value == null) {
      throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.g()
    writer.u("id")
    intAdapter.g(writer, value.id)
    writer.u("user_id")
    stringAdapter.g(writer, value.userId)
    writer.u("title")
    stringAdapter.g(writer, value.title)
    writer.u("avatar")
    stringAdapter.g(writer, value.avatar)
    writer.u("is_today_birthday")
    booleanAtBooleanTypeAdapter.g(writer, value.isTodayBirthday)
    writer.s()
  }
}
