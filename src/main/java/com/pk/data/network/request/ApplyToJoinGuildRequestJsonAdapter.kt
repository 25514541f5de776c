/*
 * Maps ApplyToJoinGuildRequest to and from a JSON object holding the string key "guild_id".
 * fromJson keeps the last non-null value and holds errors back until the object is closed, then
 * either throws one JsonDataException or builds the request. toJson refuses a null request and
 * writes the key and its string.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplyToJoinGuildRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyToJoinGuildRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guild_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "guildId")

  override fun fromJson(reader: JsonReader): ApplyToJoinGuildRequest {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    var guildId: String? = null
    var guildId_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "guild_id" repeats, a later non-null value overwrites an earlier one, but an earlier
        // null still leaves its error, so {"guild_id": null, "guild_id": "g1"} still throws.
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("guildId", "guild_id", reader).message.orEmpty()
            guildId_ = true
          } else {
            guildId = value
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
    if (guildId == null && !guildId_) {
      errors = errors + Util.missingProperty("guildId", "guild_id", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // guildId is non-null here, because a null or absent key always adds an error and throws
    // above.
    var result = ApplyToJoinGuildRequest(
        guildId = guildId!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ApplyToJoinGuildRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guild_id")
    stringAdapter.toJson(writer, value.guildId)
    writer.endObject()
  }

  /**
   * 21 prefix characters, 23 for the class name and one closing parenthesis give the capacity of
   * 45.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApplyToJoinGuildRequest").append(')')
    }
}
