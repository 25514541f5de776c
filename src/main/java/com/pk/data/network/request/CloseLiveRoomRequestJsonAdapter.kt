/*
 * Moshi adapter that maps the liveId of CloseLiveRoomRequest to the JSON key "live_id". fromJson
 * accepts extra keys but requires "live_id" to hold a non-null string. It collects any problem
 * into a message set and throws JsonDataException. toJson writes an object with just that key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class CloseLiveRoomRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CloseLiveRoomRequest>() {
  /**
   * Matching uses the JSON key "live_id", while the error messages also carry the property name
   * liveId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("live_id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "liveId")

  override fun fromJson(reader: JsonReader): CloseLiveRoomRequest {
    var liveId: String? = null
    // Becomes true once live_id has been read as null, which stops the check after the loop from
    // reporting it again as absent.
    var missing_liveId = false

    var missing: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             val value__ = stringAdapter.fromJson(reader)
             if (value__ != null) {
               liveId = value__
             } else {
               missing_liveId = true
               missing = UnexpectedNullErrors.add("liveId", "live_id", reader, missing)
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
            if (liveId == null && !missing_liveId) {
              missing = MissingPropertyErrors.add("liveId", "live_id", reader, missing)
            }
        if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // For example, {"live_id":"42","x":1} skips x and returns CloseLiveRoomRequest("42").
    return CloseLiveRoomRequest(
        liveId = liveId!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CloseLiveRoomRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_id")
    stringAdapter.toJson(writer, value.liveId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CloseLiveRoomRequest)"
}
