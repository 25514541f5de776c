/*
 * Converts WithdrawRequest to and from JSON for Moshi, using one shared Long adapter for
 * purple_amount and gold_amount. fromJson reads each key by its index in options and skips unknown
 * keys. It reports null and missing amounts together in one JsonDataException before building the
 * request. toJson writes both keys in the same order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


public class WithdrawRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawRequest>() {
    /**
     * Index 0 is purple_amount and 1 is gold_amount, matching the when branches in fromJson;
     * reordering here swaps which amount each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purple_amount", "gold_amount")

    /**
     * One adapter serves both amounts, in reading and in writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "purpleAmount")

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("WithdrawRequest").append(')')
    }

    /**
     * Both amounts are required Longs. A null or absent value for either one is collected and
     * thrown together as JsonDataException. Unknown keys are skipped.
     */
    public override fun fromJson(reader: JsonReader): WithdrawRequest {
        var purpleAmount: Long? = null
        var goldAmount: Long? = null
        // Set once a null value was already reported, so the property is not also reported as missing
        var purpleAmountWasNull = false
        var goldAmountWasNull = false
        // Problems are collected so that all of them are reported together
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If this returns null, the null is recorded as an error rather than stored,
                    // so an amount never defaults to zero.
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("purpleAmount", "purple_amount", reader, errors)
                        purpleAmountWasNull = true
                    } else {
                        purpleAmount = value
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("goldAmount", "gold_amount", reader, errors)
                        goldAmountWasNull = true
                    } else {
                        goldAmount = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"purple_amount": null} yields an unexpected-null entry for purpleAmount and a
        // missing entry for goldAmount, and both are thrown together below.
        if (!purpleAmountWasNull && purpleAmount == null) {
            errors = MissingPropertyErrors.add("purpleAmount", "purple_amount", reader, errors)
        }
        // The operands are in the reverse order of the check above, with the same result.
        if (goldAmount == null && !goldAmountWasNull) {
            errors = MissingPropertyErrors.add("goldAmount", "gold_amount", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot throw, because any amount still null added an entry and the exception
        // above was thrown.
        return WithdrawRequest(
            purpleAmount = purpleAmount!!,
            goldAmount = goldAmount!!,
        )
    }

    public override fun toJson(writer: JsonWriter, value: WithdrawRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purple_amount")
        longAdapter.toJson(writer, value.purpleAmount)
        writer.name("gold_amount")
        longAdapter.toJson(writer, value.goldAmount)
        writer.endObject()
    }
}
