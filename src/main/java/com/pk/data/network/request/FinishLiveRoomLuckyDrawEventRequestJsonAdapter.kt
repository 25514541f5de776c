/*
 * Reads and writes FinishLiveRoomLuckyDrawEventRequest as a JSON object holding a required
 * lottery_id integer. fromJson scans every key, then fails with one JsonDataException if
 * lottery_id was absent or came back null. toJson writes the single field.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinishLiveRoomLuckyDrawEventRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FinishLiveRoomLuckyDrawEventRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lottery_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "luckyDrawId")

  override fun fromJson(reader: JsonReader): FinishLiveRoomLuckyDrawEventRequest {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    var luckyDrawId: Int? = null
    // Set when a null was already reported, so the check after the loop does not add a second,
    // missing-property message for the same key.
    var luckyDrawIdNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // With duplicate lottery_id keys the last non-null value is kept, but an earlier null
          // still leaves its error in place and the read fails.
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("luckyDrawId", "lottery_id", reader).message.orEmpty()
            luckyDrawIdNullReported = true
          } else {
            luckyDrawId = result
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
    // Example: {} reaches here with luckyDrawId null and no flag, so a missing-property message is
    // added. {"lottery_id":5} skips this and returns id 5.
    if (luckyDrawId == null && !luckyDrawIdNullReported) {
      errors = errors + Util.missingProperty("luckyDrawId", "lottery_id", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return FinishLiveRoomLuckyDrawEventRequest(
        luckyDrawId = luckyDrawId!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FinishLiveRoomLuckyDrawEventRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lottery_id")
    intAdapter.toJson(writer, value.luckyDrawId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FinishLiveRoomLuckyDrawEventRequest)"
}
