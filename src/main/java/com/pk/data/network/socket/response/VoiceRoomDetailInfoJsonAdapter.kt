/*
 * Converts VoiceRoomDetailInfo to and from JSON with Moshi, mapping snake_case keys such as
 * active_members and wall_paper onto its properties. The adapters built once in the constructor
 * each handle one kind of value, some through qualifier annotations that select a custom encoding,
 * and fromJson picks which one to call from the index selectName returns. Reading gathers every
 * null and missing required key into one JsonDataException. It also tracks in a bit mask which
 * defaultable keys were seen, which decides between the plain constructor and the reflective
 * defaults constructor. toJson writes all keys back in the order of the options list.
 */
package com.pk.data.network.socket.response


import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Every delegate adapter is requested from the given Moshi when this adapter is built, not per
 * call, so a qualifier with no registered adapter makes construction fail rather than the first
 * read.
 */
class VoiceRoomDetailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceRoomDetailInfo>() {
  @Suppress("UNCHECKED_CAST")
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("VoiceRoomDetailInfo").append(')')
  }

  /**
   * Order here must match the selectName indices in fromJson: "id" is 0, through "noble_seats" at
   * 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "active_members",
      "announce", "title", "cover", "topic", "mode", "owner", "seats", "is_host_open",
      "wall_paper", "is_private", "password", "protector_seats", "is_protector_seat_open",
      "is_noble_seat_open", "noble_seats")

  /**
   * The last argument of each moshi.adapter call names the property, which Moshi uses only in its
   * lookup error messages; this one adapter serves the five required text keys id, announce,
   * title, cover and topic.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "activeMembers")

  /**
   * The VoiceRoomModeAnnotation qualifier makes Moshi use the adapter registered for that
   * annotation, so mode is read and written in that adapter's own form.
   */
  private val voiceRoomModeAdapter: JsonAdapter<VoiceRoomMode> =
      moshi.adapter(VoiceRoomMode::class.java, setOf(VoiceRoomModeAnnotation()), "roomMode")

  private val roomOwnerAdapter: JsonAdapter<RoomOwner> = moshi.adapter(RoomOwner::class.java,
      emptySet(), "owner")

  /**
   * Used for the required seats key; fromJson treats a null result from it as an error.
   */
  private val seatInfoListAdapter: JsonAdapter<List<RoomSeatInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomSeatInfo::class.java),
      emptySet(), "seatInfoList")

  /**
   * Asks Moshi for the same List<RoomSeatInfo> type as seatInfoListAdapter; only the Kotlin
   * declaration differs, so null results for protector_seats and noble_seats are kept instead of
   * reported.
   */
  private val nullableSeatInfoListAdapter: JsonAdapter<List<RoomSeatInfo?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomSeatInfo::class.java),
      emptySet(), "guardianSeatInfoList")

  /**
   * is_host_open goes through the BooleanType qualifier's adapter, not Moshi's built-in Boolean
   * one, so its JSON form is whatever that adapter accepts.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isHostTagEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customBg")

  /**
   * Uses the boxed Boolean class so a result can be null; shared by is_private and both seat-open
   * flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPrivate")

  /**
   * Accepts keys in any order; if a key repeats, the later value overwrites the earlier one in its
   * local.
   */
  public override fun fromJson(reader: JsonReader): VoiceRoomDetailInfo {
    // Holds the error values built by UnexpectedNullErrors.add and MissingPropertyErrors.add; they are joined with newlines when thrown.
    var errors: Set<Throwable> = emptySet()
    // Required values start null so a key never seen can be told apart from one that was read.
    var id: String? = null
    var activeMembers: Int? = null
    var announce: String? = null
    var title: String? = null
    var cover: String? = null
    var topic: String? = null
    var roomMode: VoiceRoomMode? = null
    var owner: RoomOwner? = null
    var seatInfoList: List<RoomSeatInfo>? = null
    // Placeholder only: if is_host_open is absent, bit 9 of mask0 stays set and the defaults
    // constructor replaces this false with the declared default.
    var isHostTagEnabled: Boolean = false
    var customBg: String? = null
    var isPrivate: Boolean? = null
    var password: String? = null
    var guardianSeatInfoList: List<RoomSeatInfo?>? = null
    var isGuardianSeatEnabled: Boolean? = null
    var isNobleSeatEnabled: Boolean? = null
    var nobleSeatInfoList: List<RoomSeatInfo?>? = null
    // All bits start set, meaning every defaultable parameter is still absent; example: reading
    // is_host_open and wall_paper clears 0x200 and 0x400, giving 0xfffff9ff, and also reading
    // noble_seats clears 0x10000, giving 0xfffef9ff and forcing the reflective path.
    var mask0 = -1
    // Set when the value was present but explicitly null, so it is not reported as missing too
    var idNull = false
    var activeMembersNull = false
    var announceNull = false
    var titleNull = false
    var coverNull = false
    var topicNull = false
    var roomModeNull = false
    var ownerNull = false
    var seatInfoListNull = false
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in it, and consumes
      // the name only on a match, which is why the -1 branch must skip the name before the value.
      when (reader.selectName(options)) {
        0 -> {
             val _v = stringAdapter.fromJson(reader)
             if (_v == null) {
                 // Nothing is thrown yet: the error is added and the loop goes on, so one
                 // exception can report every bad key in the object.
                 errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                 idNull = true
             } else {
                 id = _v
             }
        }
        1 -> {
             val _v = intAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("activeMembers", "active_members", reader, errors)
                 activeMembersNull = true
             } else {
                 activeMembers = _v
             }
        }
        2 -> {
             val _v = stringAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("announce", "announce", reader, errors)
                 announceNull = true
             } else {
                 announce = _v
             }
        }
        3 -> {
             val _v = stringAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                 titleNull = true
             } else {
                 title = _v
             }
        }
        4 -> {
             val _v = stringAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("cover", "cover", reader, errors)
                 coverNull = true
             } else {
                 cover = _v
             }
        }
        5 -> {
             val _v = stringAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("topic", "topic", reader, errors)
                 topicNull = true
             } else {
                 topic = _v
             }
        }
        6 -> {
             val _v = voiceRoomModeAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("roomMode", "mode", reader, errors)
                 roomModeNull = true
             } else {
                 roomMode = _v
             }
        }
        7 -> {
             val _v = roomOwnerAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("owner", "owner", reader, errors)
                 ownerNull = true
             } else {
                 owner = _v
             }
        }
        8 -> {
             val _v = seatInfoListAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("seatInfoList", "seats", reader, errors)
                 seatInfoListNull = true
             } else {
                 seatInfoList = _v
             }
        }
        9 -> {
             // Unlike the required keys, a null here sets no flag, because a missing is_host_open
             // is not an error; the bit is cleared even on null, but the collected error makes
             // fromJson throw before the mask is used.
             val _v = booleanAdapter.fromJson(reader)
             if (_v == null) {
                 errors = UnexpectedNullErrors.add("isHostTagEnabled", "is_host_open", reader, errors)
             } else {
                 isHostTagEnabled = _v
             }
             mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            // A JSON null is accepted as a value and adds no error; the bit is cleared whether or
            // not the value is null, so an explicit null reaches the constructor as null rather
            // than as the default.
            customBg = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            isPrivate = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
            password = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
            guardianSeatInfoList = nullableSeatInfoListAdapter.fromJson(reader)
            mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
            isGuardianSeatEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
            isNobleSeatEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
            nobleSeatInfoList = nullableSeatInfoListAdapter.fromJson(reader)
            mask0 = mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is consumed; example: the input {"id": null}
    // gives one null error for id and eight missing errors, nine lines in the thrown message.
    if (!idNull && id == null) {
      errors = MissingPropertyErrors.add("id", "id", reader, errors)
    }
    if (!activeMembersNull && activeMembers == null) {
      errors = MissingPropertyErrors.add("activeMembers", "active_members", reader, errors)
    }
    if (!announceNull && announce == null) {
      errors = MissingPropertyErrors.add("announce", "announce", reader, errors)
    }
    if (!titleNull && title == null) {
      errors = MissingPropertyErrors.add("title", "title", reader, errors)
    }
    if (!coverNull && cover == null) {
      errors = MissingPropertyErrors.add("cover", "cover", reader, errors)
    }
    if (!topicNull && topic == null) {
      errors = MissingPropertyErrors.add("topic", "topic", reader, errors)
    }
    if (!roomModeNull && roomMode == null) {
      errors = MissingPropertyErrors.add("roomMode", "mode", reader, errors)
    }
    if (!ownerNull && owner == null) {
      errors = MissingPropertyErrors.add("owner", "owner", reader, errors)
    }
    if (!seatInfoListNull && seatInfoList == null) {
      errors = MissingPropertyErrors.add("seatInfoList", "seats", reader, errors)
    }
    // Throwing here, before either constructor call, is what keeps the !! on the nine required
    // values below from ever meeting null.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Bits 9 and 10 (0x200, 0x400) stand for isHostTagEnabled and customBg, bits 13 to 16 for the
    // guardian and noble seat keys; each is cleared once its key is read, so 0xfffff9ff means
    // the first two came from JSON and no seat key did, and the plain constructor can be used
    // with only the seat keys' null defaults left to fill.
    if (mask0 == 0xfffff9ff.toInt()) {
      // All parameters with defaults but the seat keys are set, invoke the constructor directly
      return VoiceRoomDetailInfo(
        id = id!!,
        activeMembers = activeMembers!!,
        announce = announce!!,
        title = title!!,
        cover = cover!!,
        topic = topic!!,
        roomMode = roomMode!!,
        owner = owner!!,
        seatInfoList = seatInfoList!!,
        isHostTagEnabled = isHostTagEnabled,
        customBg = customBg,
        isPrivate = isPrivate,
        password = password
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VoiceRoomDetailInfo> =
          VoiceRoomDetailInfo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, VoiceRoomMode::class.java, RoomOwner::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, List::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
      // The defaults constructor takes the mask after the 17 values, then a marker; set bits make
      // it ignore the passed value and use the declared default.
      return localConstructor.newInstance(
      /* id = */id,
      /* activeMembers = */activeMembers!!,
      /* announce = */announce,
      /* title = */title,
      /* cover = */cover,
      /* topic = */topic,
      /* roomMode = */roomMode,
      /* owner = */owner,
      /* seatInfoList = */seatInfoList,
      /* isHostTagEnabled = */isHostTagEnabled,
      /* customBg = */customBg,
      /* isPrivate = */isPrivate,
      /* password = */password,
      /* guardianSeatInfoList = */guardianSeatInfoList,
      /* isGuardianSeatEnabled = */isGuardianSeatEnabled,
      /* isNobleSeatEnabled = */isNobleSeatEnabled,
      /* nobleSeatInfoList = */nobleSeatInfoList,
      /* mask0 = */mask0,
      /* constructorMarker = */null
      )
    }
  }

  /**
   * Each key is written with the same delegate adapter that fromJson uses to read it.
   */
  public override fun toJson(writer: JsonWriter, value_: VoiceRoomDetailInfo?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order follows the options list; fromJson does not depend on it, since it accepts keys in
    // any order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("active_members")
    intAdapter.toJson(writer, value_.activeMembers)
    writer.name("announce")
    stringAdapter.toJson(writer, value_.announce)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("mode")
    voiceRoomModeAdapter.toJson(writer, value_.roomMode)
    writer.name("owner")
    roomOwnerAdapter.toJson(writer, value_.owner)
    writer.name("seats")
    seatInfoListAdapter.toJson(writer, value_.seatInfoList)
    writer.name("is_host_open")
    // Every key is written, even when customBg, isPrivate or password is null, so the output
    // always holds all 17 names.
    booleanAdapter.toJson(writer, value_.isHostTagEnabled)
    writer.name("wall_paper")
    nullableStringAdapter.toJson(writer, value_.customBg)
    writer.name("is_private")
    nullableBooleanAdapter.toJson(writer, value_.isPrivate)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("protector_seats")
    // Here the property and key names differ: the guardian properties are written as
    // protector_seats and is_protector_seat_open.
    nullableSeatInfoListAdapter.toJson(writer, value_.guardianSeatInfoList)
    writer.name("is_protector_seat_open")
    nullableBooleanAdapter.toJson(writer, value_.isGuardianSeatEnabled)
    writer.name("is_noble_seat_open")
    nullableBooleanAdapter.toJson(writer, value_.isNobleSeatEnabled)
    writer.name("noble_seats")
    nullableSeatInfoListAdapter.toJson(writer, value_.nobleSeatInfoList)
    writer.endObject()
  }
}
