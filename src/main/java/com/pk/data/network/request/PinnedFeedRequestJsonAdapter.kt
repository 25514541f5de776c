/*
 * Reads and writes PinnedFeedRequest as a JSON object with one post_id key through Moshi. fromJson
 * walks the object once, sends post_id through the shared string adapter and skips other keys,
 * then throws if any error was collected. toJson writes the same key back.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors


public class PinnedFeedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PinnedFeedRequest>() {
  private val options: Options = Options.of("post_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "postId")

  public override fun fromJson(reader: JsonReader): PinnedFeedRequest {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<String> = emptySet()
    // Starts at the class default, so a missing post_id yields an empty string rather than an
    // error.
    var postId: String? = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A JSON null is recorded, not thrown, so reading still finishes the object; a repeated
          // key overwrites, so the last one wins.
          if (value == null) {
            errors = UnexpectedNullErrors.add("postId", "post_id", reader, errors)
          } else {
            postId = value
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
    // Each collected message becomes one line of the exception text.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return PinnedFeedRequest(
        postId = postId ?: ""
    )
  }

  public override fun toJson(writer: JsonWriter, value: PinnedFeedRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    stringAdapter.toJson(writer, value.postId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PinnedFeedRequest").append(')') }
}
