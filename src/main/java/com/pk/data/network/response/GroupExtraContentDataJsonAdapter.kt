/*
 * Converts between JSON objects and GroupExtraContentData through Moshi, handing each field to a
 * per-type adapter that is looked up from the Moshi instance once, at construction. Reading
 * matches each key against a fixed name table and records every key it finds by clearing one bit
 * in an int mask. It then builds the object through a 20-parameter constructor found by
 * reflection, so keys that never appeared take the class's defaults. Writing emits every key in
 * the same table order. A key's index in options, its mask bit and its argument position in the
 * constructor call must stay aligned.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.RedEnvelopTargetType
import com.pk.data.serialize.RedEnvelopeStyleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unexpectednull.UnexpectedNullErrors
import unnamed.RedEnvelopeStyle
import unnamed.RedEnvelopeTarget as RedEnvelopTarget

class GroupExtraContentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupExtraContentData>() {
  /**
   * selectName returns the key's position in this list, from 0 for "voice_url" to 16 for
   * "decorate_record", or -1 for an unknown key. The when branches and the mask bits are keyed to
   * these positions, so inserting or reordering a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voice_url", "voice_len",
      "group_id", "envelope_id", "amt", "value", "count", "permission", "content", "type",
      "owner_id", "owner_name", "owner_avatar", "style", "comment", "voice_room_id",
      "decorate_record")

  /**
   * This adapter is shared by all nine string-valued keys. The trailing string is the property
   * name Moshi uses in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "audioUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "audioLength")

  /**
   * The qualifier instance makes Moshi pick the adapter registered for RedEnvelopTarget under
   * RedEnvelopTargetType, not the plain type's adapter. The Boolean and style adapters below work
   * the same way.
   */
  private val nullableRedEnvelopeTargetAtRedEnvelopTargetTypeAdapter:
      JsonAdapter<RedEnvelopTarget?> =
      moshi.adapter(RedEnvelopTarget::class.java,
      setOf(RedEnvelopTargetType()), "redEnvelopTarget")

  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
      "isReceivedRedEnvelopMsg")

  private val nullableRedEnvelopeStyleAtRedEnvelopeStyleTypeAdapter:
      JsonAdapter<RedEnvelopeStyle?> =
      moshi.adapter(RedEnvelopeStyle::class.java,
      setOf(RedEnvelopeStyleType()), "envelopeStyle")

  /**
   * Reads "decorate_record" as a list of DecorationMeta. fromJson rejects a null result from this
   * adapter as an error.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
      emptySet(), "decorationMetaList")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GroupExtraContentData").append(')') }

  override fun fromJson(reader: JsonReader): GroupExtraContentData {
    var audioUrl: String? = null
    var audioLength: Int? = null
    var groupId: String? = null
    var envelopeId: String? = null
    var amt: Int? = null
    var value: Int? = null
    var count: Int? = null
    var redEnvelopTarget: RedEnvelopTarget? = null
    var content: String? = null
    var isReceivedRedEnvelopMsg: Boolean? = null
    var ownerId: String? = null
    var ownerName: String? = null
    var ownerAvatar: String? = null
    var envelopeStyle: RedEnvelopeStyle? = null
    var comment: String? = null
    var voiceRoomId: String? = null
    var decorationMetaList: List<DecorationMeta>? = null
    var errors: Set<String> = emptySet()
    // The mask starts with all 32 bits set, and each branch clears the bit at its option index, so
    // a bit still set after the loop means that key never appeared. Example: an input with only
    // "amt" and "style" clears bits 4 and 13, leaving 0xFFFFDFEF.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value. Clearing its bit a second
      // time changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value in the stream. skipValue consumes the whole
          // value, nested objects or arrays included, so the next hasNext sees a name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as null and still clears the bit, so the constructor receives an
          // explicit null instead of that parameter's default.
          audioUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          audioLength = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          groupId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          envelopeId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          amt = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          value = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          count = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          redEnvelopTarget = nullableRedEnvelopeTargetAtRedEnvelopTargetTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          content = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          isReceivedRedEnvelopMsg =
              nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          ownerId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          ownerName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          ownerAvatar = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          envelopeStyle = nullableRedEnvelopeStyleAtRedEnvelopeStyleTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          comment = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          voiceRoomId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          val decorationMetaListValue = listOfNullableEAdapter.fromJson(reader)
          if (decorationMetaListValue == null) {
            // This is the only key whose null is rejected. The message is queued, reading
            // continues and the bit below is still cleared, so the error surfaces only after the
            // whole object is consumed.
            errors = UnexpectedNullErrors.add("decorationMetaList", "decorate_record", reader, errors)
          } else {
            decorationMetaList = decorationMetaListValue
          }
          _mask0 = _mask0 and 0xFFFEFFFF.toInt()
        }
      }
    }
    reader.endObject()
    // All queued messages are reported together, one per line, in a single exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The synthetic defaults constructor fills in every field whose mask bit is still set.
    return GroupExtraContentData::class.java.declaredConstructors
        .first { it.parameterTypes.size == 20 }
        .newInstance(
            audioUrl,
            audioLength,
            groupId,
            envelopeId,
            amt,
            value,
            count,
            redEnvelopTarget,
            content,
            isReceivedRedEnvelopMsg,
            ownerId,
            ownerName,
            ownerAvatar,
            envelopeStyle,
            comment,
            voiceRoomId,
            decorationMetaList,
            null,
            _mask0,
            null
        ) as GroupExtraContentData
  }

  /**
   * All 17 keys are written unconditionally, in options order. For null fields the nullable
   * adapters write a JSON null, which Moshi's writer drops along with its name unless
   * serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value: GroupExtraContentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voice_url")
    nullableStringAdapter.toJson(writer, value.audioUrl)
    writer.name("voice_len")
    nullableIntAdapter.toJson(writer, value.audioLength)
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value.groupId)
    writer.name("envelope_id")
    // Keys are matched to values by position, not by name: "envelope_id" is read into the fourth
    // constructor argument but written from redEnvelopId, and "amt", "value" and "owner_id"
    // likewise come from differently named properties.
    nullableStringAdapter.toJson(writer, value.redEnvelopId)
    writer.name("amt")
    nullableIntAdapter.toJson(writer, value.totalAmount)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.redEnvelopValue)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.redEnvelopCount)
    writer.name("permission")
    nullableRedEnvelopeTargetAtRedEnvelopTargetTypeAdapter.toJson(writer, value.redEnvelopTarget)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("type")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isReceivedRedEnvelopMsg)
    writer.name("owner_id")
    nullableStringAdapter.toJson(writer, value.redEnvelopSenderId)
    writer.name("owner_name")
    nullableStringAdapter.toJson(writer, value.redEnvelopSenderName)
    writer.name("owner_avatar")
    nullableStringAdapter.toJson(writer, value.redEnvelopSenderAvatar)
    writer.name("style")
    nullableRedEnvelopeStyleAtRedEnvelopeStyleTypeAdapter.toJson(writer, value.envelopeStyle)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.envelopeComment)
    writer.name("voice_room_id")
    nullableStringAdapter.toJson(writer, value.redirectVoiceRoomId)
    writer.name("decorate_record")
    listOfNullableEAdapter.toJson(writer, value.decorationMetaList)
    writer.endObject()
  }
}
