/*
 * Handles the JSON form of BlockRequest, in which userId travels as "block_user_id" and type as
 * "type". A single read loop dispatches on the key index and either keeps the value or marks an
 * explicit null. After the object ends, any absent key adds a missing-property message, and the
 * request is built only if no message exists. toJson needs a non-null value and emits both keys.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockRequest>() {
  /**
   * Index 0 maps to block_user_id and index 1 to type, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_user_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): BlockRequest {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    var userId: String? = null
    var userId_ = false
    var type: Int? = null
    var type_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("userId", "block_user_id", reader).message
                .orEmpty()
            userId_ = true
          } else {
            userId = value
          }
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message.orEmpty()
            type_ = true
          } else {
            type = value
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
    if (userId == null && !userId_) {
      // Example: {"type": 2} leaves userId null with userId_ false, so this adds the
      // missing-property message for block_user_id and the call throws.
      errors = errors + Util.missingProperty("userId", "block_user_id", reader).message.orEmpty()
    }
    if (type == null && !type_) {
      errors = errors + Util.missingProperty("type", "type", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! operators hold, because any null slot at this point would have produced a message
    // and an exception above.
    var result = BlockRequest(
        userId = userId!!,
        type = type!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BlockRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always {"block_user_id": ..., "type": ...} in that order.
    writer.beginObject()
    writer.name("block_user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BlockRequest").append(')')
    }
}
