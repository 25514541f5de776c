/*
 * Maps a JSON object with the keys type and room_info to OnAirInfo and back through Moshi. type is
 * handled by a LiveType adapter chosen by the LiveTypeQualifier qualifier, and room_info by the
 * RoomInfo adapter; both are fetched when this adapter is built. fromJson requires both keys to be
 * present and non-null. It gathers all problems and throws them together as one JsonDataException
 * after the whole object is read.
 */
package com.pk.data.network.socket.response

import com.belraren.moshitypeadapter.generated.LiveTypeQualifier
import com.pk.data.serialize.LiveType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



public class OnAirInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnAirInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "room_info")

  /**
   * Depends on the Moshi instance holding an adapter for LiveType qualified by LiveTypeQualifier,
   * and this constructor throws without one.
   */
  private val liveTypeAtLiveTypeQualifierAdapter: JsonAdapter<LiveType> =
      moshi.adapter(LiveType::class.java, setOf(LiveTypeQualifier()),
      "type")

  private val roomInfoAdapter: JsonAdapter<RoomInfo> = moshi.adapter(RoomInfo::class.java, emptySet(),
      "roomInfo")

  override fun fromJson(reader: JsonReader): OnAirInfo {
    // Problems are collected and reported together once the object has been read
    var errors: Set<String> = emptySet()
    var type: LiveType? = null
    var roomInfo: RoomInfo? = null
    // Set when a key arrives as JSON null, so that key is not reported a second time as missing.
    var typeNull = false
    var roomInfoNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val read = liveTypeAtLiveTypeQualifierAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("type", "type", reader, errors)
            typeNull = true
          } else {
            type = read
          }
        }
        1 -> {
          val read = roomInfoAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("roomInfo", "room_info", reader, errors)
            roomInfoNull = true
          } else {
            roomInfo = read
          }
        }
      }
    }
    reader.endObject()
    if (!typeNull && type == null) {
      errors = MissingPropertyErrors.add("type", "type", reader, errors)
    }
    // Example: an object holding only room_info set to null sets roomInfoNull, so room_info is
    // reported once as an unexpected null while type is reported as missing.
    if (roomInfo == null && !roomInfoNull) {
      errors = MissingPropertyErrors.add("roomInfo", "room_info", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return OnAirInfo(
        type = type!!,
        roomInfo = roomInfo!!
    )
  }

  /**
   * Writes the keys in a fixed order, type then room_info, and a null OnAirInfo throws.
   */
  override fun toJson(writer: JsonWriter, value: OnAirInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    liveTypeAtLiveTypeQualifierAdapter.toJson(writer, value.type)
    writer.name("room_info")
    roomInfoAdapter.toJson(writer, value.roomInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OnAirInfo").append(')') }
}
