/*
 * Maps GroupApproveRequest to and from a JSON object with a single "apply_id" string key. fromJson
 * reads the object once, keeping the value under apply_id and skipping all other keys. After
 * endObject, it decides whether the key was absent, null or present. Every problem found goes into
 * one error set, and a non-empty set ends in a JsonDataException with one line per problem.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class GroupApproveRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupApproveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apply_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "applyId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GroupApproveRequest").append(')') }

  override fun fromJson(reader: JsonReader): GroupApproveRequest {
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var applyId: String? = null
    var applyIdWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A JSON null for apply_id lands here; the flag stops the later check from also calling
          // it missing.
          if (value == null) {
            errors = UnexpectedNullErrors.add("applyId", "apply_id", reader, errors)
            applyIdWasNull = true
          } else {
            applyId = value
          }
        }
      }
    }
    reader.endObject()
    // A property is reported missing only if no explicit null was reported for it
    if (applyId == null && !applyIdWasNull) {
      errors = MissingPropertyErrors.add("applyId", "apply_id", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This is only reached with an empty error set, which means applyId holds a string.
    return GroupApproveRequest(
      applyId = applyId!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupApproveRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apply_id")
    stringAdapter.toJson(writer, value.applyId)
    writer.endObject()
  }
}
