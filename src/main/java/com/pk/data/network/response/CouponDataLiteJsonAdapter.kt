/*
 * Maps a two-key JSON object, discount and expired_time, to CouponDataLite and back, using a long
 * and a string adapter from Moshi. fromJson skips unknown keys and reports a null or absent value
 * for either key as an error. It throws all such errors together. toJson writes both keys in the
 * same order as the options.
 */
package com.pk.data.network.response





import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CouponDataLiteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponDataLite>() {

    /**
     * selectName returns 0 for discount and 1 for expired_time, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount", "expired_time")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "discount",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "expiredTime",
    )

    override fun fromJson(
        reader: JsonReader,
    ): CouponDataLite {
        // Raised when the key held JSON null, so the later missing check does not report the same
        // property twice.
        var __discount_set = false
        var __expiredTime_set = false
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var result_discount: Long? = null
        var result_expiredTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps unknown keys from breaking the read of the next
                    // name.
                    reader.skipValue()
                }

                0 -> {
                    val value_ = longAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty =
                            UnexpectedNullErrors.add("discount", "discount", reader, missingProperty)
                        __discount_set = true
                    } else {
                        result_discount = value_
                    }
                }

                1 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty =
                            UnexpectedNullErrors.add("expiredTime", "expired_time", reader, missingProperty)
                        __expiredTime_set = true
                    } else {
                        result_expiredTime = value_
                    }
                }
            }
        }
        reader.endObject()
        // Example: an object with only discount leaves expiredTime unset, so one missing-property
        // error is thrown below.
        if (!__discount_set && result_discount == null) {
            missingProperty = MissingPropertyErrors.add("discount", "discount", reader, missingProperty)
        }
        if (!__expiredTime_set && result_expiredTime == null) {
            missingProperty = MissingPropertyErrors.add("expiredTime", "expired_time", reader, missingProperty)
        }
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Both !! hold because a null for either value would have added a message and thrown
        // above.
        return CouponDataLite(
            discount = result_discount!!,
            expiredTime = result_expiredTime!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CouponDataLite?,
    ) {
        // A null CouponDataLite is rejected; callers must wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount")
        longAdapter.toJson(writer, value.discount)
        writer.name("expired_time")
        stringAdapter.toJson(writer, value.expiredTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CouponDataLite").append(')')
    }
}
