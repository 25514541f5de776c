/*
 * Reads and writes a listed gift detail as a JSON object whose keys product_id, name, img_url and
 * items fill the id, name, image and gifts properties of NetworkListedGiftDetail. fromJson streams
 * the object key by key and hands each value to the adapter for its type. It skips unknown keys
 * and leaves any absent key as null. toJson writes the same four keys back in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class NetworkListedGiftDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkListedGiftDetail>() {
    /**
     * selectName in fromJson returns positions in this list as indices, so reordering or inserting
     * a key here without matching the when branches sends values to the wrong property.
     */
    private val options =
        JsonReader.Options.of(
            "product_id",
            "name",
            "img_url",
            "items",
        )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from the parameterized type List<NetworkListedGift> so that Moshi resolves an element
     * adapter and decodes the items array one gift at a time.
     */
    private val listAdapter: JsonAdapter<List<NetworkListedGift>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkListedGift::class.java,
            ),
            emptySet(),
            "gifts",
        )

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): NetworkListedGiftDetail {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var gifts: List<NetworkListedGift>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A -1 means the key is not in options and has not been consumed, which is why its
            // name is skipped before its value. A key repeated in the object overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                }

                3 -> {
                    gifts = listAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return NetworkListedGiftDetail(
            id = id,
            name = name,
            image = image,
            gifts = gifts,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkListedGiftDetail?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("img_url")
        stringAdapter.toJson(writer, value.image)

        writer.name("items")
        listAdapter.toJson(writer, value.gifts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkListedGiftDetail)"
}
