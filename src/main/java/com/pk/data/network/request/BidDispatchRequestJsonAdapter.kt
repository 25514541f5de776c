/*
 * Converts BidDispatchRequest to and from a JSON object with the single key "dispatch_id", and
 * hands the number itself to Moshi's primitive long adapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidDispatchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BidDispatchRequest>() {

    /**
     * The position of a name in this list is the index that selectName returns, so branch 0 below
     * means "dispatch_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dispatch_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "dispatchId")

    override fun fromJson(reader: JsonReader): BidDispatchRequest {
        var dispatchId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null fails instead of
                // being stored.
                0 -> dispatchId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dispatchId",
                    "dispatch_id",
                    reader
                )
                -1 -> {
                    // On -1, selectName leaves the unknown name unconsumed, so the name is skipped
                    // first and then its whole value, nested or not.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected after the object closes, so reading {} throws
        // missingProperty here.
        return BidDispatchRequest(dispatchId ?: throw Util.missingProperty(
            "dispatchId",
            "dispatch_id",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: BidDispatchRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dispatch_id"); longAdapter.toJson(writer, value.dispatchId)
        writer.endObject()
    }

    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(").append("BidDispatchRequest").append(')') }
}
