/*
 * Converts between SimpleLikedUserData and a JSON object whose user_id and nickname keys are both
 * required strings. fromJson reads the object once, matching each key to its index in options,
 * storing values in locals and skipping unknown keys. After the object closes it checks for
 * missing fields and throws one JsonDataException listing every problem found. toJson writes both
 * fields back under the same keys. One stringAdapter, taken from the Moshi instance at
 * construction, serves both fields in both directions.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleLikedUserDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SimpleLikedUserData>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the numbers used by the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_id",
      "nickname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  override fun fromJson(reader: JsonReader): SimpleLikedUserData {
    // Problems are collected and reported together once the whole object has been read.
    var errors: Set<Throwable> = emptySet()
    var userId: String? = null
    // Each SetToNull flag separates a key that was present with null from a key that never
    // appeared, so a null value reports only unexpectedNull and not a missing property as well.
    var userIdSetToNull = false
    var nickname: String? = null
    var nicknameSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("userId", "user_id", reader)
            userIdSetToNull = true
          } else {
            userId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("nickname", "nickname", reader)
            nicknameSetToNull = true
          } else {
            nickname = value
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
    // Example: for {"user_id": null} the userId check here is skipped because the flag is set, but
    // nickname is reported missing, so the thrown message has two lines.
    if (!userIdSetToNull && userId == null) {
      errors += Util.missingProperty("userId", "user_id", reader)
    }
    if (!nicknameSetToNull && nickname == null) {
      errors += Util.missingProperty("nickname", "nickname", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, because each one was either assigned or produced an error,
    // and any error would have thrown above.
    return SimpleLikedUserData(
        userId = userId!!,
        nickname = nickname!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleLikedUserData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.endObject()
  }

  /**
   * The 44 only sets the starting buffer size; the returned text is the same either way.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SimpleLikedUserData").append(')') }
}
