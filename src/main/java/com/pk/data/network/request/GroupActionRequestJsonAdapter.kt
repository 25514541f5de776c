/*
 * Maps GroupActionRequest to and from a JSON object holding a single "group_id" string. Reading
 * skips unknown keys and uses a flag to tell an explicit null apart from an absent key. It gathers
 * both kinds of problem into one set, which is thrown as a single JsonDataException. Writing emits
 * just the one key and rejects a null request.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class GroupActionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupActionRequest>() {
  /**
   * Index 0 from selectName means group_id; -1 means any other key, whose name and value are both
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GroupActionRequest").append(')') }

  override fun fromJson(reader: JsonReader): GroupActionRequest {
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var groupId: String? = null
    var groupIdWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
            groupIdWasNull = true
          } else {
            groupId = value
          }
        }
      }
    }
    // The object must be closed before the missing check, since only then is it known that
    // group_id never came.
    reader.endObject()
    // A property is reported missing only if no explicit null was reported for it
    if (groupId == null && !groupIdWasNull) {
      errors = MissingPropertyErrors.add("groupId", "group_id", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return GroupActionRequest(
      groupId = groupId!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupActionRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }
}
