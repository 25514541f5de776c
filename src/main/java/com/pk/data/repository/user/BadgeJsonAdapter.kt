/*
 * Converts Badge to and from a JSON object with the string keys "name" and "icon". fromJson walks
 * the object once, matching keys against the prepared options and storing each value or an error
 * message. After the object closes it adds messages for missing keys, then either throws one
 * combined JsonDataException or builds the Badge. toJson writes both keys in a fixed order and
 * rejects a null Badge.
 */
package com.pk.data.repository.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BadgeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Badge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon")

  /**
   * A single String adapter serves both fields, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Badge {
    // All problems are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    var name: String? = null
    // Records that a key was present but null, so the check after the loop does not also report it
    // as missing; e.g. {"name":null,"icon":"x"} gives one unexpected-null message, while {} gives
    // two missing-property messages.
    var nameWasNull = false
    var icon: String? = null
    var iconWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            nameWasNull = true
          } else {
            name = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("icon", "icon", reader).message
            iconWasNull = true
          } else {
            icon = value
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
    if (!nameWasNull && name == null) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if (!iconWasNull && icon == null) {
      errors = errors + Util.missingProperty("icon", "icon", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null at this point, because any absent or null field added a message to
    // errors and caused the throw above.
    return Badge(
        name = name!!,
        icon = icon!!
    )
  }

  override fun toJson(writer: JsonWriter, value: Badge?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Badge)"
}
