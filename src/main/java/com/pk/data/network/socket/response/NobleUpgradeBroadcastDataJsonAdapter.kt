/*
 * Converts between a JSON object and NobleUpgradeBroadcastData using Moshi. fromJson reads keys in
 * any order into local variables and hands each value to an adapter taken from the Moshi instance
 * at construction. It collects every null or missing required value before throwing one
 * JsonDataException. content and color_text are required, while noble_info is optional and stays
 * null when it is absent or null. toJson writes all three keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.SimpleNobleData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



public class NobleUpgradeBroadcastDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NobleUpgradeBroadcastData>() {
  /**
   * The index of each name here is its branch number in fromJson, so reordering the names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "color_text", "noble_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  private val listOfNullableEAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "colorTextList")

  private val nullableSimpleNobleDataAdapter: JsonAdapter<SimpleNobleData?> =
      moshi.adapter(SimpleNobleData::class.java, emptySet(), "noble")

  override fun fromJson(reader: JsonReader): NobleUpgradeBroadcastData {
    // Problems are collected and reported together once the object has been read
    var errors: Set<String> = emptySet()
    var content: String? = null
    var colorTextList: List<String>? = null
    var noble: SimpleNobleData? = null
    // Marks a key that was present but null, so the check after the loop does not also report it
    // as missing.
    var contentNull = false
    var colorTextListNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val read = stringAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("content", "content", reader, errors)
            contentNull = true
          } else {
            content = read
          }
        }
        1 -> {
          val read = listOfNullableEAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("colorTextList", "color_text", reader, errors)
            colorTextListNull = true
          } else {
            colorTextList = read
          }
        }
        // Null is accepted here, so noble has no null flag and no missing check after the loop.
        2 -> noble = nullableSimpleNobleDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"content":"x"} leaves colorTextList null with its flag false, so only color_text
    // is reported missing and the throw below fires.
    if (!contentNull && content == null) {
      errors = MissingPropertyErrors.add("content", "content", reader, errors)
    }
    if (colorTextList == null && !colorTextListNull) {
      errors = MissingPropertyErrors.add("colorTextList", "color_text", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! casts hold because any null required value has already added an error and caused the
    // throw above.
    return NobleUpgradeBroadcastData(
        content = content!!,
        colorTextList = colorTextList!!,
        noble = noble
    )
  }

  override fun toJson(writer: JsonWriter, value: NobleUpgradeBroadcastData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("color_text")
    listOfNullableEAdapter.toJson(writer, value.colorTextList)
    writer.name("noble_info")
    nullableSimpleNobleDataAdapter.toJson(writer, value.noble)
    writer.endObject()
  }

  /**
   * The 46 passed to buildString is only a starting capacity, and the builder grows to fit the
   * text.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NobleUpgradeBroadcastData").append(')') }
}
