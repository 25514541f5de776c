/*
 * Converts JSON objects with snake_case keys such as "envelope_id", "amt" and "voice_room_id" into
 * RedEnvelopeData and back. fromJson reads each known key through a String, Int or nullable String
 * adapter, collects unexpected-null errors for the non-nullable ones and throws them together once
 * the object closes. A bit mask records which keys were seen. When every defaulted property
 * arrived, the primary constructor is called directly; otherwise the Kotlin synthetic defaults
 * constructor is used through reflection, so the class's own default values fill the gaps. toJson
 * writes all eleven keys back in the options order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import unexpectednull.UnexpectedNullErrors

public class RedEnvelopeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedEnvelopeData>() {
  /**
   * Each key's position here is both its branch in fromJson's when and, for indices 0 to 9, the
   * bit it clears in mask (index n clears 1 shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("envelope_id", "group_id",
      "owner_id", "owner_name", "owner_avatar", "amt", "value", "message", "comment",
      "voice_room_id", "create_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "envelopeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "envelopeTotalDiamonds")

  /**
   * Used for voice_room_id and create_time, whose null values are accepted without recording an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectVoiceRoomId")

  override fun fromJson(reader: JsonReader): RedEnvelopeData {
    var errors: Set<String> = emptySet()
    var envelopeId: String? = null
    var groupId: String? = null
    var ownerId: String? = null
    var ownerName: String? = null
    var ownerAvatar: String? = null
    // The Int properties start at 0 rather than null, so a missing "amt" or "value" is told apart
    // only by its mask bit, not by the local value.
    var envelopeTotalDiamonds = 0
    var receivedDiamonds = 0
    var message: String? = null
    var comment: String? = null
    var redirectVoiceRoomId: String? = null
    var createTime: String? = null
    // Starts with every bit set; a bit still set when passed to the defaults constructor makes it
    // use the declared default for that parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          envelopeId = this.stringAdapter.fromJson(reader)
          if (envelopeId == null) {
            errors = UnexpectedNullErrors.add("envelopeId", "envelope_id", reader, errors)
          }
          // Cleared even when the value was null, because that case is already recorded in errors
          // and will throw before the mask is used.
          mask = mask and 1.inv()
        }
        1 -> {
          groupId = this.stringAdapter.fromJson(reader)
          if (groupId == null) {
            errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          ownerId = this.stringAdapter.fromJson(reader)
          if (ownerId == null) {
            errors = UnexpectedNullErrors.add("envelopeOwnerId", "owner_id", reader, errors)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          ownerName = this.stringAdapter.fromJson(reader)
          if (ownerName == null) {
            errors = UnexpectedNullErrors.add("envelopeOwnerName", "owner_name", reader, errors)
          }
          mask = mask and 8.inv()
        }
        4 -> {
          ownerAvatar = this.stringAdapter.fromJson(reader)
          if (ownerAvatar == null) {
            errors = UnexpectedNullErrors.add("envelopeOwnerAvatar", "owner_avatar", reader,
                errors)
          }
          mask = mask and 16.inv()
        }
        5 -> {
          val totalDiamondsValue = this.intAdapter.fromJson(reader)
          if (totalDiamondsValue == null) {
            errors = UnexpectedNullErrors.add("envelopeTotalDiamonds", "amt", reader, errors)
          } else {
            envelopeTotalDiamonds = totalDiamondsValue
          }
          // If "amt" is absent this bit stays set and the mask ends at -992 (-1024 or 32), so the
          // reflective constructor supplies envelopeTotalDiamonds' declared default instead of the
          // local 0.
          mask = mask and 32.inv()
        }
        6 -> {
          val receivedDiamondsValue = this.intAdapter.fromJson(reader)
          if (receivedDiamondsValue == null) {
            errors = UnexpectedNullErrors.add("receivedDiamonds", "value", reader, errors)
          } else {
            receivedDiamonds = receivedDiamondsValue
          }
          mask = mask and 64.inv()
        }
        7 -> {
          message = this.stringAdapter.fromJson(reader)
          if (message == null) {
            errors = UnexpectedNullErrors.add("message", "message", reader, errors)
          }
          mask = mask and 128.inv()
        }
        8 -> {
          comment = this.stringAdapter.fromJson(reader)
          if (comment == null) {
            errors = UnexpectedNullErrors.add("comment", "comment", reader, errors)
          }
          mask = mask and 256.inv()
        }
        9 -> {
          // A JSON null is stored as-is because the property is nullable, and the key's bit is
          // cleared either way.
          redirectVoiceRoomId = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
        10 -> {
          createTime = this.nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Nulls in non-nullable fields throw here, before any constructor is chosen; with errors empty
    // and mask at -1024, each value asserted in the direct branch was read and is not null.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -1024: all ten properties that have default values were present
    return if (mask == -1024) RedEnvelopeData(envelopeId!!, groupId!!, ownerId!!, ownerName!!,
        ownerAvatar!!, envelopeTotalDiamonds, receivedDiamonds, message!!, comment!!,
        redirectVoiceRoomId, createTime) else {
      // Absent properties are filled in by the synthetic defaults constructor
      RedEnvelopeData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
          .newInstance(envelopeId, groupId, ownerId, ownerName, ownerAvatar,
          envelopeTotalDiamonds, receivedDiamonds, message, comment, redirectVoiceRoomId,
          createTime, null, null, null, mask, null)
    }
  }

  /**
   * Every key is written even when a nullable value is null; whether voice_room_id or create_time
   * then appear as JSON null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RedEnvelopeData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("envelope_id")
      this.stringAdapter.toJson(writer, value.envelopeId)
      writer.name("group_id")
      this.stringAdapter.toJson(writer, value.groupId)
      writer.name("owner_id")
      this.stringAdapter.toJson(writer, value.envelopeOwnerId)
      writer.name("owner_name")
      this.stringAdapter.toJson(writer, value.envelopeOwnerName)
      writer.name("owner_avatar")
      this.stringAdapter.toJson(writer, value.envelopeOwnerAvatar)
      writer.name("amt")
      this.intAdapter.toJson(writer, value.envelopeTotalDiamonds)
      writer.name("value")
      this.intAdapter.toJson(writer, value.receivedDiamonds)
      writer.name("message")
      this.stringAdapter.toJson(writer, value.message)
      writer.name("comment")
      this.stringAdapter.toJson(writer, value.comment)
      writer.name("voice_room_id")
      this.nullableStringAdapter.toJson(writer, value.redirectVoiceRoomId)
      writer.name("create_time")
      this.nullableStringAdapter.toJson(writer, value.createTime)
      writer.endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RedEnvelopeData)"
}
