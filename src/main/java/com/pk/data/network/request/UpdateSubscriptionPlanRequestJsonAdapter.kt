/*
 * Converts UpdateSubscriptionPlanRequest to and from JSON that has a single key,
 * subscription_plans, holding an array of plans. Each element is read and written by the adapter
 * Moshi finds for UpdateSubscriptionPlan, so element errors come from that adapter. fromJson
 * requires the key to be present and non-null, while an empty array is accepted and gives an empty
 * list.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UpdateSubscriptionPlanRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSubscriptionPlanRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_plans")

  private val listOfNullableEAdapter: JsonAdapter<List<UpdateSubscriptionPlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateSubscriptionPlan::class.java),
      emptySet(), "plans")

  override fun fromJson(reader: JsonReader): UpdateSubscriptionPlanRequest {
    // Collects every problem found while reading, thrown together at the end.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var plans: List<UpdateSubscriptionPlan>? = null
    // Keeps a null subscription_plans from also being reported as missing.
    var plans_null = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val value = listOfNullableEAdapter.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("plans", "subscription_plans", reader, errors)
                plans_null = true
            } else {
                plans = value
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
    // Example: {} gives one missing-property error, while {"subscription_plans": null} gives one
    // unexpected-null error instead.
    if (plans == null && !plans_null) {
      errors = MissingPropertyErrors.add("plans", "subscription_plans", reader, errors)
    }
    // An empty error set means plans was assigned, so the !! below cannot throw.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return UpdateSubscriptionPlanRequest(
        plans = plans!!
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateSubscriptionPlanRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_plans")
    listOfNullableEAdapter.toJson(writer, value.plans)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateSubscriptionPlanRequest)"
}
