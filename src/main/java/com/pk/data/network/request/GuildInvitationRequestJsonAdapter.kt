/*
 * Reads and writes GuildInvitationRequest as a JSON object with the single key new_member_id.
 * fromJson keeps the first matched value, skips unknown keys, and notes an explicit null so it is
 * not also reported as missing. A problem of either kind ends in a JsonDataException before the
 * object is built.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GuildInvitationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuildInvitationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("new_member_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun fromJson(reader: JsonReader): GuildInvitationRequest {
    // Errors are collected and reported together once the object is read.
    var errors: Set<Throwable> = emptySet()
    var userId: String? = null
    // Set only when new_member_id appears with a null value.
    var userIdNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("userId", "new_member_id", reader, errors)
            userIdNull = true
          } else {
            userId = _value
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
    // Example: {} reaches this check with userId null and the flag false, so a missing-property
    // error is added; {"new_member_id":null} skips it, having been reported in the loop.
    if (userId == null && !userIdNull) {
      errors = MissingPropertyErrors.add("userId", "new_member_id", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertion is reached only after errors proved empty.
    return GuildInvitationRequest(userId!!)
  }

  override fun toJson(writer: JsonWriter, value: GuildInvitationRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new_member_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GuildInvitationRequest)"
}
