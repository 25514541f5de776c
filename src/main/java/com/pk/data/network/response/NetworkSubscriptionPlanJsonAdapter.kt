/*
 * Moshi adapter that maps NetworkSubscriptionPlan to and from a JSON object with seven keys.
 * Reading never fails on a missing or null key: each value starts as null and is only overwritten
 * when its key appears, and unknown keys are skipped. Numbers and strings go through shared
 * nullable adapters. The two boolean flags go through adapters looked up for the
 * OptionalBooleanType qualifier. Writing hands all seven properties to their adapters in a fixed
 * order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class NetworkSubscriptionPlan(
 *   val id: Int?,
 *   val name: String?,
 *   val level: Int?,
 *   val price: Int?,
 *   val isEnabled: Boolean?,
 *   val content: String?,
 *   val isSubscribed: Boolean?
 * )
 * ```
 */
class NetworkSubscriptionPlanJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSubscriptionPlan>() {
  /**
   * Positions 0 to 6 here are the branch numbers in fromJson, so the list and the branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "level", "price", "enable", "content", "is_subscribed"
  )

  /**
   * javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter can yield
   * null. It is shared by id, level and price.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(
          Boolean::class.javaObjectType,
          setOf(OptionalBooleanType()),
          "isEnabled"
      )

  /**
   * This has the same type and qualifier as the isEnabled adapter. Only the field name passed to
   * Moshi's lookup differs.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter2: JsonAdapter<Boolean?> =
      moshi.adapter(
          Boolean::class.javaObjectType,
          setOf(OptionalBooleanType()),
          "isSubscribed"
      )

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("NetworkSubscriptionPlan").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkSubscriptionPlan {
    var id: Int? = null
    var name: String? = null
    var level: Int? = null
    var price: Int? = null
    var isEnabled: Boolean? = null
    var content: String? = null
    var isSubscribed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> level = nullableIntAdapter.fromJson(reader)
        3 -> price = nullableIntAdapter.fromJson(reader)
        4 -> isEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        5 -> content = nullableStringAdapter.fromJson(reader)
        6 -> isSubscribed = nullableBooleanAtOptionalBooleanTypeAdapter2.fromJson(reader)
        -1 -> {
          // An unknown key such as extra in {"id": 3, "extra": 1} is skipped with its value, and
          // the result has id 3 with the other six properties null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike NetworkSubscribeResultJsonAdapter, there is no presence check, since the constructor
    // accepts null for every property.
    return NetworkSubscriptionPlan(
        id = id,
        name = name,
        level = level,
        price = price,
        isEnabled = isEnabled,
        content = content,
        isSubscribed = isSubscribed,
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkSubscriptionPlan?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("enable")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isEnabled)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("is_subscribed")
    nullableBooleanAtOptionalBooleanTypeAdapter2.toJson(writer, value.isSubscribed)
    writer.endObject()
  }
}
