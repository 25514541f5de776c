package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class UnreadDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "unread")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "unread")

  override fun toString(): String = "GeneratedJsonAdapter(UnreadData)"

  override fun fromJson(reader: JsonReader): UnreadData {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    var userId: String? = null
    var unread: Long? = null
    var userIdNull = false
    var unreadNull = false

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
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("unread", "unread", reader, errors)
            unreadNull = true
          } else {
            unread = value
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
    if (unread == null && !unreadNull) {
      errors = MissingPropertyErrors.add("unread", "unread", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    return UnreadData(userId!!, unread!!)
  }

  override fun toJson(writer: JsonWriter, value_: UnreadData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)

    writer.name("unread")
    longAdapter.toJson(writer, value_.unread)

    writer.endObject()
  }
}
