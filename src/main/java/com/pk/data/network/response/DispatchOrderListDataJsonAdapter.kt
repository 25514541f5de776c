/*
 * Converts between DispatchOrderListData and a JSON object with one required key, orders, handing
 * each element to the DispatchOrderData adapter that Moshi resolves for the list. fromJson ignores
 * unknown keys and throws one JsonDataException if orders is null or absent. toJson rejects a null
 * value and writes the single key.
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

class DispatchOrderListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispatchOrderListData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    /**
     * Any failure raised while reading an element propagates out of fromJson unchanged, since
     * nothing here catches it.
     */
    private val ordersAdapter: JsonAdapter<List<DispatchOrderData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DispatchOrderData::class.java),
            emptySet(), "orders")

    override fun toString(): String = "GeneratedJsonAdapter(DispatchOrderListData)"

    override fun fromJson(reader: JsonReader): DispatchOrderListData {
        // every null or missing required property is collected before failing
        var errors: Set<String> = emptySet()
        var orders: List<DispatchOrderData>? = null
        // a bit is set when "orders" was read as an explicit null
        var missingProps = 0

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null sets bit 0x1 so the check after the loop does not also report
                // orders as missing. An empty object {} yields only the missing-property error.
                0 -> orders = ordersAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("orders", "orders", reader, errors)
                    missingProps = missingProps or 0x1
                    null
                }
            }
        }

        reader.endObject()

        if ((missingProps and 0x1) == 0 && orders == null) {
            errors = MissingPropertyErrors.add("orders", "orders", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // errors stayed empty, so orders is non-null here.
        return DispatchOrderListData(orders = orders!!)
    }

    override fun toJson(writer: JsonWriter, value: DispatchOrderListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orders")
        ordersAdapter.toJson(writer, value.orders)
        writer.endObject()
    }
}
