/*
 * Converts JSON objects with the keys "id" and "type" to and from NetworkGuildType, mapping "type"
 * onto the name property. fromJson matches each key by its index in options. It collects a message
 * when id is null or absent, and throws once after the object closes. toJson writes both keys back
 * in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class NetworkGuildTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkGuildType>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 is "id" and 1 is "type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Handles the "type" value, which becomes name. A JSON null is accepted here, unlike for id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): NetworkGuildType {
    var id: String? = null
    var name: String? = null
    var missingProperty: Set<String> = emptySet()
    // Set only when "id" appeared with a null value, so the check after the loop adds no second
    // message for the same key.
    var id_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            missingProperty = UnexpectedNullErrors.add("id", "id", reader, missingProperty)
            id_isSet = true
          }
        }
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x"} leaves id null and id_isSet false, so a missing-property message is
    // added. {"id":null} has already recorded an unexpected-null message.
    if (id == null && !id_isSet) {
      missingProperty = MissingPropertyErrors.add("id", "id", reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      // All messages are joined with newlines into one exception, so the caller sees every problem
      // at once.
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // id!! cannot throw here, because every null id left a message and the method already threw
    // above.
    return NetworkGuildType(
        id = id!!,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkGuildType?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkGuildType)"
}
