/*
 * Reads and writes SimpleNobleData as a JSON object keyed title, medal and level. fromJson
 * collects values by their index in options and skips unknown keys, then throws one
 * JsonDataException that gathers every error. Only title is required: an absent medal or level
 * falls back to an empty string or zero. An explicit null for any of the three keys is recorded as
 * an error, unlike an absent key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleNobleDataJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleNobleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "medal", "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "nobleLevel")

  override fun fromJson(reader: JsonReader): SimpleNobleData {
    // Problems are collected and reported together once the whole object has been read.
    var errors: Set<Throwable> = emptySet()
    var name: String? = null
    // Only name gets a set-to-null flag, because it is the only field checked for absence; icon
    // and nobleLevel have defaults, so their absence is not an error.
    var nameSetToNull = false
    var icon: String? = null
    var nobleLevel: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("name", "title", reader)
            nameSetToNull = true
          } else {
            name = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("icon", "medal", reader)
          } else {
            icon = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("nobleLevel", "level", reader)
          } else {
            nobleLevel = value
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
    // A null title has already been recorded through its flag, so this adds an error only when the
    // key never appeared.
    if (!nameSetToNull && name == null) {
      errors += Util.missingProperty("name", "title", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: {"title":"x"} gives name "x", icon "" and nobleLevel 0, while
    // {"title":"x","medal":null} throws before reaching this line.
    return SimpleNobleData(
        name = name!!,
        icon = icon ?: "",
        nobleLevel = nobleLevel ?: 0)
  }

  /**
   * All three keys are written unconditionally, so the output carries default values explicitly
   * instead of leaving keys out.
   */
  override fun toJson(writer: JsonWriter, value: SimpleNobleData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.name)
    writer.name("medal")
    stringAdapter.toJson(writer, value.icon)
    writer.name("level")
    intAdapter.toJson(writer, value.nobleLevel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SimpleNobleData)"
}
