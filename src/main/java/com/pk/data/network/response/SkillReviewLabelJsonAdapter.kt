/*
 * Converts one SkillReviewLabel between a JSON object and Kotlin with Moshi. Two shared adapters
 * split the four fields by type: intAdapter reads label_id and count, and stringAdapter reads name
 * and name_en. fromJson consumes keys in any order and keeps the last non-null value for each.
 * After the object closes, it throws a single JsonDataException if any of the four is null or
 * missing. toJson writes all four in a fixed key order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkillReviewLabelJsonAdapter(moshi: Moshi) : JsonAdapter<SkillReviewLabel>() {
  /**
   * Each name's position is the branch number in fromJson: 0 is label_id, 1 is name, 2 is name_en
   * and 3 is count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label_id", "name", "name_en",
      "count")
  /**
   * This adapter is looked up under the name labelId but is also used for count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "labelId")
  /**
   * This adapter is shared by name and name_en, even though it is requested under labelName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "labelName")

  override fun fromJson(reader: JsonReader): SkillReviewLabel? {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var labelId: Int? = null
    var labelName: String? = null
    var labelNameEnglish: String? = null
    var labelCount: Int? = null
    // One flag per field records a JSON null, so the later missing-property checks skip fields
    // already reported.
    var labelIdWasNull = false
    var labelNameWasNull = false
    var labelNameEnglishWasNull = false
    var labelCountWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        0 -> {
          val localLabelId = intAdapter.fromJson(reader)
          if (localLabelId == null) {
            errors = errors + Util.unexpectedNull("labelId", "label_id", reader).message.orEmpty()
            labelIdWasNull = true
          } else {
            labelId = localLabelId
          }
        }
        1 -> {
          val localLabelName = stringAdapter.fromJson(reader)
          // The message names both the property labelName and the key name, plus the reader's
          // current path.
          if (localLabelName == null) {
            errors = errors + Util.unexpectedNull("labelName", "name", reader).message.orEmpty()
            labelNameWasNull = true
          } else {
            labelName = localLabelName
          }
        }
        2 -> {
          val localLabelNameEnglish = stringAdapter.fromJson(reader)
          if (localLabelNameEnglish == null) {
            errors = errors + Util.unexpectedNull("labelNameEnglish", "name_en", reader).message.orEmpty()
            labelNameEnglishWasNull = true
          } else {
            labelNameEnglish = localLabelNameEnglish
          }
        }
        3 -> {
          // A count of zero or below is accepted; only null fails.
          val localLabelCount = intAdapter.fromJson(reader)
          if (localLabelCount == null) {
            errors = errors + Util.unexpectedNull("labelCount", "count", reader).message.orEmpty()
            labelCountWasNull = true
          } else {
            labelCount = localLabelCount
          }
        }
        }
    }
    reader.endObject()
    // For example, {"label_id":1,"name":null} yields one unexpected-null message for name and
    // missing-property messages for name_en and count, all joined into one exception.
    if (!labelIdWasNull && labelId == null) {
      errors = errors + Util.missingProperty("labelId", "label_id", reader).message.orEmpty()
    }
    if (!labelNameWasNull && labelName == null) {
      errors = errors + Util.missingProperty("labelName", "name", reader).message.orEmpty()
    }
    if (!labelNameEnglishWasNull && labelNameEnglish == null) {
      errors = errors + Util.missingProperty("labelNameEnglish", "name_en", reader).message.orEmpty()
    }
    if (!labelCountWasNull && labelCount == null) {
      errors = errors + Util.missingProperty("labelCount", "count", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Every !! here follows the empty-errors check, so each value was set.
    return SkillReviewLabel(
        labelId = labelId!!,
        labelName = labelName!!,
        labelNameEnglish = labelNameEnglish!!,
        labelCount = labelCount!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SkillReviewLabel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label_id")
    intAdapter.toJson(writer, value.labelId)
    writer.name("name")
    stringAdapter.toJson(writer, value.labelName)
    writer.name("name_en")
    stringAdapter.toJson(writer, value.labelNameEnglish)
    writer.name("count")
    intAdapter.toJson(writer, value.labelCount)
    writer.endObject()
  }

  /**
   * Capacity 41 is only a size hint; the returned label is 38 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SkillReviewLabel").append(')')
    }
}
