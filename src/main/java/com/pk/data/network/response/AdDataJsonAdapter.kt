/*
 * Converts AdData to and from a JSON object with the keys "id", "thumb" and "url". fromJson reads
 * the keys in any order, matching each name against the options table and skipping names it does
 * not know. It then builds AdData, and it throws if "id" is absent or null. toJson writes the
 * three keys in a fixed order, using an Int adapter for the id and one shared nullable String
 * adapter for both URLs.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class AdDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "thumb", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AdData").append(')') }

  override fun fromJson(reader: JsonReader): AdData {
    var id: Int? = null
    var imageUrl: String? = null
    var jumpUrl: String? = null
    // Each bit is cleared when its key is seen. If both "thumb" and "url" appear, the value goes
    // -1 → -3 → -7, so -7 means both optional keys were present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for "id" fails here with unexpectedNull. A missing "id" fails later with
            // missingProperty.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            imageUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            jumpUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -7) {
      AdData(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          imageUrl = imageUrl,
          jumpUrl = jumpUrl
      )
    } else {
      @Suppress("DEPRECATION")
      AdData(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          imageUrl = imageUrl,
          jumpUrl = jumpUrl
      )
    }
  }

  /**
   * A null AdData is rejected rather than written as JSON null. Callers that need null support
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AdData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.jumpUrl)
    writer.endObject()
  }
}
