/*
 * Converts UpdateSubscriptionPlan to and from JSON with Moshi. fromJson reads the three names by
 * their index in options and collects every null or missing-field error before throwing them
 * together. toJson writes id, enable and content in that fixed order. The constructor gets the
 * three delegate adapters once, both directions share them, and isEnabled goes through the
 * BooleanType-qualified adapter.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UpdateSubscriptionPlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSubscriptionPlan>() {
  /**
   * fromJson's branch numbers follow this order: 0 for id, 1 for enable, 2 for content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enable", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): UpdateSubscriptionPlan {
    // Collects every problem found while reading, thrown together at the end.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var id: Int? = null
    var isEnabled: Boolean? = null
    var content: String? = null
    // These flags mark a key that was present but null, so the checks after the loop report it
    // once as an unexpected null and not again as missing. Example: {"id": 3, "content": null}
    // gives a null error for content and a missing error for isEnabled.
    var idNull = false
    var isEnabledNull = false
    var contentNull = false
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("id", "id", reader, errors)
            idNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("isEnabled", "enable", reader, errors)
            isEnabledNull = true
          } else {
            isEnabled = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("content", "content", reader, errors)
            contentNull = true
          } else {
            content = value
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
    if (!idNull && id == null) {
      errors = MissingPropertyErrors.add("id", "id", reader, errors)
    }
    if (!isEnabledNull && isEnabled == null) {
      errors = MissingPropertyErrors.add("isEnabled", "enable", reader, errors)
    }
    if (!contentNull && content == null) {
      errors = MissingPropertyErrors.add("content", "content", reader, errors)
    }
    // errors is empty only when all three locals were assigned, so the !! below cannot throw.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return UpdateSubscriptionPlan(
        id = id!!,
        isEnabled = isEnabled!!,
        content = content!!
    )
  }

  /**
   * Every key is always written. A null plan is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UpdateSubscriptionPlan?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("enable")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isEnabled)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateSubscriptionPlan)"
}
