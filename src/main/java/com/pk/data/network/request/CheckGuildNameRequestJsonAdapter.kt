/*
 * Moshi adapter for CheckGuildNameRequest, a JSON object with one required string key, "name".
 * fromJson skips any other keys and throws JsonDataException if "name" is absent or null. toJson
 * writes only that key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class CheckGuildNameRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckGuildNameRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): CheckGuildNameRequest {
    var name: String? = null
    var missing_name = false

    // Collected error messages; if this is non-empty after the loop, the input is rejected.
    var missing: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             val value__ = stringAdapter.fromJson(reader)
             if (value__ != null) {
               name = value__
             } else {
               missing_name = true
               missing = UnexpectedNullErrors.add("name", "name", reader, missing)
             }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped, so the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
            // For example, {} leaves name null with the flag unset and gives a missing-property
            // message, while {"name":null} sets the flag, so only the unexpected-null message from
            // the loop is reported.
            if (name == null && !missing_name) {
              missing = MissingPropertyErrors.add("name", "name", reader, missing)
            }
        if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // name is non-null here, because a null name always leads to the throw above.
    return CheckGuildNameRequest(
        name = name!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckGuildNameRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CheckGuildNameRequest)"
}
