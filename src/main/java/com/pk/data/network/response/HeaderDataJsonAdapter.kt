/*
 * Reads and writes HeaderData as a JSON object keyed type, title and show_more, handing each value
 * to an Int, String or Boolean adapter built once from Moshi in the constructor. fromJson makes
 * one pass over the object into nullable locals, and only after endObject turns every problem it
 * gathered into one JsonDataException. toJson writes all three keys in fixed order, default values
 * included.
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

class HeaderDataJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderData>() {
  /**
   * The order here sets the branch numbers in fromJson: 0 is type, 1 is title and 2 is show_more.
   */
  private val options: Options = Options.of("type", "title", "show_more")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showMore")

  override fun fromJson(reader: JsonReader): HeaderData? {
    // Problems are collected and reported together after the whole object was read
    var errors: Set<String> = emptySet()
    var type: Int? = null
    var title: String? = null
    var showMore: Boolean? = null
    var typeNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("type", "type", reader, errors)
            // This flag keeps the missing-key check after the loop from adding a second error for
            // a type that was an explicit null.
            typeNullReported = true
          } else {
            type = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("title", "title", reader, errors)
          } else {
            title = value
          }
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("showMore", "show_more", reader, errors)
          } else {
            showMore = value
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
    // This catches a type key that never appeared; for example {"title":"x"} reaches here with
    // type null and no null flag.
    if (!typeNullReported && type == null) {
      errors = MissingPropertyErrors.add("type", "type", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // type!! cannot fail here, because a null type always added an entry to errors. An absent
    // title or show_more takes the constructor defaults, so {"type":3} gives HeaderData(3, "",
    // false), while an explicit null for either was rejected above.
    return HeaderData(
        type = type!!,
        title = title ?: "",
        showMore = showMore ?: false
        )
  }

  override fun toJson(writer: JsonWriter, value: HeaderData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("show_more")
    booleanAdapter.toJson(writer, value.showMore)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HeaderData)"
}
