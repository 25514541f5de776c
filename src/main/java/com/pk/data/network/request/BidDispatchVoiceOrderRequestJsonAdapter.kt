/*
 * Translates BidDispatchVoiceOrderRequest to and from JSON with three keys, "dispatch_id", "voice"
 * and "voice_len", served by long, string and int adapters that are built once from the Moshi
 * instance. fromJson fills three nullable slots and three null flags in one pass. It turns every
 * absent or null key into a message and constructs the request only when no message was collected.
 * toJson writes the three keys in that order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidDispatchVoiceOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidDispatchVoiceOrderRequest>() {
  /**
   * Index order is the contract with the when branches: 0 is dispatch_id, 1 is voice, 2 is
   * voice_len. Reordering this list without changing the branches would send values to the wrong
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dispatch_id", "voice",
      "voice_len")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "dispatchId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "voice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "voiceLength")

  override fun fromJson(reader: JsonReader): BidDispatchVoiceOrderRequest {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    var dispatchId: Long? = null
    var dispatchId_ = false
    var voice: String? = null
    var voice_ = false
    var voiceLength: Int? = null
    var voiceLength_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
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
            errors = errors + Util.unexpectedNull("voice", "voice", reader).message.orEmpty()
            voice_ = true
          } else {
            voice = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            // Messages name both the property and its JSON key, here voiceLength and voice_len, so
            // an error can be traced from either side.
            errors = errors + Util.unexpectedNull("voiceLength", "voice_len", reader).message
                .orEmpty()
            voiceLength_ = true
          } else {
            voiceLength = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so an unknown
          // key of any shape is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (dispatchId == null && !dispatchId_) {
      errors = errors + Util.missingProperty("dispatchId", "dispatch_id", reader).message.orEmpty()
    }
    if (voice == null && !voice_) {
      errors = errors + Util.missingProperty("voice", "voice", reader).message.orEmpty()
    }
    if (voiceLength == null && !voiceLength_) {
      errors = errors + Util.missingProperty("voiceLength", "voice_len", reader).message.orEmpty()
    }
    // Example: {"dispatch_id": 7, "voice": "v"} reaches here with one message for voiceLength, so
    // nothing is built and the exception names only voice_len.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = BidDispatchVoiceOrderRequest(
        dispatchId = dispatchId!!,
        voice = voice!!,
        voiceLength = voiceLength!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BidDispatchVoiceOrderRequest?) {
    // A null request is rejected outright; the nullSafe() wrapper named in the message writes JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dispatch_id")
    longAdapter.toJson(writer, value.dispatchId)
    writer.name("voice")
    stringAdapter.toJson(writer, value.voice)
    writer.name("voice_len")
    intAdapter.toJson(writer, value.voiceLength)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("BidDispatchVoiceOrderRequest").append(')')
    }
}
