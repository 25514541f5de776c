/*
 * Converts AllNewPostData to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the object once, passes each known value to a cached NewPostData adapter, and checks the
 * required field after the loop. Problems are collected in missingProperties instead of being
 * thrown at once, so a single JsonDataException lists them all, one per line.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class AllNewPostDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllNewPostData>() {
  /**
   * selectName returns positions in this list, 0 for "latest" and 1 for "follow", so reordering it
   * breaks the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latest", "follow")

  private val newPostDataAdapter: JsonAdapter<NewPostData> =
      moshi.adapter(NewPostData::class.java, emptySet(), "latestFeedUpdate")

  /**
   * Both adapters ask Moshi for the same NewPostData type; only the field name passed differs, and
   * a null result is kept here.
   */
  private val nullableNewPostDataAdapter: JsonAdapter<NewPostData?> =
      moshi.adapter(NewPostData::class.java, emptySet(), "followFeedUpdate")

  public override fun fromJson(reader: JsonReader): AllNewPostData {
    var latestFeedUpdate: NewPostData? = null
    var followFeedUpdate: NewPostData? = null
    var missingProperties: Set<String> = emptySet()
    // An explicit null is already reported, so it is not reported again as missing
    var latestFeedUpdateWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = newPostDataAdapter.fromJson(reader)
          // A JSON null is recorded rather than thrown. A duplicate "latest" key with a real value
          // overwrites an earlier one.
          if (value == null) {
            missingProperties = UnexpectedNullErrors.add("latestFeedUpdate", "latest", reader, missingProperties)
            latestFeedUpdateWasNull = true
          } else {
            latestFeedUpdate = value
          }
        }
        1 -> followFeedUpdate = nullableNewPostDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, then skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"follow": {...}} has no "latest" key, so a missing entry is added and fromJson
    // throws below.
    if (latestFeedUpdate == null && !latestFeedUpdateWasNull) {
      missingProperties = MissingPropertyErrors.add("latestFeedUpdate", "latest", reader, missingProperties)
    }
    return if (missingProperties.isEmpty()) {
      AllNewPostData(
          latestFeedUpdate = latestFeedUpdate!!,
          followFeedUpdate = followFeedUpdate)
    } else {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
  }

  /**
   * Both keys are always written in a fixed order, and "follow" is written even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: AllNewPostData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latest")
    newPostDataAdapter.toJson(writer, value_.latestFeedUpdate)
    writer.name("follow")
    nullableNewPostDataAdapter.toJson(writer, value_.followFeedUpdate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AllNewPostData").append(')') }
}
