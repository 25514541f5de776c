/*
 * Converts between SimpleSkillData and a JSON object with ten known keys. fromJson reads each key
 * by its index in options into a local and skips unknown keys. After the object ends it adds
 * missing-property errors for name and unit, then throws one JsonDataException listing everything
 * collected, or otherwise builds the data class. Most fields go through nullable adapters, so null
 * and absence both give null, while name, unit and dispatch_prices reject an explicit null. toJson
 * writes all ten keys in options order, using sub-adapters fetched from the Moshi instance once at
 * construction.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimpleSkillDataJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleSkillData>() {
  /**
   * Indices 0 to 9 of this list are the branch numbers in fromJson, so inserting or reordering a
   * key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb", "unit",
      "tip", "levels", "app_icon", "personal_img", "tag_icon", "dispatch_prices")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * The type is built with Types.newParameterizedType so Moshi knows the list's element type;
   * LevelData elements are decoded by whatever adapter the Moshi instance holds for that class.
   */
  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<LevelData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LevelData::class.java),
      emptySet(), "levels")

  /**
   * Elements use the boxed Integer type, because a generic List cannot hold primitive ints.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "dispatchPrices")

  override fun fromJson(reader: JsonReader): SimpleSkillData {
    // Problems are collected and reported together once the whole object has been read.
    var errors: Set<Throwable> = emptySet()
    // Only the required name and unit carry set-to-null flags; a flag stops an explicit null from
    // also being reported as missing.
    var name: String? = null
    var nameSetToNull = false
    var unit: String? = null
    var unitSetToNull = false
    var id: Int? = null
    var imageUrl: String? = null
    var tip: String? = null
    var levels: List<LevelData>? = null
    var appIcon: String? = null
    var squareAppIcon: String? = null
    var tagIcon: String? = null
    // This stays null when the key is absent and becomes an empty list at construction; an
    // explicit null becomes an error instead.
    var dispatchPrices: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no error branch here, so an explicit null leaves id null, exactly as an absent
        // key does.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("name", "name", reader)
            nameSetToNull = true
          } else {
            name = value
          }
        }
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("unit", "unit", reader)
            unitSetToNull = true
          } else {
            unit = value
          }
        }
        4 -> tip = nullableStringAdapter.fromJson(reader)
        5 -> levels = nullableListOfNullableEAdapter.fromJson(reader)
        6 -> appIcon = nullableStringAdapter.fromJson(reader)
        7 -> squareAppIcon = nullableStringAdapter.fromJson(reader)
        8 -> tagIcon = nullableStringAdapter.fromJson(reader)
        9 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("dispatchPrices", "dispatch_prices", reader)
          } else {
            dispatchPrices = value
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
    // Example: {"name":"a"} fails with a missing unit error, while {"name":"a","unit":null} fails
    // with an unexpectedNull error for unit instead.
    if (!nameSetToNull && name == null) {
      errors += Util.missingProperty("name", "name", reader)
    }
    if (!unitSetToNull && unit == null) {
      errors += Util.missingProperty("unit", "unit", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // name and unit cannot be null here, because an unset value without a flag would have added an
    // error and thrown above.
    return SimpleSkillData(
        name = name!!,
        unit = unit!!,
        id = id,
        imageUrl = imageUrl,
        tip = tip,
        levels = levels,
        appIcon = appIcon,
        squareAppIcon = squareAppIcon,
        tagIcon = tagIcon,
        dispatchPrices = dispatchPrices ?: emptyList<Int>())
  }

  /**
   * Keys are written in options order with the same names fromJson accepts, and nullable fields
   * are passed through as null.
   */
  override fun toJson(writer: JsonWriter, value: SimpleSkillData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("tip")
    nullableStringAdapter.toJson(writer, value.tip)
    writer.name("levels")
    nullableListOfNullableEAdapter.toJson(writer, value.levels)
    writer.name("app_icon")
    nullableStringAdapter.toJson(writer, value.appIcon)
    writer.name("personal_img")
    nullableStringAdapter.toJson(writer, value.squareAppIcon)
    writer.name("tag_icon")
    nullableStringAdapter.toJson(writer, value.tagIcon)
    writer.name("dispatch_prices")
    listOfNullableEAdapter.toJson(writer, value.dispatchPrices)
    writer.endObject()
  }

  /**
   * The 41 is only the starting buffer size; the result is the same text regardless.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SimpleSkillData").append(')') }
}
