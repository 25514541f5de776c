/*
 * Converts GroupMessageRequest to and from a JSON object keyed group_id, client_id, format and
 * content. fromJson reads the object once, matching keys by their position in options, storing
 * each value in a nullable local and flagging keys given as null. After the object closes it
 * checks for absent keys, raises one JsonDataException if any problem was found, and only then
 * builds the object. toJson writes the four keys in a fixed order through the one shared String
 * adapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GroupMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupMessageRequest>() {
  /**
   * The order of these names fixes the indices 0 to 3 that selectName returns in fromJson;
   * reordering them without the when branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "client_id",
      "format", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  override fun fromJson(reader: JsonReader): GroupMessageRequest {
    // Errors are collected and reported together once the object is read.
    var errors: Set<String> = emptySet()
    var groupId: String? = null
    var clientId: String? = null
    var format: String? = null
    var content: String? = null
    // These flags separate a key given as null from a key never given, so the missing-property
    // checks below skip a property already reported as null.
    var groupIdNull = false
    var clientIdNull = false
    var formatNull = false
    var contentNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
            groupIdNull = true
          } else {
            groupId = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("clientId", "client_id", reader, errors)
            clientIdNull = true
          } else {
            clientId = _value
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("format", "format", reader, errors)
            formatNull = true
          } else {
            format = _value
          }
        }
        3 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("content", "content", reader, errors)
            contentNull = true
          } else {
            content = _value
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
    // Example: for {"group_id":"g","client_id":null,"format":"f"}, client_id was already reported
    // as null, and content, never seen, is reported here, so the exception text holds both
    // messages joined by a newline.
    if (!groupIdNull && groupId == null) {
      errors = MissingPropertyErrors.add("groupId", "group_id", reader, errors)
    }
    if (!clientIdNull && clientId == null) {
      errors = MissingPropertyErrors.add("clientId", "client_id", reader, errors)
    }
    if (!formatNull && format == null) {
      errors = MissingPropertyErrors.add("format", "format", reader, errors)
    }
    if (!contentNull && content == null) {
      errors = MissingPropertyErrors.add("content", "content", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions rely on every absent or null property having added to errors above.
    return GroupMessageRequest(groupId!!, clientId!!, format!!, content!!)
  }

  override fun toJson(writer: JsonWriter, value: GroupMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("format")
    stringAdapter.toJson(writer, value.format)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupMessageRequest)"
}
