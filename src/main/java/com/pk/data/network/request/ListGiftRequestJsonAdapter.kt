/*
 * Converts ListGiftRequest to and from a JSON object whose keys backpack_item_id, count and price
 * map onto id, quantity and price. fromJson walks the object once and matches each name by its
 * index in options. It reads each value through the shared Int adapter and records a null or
 * absent key as an error. It then throws once with every error joined, so the constructor is
 * reached only after all three were read as non-null. toJson writes the same three keys in that
 * fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListGiftRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListGiftRequest>() {
    /**
     * Order matters: selectName returns 0, 1 or 2 by position here, and the when branches below
     * depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backpack_item_id",
        "count",
        "price",
    )
    
    /**
     * One Int adapter serves all three keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )
    
    override fun fromJson(reader: JsonReader): ListGiftRequest {
        // All problems are collected first and reported together.
        var errors: Set<Throwable> = emptySet()
        var id: Int? = null
        var quantity: Int? = null
        var price: Int? = null
        // A flag turns true only after an explicit JSON null, so that key gets an unexpectedNull
        // error and not also a missing-property error later.
        var id_set = false
        var quantity_set = false
        var price_set = false
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val read = intAdapter.fromJson(reader)
                    
                    // For a repeated key the last non-null value wins, but a null among the
                    // repeats still adds an error even when an earlier value was stored.
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("id", "backpack_item_id", reader)
                        id_set = true
                    } else {
                        id = read
                    }
                }
                1 -> {
                    val read = intAdapter.fromJson(reader)
                    
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("quantity", "count", reader)
                        quantity_set = true
                    } else {
                        quantity = read
                    }
                }
                2 -> {
                    val read = intAdapter.fromJson(reader)
                    
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("price", "price", reader)
                        price_set = true
                    } else {
                        price = read
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Example: {"backpack_item_id":5,"count":null} yields unexpectedNull for quantity during
        // the loop and missingProperty for price here, and both end up in one exception.
        if (!id_set && id == null) {
            errors = errors + Util.missingProperty("id", "backpack_item_id", reader)
        }
        if (!quantity_set && quantity == null) {
            errors = errors + Util.missingProperty("quantity", "count", reader)
        }
        if (!price_set && price == null) {
            errors = errors + Util.missingProperty("price", "price", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        
        return ListGiftRequest(
            id!!,
            quantity!!,
            price!!,
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ListGiftRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("backpack_item_id")
        intAdapter.toJson(writer, value.id)
        writer.name("count")
        intAdapter.toJson(writer, value.quantity)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ListGiftRequest").append(')')
    }
}
