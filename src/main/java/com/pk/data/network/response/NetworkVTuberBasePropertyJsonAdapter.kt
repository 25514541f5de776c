/*
 * Converts NetworkVTuberBaseProperty to and from JSON with Moshi. Non-null resources and content
 * are required, while db_update_time stays optional. fromJson reads the object in one pass and
 * records values and null flags. After endObject it checks for required keys that never appeared,
 * then throws a single JsonDataException that lists every problem. toJson writes the keys in the
 * same order as the options table.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

@Suppress(names = ["NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
public class NetworkVTuberBasePropertyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkVTuberBaseProperty>() {
  /**
   * This order must match the when indices 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resources", "content",
      "db_update_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "resource")

  private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java,
      setOf(DateTimeType()), "latestUpdateTime")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberBaseProperty)"

  override fun fromJson(reader: JsonReader): NetworkVTuberBaseProperty {
    var resource: String? = null
    var content: String? = null
    var latestUpdateTime: LocalDateTime? = null
    // Every null or missing property is collected before failing.
    var errors: Set<Throwable> = emptySet()
    // These flags separate an explicit JSON null from an absent key, so each required field gets
    // exactly one error. It gets unexpectedNull while reading, or missingProperty afterwards, but
    // only when its flag is unset.
    var resourceWasNull = false
    var contentWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            // Suppose resources first appears as null and later with a value. Then resource is
            // set, but this error stays in the set, so decoding still fails.
            errors = errors + Util.unexpectedNull("resource", "resources", reader)
            resourceWasNull = true
          } else {
            resource = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("content", "content", reader)
            contentWasNull = true
          } else {
            content = value
          }
        }
        2 -> latestUpdateTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"resources": null} has no content key. It adds an unexpected-null error
    // for resource and a missing-property error for content, and both lines go into one exception.
    if (!resourceWasNull && resource == null) {
      errors = errors + Util.missingProperty("resource", "resources", reader)
    }
    if (!contentWasNull && content == null) {
      errors = errors + Util.missingProperty("content", "content", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both non-null assertions hold here. A missing or null resource or content would have added
    // an error and thrown above.
    return NetworkVTuberBaseProperty(
        resource = resource!!,
        content = content!!,
        latestUpdateTime = latestUpdateTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkVTuberBaseProperty?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resources")
    stringAdapter.toJson(writer, value_.resource)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("db_update_time")
    nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value_.latestUpdateTime)
    writer.endObject()
  }
}
