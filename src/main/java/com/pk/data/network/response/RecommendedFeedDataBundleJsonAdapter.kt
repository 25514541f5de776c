/*
 * Converts between JSON objects with the keys "version" and "posts" and RecommendedFeedDataBundle,
 * mapping them to dataSetId and feedDataList. fromJson reads the Long through one adapter and the
 * list through a List<FeedData> adapter obtained from Moshi, so each post is decoded by whatever
 * adapter Moshi holds for FeedData. Errors from explicit nulls and from absent keys go into one
 * set and are raised together as a single JsonDataException after the object ends.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class RecommendedFeedDataBundleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendedFeedDataBundle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "posts")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "dataSetId")

  /**
   * Only a null for the whole list is caught in fromJson; individual elements are handed to the
   * FeedData adapter and are not checked in this class.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<FeedData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedData::class.java),
          emptySet(), "feedDataList")

  override fun fromJson(reader: JsonReader): RecommendedFeedDataBundle {
    var errors: Set<String> = emptySet()
    var dataSetId: Long? = null
    var feedDataList: List<FeedData>? = null
    // Set once an explicit null has been reported, so it is not reported again as missing
    var dataSetIdNull = false
    var feedDataListNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val dataSetIdValue = this.longAdapter.fromJson(reader)
          if (dataSetIdValue == null) {
            errors = UnexpectedNullErrors.add("dataSetId", "version", reader, errors)
            dataSetIdNull = true
          } else {
            dataSetId = dataSetIdValue
          }
        }
        1 -> {
          val feedDataListValue = this.listOfNullableEAdapter.fromJson(reader)
          if (feedDataListValue == null) {
            errors = UnexpectedNullErrors.add("feedDataList", "posts", reader, errors)
            feedDataListNull = true
          } else {
            feedDataList = feedDataListValue
          }
        }
      }
    }
    reader.endObject();
    if (!dataSetIdNull && dataSetId == null) {
      errors = MissingPropertyErrors.add("dataSetId", "version", reader, errors)
    }

    // An empty "posts" array passes this check and yields an empty list; only an absent key, or an
    // explicit null caught above, produces an error.
    if (feedDataList == null && !feedDataListNull) {
      errors = MissingPropertyErrors.add("feedDataList", "posts", reader, errors)
    }

    // For example {"version":3} fails with one missing-property error for feedDataList, while {}
    // fails with two, joined by a newline.
    if (errors.isEmpty()) {
      return RecommendedFeedDataBundle(dataSetId!!, feedDataList!!)
    } else {
      throw JsonDataException(errors.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: RecommendedFeedDataBundle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Both keys are always written, in the same order as options, since neither property is
      // nullable.
      writer.beginObject()
      writer.name("version")
      this.longAdapter.toJson(writer, value.dataSetId)
      writer.name("posts")
      this.listOfNullableEAdapter.toJson(writer, value.feedDataList)
      writer.endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RecommendedFeedDataBundle)"
}
