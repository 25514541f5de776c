package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class TakeSeatResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TakeSeatResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pos", "seat")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "seatPosition")

  private val simpleRoomSeatInfoAdapter: JsonAdapter<SimpleRoomSeatInfo> =
      moshi.adapter<SimpleRoomSeatInfo>(SimpleRoomSeatInfo::class.java, emptySet(), "simpleSeatInfo")

  override fun toString(): String = "GeneratedJsonAdapter(TakeSeatResponseData)"

  override fun fromJson(reader: JsonReader): TakeSeatResponseData {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    var seatPosition: Int? = null
    var simpleSeatInfo: SimpleRoomSeatInfo? = null
    var seatPositionNull = false
    var simpleSeatInfoNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("seatPosition", "pos", reader, errors)
            seatPositionNull = true
          } else {
            seatPosition = value
          }
        }
        1 -> {
          val value = simpleRoomSeatInfoAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("simpleSeatInfo", "seat", reader, errors)
            simpleSeatInfoNull = true
          } else {
            simpleSeatInfo = value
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
    if (!seatPositionNull && seatPosition == null) {
      errors = MissingPropertyErrors.add("seatPosition", "pos", reader, errors)
    }
    if (simpleSeatInfo == null && !simpleSeatInfoNull) {
      errors = MissingPropertyErrors.add("simpleSeatInfo", "seat", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    return TakeSeatResponseData(seatPosition!!, simpleSeatInfo!!)
  }

  override fun toJson(writer: JsonWriter, value_: TakeSeatResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pos")
    intAdapter.toJson(writer, value_.seatPosition)

    writer.name("seat")
    simpleRoomSeatInfoAdapter.toJson(writer, value_.simpleSeatInfo)

    writer.endObject()
  }
}
