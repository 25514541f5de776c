package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class TopUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<TopUserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_name",
      "user_avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  override fun toString(): String = "GeneratedJsonAdapter(TopUserData)"

  override fun fromJson(reader: JsonReader): TopUserData {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    var userId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var userIdNull = false
    var userNameNull = false
    var userAvatarNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
            userIdNull = true
          } else {
            userId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userName", "user_name", reader, errors)
            userNameNull = true
          } else {
            userName = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userAvatar", "user_avatar", reader, errors)
            userAvatarNull = true
          } else {
            userAvatar = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!userIdNull && userId == null) {
      errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
    }
    if (!userNameNull && userName == null) {
      errors = MissingPropertyErrors.add("userName", "user_name", reader, errors)
    }
    if (!userAvatarNull && userAvatar == null) {
      errors = MissingPropertyErrors.add("userAvatar", "user_avatar", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    return TopUserData(userId!!, userName!!, userAvatar!!)
  }

  override fun toJson(writer: JsonWriter, value_: TopUserData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)

    writer.name("user_name")
    stringAdapter.toJson(writer, value_.userName)

    writer.name("user_avatar")
    stringAdapter.toJson(writer, value_.userAvatar)

    writer.endObject()
  }
}
