/*
 * Moshi adapter for the items wrapper. It picks out the single items key and hands the array to a
 * list adapter built from a parameterized type, which uses whatever adapter Moshi holds for each
 * gift. Any other key is skipped.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


class NetworkAllListedGiftResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAllListedGiftResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The raw List class alone would lose the element type; newParameterizedType keeps it, so each
     * element is parsed as a gift.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<NetworkAllListedGift>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkAllListedGift::class.java),
        emptySet(), "items"
    )

    override fun fromJson(reader: JsonReader): NetworkAllListedGiftResponse {
        var result: List<NetworkAllListedGift>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = nullableListOfNullableEAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Without an items key the response holds null rather than an empty list.
        return NetworkAllListedGiftResponse(
            items = result
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAllListedGiftResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableEAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAllListedGiftResponse)"
}
