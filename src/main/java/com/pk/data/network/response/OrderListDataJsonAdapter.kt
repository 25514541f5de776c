/*
 * Reads and writes OrderListData with Moshi, and both total and orders are required. The orders
 * array is decoded through Moshi's adapter for List<OrderData>. Unknown keys are skipped. A null
 * or absent value for either key is recorded in one set, and after the object ends a single
 * JsonDataException lists every problem.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class OrderListDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "orders",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "total",
    )

    /**
     * Built from a parameterized List<OrderData> type, so each array element is decoded by the
     * adapter Moshi has for OrderData. An empty array yields an empty list, which passes the
     * required check.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<OrderData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderData::class.java,
        ),
        emptySet(),
        "orders",
    )

    override fun toString(): String = "GeneratedJsonAdapter(OrderListData)"

    override fun fromJson(reader: JsonReader): OrderListData {
        var total: Int? = null
        var orders: List<OrderData>? = null
        reader.beginObject()
        var missing: Set<String> = emptySet()
        var totalNull = false
        var ordersNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = intAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("total", "total", reader, missing)
                        totalNull = true
                        continue
                    }
                }

                1 -> {
                    orders = listOfNullableEAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("orders", "orders", reader, missing)
                        ordersNull = true
                        continue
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
        if (!(totalNull || total != null)) missing = MissingPropertyErrors.add("total", "total", reader, missing)
        // Makes the same test as the total check above, written another way. Only a key that never
        // appeared is reported here, because a null orders value was already recorded by its
        // branch in the loop.
        if (!ordersNull && orders == null) missing = MissingPropertyErrors.add("orders", "orders", reader, missing)
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }

        // Both !! hold because missing was empty.
        return OrderListData(
            total = total!!,
            orders = orders!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)

        writer.name("orders")
        listOfNullableEAdapter.toJson(writer, value.orders)

        writer.endObject()
    }
}
