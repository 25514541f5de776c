/*
 * Reads and writes InviteCodeRequest as a JSON object with the single key invite_code. fromJson
 * takes the value matched at index 0, skips unknown keys, and flags an explicit null so the later
 * missing check does not report it twice. Any recorded problem is thrown as a JsonDataException
 * before the object is built.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class InviteCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("invite_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inviteCode")

  override fun fromJson(reader: JsonReader): InviteCodeRequest {
    // Errors are collected and reported together once the object is read.
    var errors: Set<Throwable> = emptySet()
    var inviteCode: String? = null
    // Becomes true only when invite_code is present with a null value.
    var inviteCodeNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("inviteCode", "invite_code", reader, errors)
            inviteCodeNull = true
          } else {
            inviteCode = _value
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
    // Example: {"other":1} skips the unknown key, leaves inviteCode null with the flag false, and
    // so adds a missing-property error; {"invite_code":"abc"} passes and builds the request.
    if (inviteCode == null && !inviteCodeNull) {
      errors = MissingPropertyErrors.add("inviteCode", "invite_code", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertion is reached only when errors is empty.
    return InviteCodeRequest(inviteCode!!)
  }

  override fun toJson(writer: JsonWriter, value: InviteCodeRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invite_code")
    stringAdapter.toJson(writer, value.inviteCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InviteCodeRequest)"
}
