/*
 * Converts UpdateAutomaticMsgRequest to and from a JSON object keyed "message_id" and "content".
 * fromJson accepts the keys in any order and passes each value to the Int or String adapter. It
 * records an error for each explicit null and each absent key instead of stopping at the first
 * one. Any gathered errors are joined into one JsonDataException. toJson always writes both keys,
 * message_id first.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAutomaticMsgRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateAutomaticMsgRequest>() {
  /**
   * The order here fixes the indices: selectName gives 0 for "message_id" and 1 for "content",
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "messageId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "content")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateAutomaticMsgRequest)"

  override fun fromJson(reader: JsonReader): UpdateAutomaticMsgRequest {
    // Errors are collected and thrown together after the whole object was read.
    var errors: Set<Throwable> = emptySet()
    var messageId: Int? = null
    // True only when the key appeared with a null value, which stops the later missing-key check
    // from reporting the same field twice.
    var seenMessageId = false
    var content: String? = null
    var seenContent = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and a later non-null value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // messageId
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("messageId", "message_id", reader)
            seenMessageId = true
          } else {
            messageId = result
          }
        }
        1 -> {
          // content
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("content", "content", reader)
            seenContent = true
          } else {
            content = result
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
    // For example, {"content": null} yields an unexpectedNull error for content and a
    // missingProperty error for message_id, and both are thrown together.
    if (messageId == null && !seenMessageId) {
      errors = errors + Util.missingProperty("messageId", "message_id", reader)
    }
    if (content == null && !seenContent) {
      errors = errors + Util.missingProperty("content", "content", reader)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, because any null or absent field left an error and threw
    // above.
    return UpdateAutomaticMsgRequest(
        messageId = messageId!!,
        content = content!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAutomaticMsgRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_id")
    intAdapter.toJson(writer, value.messageId)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
