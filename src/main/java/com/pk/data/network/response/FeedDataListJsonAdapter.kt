/*
 * Reads and writes the posts wrapper object as a FeedDataList with Moshi. fromJson skips unknown
 * keys and treats a null or missing posts key as an error, which it throws only after the object
 * is closed. Each list element is parsed by the list adapter Moshi supplies for FeedData, and
 * toJson writes the list back under posts.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedDataListJsonAdapter(moshi: Moshi) : JsonAdapter<FeedDataList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("posts")

  private val listOfNullableEAdapter: JsonAdapter<List<FeedData>> =
      moshi.adapter<List<FeedData>>(Types.newParameterizedType(List::class.java,
      FeedData::class.java), emptySet(), "feedDataList")

  override fun fromJson(reader: JsonReader): FeedDataList {
    // Problems are collected and reported together after the whole object was read.
    var errors: Set<String> = emptySet()
    var feedDataList: List<FeedData>? = null
    // Set when posts was present but null, so the missing-property check below does not add a
    // second error for the same key.
    var feedDataListWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("feedDataList", "posts", reader).message.orEmpty()
            feedDataListWasNull = true
          } else {
            feedDataList = value
          }
        }
      }
    }
    reader.endObject()
    // Only a posts key that never appeared reaches this error. Past the throw below, feedDataList
    // is non-null, which the !! in the return relies on.
    if (feedDataList == null && !feedDataListWasNull) {
      errors = errors + Util.missingProperty("feedDataList", "posts", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return FeedDataList(
        feedDataList!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedDataList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posts")
    this.listOfNullableEAdapter.toJson(writer, value.feedDataList)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeedDataList").append(')') }
}
