/*
 * Converts HomeCampaignTag to and from a JSON object with the keys tag and name, both mandatory.
 * fromJson reads the values through Int and String delegate adapters and skips unknown keys. After
 * endObject it raises one JsonDataException that lists every null or absent field. toJson writes
 * tag first, then name.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class HomeCampaignTagJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCampaignTag>() {
  private val options: Options = Options.of("tag", "name")

  /**
   * The last argument is the Kotlin property name tagId, while the JSON key is tag, and the error
   * helpers below receive both names.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tagId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): HomeCampaignTag? {
    // Problems are collected and reported together after the whole object was read
    var errors: Set<String> = emptySet()
    var tagId: Int? = null
    var name: String? = null
    var tagIdNullReported = false
    var nameNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"tag":1,"tag":2} yields tagId 2.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("tagId", "tag", reader, errors)
            tagIdNullReported = true
          } else {
            tagId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("name", "name", reader, errors)
            nameNullReported = true
          } else {
            name = value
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
    if (!tagIdNullReported && tagId == null) {
      errors = MissingPropertyErrors.add("tagId", "tag", reader, errors)
    }
    // For example {"tag":4} leaves name null with no null flag, so a missing-property entry is
    // added and the object is rejected.
    if (name == null && !nameNullReported) {
      errors = MissingPropertyErrors.add("name", "name", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return HomeCampaignTag(
        tagId = tagId!!,
        name = name!!
        )
  }

  override fun toJson(writer: JsonWriter, value: HomeCampaignTag?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    intAdapter.toJson(writer, value.tagId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeCampaignTag)"
}
