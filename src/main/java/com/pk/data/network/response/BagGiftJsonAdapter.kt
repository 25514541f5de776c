/*
 * Reads and writes BagGift as a JSON object with six required keys: id, gift_type, img_url, name,
 * price and count. Each value goes through one of three adapters resolved from Moshi at
 * construction, and gift_type is mapped through an adapter chosen by the GiftType qualifier.
 * fromJson records every null or missing key before throwing a single JsonDataException, then
 * builds BagGift in constructor order. toJson writes the six keys in the same order as options.
 */
package com.pk.data.network.response


import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class BagGiftJsonAdapter(moshi: Moshi) : JsonAdapter<BagGift>() {

    /**
     * selectName returns each name's index here, matching the when branches 0 to 5 in fromJson.
     */
    private val options = JsonReader.Options.of("id", "gift_type", "img_url", "name", "price", "count")

    /**
     * Shared by id, image and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * The GiftType() qualifier makes Moshi resolve the adapter registered for GiftCategory with
     * that qualifier rather than an unqualified one; the same adapter writes the value back in
     * toJson.
     */
    private val giftCategoryAtGiftTypeAdapter: JsonAdapter<GiftCategory> = moshi.adapter(
        GiftCategory::class.java, setOf(GiftType()), "giftType"
    )

    /**
     * Integer.TYPE requests the primitive int adapter, shared by price and count; a number such as
     * 2.5 fails in the reader instead of being rounded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(java.lang.Integer.TYPE, emptySet(), "price")

    override fun fromJson(reader: JsonReader): BagGift {
        var id: String? = null
        var giftType: GiftCategory? = null
        var image: String? = null
        var name: String? = null
        var price: Int? = null
        var count: Int? = null

        // Each flag marks a key seen with a null value, which keeps the later missing-key check
        // from adding a second message for it.
        var error_id = false
        var error_giftType = false
        var error_image = false
        var error_name = false
        var error_price = false
        var error_count = false
        // Null and missing properties are collected and reported together
        var errors: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value both, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        error_id = true
                    }
                }

                1 -> {
                    giftType = giftCategoryAtGiftTypeAdapter.fromJson(reader)
                    if (giftType == null) {
                        errors = UnexpectedNullErrors.add("giftType", "gift_type", reader, errors)
                        error_giftType = true
                    }
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        errors = UnexpectedNullErrors.add("image", "img_url", reader, errors)
                        error_image = true
                    }
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        error_name = true
                    }
                }

                4 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        errors = UnexpectedNullErrors.add("price", "price", reader, errors)
                        error_price = true
                    }
                }

                5 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        errors = UnexpectedNullErrors.add("count", "count", reader, errors)
                        error_count = true
                    }
                }
            }
        }
        reader.endObject()
        // For {"id":"a","name":"b"} these checks add four missing entries: gift_type, img_url,
        // price and count.
        if (!error_id && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!error_giftType && giftType == null) {
            errors = MissingPropertyErrors.add("giftType", "gift_type", reader, errors)
        }
        if (!error_image && image == null) {
            errors = MissingPropertyErrors.add("image", "img_url", reader, errors)
        }
        if (!error_name && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!error_price && price == null) {
            errors = MissingPropertyErrors.add("price", "price", reader, errors)
        }
        if (!error_count && count == null) {
            errors = MissingPropertyErrors.add("count", "count", reader, errors)
        }
        // Throws once with every message, one per line, so no partial BagGift is built.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return BagGift(
            id!!,
            giftType!!,
            image!!,
            name!!,
            price!!,
            count!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BagGift?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed by these calls, not by how the input was ordered.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("gift_type")
        giftCategoryAtGiftTypeAdapter.toJson(writer, value.giftType)
        writer.name("img_url")
        stringAdapter.toJson(writer, value.image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BagGift)"
}
