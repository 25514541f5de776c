/*
 * Converts GroupTopUserData to and from JSON with Moshi, mapping group_id and top_user. fromJson
 * sends group_id through the String adapter. It sends the nested top_user object through whatever
 * adapter Moshi supplies for TopUserData, so failures inside that object come from that adapter.
 * Both keys must be present and non-null, and all violations are gathered and thrown as one
 * JsonDataException after the object ends.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupTopUserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupTopUserData>() {
  /**
   * Index 0 is group_id and index 1 is top_user in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "top_user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val topUserDataAdapter: JsonAdapter<TopUserData> = moshi.adapter(TopUserData::class.java,
      emptySet(), "userData")

  public override fun fromJson(reader: JsonReader): GroupTopUserData? {
    // All errors are collected and reported together at the end.
    var errors: Set<String> = emptySet()
    var groupId: String? = null
    var userData: TopUserData? = null
    // Each flag marks a key that arrived as JSON null, which keeps that key out of the
    // missing-property checks.
    var groupIdSetToNull = false
    var userDataSetToNull = false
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
        1 -> {
          val value = topUserDataAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("userData", "top_user", reader).message.orEmpty()
            userDataSetToNull = true
          } else {
            userData = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!groupIdSetToNull && groupId == null) {
      errors = errors + Util.missingProperty("groupId", "group_id", reader).message.orEmpty()
    }
    if (userData == null && !userDataSetToNull) {
      errors = errors + Util.missingProperty("userData", "top_user", reader).message.orEmpty()
    }
    // Example: {"group_id":null} yields two messages joined by a newline: unexpected null for
    // group_id and missing top_user.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return GroupTopUserData(
        groupId = groupId!!,
        userData = userData!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupTopUserData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("top_user")
    topUserDataAdapter.toJson(writer, value_.userData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GroupTopUserData").append(')') }
}
