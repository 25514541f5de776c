/*
 * Converts GroupMemberActionRequest to and from a JSON object with the string keys "group_id" and
 * "user_id", where "group_id" is bound to the property applyId. fromJson reads keys in any order,
 * skips unknown ones, and notes explicit nulls with per-key flags. After the object closes, each
 * absent key gets one missing-property error. All errors gather in one set and are thrown together
 * as a JsonDataException. toJson always writes group_id first and user_id second.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class GroupMemberActionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupMemberActionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "user_id")

  /**
   * Both properties are strings, so this single adapter reads and writes each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "applyId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GroupMemberActionRequest").append(')') }

  override fun fromJson(reader: JsonReader): GroupMemberActionRequest {
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var applyId: String? = null
    var userId: String? = null
    var applyIdWasNull = false
    var userIdWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            // Errors name the property applyId alongside the JSON key group_id.
            errors = UnexpectedNullErrors.add("applyId", "group_id", reader, errors)
            applyIdWasNull = true
          } else {
            applyId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
            userIdWasNull = true
          } else {
            userId = value
          }
        }
      }
    }
    reader.endObject()
    // A property is reported missing only if no explicit null was reported for it
    if (!applyIdWasNull && applyId == null) {
      errors = MissingPropertyErrors.add("applyId", "group_id", reader, errors)
    }
    if (userId == null && !userIdWasNull) {
      errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
    }
    // For {"user_id": "u"} the set holds one entry, the missing group_id, so this throws.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return GroupMemberActionRequest(
      applyId = applyId!!,
      userId = userId!!
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupMemberActionRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.applyId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
