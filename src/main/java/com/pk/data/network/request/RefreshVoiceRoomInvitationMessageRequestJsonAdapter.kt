/*
 * Converts RefreshVoiceRoomInvitationMessageRequest to and from a JSON object holding message_id.
 * fromJson reads the object fully and skips unknown keys. It tracks messageIdWasNull beside
 * messageId so that a JSON null and an absent key each produce one distinct error. All errors are
 * thrown together as a JsonDataException after endObject, and toJson writes the single key back.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


public class RefreshVoiceRoomInvitationMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshVoiceRoomInvitationMessageRequest>() {
  private val options: Options = Options.of("message_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "messageId")

  public override fun fromJson(reader: JsonReader): RefreshVoiceRoomInvitationMessageRequest {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<String> = emptySet()
    var messageId: String? = null
    // Without this flag a null message_id would also be reported as missing, giving two errors for
    // one field.
    var messageIdWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("messageId", "message_id", reader, errors)
            messageIdWasNull = true
          } else {
            messageId = value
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
    // For {} messageId stays null and the flag stays false, so a missing-property error is added;
    // for {"message_id": null} only the earlier unexpected-null error remains.
    if (messageId == null && !messageIdWasNull) {
      errors = MissingPropertyErrors.add("messageId", "message_id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reached only when messageId holds a string.
    return RefreshVoiceRoomInvitationMessageRequest(
        messageId = messageId!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshVoiceRoomInvitationMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_id")
    stringAdapter.toJson(writer, value.messageId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("RefreshVoiceRoomInvitationMessageRequest")
      .append(')') }
}
