/*
 * Reads and writes NetworkVTuberDecorateColor as a JSON object by handing each field to a Moshi
 * adapter built once in the constructor. fromJson walks the keys and stores each value in a local.
 * It collects problems in a set instead of failing at the first one. Once the object ends, it adds
 * missing-field errors and throws them all together. toJson writes the six keys in a fixed order.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.VTuberDecorateColorTypeQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.VTuberDecorateColorType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Generated json adapter for [NetworkVTuberDecorateColor].
 */
class NetworkVTuberDecorateColorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVTuberDecorateColor>() {
  /**
   * Order matters: selectName returns the position in this list, so "id" is 0 and "db_update_time"
   * is 5, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "content", "color",
      "resources", "db_update_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "colorId")

  /**
   * Looked up with the qualifier, so Moshi returns the adapter registered for that annotation
   * instead of a plain one for the type.
   */
  private val vTuberDecorateColorTypeAtVTuberDecorateColorTypeQualifierAdapter:
      JsonAdapter<VTuberDecorateColorType> =
      moshi.adapter<VTuberDecorateColorType>(VTuberDecorateColorType::class.java,
      setOf(VTuberDecorateColorTypeQualifier()), "colorType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resource")

  /**
   * The DateTimeType qualifier picks the adapter that parses db_update_time.
   */
  private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java,
      setOf(DateTimeType()), "latestUpdateTime")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberDecorateColor)"

  override fun fromJson(reader: JsonReader): NetworkVTuberDecorateColor {
    // Every unexpected-null and missing-field message is gathered here so that one exception can
    // report them all.
    var errors: Set<String> = emptySet()
    var colorId: Int? = null
    var colorType: VTuberDecorateColorType? = null
    var content: String? = null
    var color: String? = null
    var resource: String? = null
    var latestUpdateTime: LocalDateTime? = null
    // Set once a null value was reported, so the property is not reported again as missing.
    var colorIdNull = false
    var colorTypeNull = false
    var contentNull = false
    var colorNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1. A repeated key overwrites the earlier value. A null for a required
      // field keeps its flag set, so id null followed by id 5 still throws.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("colorId", "id", reader, errors)
            colorIdNull = true
          } else {
            colorId = value
          }
        }
        1 -> {
          val value = vTuberDecorateColorTypeAtVTuberDecorateColorTypeQualifierAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("colorType", "type", reader, errors)
            colorTypeNull = true
          } else {
            colorType = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("content", "content", reader, errors)
            contentNull = true
          } else {
            content = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("color", "color", reader, errors)
            colorNull = true
          } else {
            color = value
          }
        }
        // These two are optional: a JSON null or an absent key both leave the value null with no
        // error.
        4 -> resource = nullableStringAdapter.fromJson(reader)
        5 -> latestUpdateTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key, and skipValue consumes its whole value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject because absence is only known once every key has been seen.
    if (!colorIdNull && colorId == null) {
      errors = MissingPropertyErrors.add("colorId", "id", reader, errors)
    }
    if (!colorTypeNull && colorType == null) {
      errors = MissingPropertyErrors.add("colorType", "type", reader, errors)
    }
    if (!contentNull && content == null) {
      errors = MissingPropertyErrors.add("content", "content", reader, errors)
    }
    if (!colorNull && color == null) {
      errors = MissingPropertyErrors.add("color", "color", reader, errors)
    }
    // The messages are joined with newlines, so a null id plus a missing type gives a two-line
    // message.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This point is reached only with an empty error set, which the checks above allow only when
    // every required local was assigned.
    return NetworkVTuberDecorateColor(
        colorId = colorId!!,
        colorType = colorType!!,
        content = content!!,
        color = color!!,
        resource = resource,
        latestUpdateTime = latestUpdateTime
    )
  }

  /**
   * The four required fields are written unconditionally. resources and db_update_time go through
   * the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: NetworkVTuberDecorateColor?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.colorId)
    writer.name("type")
    vTuberDecorateColorTypeAtVTuberDecorateColorTypeQualifierAdapter.toJson(writer, value.colorType)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("resources")
    nullableStringAdapter.toJson(writer, value.resource)
    writer.name("db_update_time")
    nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.latestUpdateTime)
    writer.endObject()
  }
}
