/*
 * Reads and writes VersionData through Moshi's streaming API. It delegates the version to a String
 * adapter and force_update to a Boolean adapter qualified by BooleanType. fromJson accepts keys in
 * any order, skips unknown ones and throws one JsonDataException listing every null or absent
 * field. toJson writes both keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VersionData>() {
  /**
   * Index 0 is version and 1 is force_update; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "force_update")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "version")

  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java,
      setOf(BooleanType()), "forceUpdate")

  override fun toString(): String = "GeneratedJsonAdapter(VersionData)"

  /**
   * Both fields are required. A null value records an unexpected-null error and sets its seen
   * flag, while an absent key records a missing-property error after the object ends.
   */
  override fun fromJson(reader: JsonReader): VersionData {
    var errors: Set<Throwable> = emptySet()
    var version: String? = null
    var forceUpdate: Boolean? = null
    // Set once a null value for the property has been reported
    var seenVersion: Boolean = false
    var seenForceUpdate: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("version", "version", reader)
            seenVersion = true
          } else {
            version = _value
          }
        }
        1 -> {
          val _value = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("forceUpdate", "force_update", reader)
            seenForceUpdate = true
          } else {
            forceUpdate = _value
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
    if (!seenVersion && version == null) {
      errors = errors + Util.missingProperty("version", "version", reader)
    }
    // Example: {"version":"1"} reaches here with forceUpdate null and its flag unset, so the
    // missing-property error is added and thrown.
    if (forceUpdate == null && !seenForceUpdate) {
      errors = errors + Util.missingProperty("forceUpdate", "force_update", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This is reached only with an empty error set, so both values are non-null.
    return VersionData(
      version = version!!,
      forceUpdate = forceUpdate!!
    )
  }

  override fun toJson(writer: JsonWriter, value: VersionData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("force_update")
    booleanAtBooleanTypeAdapter.toJson(writer, value.forceUpdate)
    writer.endObject()
  }
}
