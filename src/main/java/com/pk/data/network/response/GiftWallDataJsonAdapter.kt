/*
 * Converts the gift wall payload between JSON and GiftWallData, reading the two counters through
 * one Int adapter and the detail array through a GiftWallDetail list adapter obtained from the
 * Moshi instance. fromJson collects each matched key into a nullable slot and builds the object
 * only once all three are present. toJson writes the same three keys back in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [GiftWallData]. */
class GiftWallDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiftWallData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gift_list_amount", "received_gift_amount", "detail")

    /**
     * One Int adapter serves both counters; the property name passed only describes the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "allGiftAmount")

    private val listOfGiftWallDetailAdapter: JsonAdapter<List<GiftWallDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        GiftWallDetail::class.java), emptySet(), "detail")

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallData)"

    override fun fromJson(reader: JsonReader): GiftWallData {
        var allGiftAmount: Int? = null
        var receivedGiftTypeAmount: Int? = null
        var detail: List<GiftWallDetail>? = null
        reader.beginObject()

        // Keys are matched by position in options: 0 is gift_list_amount, 1 is
        // received_gift_amount and 2 is detail. Any other key returns -1 and is skipped, both name
        // and value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null counter is refused instead of defaulting to zero, so {"gift_list_amount":
                // null} throws even though the property is a plain Int.
                0 -> allGiftAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allGiftAmount",
                    "gift_list_amount", reader)
                1 -> receivedGiftTypeAmount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("receivedGiftTypeAmount", "received_gift_amount", reader)
                2 -> detail = listOfGiftWallDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
                    "detail", reader)
            }
        }

        reader.endObject()
        // Absence is distinct from zero here: {"received_gift_amount": 0, ...} is accepted, but
        // leaving that key out throws after the object is closed.
        return GiftWallData(
            allGiftAmount = allGiftAmount ?: throw Util.missingProperty("allGiftAmount", "gift_list_amount", reader),
            receivedGiftTypeAmount = receivedGiftTypeAmount ?:
                throw Util.missingProperty("receivedGiftTypeAmount", "received_gift_amount", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftWallData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift_list_amount")
        intAdapter.toJson(writer, value.allGiftAmount)
        writer.name("received_gift_amount")
        intAdapter.toJson(writer, value.receivedGiftTypeAmount)
        writer.name("detail")
        listOfGiftWallDetailAdapter.toJson(writer, value.detail)
        writer.endObject()
    }
}
