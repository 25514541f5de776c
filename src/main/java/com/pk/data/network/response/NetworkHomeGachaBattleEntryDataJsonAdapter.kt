/*
 * Converts JSON objects with the keys "name", "icon", "position" and "room_ids" to and from
 * NetworkHomeGachaBattleEntryData. fromJson matches each key by its index in options and decodes
 * the value with an adapter shared per type. It records a message whenever a value is null or a
 * key is absent. After the object ends, it throws one JsonDataException listing every message, or
 * else builds the object. toJson writes the four keys in the same order, and unknown keys are
 * skipped when reading.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkHomeGachaBattleEntryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkHomeGachaBattleEntryData>() {
  /**
   * Indices 0 to 3 follow this order and match the when branches. Reordering the names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "position",
      "room_ids")

  /**
   * Shared by name and icon, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "position")

  /**
   * Decodes the "room_ids" array as a List<String>. A JSON null for the whole array is reported in
   * fromJson.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "roomIds")

  override fun fromJson(reader: JsonReader): NetworkHomeGachaBattleEntryData {
    var name: String? = null
    var icon: String? = null
    var position: Int? = null
    var roomIds: List<String>? = null
    var missingProperty: Set<String> = emptySet()
    // Each _isSet flag turns true only when its key appeared with a null value. This stops the
    // checks after the loop from also reporting that key as missing.
    var name_isSet = false
    var icon_isSet = false
    var position_isSet = false
    var roomIds_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            missingProperty = UnexpectedNullErrors.add("name", "name", reader, missingProperty)
            name_isSet = true
          }
        }
        1 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            missingProperty = UnexpectedNullErrors.add("icon", "icon", reader, missingProperty)
            icon_isSet = true
          }
        }
        2 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            missingProperty = UnexpectedNullErrors.add("position", "position", reader, missingProperty)
            position_isSet = true
          }
        }
        3 -> {
          roomIds = listOfNullableEAdapter.fromJson(reader)
          if (roomIds == null) {
            // The message carries both the property name roomIds and the JSON name room_ids,
            // because the two differ.
            missingProperty = UnexpectedNullErrors.add("roomIds", "room_ids", reader, missingProperty)
            roomIds_isSet = true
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
    // Example: {"name":"a","icon":"b","position":1} passes these first three checks. The roomIds
    // check then adds one missing-property message, so the method throws.
    if (name == null && !name_isSet) {
      missingProperty = MissingPropertyErrors.add("name", "name", reader, missingProperty)
    }
    if (icon == null && !icon_isSet) {
      missingProperty = MissingPropertyErrors.add("icon", "icon", reader, missingProperty)
    }
    if (position == null && !position_isSet) {
      missingProperty = MissingPropertyErrors.add("position", "position", reader, missingProperty)
    }
    if (roomIds == null && !roomIds_isSet) {
      missingProperty = MissingPropertyErrors.add("roomIds", "room_ids", reader, missingProperty)
    }
    // Throws only after every field is checked, so one exception lists all the problems.
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // None of these !! can throw, because any null left a message and the method threw above.
    return NetworkHomeGachaBattleEntryData(
        name = name!!,
        icon = icon!!,
        position = position!!,
        roomIds = roomIds!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkHomeGachaBattleEntryData?) {
    // A null value is rejected outright; callers that need nulls must wrap this adapter in
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("room_ids")
    listOfNullableEAdapter.toJson(writer, value_.roomIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkHomeGachaBattleEntryData)"
}
