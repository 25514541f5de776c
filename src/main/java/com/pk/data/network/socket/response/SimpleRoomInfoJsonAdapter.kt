/*
 * Converts SimpleRoomInfo to and from a JSON object with the keys room_id, title and type.
 * fromJson reads the object in one pass and matches each name to the options table by index. It
 * skips unknown keys and collects field errors in a set instead of failing at the first one. After
 * the object closes, each required field that never arrived adds a missing-property entry, and a
 * non-empty set is thrown as one JsonDataException. toJson rejects a null value and always writes
 * all three keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SimpleRoomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleRoomInfo>() {
  /**
   * The index order here is the order the when branches in fromJson test: 0 is room_id, 1 is title
   * and 2 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room_id", "title", "type")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roomId")
  /**
   * The qualifier is part of the lookup, so room types are decoded by the adapter Moshi holds for
   * LiveRoomTypeQualifier.
   */
  private val liveRoomTypeAdapter: JsonAdapter<LiveRoomType?> =
      moshi.adapter(LiveRoomType::class.java, setOf(LiveRoomTypeQualifier()), "liveRoomType")

  override fun fromJson(reader: JsonReader): SimpleRoomInfo {
    // These flags become true only when the key held an explicit null, so the check after the loop
    // does not report that field a second time as missing.
    var roomIdSet = false
    var titleSet = false
    // Errors are collected and reported together once the whole object has been read.
    var missingProperty: Set<String> = emptySet()
    reader.beginObject()
    var roomId: String? = null
    var title: String? = null
    var liveRoomType: LiveRoomType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value are consumed, so the reader is positioned at the next
          // name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A null records an unexpected-null error and leaves roomId null. That error stays in
          // the set even if a later duplicate room_id supplies a string.
          roomId = stringAdapter.fromJson(reader) ?: run {
            missingProperty =
                UnexpectedNullErrors.add("roomId", "room_id", reader, missingProperty)
            roomIdSet = true
            null
          }
        }

        1 -> {
          title = stringAdapter.fromJson(reader) ?: run {
            missingProperty = UnexpectedNullErrors.add("title", "title", reader, missingProperty)
            titleSet = true
            null
          }
        }

        // type is optional: an explicit null or an absent key both leave liveRoomType null, and no
        // error is recorded.
        2 -> liveRoomType = liveRoomTypeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"title": null} records an unexpected-null entry for title, which the title check
    // below then skips, and this check adds a missing entry for roomId, so the message has two
    // lines.
    if (!roomIdSet && roomId == null) {
      missingProperty = MissingPropertyErrors.add("roomId", "room_id", reader, missingProperty)
    }
    if (!titleSet && title == null) {
      missingProperty = MissingPropertyErrors.add("title", "title", reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    // The !! assertions hold because any null roomId or title has already put an entry in the set
    // and caused the throw above.
    return SimpleRoomInfo(
        roomId = roomId!!,
        title = title!!,
        liveRoomType = liveRoomType
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleRoomInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    liveRoomTypeAdapter.toJson(writer, value.liveRoomType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SimpleRoomInfo)"

  // Runtime instance of the qualifier annotation, used to look up the qualified adapter.
}
