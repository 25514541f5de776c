/*
 * Converts SkillReview to and from JSON with Moshi. An int adapter handles review_count, and a
 * list adapter hands each element of labels to whatever adapter the Moshi instance supplies for
 * SkillReviewLabel. fromJson requires both keys and reports null or missing ones together in one
 * JsonDataException. toJson writes review_count first, then the list.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SkillReviewJsonAdapter(moshi: Moshi) : JsonAdapter<SkillReview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("review_count", "labels")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "reviewCount")
  /**
   * The parameterized List<SkillReviewLabel> type makes Moshi build a collection adapter, so
   * parsing of each element is delegated item by item.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<SkillReviewLabel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkillReviewLabel::class.java),
      emptySet(), "reviewLabels")

  override fun fromJson(reader: JsonReader): SkillReview? {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var reviewCount: Int? = null
    var reviewLabels: List<SkillReviewLabel>? = null
    var reviewCountWasNull = false
    var reviewLabelsWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        0 -> {
          val localReviewCount = intAdapter.fromJson(reader)
          if (localReviewCount == null) {
            errors = errors + Util.unexpectedNull("reviewCount", "review_count", reader).message.orEmpty()
            reviewCountWasNull = true
          } else {
            reviewCount = localReviewCount
          }
        }
        1 -> {
          // Only a null result from the list adapter counts as an error here; an empty array []
          // gives an empty list.
          val localReviewLabels = listOfNullableEAdapter.fromJson(reader)
          if (localReviewLabels == null) {
            errors = errors + Util.unexpectedNull("reviewLabels", "labels", reader).message.orEmpty()
            reviewLabelsWasNull = true
          } else {
            reviewLabels = localReviewLabels
          }
        }
        }
    }
    reader.endObject()
    // reviewCount is never compared with the number of labels, so review_count 5 with two labels
    // parses as is.
    if (!reviewCountWasNull && reviewCount == null) {
      errors = errors + Util.missingProperty("reviewCount", "review_count", reader).message.orEmpty()
    }
    if (reviewLabels == null && !reviewLabelsWasNull) {
      errors = errors + Util.missingProperty("reviewLabels", "labels", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! are reached only when both values are set, since any unset one added an error above.
    return SkillReview(
        reviewCount = reviewCount!!,
        reviewLabels = reviewLabels!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SkillReview?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("review_count")
    intAdapter.toJson(writer, value.reviewCount)
    writer.name("labels")
    listOfNullableEAdapter.toJson(writer, value.reviewLabels)
    writer.endObject()
  }

  /**
   * Capacity 36 is only a size hint; the returned label is 33 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SkillReview").append(')')
    }
}
