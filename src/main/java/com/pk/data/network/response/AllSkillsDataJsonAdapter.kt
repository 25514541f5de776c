/*
 * Converts AllSkillsData to and from a JSON object whose only known key is "categories". The list
 * is decoded through an adapter for List<CategoryData>, so each element goes through whatever
 * adapter the Moshi instance has for CategoryData. Other keys are skipped. The list must be
 * present and non-null, or reading throws.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class AllSkillsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllSkillsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * Built from a parameterized type so Moshi resolves a List<CategoryData> adapter, not a raw List
   * adapter.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<CategoryData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryData::class.java),
      emptySet(), "categories")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AllSkillsData").append(')') }

  override fun fromJson(reader: JsonReader): AllSkillsData {
    var categories: List<CategoryData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null list is rejected here. An absent key is rejected after the object ends.
            categories = listOfNullableEAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("categories", "categories", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllSkillsData(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AllSkillsData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfNullableEAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
