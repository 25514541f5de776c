/*
 * Converts JSON objects with the keys "id", "icon", "name" and "everyone_playing_img" to and from
 * NetworkHomeHotSkillData. fromJson matches keys by index and collects a message for each null or
 * absent required field. It throws them together after the object ends. image may be absent or
 * null.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkHomeHotSkillDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkHomeHotSkillData>() {
  /**
   * Index order matches the when branches: 0 id, 1 icon, 2 name, 3 everyone_playing_img.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "name",
      "everyone_playing_img")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "icon")

  /**
   * Handles "everyone_playing_img", which becomes image. Null is allowed.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): NetworkHomeHotSkillData {
    var id: Int? = null
    var icon: String? = null
    var name: String? = null
    var image: String? = null
    var missingProperty: Set<String> = emptySet()
    var id_isSet = false
    var icon_isSet = false
    // No flag is kept for image, because a null or missing image is valid and produces no message.
    var name_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            missingProperty = UnexpectedNullErrors.add("id", "id", reader, missingProperty)
            id_isSet = true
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
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            missingProperty = UnexpectedNullErrors.add("name", "name", reader, missingProperty)
            name_isSet = true
          }
        }
        // A JSON null or an absent key both leave image null without any error.
        3 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"icon":"a","name":"b"} adds one missing-property message for id, and the method
    // then throws.
    if (id == null && !id_isSet) {
      missingProperty = MissingPropertyErrors.add("id", "id", reader, missingProperty)
    }
    if (icon == null && !icon_isSet) {
      missingProperty = MissingPropertyErrors.add("icon", "icon", reader, missingProperty)
    }
    if (name == null && !name_isSet) {
      missingProperty = MissingPropertyErrors.add("name", "name", reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // The !! on id, icon and name are reached only when no message was recorded, so none of them
    // is null.
    return NetworkHomeHotSkillData(
        id = id!!,
        icon = icon!!,
        name = name!!,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkHomeHotSkillData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("everyone_playing_img")
    // The nullable adapter is needed here because image may be null.
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkHomeHotSkillData)"
}
