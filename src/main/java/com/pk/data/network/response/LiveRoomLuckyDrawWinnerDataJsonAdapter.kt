/*
 * Converts LiveRoomLuckyDrawWinnerData to and from JSON for Moshi, collecting every error before
 * throwing as the record adapter does. user_id and nickname must be present and non-null, while
 * username may be null or absent. Reading fills holders per key, checks the required ones after
 * the object closes, then builds the value. Writing emits all three keys in order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LiveRoomLuckyDrawWinnerDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveRoomLuckyDrawWinnerData>() {
  /**
   * Indices 0 to 2 here drive the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "nickname", "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Same String type as stringAdapter but typed as nullable, so a JSON null comes back as null and
   * is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  override fun fromJson(reader: JsonReader): LiveRoomLuckyDrawWinnerData {
    // All null and missing property errors are collected and reported together.
    var errors: Set<String> = emptySet()
    var userId: String? = null
    var userIdWasNull = false
    var nickname: String? = null
    var nicknameWasNull = false
    // userName needs no WasNull flag: a null value and a missing key both leave it null, and
    // neither is an error.
    var userName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
            userIdWasNull = true
          } else {
            userId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
            nicknameWasNull = true
          } else {
            nickname = value
          }
        }
        2 -> userName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"nickname": "n"} reports user_id as missing and throws, while {"user_id": "1",
    // "nickname": "n"} returns a winner whose userName is null.
    if (!userIdWasNull && userId == null) {
      errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
    }
    if (!nicknameWasNull && nickname == null) {
      errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! assertions are reached only with an empty error set, meaning both required values
    // were read.
    return LiveRoomLuckyDrawWinnerData(
        userId = userId!!,
        nickname = nickname!!,
        userName = userName)
  }

  override fun toJson(writer: JsonWriter, value: LiveRoomLuckyDrawWinnerData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("username")
    // The username key is written even when userName is null, leaving the nullable adapter to
    // write the null value.
    nullableStringAdapter.toJson(writer, value.userName)
    writer.endObject()
  }

  /**
   * Capacity 52 is only a starting size; the built text is 49 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LiveRoomLuckyDrawWinnerData").append(')') }
}
