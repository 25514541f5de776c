/*
 * Maps the JSON object for one listed gift to NetworkListedGift and back: merchandise_id, count
 * and price become id, count and price, and user_id, user_nickname and user_avatar become the
 * three seller fields. fromJson accepts keys in any order, skips unknown ones and keeps null for
 * any absent key, so an empty object yields a gift with every field null. toJson writes all six
 * keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class NetworkListedGiftJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkListedGift>() {
    /**
     * The when branches in fromJson match indices 0 to 5 here one-to-one, so this order and those
     * branches must change together.
     */
    private val options =
        JsonReader.Options.of(
            "merchandise_id",
            "count",
            "price",
            "user_id",
            "user_nickname",
            "user_avatar",
        )

    /**
     * This boxed Int adapter reads all three numbers. Moshi's reader throws on a value that is not
     * exactly an Int, such as 2.5 or 3000000000, instead of truncating it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sellerUserId")

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): NetworkListedGift {
        var id: Int? = null
        var count: Int? = null
        var price: Int? = null
        var sellerUserId: String? = null
        var sellerNickname: String? = null
        var sellerAvatar: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 leaves the unknown key unconsumed, so the name is skipped first and then its
            // value, whether that value is a scalar, an array or a nested object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                }

                1 -> {
                    count = intAdapter.fromJson(reader)
                }

                2 -> {
                    price = intAdapter.fromJson(reader)
                }

                3 -> {
                    sellerUserId = stringAdapter.fromJson(reader)
                }

                4 -> {
                    sellerNickname = stringAdapter.fromJson(reader)
                }

                5 -> {
                    sellerAvatar = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return NetworkListedGift(
            id = id,
            count = count,
            price = price,
            sellerUserId = sellerUserId,
            sellerNickname = sellerNickname,
            sellerAvatar = sellerAvatar,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkListedGift?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the nullable adapters as nulls. Whether those keys appear in
        // the output then follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("merchandise_id")
        intAdapter.toJson(writer, value.id)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.sellerUserId)
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value.sellerNickname)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.sellerAvatar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkListedGift)"
}
