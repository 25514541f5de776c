/*
 * Converts CancelSubscriptionRequest to and from a one-key JSON object whose
 * subscription_record_id holds an Int. fromJson skips unknown keys, reports a null value and an
 * absent key as different errors, and throws them as one JsonDataException after endObject. toJson
 * writes the single key with the same Int adapter and throws NullPointerException when given a
 * null request.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class CancelSubscriptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelSubscriptionRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("subscription_record_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "subscriptionRecordId")

    override fun fromJson(reader: JsonReader): CancelSubscriptionRequest {
        var subscriptionRecordId: Int? = null
        var subscriptionRecordIdNullMarker = false
        var missingProperties = emptySet<String>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    intAdapter.fromJson(reader)
                        ?.also { subscriptionRecordId = it }
                        ?: run {
                            // Because the marker is set for a present null, the check after the
                            // loop skips this key, so it gets only the unexpected-null error.
                            subscriptionRecordIdNullMarker = true
                            missingProperties =
                                UnexpectedNullErrors.add(
                                    "subscriptionRecordId",
                                    "subscription_record_id",
                                    reader,
                                    missingProperties
                                )
                        }
                }
                -1 -> {
                    // forward-compat skip
                    reader.skipName()
                    // Both skip calls are needed: skipName passes the unknown key and skipValue
                    // passes its value, keeping the reader aligned for the next hasNext.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"subscription_record_id":7,"note":"x"} stores 7 in the loop and skips note, so
        // this check and the throw are bypassed and the result is CancelSubscriptionRequest(7).
        if (!subscriptionRecordIdNullMarker && subscriptionRecordId == null) {
            missingProperties =
                MissingPropertyErrors.add("subscriptionRecordId", "subscription_record_id", reader, missingProperties)
        }

        if (missingProperties.isNotEmpty()) {
            // Each collected error becomes one line of the exception message.
            throw JsonDataException(missingProperties.joinToString("\n"))
        }

        return CancelSubscriptionRequest(subscriptionRecordId = subscriptionRecordId!!)
    }

    override fun toJson(writer: JsonWriter, value: CancelSubscriptionRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("subscription_record_id")
        intAdapter.toJson(writer, value.subscriptionRecordId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelSubscriptionRequest)"
}
