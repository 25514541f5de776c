/*
 * Converts FeedVideoUploadLimit to and from a two-key JSON object using Moshi: video_size_limit as
 * a Double and video_time_limit as an Int. fromJson reads each key once and collects every null or
 * absent field as a message in one set. If that set is non-empty it throws a single
 * JsonDataException instead of building the object. toJson writes both keys back under the same
 * names, so its output reads back through fromJson.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class FeedVideoUploadLimitJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<FeedVideoUploadLimit>() {
  /**
   * The position of each name is the index selectName returns, so the when branches depend on it:
   * 0 is video_size_limit and 1 is video_time_limit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("video_size_limit", "video_time_limit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
      "maxSizeMb")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxDurationSec")

  /**
   * Decodes a POJO instance of [FeedVideoUploadLimit] from [reader].
   */
  public override fun fromJson(reader: JsonReader): FeedVideoUploadLimit? {
    var missing: Set<String> = emptySet()
    reader.beginObject()
    var maxSizeMb: Double? = null
    var maxDurationSec: Int? = null
    // Bit 0x1 or 0x2 is set when a key is present with a null value, so the absence checks after
    // the loop do not report that field a second time.
    var flags = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("maxSizeMb", "video_size_limit", reader, missing)
            flags = flags or 0x1
            continue
          }

          maxSizeMb = value
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("maxDurationSec", "video_time_limit", reader, missing)
            flags = flags or 0x2
            continue
          }

          maxDurationSec = value
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Properties that were absent (not explicitly null) are reported as missing
    if ((flags and 0x1) == 0 && maxSizeMb == null) {
      missing = MissingPropertyErrors.add("maxSizeMb", "video_size_limit", reader, missing)
    }
    // With {"video_size_limit":null}, bit 0x1 blocks a second entry for maxSizeMb, while
    // maxDurationSec is null with bit 0x2 clear and is added here, giving a two-line exception
    // message.
    if (maxDurationSec == null && (flags and 0x2) == 0) {
      missing = MissingPropertyErrors.add("maxDurationSec", "video_time_limit", reader, missing)
    }
    if (missing.size != 0) {
      throw JsonDataException(missing.joinToString(separator = "\n"))
    }
    return FeedVideoUploadLimit(maxSizeMb!!, maxDurationSec!!)
  }

  /**
   * Encodes [value] as a series of JSON key/value pairs into [writer].
   */
  public override fun toJson(writer: JsonWriter, value: FeedVideoUploadLimit?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("video_size_limit")
    doubleAdapter.toJson(writer, value.maxSizeMb)
    writer.name("video_time_limit")
    intAdapter.toJson(writer, value.maxDurationSec)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("FeedVideoUploadLimit").append(')')
  }
}
