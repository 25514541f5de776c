/*
 * Reads and writes OrderRequest as a JSON object holding only order_id, through one Long adapter
 * taken from Moshi at construction. fromJson ignores other keys and throws JsonDataException when
 * order_id is absent or null.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class OrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRequest>() {
    /**
     * Only index 0 is defined; every other name gives -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order_id",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "orderId",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderRequest"})"

    override fun fromJson(reader: JsonReader): OrderRequest {
        // Problems are collected while reading and reported together at the end.
        var errors = emptySet<String>()
        var orderId: Long? = null

        // True when order_id was present with a null value, so it is not also reported as missing.
        var orderIdNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("orderId", "order_id", reader, errors)
                        orderIdNull = true
                    } else {
                        orderId = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} adds the missing-property error, {"order_id":null} only the null one; either
        // way the throw below fires.
        if (orderId == null && !orderIdNull) {
            errors = MissingPropertyErrors.add("orderId", "order_id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // orderId is non-null at this point because a null would have left errors non-empty.
        return OrderRequest(
            orderId = orderId!!,
        )
    }

    /**
     * Writes {"order_id": value}; a null OrderRequest throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: OrderRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        longAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
