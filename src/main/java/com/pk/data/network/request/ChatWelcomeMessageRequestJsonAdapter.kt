/*
 * Reads and writes ChatWelcomeMessageRequest as a JSON object with "welcome_msg", "voice" and
 * "voice_len". fromJson fills three nullable locals while scanning keys and skips unknown ones.
 * After the object ends, it turns every null or missing field into a message, and if there are any
 * it throws a single JsonDataException. Otherwise it builds the request. toJson writes the three
 * keys in that same order, and both string fields share one String adapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class ChatWelcomeMessageRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChatWelcomeMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("welcome_msg", "voice",
      "voice_len")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "welcomeMsg")
  /**
   * Looked up with the primitive int class, so number parsing and its errors are left to that
   * adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "voiceLen")

  override fun fromJson(reader: JsonReader): ChatWelcomeMessageRequest {
    var welcomeMsg: String? = null
    var voice: String? = null
    // Boxed so that "not yet seen" can be told apart from a real 0.
    var voiceLen: Int? = null
    var missing_welcomeMsg = false
    var missing_voice = false
    var missing_voiceLen = false

    var missing: Set<String> = emptySet()
    reader.beginObject()
    // Each pass consumes one key and its value, and a repeated key with a non-null value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             val value__ = stringAdapter.fromJson(reader)
             if (value__ != null) {
               welcomeMsg = value__
             } else {
               missing_welcomeMsg = true
               missing = UnexpectedNullErrors.add("welcomeMsg", "welcome_msg", reader, missing)
             }
        }
        1 -> {
             val value__ = stringAdapter.fromJson(reader)
             if (value__ != null) {
               voice = value__
             } else {
               missing_voice = true
               missing = UnexpectedNullErrors.add("voice", "voice", reader, missing)
             }
        }
        2 -> {
             val value__ = intAdapter.fromJson(reader)
             if (value__ != null) {
               voiceLen = value__
             } else {
               missing_voiceLen = true
               missing = UnexpectedNullErrors.add("voiceLen", "voice_len", reader, missing)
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
            // The flag checks keep each field reported once. A key sent as null already has an
            // unexpected-null message, so only keys never seen get a missing-property one. For
            // example, {"welcome_msg":"hi","voice":null} yields an unexpected-null message for
            // voice and a missing one for voice_len.
            if (welcomeMsg == null && !missing_welcomeMsg) {
              missing = MissingPropertyErrors.add("welcomeMsg", "welcome_msg", reader, missing)
            }
            if (voice == null && !missing_voice) {
              missing = MissingPropertyErrors.add("voice", "voice", reader, missing)
            }
            if (voiceLen == null && !missing_voiceLen) {
              missing = MissingPropertyErrors.add("voiceLen", "voice_len", reader, missing)
            }
        if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // This is reached only when all three locals are set, so the assertions hold.
    return ChatWelcomeMessageRequest(
        welcomeMsg = welcomeMsg!!,
        voice = voice!!,
        voiceLen = voiceLen!!
    )
  }

  /**
   * A null value throws at once, before anything is written to the writer.
   */
  override fun toJson(writer: JsonWriter, value: ChatWelcomeMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("welcome_msg")
    stringAdapter.toJson(writer, value.welcomeMsg)
    writer.name("voice")
    stringAdapter.toJson(writer, value.voice)
    writer.name("voice_len")
    intAdapter.toJson(writer, value.voiceLen)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ChatWelcomeMessageRequest)"
}
