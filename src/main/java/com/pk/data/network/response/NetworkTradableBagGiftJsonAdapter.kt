/*
 * Converts JSON objects to and from NetworkTradableBagGift using Moshi. fromJson reads id,
 * img_url, name, count and price in any order and never rejects a missing key or a null, since
 * every property is nullable. Keys it does not recognize are skipped along with their whole
 * values. toJson writes the five names in a fixed order, passing each value to its matching
 * adapter.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkTradableBagGiftJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkTradableBagGift>() {
    /**
     * The order of names must match the index branches in fromJson. For example, "count" gives 3,
     * and an unlisted name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "img_url", "name", "count", "price")

    /**
     * One boxed Integer adapter serves id, count and price, so a JSON null comes through as null
     * rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * The String adapter is shared by image and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkTradableBagGift)"

    override fun fromJson(reader: JsonReader): NetworkTradableBagGift {
        // Each local starts as null, so a key absent from the JSON leaves its property null. A
        // repeated key keeps only its last value.
        var id0: Int? = null
        var image0: String? = null
        var name0: String? = null
        var count0: Int? = null
        var price0: Int? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id0 = nullableIntAdapter.fromJson(reader)
                1 -> image0 = nullableStringAdapter.fromJson(reader)
                2 -> name0 = nullableStringAdapter.fromJson(reader)
                3 -> count0 = nullableIntAdapter.fromJson(reader)
                4 -> price0 = nullableIntAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are passed exactly as read, so the object may come back with every field
        // null, for example from {}.
        return NetworkTradableBagGift(
            id = id0,
            image = image0,
            name = name0,
            count = count0,
            price = price0
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkTradableBagGift?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
