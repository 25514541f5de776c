/*
 * Turns a JSON object into a GroupMessageResponse and back using Moshi. fromJson walks the
 * object's keys once and hands each known key's value to the matching child adapter. Problems go
 * into one error set, and the result is built only after endObject when that set is empty. toJson
 * writes the four keys in a fixed order through the same child adapters.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.GroupMessageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupMessageResponse>() {
  /**
   * Key order here fixes the indexes selectName returns below: 0 is code, 1 is msg, 2 is data and
   * 3 is group_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data",
      "group_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val nullableGroupMessageDataAdapter: JsonAdapter<GroupMessageData?> =
      moshi.adapter(GroupMessageData::class.java, emptySet(), "data")

  /**
   * Uses the same String lookup as stringAdapter, but is typed nullable, so a JSON null for
   * group_id is kept as null instead of being reported.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "groupId")

  public override fun fromJson(reader: JsonReader): GroupMessageResponse? {
    // All errors are collected and reported together at the end.
    var errors: Set<String> = emptySet()
    var code: Int? = null
    var msg: String? = null
    var data: GroupMessageData? = null
    var groupId: String? = null
    // These flags tell an explicit JSON null apart from an absent key, so a null is reported once
    // as unexpected and not again as missing.
    var codeSetToNull = false
    var msgSetToNull = false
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
        2 -> data = nullableGroupMessageDataAdapter.fromJson(reader)
        3 -> groupId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"msg":"ok"} leaves code null with its flag clear, which adds a missing-property
    // error for code.
    if (!codeSetToNull && code == null) {
      errors = errors + Util.missingProperty("code", "code", reader).message.orEmpty()
    }
    if (msg == null && !msgSetToNull) {
      errors = errors + Util.missingProperty("msg", "msg", reader).message.orEmpty()
    }
    // Any recorded error fails the whole parse, even one from an earlier duplicate key that a
    // valid value later overwrote, so the !! below runs only when code and msg were both set.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return GroupMessageResponse(
        code = code!!,
        msg = msg!!,
        data = data,
        groupId = groupId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("data")
    nullableGroupMessageDataAdapter.toJson(writer, value_.data)
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GroupMessageResponse").append(')') }
}
