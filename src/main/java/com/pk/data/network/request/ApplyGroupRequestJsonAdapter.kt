/*
 * Converts between ApplyGroupRequest and a JSON object whose single key is "group_id", using
 * Moshi's streaming reader and writer. Reading makes one pass over the object, stores the value or
 * records an error, checks for a missing key after the object closes, and throws all messages
 * together before building the request. Writing emits that one key and its string.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplyGroupRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyGroupRequest>() {
  /**
   * selectName returns 0 for "group_id" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  override fun fromJson(reader: JsonReader): ApplyGroupRequest {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    var groupId: String? = null
    var groupId_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // The flag marks a key that was present but null, so the missing-property check below
          // does not add a second error; {"group_id": null} yields one message.
          if (value == null) {
            errors = errors + Util.unexpectedNull("groupId", "group_id", reader).message.orEmpty()
            groupId_ = true
          } else {
            groupId = value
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
    if (groupId == null && !groupId_) {
      errors = errors + Util.missingProperty("groupId", "group_id", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = ApplyGroupRequest(
        groupId = groupId!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ApplyGroupRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }

  /**
   * The capacity of 39 is 21 prefix characters, 17 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApplyGroupRequest").append(')')
    }
}
