/*
 * Reads and writes TakeVoiceRoomRedEnvelopRequest through Moshi, keeping the data class default
 * for count when the key is absent. fromJson skips unknown keys and records a null count as an
 * error. It uses a mask to choose between the explicit constructor and the default one. toJson
 * writes count on every call.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors

class TakeVoiceRoomRedEnvelopRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TakeVoiceRoomRedEnvelopRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "count")

  override fun fromJson(reader: JsonReader): TakeVoiceRoomRedEnvelopRequest {
    var errors: Set<String> = emptySet()
    reader.beginObject()
    // This is only a placeholder and is passed on only when the key was seen, so {} decodes to
    // count 1, not 0.
    var count = 0
    // Stays -1 while "count" is absent, so the default value is used
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> reader.skipName().also { reader.skipValue() }
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("count", "count", reader, errors)
          } else  {
            count = value
          }
          // This is set even after a null value, but in that case the error throws before the mask
          // is checked; {"count":3} decodes to count 3.
          mask = -2
        }
      }
    }
    reader.endObject()
    val result = if (errors.size == 0) {
      if (mask == -2) {
        TakeVoiceRoomRedEnvelopRequest(
            count = count
        )
      } else {
        TakeVoiceRoomRedEnvelopRequest()
      }
    } else {
      // Example: {"count":null} ends here with a single null-count error.
      throw JsonDataException(errors.joinToString("\n"))
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: TakeVoiceRoomRedEnvelopRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TakeVoiceRoomRedEnvelopRequest)"
}
