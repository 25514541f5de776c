/*
 * Converts AnonymousSwitchRequest to and from JSON with one required key, switch_type, which the
 * Boolean adapter bound to the BooleanType qualifier reads and writes. fromJson scans the object
 * and skips unknown keys. It gathers null-value and absent-key errors into one set and throws them
 * together before calling the constructor.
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

internal class AnonymousSwitchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnonymousSwitchRequest>() {
  /**
   * Position 0 is the only matched branch in fromJson; every other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("switch_type")

  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isOpen")

  override fun toString(): String = "GeneratedJsonAdapter(AnonymousSwitchRequest)"

  override fun fromJson(reader: JsonReader): AnonymousSwitchRequest {
    var isOpen: Boolean? = null
    var isOpenMissing = false
    // Collects every error so they are all reported together
    var missingPropRequired: Set<String> = kotlin.collections.emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          when (value) {
            // A JSON null ends up here: {"switch_type":null} gives one unexpected-null entry and
            // sets isOpenMissing, so no missing-property entry follows.
            null -> {
              missingPropRequired =
                  UnexpectedNullErrors.add("isOpen", "switch_type", reader, missingPropRequired)
              isOpenMissing = true
            }
            else -> isOpen = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue its whole value,
          // including nested objects or arrays, which keeps the reader aligned for the next
          // hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    fun buildMissingProperty(propName: String, jsonName: String) {
       missingPropRequired = MissingPropertyErrors.add(propName, jsonName, reader, missingPropRequired)
    }

    if (isOpen == null && !isOpenMissing) {
      buildMissingProperty("isOpen", "switch_type")
    }

    if (missingPropRequired.isNotEmpty()) {
       throw JsonDataException(missingPropRequired.joinToString("\n"))
    }

    // isOpen!! runs only once the error set is empty, which, given the entries added above, means
    // a non-null value was read.
    val result = AnonymousSwitchRequest(
        isOpen = isOpen!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AnonymousSwitchRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switch_type")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isOpen)
    writer.endObject()
  }
}
