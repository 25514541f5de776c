/*
 * Moshi adapter between a one-key {"avatar": ...} object and OnAir, where the string is required
 * and non-null. fromJson fails with JsonDataException when the value is null or absent. toJson
 * writes it back through the same String adapter.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors
import unnamed.OnAir

class OnAirJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnAir>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  override fun fromJson(reader: JsonReader): OnAir {
    var avatarUrl: String? = null
    var missingProperty: Set<String> = emptySet()

    reader.beginObject()
    var avatarUrlSet = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value != null) {
            avatarUrl = value
          } else {
            // The flag keeps the missing-key check from adding a second entry for the same key; a
            // later non-null repeat of the key still cannot clear this error.
            avatarUrlSet = true
            missingProperty = UnexpectedNullErrors.add("avatarUrl", "avatar", reader, missingProperty)
          }
        }
      }
    }
    reader.endObject()

    // Example: {} adds a missing entry and {"avatar":null} an unexpected-null one; either makes
    // the next check throw.
    if (avatarUrl == null && !avatarUrlSet) {
      missingProperty = MissingPropertyErrors.add("avatarUrl", "avatar", reader, missingProperty)
    }

    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }

    // avatarUrl is non-null here because every null or absent case has already thrown.
    return OnAir(
        avatarUrl = avatarUrl!!
    )
  }

  override fun toJson(writer: JsonWriter, value: OnAir?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnAir)"
}
