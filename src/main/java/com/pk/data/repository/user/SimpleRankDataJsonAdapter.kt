/*
 * Converts SimpleRankData to and from a JSON object whose only known key is avatar. On read, other
 * keys are skipped, and a null or missing avatar is collected as an error and thrown as one
 * JsonDataException.
 */
package com.pk.data.repository.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import unexpectednull.UnexpectedNullErrors
import missingerrors.MissingPropertyErrors

class SimpleRankDataJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleRankData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("avatar"))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  override fun fromJson(reader: JsonReader): SimpleRankData {
    var avatar: String? = null
    // Marks avatar as present but null, so it is not also reported as missing after the loop.
    var avatarSet: Boolean = false
    reader.beginObject()
    var missing: Set<String> = emptySet()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val __result = stringAdapter.fromJson(reader)
          if (__result == null) {
            missing = UnexpectedNullErrors.add("avatar", "avatar", reader, missing)
            avatarSet = true
          } else avatar = __result
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} and {"avatar":null} both throw, each with one message, while
    // {"avatar":"x","extra":1} yields SimpleRankData(x).
    if (avatar == null && !avatarSet) {
      missing = MissingPropertyErrors.add("avatar", "avatar", reader, missing)
    }
    if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    return SimpleRankData(avatar = avatar!!)
  }

  /**
   * The avatar key is always written, and a null value_ throws before anything is written.
   */
  override fun toJson(writer: JsonWriter, `value_`: SimpleRankData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(SimpleRankData)"
  }
}
