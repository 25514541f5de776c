/*
 * Reads and writes SwitchRequest as a JSON object with one required switch entry. The entry is
 * converted through the Boolean adapter the Moshi instance holds for the @BooleanType qualifier.
 * fromJson records a null or absent switch in errors and throws a JsonDataException; otherwise it
 * builds the request. toJson writes the single name and value.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class SwitchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwitchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("switch")

  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isSwitchOn")

  override fun toString(): String = "GeneratedJsonAdapter(SwitchRequest)"

  override fun fromJson(reader: JsonReader): SwitchRequest {
    // Null and missing properties are collected first and reported together.
    var errors: Set<String> = emptySet()
    var isSwitchOn: Boolean? = null
    var isSwitchOnNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val tmp = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("isSwitchOn", "switch", reader, errors)
            isSwitchOnNullReported = true
          } else {
            isSwitchOn = tmp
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
    // Reported as missing only when the name never appeared at all, not when it appeared with a
    // null value.
    if (isSwitchOn == null && !isSwitchOnNullReported) {
      errors = MissingPropertyErrors.add("isSwitchOn", "switch", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return SwitchRequest(
        isSwitchOn = isSwitchOn as Boolean
    )
  }

  override fun toJson(writer: JsonWriter, value: SwitchRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switch")
    // The qualified adapter also decides the JSON form written here, so reading and writing go
    // through the same conversion.
    booleanAtBooleanTypeAdapter.toJson(writer, value.isSwitchOn)
    writer.endObject()
  }
}
