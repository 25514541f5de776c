/*
 * Converts between PlayerMaxOrderLabel and a JSON object with the required string keys icon and
 * name. One String adapter from Moshi serves both properties because they share a type and have no
 * qualifiers. fromJson gathers null and absent-key errors for both before throwing a single
 * JsonDataException, and toJson writes icon, then name.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PlayerMaxOrderLabelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerMaxOrderLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "name")

  /**
   * The lookup passes labelIcon as the field name, yet this same adapter also reads and writes
   * labelName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "labelIcon")

  override fun fromJson(reader: JsonReader): PlayerMaxOrderLabel {
    var labelIcon: String? = null
    var labelName: String? = null

    // These flags keep an explicit null from also being reported as missing.
    var labelIconNull = false
    var labelNameNull = false
    // Every null or missing required property is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped. A repeated key overwrites the earlier value unless the repeat is
      // null, which records an error instead.
      when (reader.selectName(options)) {
        0 -> {
          val _temp0Result = stringAdapter.fromJson(reader)
          if (_temp0Result == null) {
              errors = UnexpectedNullErrors.add("labelIcon", "icon", reader, errors)
              labelIconNull = true
          } else {
            labelIcon = _temp0Result
          }
        }
        1 -> {
          val _temp1Result = stringAdapter.fromJson(reader)
          if (_temp1Result == null) {
              errors = UnexpectedNullErrors.add("labelName", "name", reader, errors)
              labelNameNull = true
          } else {
            labelName = _temp1Result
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
    if (!labelIconNull && labelIcon == null) {
      errors = MissingPropertyErrors.add("labelIcon", "icon", reader, errors)
    }
    // This is the same check as for labelIcon with the operands swapped: an absent name needs both
    // a null value and no null flag.
    if (labelName == null && !labelNameNull) {
      errors = MissingPropertyErrors.add("labelName", "name", reader, errors)
    }
    // For example, {"icon":null} fails with two errors: an unexpected null for labelIcon and a
    // missing labelName.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both casts succeed because the error set is empty only when each string was read as
    // non-null.
    return PlayerMaxOrderLabel(labelIcon = labelIcon as String, labelName = labelName as String)
  }

  override fun toJson(writer: JsonWriter, value: PlayerMaxOrderLabel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value.labelIcon)
    writer.name("name")
    stringAdapter.toJson(writer, value.labelName)
    writer.endObject()
  }

  /**
   * The capacity of 43 covers the 41 characters of GeneratedJsonAdapter(PlayerMaxOrderLabel).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PlayerMaxOrderLabel").append(')') }
}
