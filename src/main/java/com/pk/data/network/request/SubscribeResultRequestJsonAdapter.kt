/*
 * Reads and writes SubscribeResultRequest as a JSON object with an integer subscription_plan_id
 * and a string live_room_id. fromJson dispatches each name through options and collects null and
 * missing-property messages for both fields. It throws them together as one JsonDataException
 * before building the request. toJson requires a non-null value and writes both fields in a fixed
 * order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class SubscribeResultRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscribeResultRequest>() {
  /**
   * Index 0 is subscription_plan_id, which feeds planId, and index 1 is live_room_id. Unknown
   * names come back as -1 and are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_plan_id",
      "live_room_id")

  /**
   * Looked up for Int's primitive class; the "planId" argument only labels a failed lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "planId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "liveRoomId")

  override fun toString(): String = "GeneratedJsonAdapter(SubscribeResultRequest)"

  override fun fromJson(reader: JsonReader): SubscribeResultRequest {
    // Null and missing properties are collected first and reported together.
    var errors: Set<String> = emptySet()
    var planId: Int? = null
    var liveRoomId: String? = null
    // Set when the field was present but null, so the missing check after the loop does not report
    // it a second time.
    var planIdNullReported = false
    var liveRoomIdNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val tmp = intAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("planId", "subscription_plan_id", reader, errors)
            planIdNullReported = true
          } else {
            planId = tmp
          }
        }
        1 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("liveRoomId", "live_room_id", reader, errors)
            liveRoomIdNullReported = true
          } else {
            liveRoomId = tmp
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
    if (!planIdNullReported && planId == null) {
      errors = MissingPropertyErrors.add("planId", "subscription_plan_id", reader, errors)
    }
    // Same test as for planId with the operands swapped; the order has no effect on the result.
    if (liveRoomId == null && !liveRoomIdNullReported) {
      errors = MissingPropertyErrors.add("liveRoomId", "live_room_id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both casts rely on a null planId or liveRoomId having already produced an entry in errors
    // and the throw above.
    return SubscribeResultRequest(
        planId = planId as Int,
        liveRoomId = liveRoomId as String
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscribeResultRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_plan_id")
    intAdapter.toJson(writer, value.planId)
    writer.name("live_room_id")
    stringAdapter.toJson(writer, value.liveRoomId)
    writer.endObject()
  }
}
