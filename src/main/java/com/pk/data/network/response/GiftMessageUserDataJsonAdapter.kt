/*
 * Converts GiftMessageUserData to and from a JSON object with the keys "nickname" and "user_id",
 * both read and written through one String adapter taken from the given Moshi. fromJson matches
 * names by their index in options, records explicit nulls as errors, and tracks which keys
 * appeared in a bit mask. toJson writes both keys every time.
 */
package com.pk.data.network.response




import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import unexpectednull.UnexpectedNullErrors

class GiftMessageUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftMessageUserData>() {

  /**
   * Index 0 is "nickname" and index 1 is "user_id", and the when branches in fromJson rely on this
   * order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("nickname", "user_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nickname")

  override fun fromJson(reader: JsonReader): GiftMessageUserData {
      // Errors are collected and reported together once the object is read.
      var errors: Set<String> = emptySet()
      var nickname: String? = null
      var userId: String? = null
      // A field's bit is cleared once its name was seen.
      var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
          } else {
            nickname = value
          }
          // A null nickname still clears its bit, but the recorded error makes the method throw
          // before the mask is used.
          mask = mask and 1.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
          } else {
            userId = value
          }
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any explicit null ends the read here, so the casts below only see fields that hold a value.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Fields absent from the JSON keep the constructor defaults.
    return when (mask) {
      -4 -> GiftMessageUserData(
          nickname as String,
          userId as String,
      )
      -2 -> GiftMessageUserData(nickname = nickname as String)
      -3 -> GiftMessageUserData(userId = userId as String)
      else -> GiftMessageUserData()
    }
  }

  override fun toJson(writer: JsonWriter, value: GiftMessageUserData?) {
      if (value == null) {
          throw NullPointerException(
              "value was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(GiftMessageUserData)"
  }
}
