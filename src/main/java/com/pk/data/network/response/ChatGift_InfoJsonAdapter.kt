/*
 * Converts the nested gift object, ChatGift.Info, between JSON and Kotlin with Moshi. fromJson
 * maps id, img_url and price to id, imageUrl and price, reading each through a Long, String or Int
 * adapter. It ignores other keys and records every absent or null field before deciding whether to
 * throw one JsonDataException. toJson emits the same three keys in the same order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ChatGift_InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatGift.Info>() {
    /**
     * selectName returns indexes in this order: id is 0, img_url is 1 and price is 2. Reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "img_url", "price")

    /**
     * id is a Long while price is an Int, so an id beyond Int range still parses, but a price
     * above 2147483647 is rejected by the Int adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "price"
    )

    override fun fromJson(reader: JsonReader): ChatGift.Info {
        var id: Long? = null
        var imageUrl: String? = null
        var price: Int? = null
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        // The flags stay false unless a key arrived with null, which lets the checks after the
        // loop tell a null key from a missing one.
        var `id$set` = false
        var `imageUrl$set` = false
        var `price$set` = false
        while (reader.hasNext()) {

            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val tmp = this.longAdapter.fromJson(reader)
                    if (tmp == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "id",
                            "id",
                            reader,
                            missingProperty
                        )
                        `id$set` = true
                    } else {
                        id = tmp
                    }
                }

                1 -> {
                    val tmp = this.stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        // Errors name the Kotlin property imageUrl first and the JSON key img_url
                        // second, unlike id and price, where both names are the same.
                        missingProperty = UnexpectedNullErrors.add(
                            "imageUrl",
                            "img_url",
                            reader,
                            missingProperty
                        )
                        `imageUrl$set` = true
                    } else {
                        imageUrl = tmp
                    }
                }

                2 -> {
                    val tmp = this.intAdapter.fromJson(reader)
                    if (tmp == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "price",
                            "price",
                            reader,
                            missingProperty
                        )
                        `price$set` = true
                    } else {
                        price = tmp
                    }
                }
            }
        }
        reader.endObject()

        fun getMissingPropertiesString(): String =
            missingProperty.joinToString("\n")

        if (!`id$set` && id == null) {
            missingProperty = MissingPropertyErrors.add("id", "id", reader, missingProperty)
        }

        // For {"id":5,"price":10} only this branch fires, recording imageUrl, and the parse then
        // throws.
        if (!`imageUrl$set` && imageUrl == null) {
            missingProperty = MissingPropertyErrors.add(
                "imageUrl",
                "img_url",
                reader,
                missingProperty
            )
        }

        if (!`price$set` && price == null) {
            missingProperty = MissingPropertyErrors.add("price", "price", reader, missingProperty)
        }

        // Comparing with an empty set's size amounts to a non-empty check: any absent or null
        // field ends the parse here.
        if (missingProperty.size != emptySet<String>().size) {
            throw JsonDataException(getMissingPropertiesString())
        }

        return ChatGift.Info(
            id = id!!,
            imageUrl = imageUrl!!,
            price = price!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatGift.Info?) {
        // Writing null throws instead of emitting JSON null; wrap the adapter with nullSafe()
        // where the gift info may be absent.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("img_url")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("price")
        intAdapter.toJson(writer, value.price)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatGift.Info)"
}
