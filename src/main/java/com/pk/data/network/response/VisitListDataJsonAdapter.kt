/*
 * Reads and writes VisitListData through Moshi's streaming API. It uses an Int adapter for count
 * and a List<RelationshipData> adapter built from a parameterized type for detail. fromJson
 * gathers null and missing-key errors for both required fields and throws them together. toJson
 * always writes count then detail.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VisitListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisitListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "detail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "itemCount")

  /**
   * The element type comes from Types.newParameterizedType, so entries are read through whatever
   * adapter Moshi resolves for RelationshipData.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<RelationshipData>> =
      moshi.adapter<List<RelationshipData>>(Types.newParameterizedType(List::class.java,
      RelationshipData::class.java), emptySet(), "list")

  override fun toString(): String = "GeneratedJsonAdapter(VisitListData)"

  /**
   * An empty detail array is accepted and gives an empty list; only a null or absent key is an
   * error.
   */
  override fun fromJson(reader: JsonReader): VisitListData {
    var errors: Set<Throwable> = emptySet()
    var itemCount: Int? = null
    var list: List<RelationshipData>? = null
    // Set once a null value for the property has been reported
    var seenItemCount: Boolean = false
    var seenList: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = intAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("itemCount", "count", reader)
            seenItemCount = true
          } else {
            itemCount = _value
          }
        }
        1 -> {
          val _value = listOfNullableEAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("list", "detail", reader)
            seenList = true
          } else {
            list = _value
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
    if (!seenItemCount && itemCount == null) {
      errors = errors + Util.missingProperty("itemCount", "count", reader)
    }
    // Example: {"count":2,"detail":null} sets seenList, so only the unexpected-null error is
    // reported, not a second missing-property one.
    if (list == null && !seenList) {
      errors = errors + Util.missingProperty("list", "detail", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Every null case has already thrown above, so the !! calls hold.
    return VisitListData(
      itemCount = itemCount!!,
      list = list!!
    )
  }

  override fun toJson(writer: JsonWriter, value: VisitListData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.itemCount)
    writer.name("detail")
    listOfNullableEAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
