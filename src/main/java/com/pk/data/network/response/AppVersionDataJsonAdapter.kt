/*
 * Converts AppVersionData to and from a JSON object in which only the "android" key is read. Its
 * value is decoded as VersionData by the adapter that Moshi supplies for that type, and every
 * other key is skipped. Reading throws if "android" is null or missing. Writing emits only the
 * "android" key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class AppVersionDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  /**
   * The Kotlin property name passed here, "versionData", differs from the JSON key "android".
   * Error messages report both names.
   */
  private val versionDataAdapter: JsonAdapter<VersionData> =
      moshi.adapter(VersionData::class.java, emptySet(), "versionData")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AppVersionData").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionData {
    var versionData: VersionData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            versionData = versionDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("versionData", "android", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing key is reported once the whole object has
    // been consumed.
    return AppVersionData(
        versionData = versionData ?: throw Util.missingProperty("versionData", "android", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppVersionData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    versionDataAdapter.toJson(writer, value.versionData)
    writer.endObject()
  }
}
