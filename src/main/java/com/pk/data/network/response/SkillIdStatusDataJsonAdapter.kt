/*
 * Reads and writes SkillIdStatusData as a JSON object holding two required integers, skill_id and
 * review_status. Both values go through one shared int adapter. fromJson gathers null and
 * missing-key messages into a set and throws them together before building the object. toJson
 * writes skill_id first, then review_status.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkillIdStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<SkillIdStatusData>() {
  /**
   * Index 0 is skill_id and index 1 is review_status, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skill_id", "review_status")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "skillId")

  override fun fromJson(reader: JsonReader): SkillIdStatusData? {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var skillId: Int? = null
    var status: Int? = null
    // These flags let a key given as null be reported once, as an unexpected null, instead of also
    // being reported as missing.
    var skillIdWasNull = false
    var statusWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        0 -> {
          val localSkillId = intAdapter.fromJson(reader)
          if (localSkillId == null) {
            errors = errors + Util.unexpectedNull("skillId", "skill_id", reader).message.orEmpty()
            skillIdWasNull = true
          } else {
            skillId = localSkillId
          }
        }
        1 -> {
          // status holds whatever integer review_status carries; no range of codes is checked
          // here.
          val localStatus = intAdapter.fromJson(reader)
          if (localStatus == null) {
            errors = errors + Util.unexpectedNull("status", "review_status", reader).message.orEmpty()
            statusWasNull = true
          } else {
            status = localStatus
          }
        }
        }
    }
    reader.endObject()
    if (!skillIdWasNull && skillId == null) {
      errors = errors + Util.missingProperty("skillId", "skill_id", reader).message.orEmpty()
    }
    // This is the same rule as the check above with the operands swapped: for example,
    // {"skill_id":3} ends with status null and its flag false, so one missing-property error is
    // thrown.
    if (status == null && !statusWasNull) {
      errors = errors + Util.missingProperty("status", "review_status", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return SkillIdStatusData(
        skillId = skillId!!,
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SkillIdStatusData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skill_id")
    intAdapter.toJson(writer, value.skillId)
    writer.name("review_status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SkillIdStatusData").append(')')
    }
}
