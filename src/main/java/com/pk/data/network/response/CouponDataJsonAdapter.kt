/*
 * Converts CouponData to and from a JSON object whose keys, such as coupon_sn and used, differ
 * from the property names. Four delegate adapters come from Moshi: string, long, a boolean one
 * qualified by BooleanType, and a nullable CouponTarget one. fromJson reads keys in any order and
 * gathers every null or missing required value into one set. It then either throws a single
 * JsonDataException or builds CouponData, with target left null when absent. toJson writes the
 * seven keys back in the options order.
 */
package com.pk.data.network.response


import com.pk.data.serialize.BooleanType




import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CouponDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponData>() {

    /**
     * selectName returns 0 to 6 in this order, matching the when branches: coupon_sn fills id and
     * used fills isUsed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coupon_sn", "discount", "name", "threshold", "expired_time", "used", "target",
    )

    /**
     * Shared by coupon_sn, name and expired_time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id",
    )

    /**
     * Shared by discount and threshold.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "discount",
    )

    /**
     * Qualified by BooleanType, so the used value is read by whatever adapter is registered for
     * that qualifier.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()), "isUsed",
    )

    private val nullableCouponTargetAdapter: JsonAdapter<CouponTarget?> = moshi.adapter(
        CouponTarget::class.java, emptySet(), "target",
    )

    override fun fromJson(
        reader: JsonReader,
    ): CouponData {
        // Each flag is raised when its key held JSON null, so that property gets only the
        // unexpected-null error and not a missing one too.
        var __id_set = false
        var __discount_set = false
        var __name_set = false
        var __threshold_set = false
        var __expiredTime_set = false
        var __isUsed_set = false
        // Errors for all six required properties accumulate here and are thrown together after the
        // object ends.
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var result_id: String? = null
        var result_discount: Long? = null
        var result_name: String? = null
        var result_threshold: Long? = null
        var result_expiredTime: String? = null
        var result_isUsed: Boolean? = null
        var result_target: CouponTarget? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }

                0 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    // Example: a coupon_sn key with a null value records an unexpected null for id
                    // here. With __id_set raised, no second missing error is added after the loop.
                    if (value_ == null) {
                        missingProperty =
                            UnexpectedNullErrors.add("id", "coupon_sn", reader, missingProperty)
                        __id_set = true
                    } else {
                        result_id = value_
                    }
                }

                1 -> {
                    val value_ = longAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty =
                            UnexpectedNullErrors.add("discount", "discount", reader, missingProperty)
                        __discount_set = true
                    } else {
                        result_discount = value_
                    }
                }

                2 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add("name", "name", reader, missingProperty)
                        __name_set = true
                    } else {
                        result_name = value_
                    }
                }

                3 -> {
                    val value_ = longAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty =
                            UnexpectedNullErrors.add("threshold", "threshold", reader, missingProperty)
                        __threshold_set = true
                    } else {
                        result_threshold = value_
                    }
                }

                4 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty =
                            UnexpectedNullErrors.add("expiredTime", "expired_time", reader, missingProperty)
                        __expiredTime_set = true
                    } else {
                        result_expiredTime = value_
                    }
                }

                5 -> {
                    val value_ = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = UnexpectedNullErrors.add("isUsed", "used", reader, missingProperty)
                        __isUsed_set = true
                    } else {
                        result_isUsed = value_
                    }
                }

                // target is optional: a null or absent value leaves it null and records no error.
                6 -> result_target = nullableCouponTargetAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Six required properties are checked; target is not among them.
        if (!__id_set && result_id == null) {
            missingProperty = MissingPropertyErrors.add("id", "coupon_sn", reader, missingProperty)
        }
        if (!__discount_set && result_discount == null) {
            missingProperty = MissingPropertyErrors.add("discount", "discount", reader, missingProperty)
        }
        if (!__name_set && result_name == null) {
            missingProperty = MissingPropertyErrors.add("name", "name", reader, missingProperty)
        }
        if (!__threshold_set && result_threshold == null) {
            missingProperty = MissingPropertyErrors.add("threshold", "threshold", reader, missingProperty)
        }
        if (!__expiredTime_set && result_expiredTime == null) {
            missingProperty = MissingPropertyErrors.add("expiredTime", "expired_time", reader, missingProperty)
        }
        if (!__isUsed_set && result_isUsed == null) {
            missingProperty = MissingPropertyErrors.add("isUsed", "used", reader, missingProperty)
        }
        // Example: a body holding only coupon_sn gives five missing-property messages, joined by
        // newlines into one exception.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Each !! holds because any null required value would have put an entry in missingProperty
        // and thrown above.
        return CouponData(
            id = result_id!!,
            discount = result_discount!!,
            name = result_name!!,
            threshold = result_threshold!!,
            expiredTime = result_expiredTime!!,
            isUsed = result_isUsed!!,
            target = result_target,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CouponData?,
    ) {
        // Null input is rejected; wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_sn")
        stringAdapter.toJson(writer, value.id)
        writer.name("discount")
        longAdapter.toJson(writer, value.discount)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("threshold")
        longAdapter.toJson(writer, value.threshold)
        writer.name("expired_time")
        stringAdapter.toJson(writer, value.expiredTime)
        writer.name("used")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isUsed)
        writer.name("target")
        // A null target is passed to its adapter as null rather than being skipped here.
        nullableCouponTargetAdapter.toJson(writer, value.target)
        writer.endObject()
    }

    /**
     * Capacity hint only; the text names CouponData.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CouponData").append(')')
    }
}
