/*
 * Parses and writes GroupTopUserResponse with Moshi, and every field is required. fromJson reads
 * code, msg and the nested data object through three child adapters, tracking for each whether it
 * was absent or explicitly null. It then throws one JsonDataException listing every problem before
 * it builds the result. toJson mirrors this, writing code, msg and data in that order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupTopUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupTopUserResponse>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  /**
   * data is nested, so its parse goes to the adapter Moshi returns for GroupTopUserData, and any
   * exception it throws propagates out of fromJson unchanged.
   */
  private val groupTopUserDataAdapter: JsonAdapter<GroupTopUserData> =
      moshi.adapter(GroupTopUserData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): GroupTopUserResponse? {
    // All errors are collected and reported together at the end.
    var errors: Set<String> = emptySet()
    var code: Int? = null
    var msg: String? = null
    var data: GroupTopUserData? = null
    var codeSetToNull = false
    var msgSetToNull = false
    // One flag per required key; without them an explicit null would also be reported as missing.
    var dataSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("code", "code", reader).message.orEmpty()
            codeSetToNull = true
          } else {
            code = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("msg", "msg", reader).message.orEmpty()
            msgSetToNull = true
          } else {
            msg = value
          }
        }
        2 -> {
          val value = groupTopUserDataAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("data_", "data", reader).message.orEmpty()
            dataSetToNull = true
          } else {
            data = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Example: an extra "ts":1 next to valid code, msg and data is skipped, and the response
          // still builds.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!codeSetToNull && code == null) {
      errors = errors + Util.missingProperty("code", "code", reader).message.orEmpty()
    }
    if (!msgSetToNull && msg == null) {
      errors = errors + Util.missingProperty("msg", "msg", reader).message.orEmpty()
    }
    if (!dataSetToNull && data == null) {
      errors = errors + Util.missingProperty("data_", "data", reader).message.orEmpty()
    }
    // Errors are joined with newlines, so one exception can list, for instance, a null msg and a
    // missing data together.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return GroupTopUserResponse(
        code = code!!,
        msg = msg!!,
        data = data!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupTopUserResponse?) {
    // Writing a null value is refused; wrap this adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("data")
    groupTopUserDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GroupTopUserResponse").append(')') }
}
