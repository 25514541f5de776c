/*
 * Reads and writes NetworkAllListedGift JSON through Moshi's streaming reader and writer, matching
 * five snake_case keys to the data class properties. The constructor resolves two delegate
 * adapters once from the given Moshi instance, and fromJson and toJson reuse them for every field.
 * Parsing is lenient: unknown keys are skipped, and any missing or null field stays null.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class NetworkAllListedGiftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAllListedGift>() {
    /**
     * Order matters: selectName returns the index in this list, so 0 is product_id and 4 is
     * min_price, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_id", "name", "img_url", "count", "min_price")

    /**
     * The boxed type lets a JSON null decode to null; one instance serves id, count and minPrice.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): NetworkAllListedGift {
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Int? = null
        var result4: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options, such as an extra server field, is dropped along with
                    // its value so the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    result3 = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    result4 = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Keys that never appeared keep their initial null, so an empty object {} yields a gift
        // with all five fields null.
        return NetworkAllListedGift(
            id = result0,
            name = result1,
            image = result2,
            count = result3,
            minPrice = result4
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAllListedGift?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("min_price")
        nullableIntAdapter.toJson(writer, value.minPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAllListedGift)"
}
