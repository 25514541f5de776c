/*
 * Converts ReviewOrderRequest to and from JSON with Moshi, using per-type adapters that are
 * fetched once from the Moshi instance when this adapter is built. Reading matches each key
 * against a fixed option table. It records every null or absent field in an error set rather than
 * failing at the first one, and throws only after the whole object has been consumed. Writing
 * emits all four keys in one fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ReviewOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewOrderRequest>() {
    /**
     * The index order here is what selectName returns and what the branches in fromJson match: 0
     * is order_id, 1 star, 2 content and 3 label_ids, so reordering only one side sends values to
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "star", "content",
    "label_ids")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "orderId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "star")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "content")

    /**
     * Uses boxed Integer as the element type because a parameterized List type cannot hold a
     * primitive.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "labelIds")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReviewOrderRequest").append(')')
    }

    /**
     * Throws JsonDataException with one error per line when any field is null or absent.
     */
    override fun fromJson(reader: JsonReader): ReviewOrderRequest {
        // Gathers messages from every bad field so one exception can report them all; being a set,
        // it keeps identical messages only once.
        var errors: Set<String> = emptySet()
        // Each holder stays null until a non-null value is read, and that is how absence is
        // detected after the loop.
        var orderId: Long? = null
        var star: Int? = null
        var content: String? = null
        var labelIds: List<Int>? = null
        // Set when the property was present but null, so it is not reported as missing as well
        var orderId0 = false
        var star0 = false
        var content0 = false
        var labelIds0 = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and does not consume it, so
            // that branch skips the name and then its value to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("orderId", "order_id", reader, errors)
                        orderId0 = true
                    } else {
                        orderId = value
                    }
                }
                // A repeated key overwrites the earlier value, but an earlier null has already
                // added an error, so {"star":null,"star":4} still fails.
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("star", "star", reader, errors)
                        star0 = true
                    } else {
                        star = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        content0 = true
                    } else {
                        content = value
                    }
                }
                3 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("labelIds", "label_ids", reader, errors)
                        labelIds0 = true
                    } else {
                        labelIds = value
                    }
                }
            }
        }
        // Closing the object before any throw leaves the reader positioned past it.
        reader.endObject()

        // For {"order_id":7,"star":null}, star was flagged in the loop, so only content and
        // label_ids add missing entries here, alongside the null entry for star.
        if (!orderId0 && orderId == null) {
            errors = MissingPropertyErrors.add("orderId", "order_id", reader, errors)
        }
        if (!star0 && star == null) {
            errors = MissingPropertyErrors.add("star", "star", reader, errors)
        }
        if (!content0 && content == null) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        if (!labelIds0 && labelIds == null) {
            errors = MissingPropertyErrors.add("labelIds", "label_ids", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The non-null assertions rely on every required field that is still null having added to
        // errors, which would have thrown above.
        return ReviewOrderRequest(
                orderId = orderId!!,
                star = star!!,
                content = content!!,
                labelIds = labelIds!!
        )
    }

    /**
     * All four model fields are non-null, so every key is always written, in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value: ReviewOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        longAdapter.toJson(writer, value.orderId)
        writer.name("star")
        intAdapter.toJson(writer, value.star)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("label_ids")
        listOfNullableEAdapter.toJson(writer, value.labelIds)
        writer.endObject()
    }
}
