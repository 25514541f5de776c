/*
 * Converts SwitchStateRequest to and from a JSON object with the single key "switch_type".
 * fromJson walks the object's names and hands the value to a Boolean adapter qualified by
 * BooleanType. It collects errors for null and absent keys, then throws them all as one
 * JsonDataException before building the request. toJson writes the same key back through that same
 * adapter.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SwitchStateRequest as one "switch_type" key, which maps to the property
 * switchType.
 */
class SwitchStateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchStateRequest>() {
  /**
   * selectName returns 0 when the key is "switch_type" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("switch_type")

  /**
   * Both directions use this adapter, so the JSON form of the flag comes from whatever Moshi has
   * registered for the BooleanType qualifier, not from the plain Boolean adapter.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "switchType")

  override fun toString(): String = "GeneratedJsonAdapter(SwitchStateRequest)"

  override fun fromJson(reader: JsonReader): SwitchStateRequest {
    // Errors are collected and thrown together after the whole object was read.
    var errors: Set<Throwable> = emptySet()
    var switchType: Boolean? = null
    // Set only when the key appeared with a null value, so the missing-key check below does not
    // add a second error for the same property.
    var seenSwitchType = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // switchType
          val result = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("switchType", "switch_type", reader)
            seenSwitchType = true
          } else {
            switchType = result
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
    // For {} this adds a missingProperty error, while {"switch_type": null} has already produced
    // only an unexpectedNull error.
    if (switchType == null && !seenSwitchType) {
      errors = errors + Util.missingProperty("switchType", "switch_type", reader)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reached only with an empty error set, so switchType is non-null here and the !! cannot
    // throw.
    return SwitchStateRequest(
        switchType = switchType!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: SwitchStateRequest?) {
    // A null request is rejected here; wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switch_type")
    booleanAtBooleanTypeAdapter.toJson(writer, value.switchType)
    writer.endObject()
  }
}
