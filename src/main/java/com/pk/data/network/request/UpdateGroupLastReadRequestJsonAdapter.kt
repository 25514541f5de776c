/*
 * Converts UpdateGroupLastReadRequest to and from a JSON object with "group_id" and "message_id".
 * One String adapter reads and writes both fields. fromJson accepts the keys in any order and
 * skips unknown ones. It collects null and missing-key errors into a single JsonDataException,
 * thrown after endObject. toJson writes group_id, then message_id.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupLastReadRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateGroupLastReadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "message_id")

  /**
   * Shared by both properties; the "groupId" argument is only the field name given to the lookup,
   * and messageId passes through this adapter as well.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "groupId")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateGroupLastReadRequest)"

  override fun fromJson(reader: JsonReader): UpdateGroupLastReadRequest {
    // Errors are collected and thrown together after the whole object was read.
    var errors: Set<Throwable> = emptySet()
    var groupId: String? = null
    var seenGroupId = false
    var messageId: String? = null
    var seenMessageId = false
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is "group_id", 1 is "message_id" and -1 is any other key, so the options order must stay
      // in step with these branches.
      when (reader.selectName(options)) {
        0 -> {
          // groupId
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("groupId", "group_id", reader)
            seenGroupId = true
          } else {
            groupId = result
          }
        }
        1 -> {
          // messageId
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("messageId", "message_id", reader)
            seenMessageId = true
          } else {
            messageId = result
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
    if (groupId == null && !seenGroupId) {
      errors = errors + Util.missingProperty("groupId", "group_id", reader)
    }
    // For {"group_id": "g1"}, messageId is still null and seenMessageId false here, so a
    // missingProperty error for message_id is added and thrown.
    if (messageId == null && !seenMessageId) {
      errors = errors + Util.missingProperty("messageId", "message_id", reader)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Only reached with no errors, so both !! see non-null values.
    return UpdateGroupLastReadRequest(
        groupId = groupId!!,
        messageId = messageId!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateGroupLastReadRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("message_id")
    stringAdapter.toJson(writer, value.messageId)
    writer.endObject()
  }
}
