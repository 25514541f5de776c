/*
 * Reads and writes GroupResponse with Moshi and requires group_id to be present and non-null.
 * fromJson skips every other key and collects each problem in an error set. It throws them
 * together once the object is closed, and toJson writes the single key back.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  public override fun fromJson(reader: JsonReader): GroupResponse? {
    // All errors are collected and reported together at the end.
    var errors: Set<String> = emptySet()
    var groupId: String? = null
    // Set when group_id is explicitly null, so the missing-property check after the loop does not
    // report the same key a second time.
    var groupIdSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("groupId", "group_id", reader).message.orEmpty()
            groupIdSetToNull = true
          } else {
            groupId = value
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
    // Example: {"name":"x"} skips name and leaves groupId null with the flag clear, so it throws a
    // missing group_id error.
    if (groupId == null && !groupIdSetToNull) {
      errors = errors + Util.missingProperty("groupId", "group_id", reader).message.orEmpty()
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return GroupResponse(
        groupId = groupId!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupResponse?) {
    // Null input is rejected here; callers that want null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GroupResponse").append(')') }
}
