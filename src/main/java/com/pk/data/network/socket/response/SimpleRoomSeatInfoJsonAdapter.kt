/*
 * Reads and writes SimpleRoomSeatInfo as a JSON object of four flags: is_banned, is_locked,
 * is_muted and is_used. Each flag passes through its own adapter requested with the BooleanType
 * qualifier, so the accepted form of a flag is whatever that qualified adapter reads. fromJson
 * skips unknown keys and records explicit nulls and absent keys as error strings. It throws all of
 * them together in one JsonDataException after endObject. toJson requires a non-null value and
 * writes the four keys in options order.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SimpleRoomSeatInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleRoomSeatInfo>() {
  /**
   * Positions 0 to 3 select the when branches below, in the same order as the properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_banned", "is_locked", "is_muted", "is_used")
  /**
   * javaPrimitiveType requests the primitive boolean type together with BooleanType. The four
   * adapters are requested the same way and differ only in the field name passed.
   */
  private val micBlockedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "isMicBlocked")
  private val lockedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(BooleanType()), "isLocked")
  private val mutedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(BooleanType()), "isMuted")
  private val occupiedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(BooleanType()), "isOccupied")

  override fun fromJson(reader: JsonReader): SimpleRoomSeatInfo {
    // Each Set flag means that an explicit null was already reported for that field, which keeps
    // the check after the loop from adding a second, missing-property entry.
    var isMicBlocked: Boolean? = null
    var isMicBlockedSet = false
    var isLocked: Boolean? = null
    var isLockedSet = false
    var isMuted: Boolean? = null
    var isMutedSet = false
    var isOccupied: Boolean? = null
    var isOccupiedSet = false
    // Errors are collected and reported together once the whole object has been read.
    var missingProperty: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // On null, the run block records the error and yields null, so isMicBlocked is still
          // assigned. Either way the recorded error forces a throw, even if a duplicate key
          // supplies a value later.
          val value = micBlockedAdapter.fromJson(reader) ?: run {
            missingProperty =
                UnexpectedNullErrors.add("isMicBlocked", "is_banned", reader, missingProperty)
            isMicBlockedSet = true
            null
          }
          isMicBlocked = value
        }

        1 -> {
          val value = lockedAdapter.fromJson(reader) ?: run {
            missingProperty = UnexpectedNullErrors.add("isLocked", "is_locked", reader, missingProperty)
            isLockedSet = true
            null
          }
          isLocked = value
        }

        2 -> {
          val value = mutedAdapter.fromJson(reader) ?: run {
            missingProperty = UnexpectedNullErrors.add("isMuted", "is_muted", reader, missingProperty)
            isMutedSet = true
            null
          }
          isMuted = value
        }

        3 -> {
          val value = occupiedAdapter.fromJson(reader) ?: run {
            missingProperty = UnexpectedNullErrors.add("isOccupied", "is_used", reader, missingProperty)
            isOccupiedSet = true
            null
          }
          isOccupied = value
        }
      }
    }
    reader.endObject()
    // Example: {"is_banned": true, "is_locked": false} leaves isMuted and isOccupied null with
    // their flags false, so two missing-property entries are added and the message joins them with
    // a newline.
    if (!isMicBlockedSet && isMicBlocked == null) {
      missingProperty = MissingPropertyErrors.add("isMicBlocked", "is_banned", reader, missingProperty)
    }
    if (!isLockedSet && isLocked == null) {
      missingProperty = MissingPropertyErrors.add("isLocked", "is_locked", reader, missingProperty)
    }
    if (!isMutedSet && isMuted == null) {
      missingProperty = MissingPropertyErrors.add("isMuted", "is_muted", reader, missingProperty)
    }
    if (!isOccupiedSet && isOccupied == null) {
      missingProperty = MissingPropertyErrors.add("isOccupied", "is_used", reader, missingProperty)
    }
    // No object is built while any entry exists, which lets the !! assertions below treat all four
    // values as non-null.
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    return SimpleRoomSeatInfo(
        isMicBlocked = isMicBlocked!!,
        isLocked = isLocked!!,
        isMuted = isMuted!!,
        isOccupied = isOccupied!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleRoomSeatInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every flag is a non-null Boolean, so all four keys always receive a value.
    writer.beginObject()
    writer.name("is_banned")
    micBlockedAdapter.toJson(writer, value.isMicBlocked)
    writer.name("is_locked")
    lockedAdapter.toJson(writer, value.isLocked)
    writer.name("is_muted")
    mutedAdapter.toJson(writer, value.isMuted)
    writer.name("is_used")
    occupiedAdapter.toJson(writer, value.isOccupied)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SimpleRoomSeatInfo)"

  // Runtime instance of the qualifier annotation, used to look up the qualified adapter.
}
