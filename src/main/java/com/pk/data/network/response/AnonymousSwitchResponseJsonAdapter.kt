package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts AnonymousSwitchResponse to and from a JSON object with the single key "is_open". The
 * value is read and written through the Boolean adapter that the Moshi instance provides for the
 * BooleanType qualifier. That adapter, not this class, decides which JSON forms count as true or
 * false. Unknown keys are skipped. A null or absent "is_open" throws, because isOpen has no
 * default.
 */
class AnonymousSwitchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousSwitchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_open")

  /**
   * Passing BooleanType in the qualifier set makes Moshi look up the qualified Boolean adapter
   * instead of the plain one.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(BooleanType()), "isOpen")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AnonymousSwitchResponse").append(')') }

  override fun fromJson(reader: JsonReader): AnonymousSwitchResponse {
    var isOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isOpen = booleanAtBooleanTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isOpen", "is_open", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnonymousSwitchResponse(
        isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnonymousSwitchResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_open")
    // Writing also goes through the qualified adapter, so the output form matches what fromJson
    // accepts.
    booleanAtBooleanTypeAdapter.toJson(writer, value.isOpen)
    writer.endObject()
  }
}
