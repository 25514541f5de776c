/*
 * Converts between ExclusiveDiscountData and a JSON object whose only key, companion_discount,
 * carries the exclusiveDiscount integer. fromJson hands that value to an Int adapter, records a
 * null or absent value as an error message, and throws after the object is closed. toJson writes
 * the same key back.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ExclusiveDiscountDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExclusiveDiscountData>() {

    /**
     * selectName returns 0 for companion_discount and -1 for any other key, which is what the when
     * branches below depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("companion_discount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "exclusiveDiscount")

    override fun fromJson(reader: JsonReader): ExclusiveDiscountData {
        // Every null or missing property is collected before failing.
        var errors: Set<String> = emptySet()
        var exclusiveDiscount: Int? = null
        // Separates "key present but null" from "key absent", so a null value yields only the
        // unexpected-null message and not a missing-property message as well.
        var exclusiveDiscountWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("exclusiveDiscount", "companion_discount", reader, errors)
                        exclusiveDiscountWasNull = true
                    } else {
                        exclusiveDiscount = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {} records a missing-property error and throws, while
        // {"companion_discount": 7, "extra": 1} skips extra and returns ExclusiveDiscountData(7).
        if (exclusiveDiscount == null && !exclusiveDiscountWasNull) {
            errors = MissingPropertyErrors.add("exclusiveDiscount", "companion_discount", reader, errors)
        }
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        // Reached only when no error was recorded, so exclusiveDiscount is non-null here.
        return ExclusiveDiscountData(exclusiveDiscount!!)
    }

    override fun toJson(writer: JsonWriter, value: ExclusiveDiscountData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("companion_discount")
        intAdapter.toJson(writer, value.exclusiveDiscount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExclusiveDiscountData)"
}
