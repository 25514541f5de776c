/*
 * Converts between a JSON object with "coupons" and "total" keys and a CouponListData, using
 * Moshi. fromJson walks the object once. It sends each known key's value to the list or long
 * adapter and remembers whether each key arrived as an explicit JSON null. After the object
 * closes, it adds a missing-property message for any key never seen. It throws one
 * JsonDataException listing every problem and only then builds the result. toJson writes the same
 * two keys in a fixed order through the same delegate adapters.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CouponListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponListData>() {
    /**
     * The position of each name is what selectName returns, so it must match the when branches in
     * fromJson: 0 is "coupons" and 1 is "total".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupons", "total")
    private val listOfNullableEAdapter: JsonAdapter<List<CouponData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CouponData::class.java),
            emptySet(),
            "coupons",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "total")

    override fun fromJson(reader: JsonReader): CouponListData {
        // Problems with every property are collected and reported together at the end
        var errors: Set<String> = emptySet()
        // A null local means the key has not been read yet. The WasNull flags tell an explicit
        // JSON null apart from an absent key, so one property is never reported as both null and
        // missing.
        var coupons: List<CouponData>? = null
        var total: Long? = null
        var couponsWasNull = false
        var totalWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys, such as an extra "page" field, are consumed along with their
                    // values so the reader stays lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("coupons", "coupons", reader, errors)
                        couponsWasNull = true
                    } else {
                        coupons = value
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("total", "total", reader, errors)
                        totalWasNull = true
                    } else {
                        total = value
                    }
                }
            }
        }
        reader.endObject()
        if (!couponsWasNull && coupons == null) {
            errors = MissingPropertyErrors.add("coupons", "coupons", reader, errors)
        }
        if (total == null && !totalWasNull) {
            errors = MissingPropertyErrors.add("total", "total", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These casts cannot fail, because reaching this line with no recorded errors means both
        // keys were read with non-null values.
        return CouponListData(
            coupons = coupons as List<CouponData>,
            total = total!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupons")
        listOfNullableEAdapter.toJson(writer, value.coupons)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CouponListData").append(')')
    }
}
