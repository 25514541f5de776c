/*
 * Moshi adapter that reads and writes RoomSeatInfoWithIndex as an object with "pos" and "seat"
 * keys. fromJson reads both fields and gathers any null or absent one into a single error set. It
 * then throws a JsonDataException before constructing. toJson rejects a null value and then writes
 * both keys in order. The nested seat object goes through whatever RoomSeatInfo adapter Moshi
 * resolves.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomSeatInfoWithIndexJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoomSeatInfoWithIndex>() {
  /**
   * Index 0 is pos and index 1 is seat, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pos", "seat")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "seatPosition")

  private val roomSeatInfoAdapter: JsonAdapter<RoomSeatInfo> =
      moshi.adapter(RoomSeatInfo::class.java, emptySet(), "seatInfo")

  override fun toString(): String = "GeneratedJsonAdapter(RoomSeatInfoWithIndex)"

  override fun fromJson(reader: JsonReader): RoomSeatInfoWithIndex {
    var seatPosition: Int? = null
    var seatInfo: RoomSeatInfo? = null
    var missingFields: Set<String> = emptySet()
    // Despite their names, these flags mark a key seen with a JSON null, so the checks after the
    // loop do not report it again as absent.
    var seatPositionMissing = false
    var seatInfoMissing = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missingFields = UnexpectedNullErrors.add("seatPosition", "pos", reader, missingFields)
            seatPositionMissing = true
          } else {
            seatPosition = value
          }
        }

        1 -> {
          // Any JsonDataException the nested adapter throws for the seat object leaves this method
          // at once, before the checks below run.
          val value = roomSeatInfoAdapter.fromJson(reader)
          if (value == null) {
            missingFields = UnexpectedNullErrors.add("seatInfo", "seat", reader, missingFields)
            seatInfoMissing = true
          } else {
            seatInfo = value
          }
        }
      }
    }
    reader.endObject()
    // A key never seen produces an absent-property entry; e.g. {"seat":{...}} with no pos adds pos
    // here, while "pos": null was already reported in the loop.
    if (((!seatPositionMissing) and (seatPosition == null)))
        missingFields =
            MissingPropertyErrors.add("seatPosition", "pos", reader, missingFields)
    if (((seatInfo == null) and (!seatInfoMissing)))
        missingFields =
            MissingPropertyErrors.add("seatInfo", "seat", reader, missingFields)
    // The empty branch is the success path; any entry throws with all messages joined by newlines,
    // which guarantees both !! below succeed.
    if (missingFields.size == 0) {
    } else
        throw JsonDataException(
          missingFields.joinToString("\n")
        )
    return RoomSeatInfoWithIndex(
        seatPosition!!,
        seatInfo!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: RoomSeatInfoWithIndex?,
  ) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pos")
    intAdapter.toJson(writer, value.seatPosition)
    writer.name("seat")
    roomSeatInfoAdapter.toJson(writer, value.seatInfo)
    writer.endObject()
  }
}
