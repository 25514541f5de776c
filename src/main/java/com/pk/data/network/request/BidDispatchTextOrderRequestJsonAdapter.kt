/*
 * Reads and writes BidDispatchTextOrderRequest as a JSON object with "dispatch_id" (a long) and
 * "description" (a string). The key index from selectName routes each value to its own type
 * adapter. Per-field value and null-flag pairs carry state from the read loop to the checks after
 * endObject, which add missing-field messages and throw before the constructor runs. Writing emits
 * each key and then its value, in declared order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidDispatchTextOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidDispatchTextOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dispatch_id", "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "dispatchId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): BidDispatchTextOrderRequest {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    var dispatchId: Long? = null
    var dispatchId_ = false
    var description: String? = null
    var description_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
          // A null dispatch_id sets dispatchId_, so only the unexpected-null message is recorded
          // and not a missing-property one as well.
          if (value == null) {
            errors = errors + Util.unexpectedNull("dispatchId", "dispatch_id", reader).message
                .orEmpty()
            dispatchId_ = true
          } else {
            dispatchId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("description", "description", reader).message
                .orEmpty()
            description_ = true
          } else {
            description = value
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
    // Each field is checked on its own, so {} produces two messages joined by "\n", one per
    // missing key.
    if (dispatchId == null && !dispatchId_) {
      errors = errors + Util.missingProperty("dispatchId", "dispatch_id", reader).message.orEmpty()
    }
    if (description == null && !description_) {
      errors = errors + Util.missingProperty("description", "description", reader).message
          .orEmpty()
    }
    // errors is a Set, so an identical message raised twice, such as the same null key repeated,
    // is kept only once.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = BidDispatchTextOrderRequest(
        dispatchId = dispatchId!!,
        description = description!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BidDispatchTextOrderRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order is fixed, dispatch_id first and then description, whatever order the input had.
    writer.beginObject()
    writer.name("dispatch_id")
    longAdapter.toJson(writer, value.dispatchId)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BidDispatchTextOrderRequest").append(')')
    }
}
