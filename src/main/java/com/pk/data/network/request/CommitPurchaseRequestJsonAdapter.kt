/*
 * Converts CommitPurchaseRequest to and from a JSON object whose keys are data, signature,
 * currency and amount, where data holds the purchaseJson property. Reading walks the object once
 * and matches each key through the options table. It then checks the three required strings and
 * throws one JsonDataException that lists every problem found. Writing emits all four keys in that
 * same fixed order, and the three string properties share one String adapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CommitPurchaseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommitPurchaseRequest>() {

    /**
     * Key order here fixes the indices that selectName returns: 0 is data, 1 signature, 2 currency
     * and 3 amount, while any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "signature", "currency", "amount")

    /**
     * One adapter serves data, signature and currency; the last argument is only the property name
     * Moshi uses when it reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseJson")

    /**
     * The boxed Float type lets amount read and write JSON null, and unlike the strings, amount is
     * never checked for null or absence.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
            Float::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): CommitPurchaseRequest {
        // Errors are collected and reported together once the whole object has been read
        var errors: Set<Throwable> = emptySet()
        // Holds the property until the end of the object; if a key repeats later in the input, the
        // later value overwrites the earlier one.
        var purchaseJson: String? = null
        var signature: String? = null
        var currency: String? = null
        var amount: Float? = null
        // Marks an explicit JSON null so the missing-property check below does not add a second
        // error for the same key.
        var purchaseJsonWasNull = false
        var signatureWasNull = false
        var currencyWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("purchaseJson", "data", reader, errors)
                        purchaseJsonWasNull = true
                    } else {
                        purchaseJson = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("signature", "signature", reader, errors)
                        signatureWasNull = true
                    } else {
                        signature = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("currency", "currency", reader, errors)
                        currencyWasNull = true
                    } else {
                        currency = value
                    }
                }
                3 -> {
                    // A JSON null and an absent key both leave amount null without recording any
                    // error.
                    amount = nullableFloatAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"data":"x","signature":null} ends with an unexpected-null error for signature
        // and a missing error for currency, but no missing error for signature.
        if (!purchaseJsonWasNull && purchaseJson == null) {
            errors = MissingPropertyErrors.add("purchaseJson", "data", reader, errors)
        }
        if (!signatureWasNull && signature == null) {
            errors = MissingPropertyErrors.add("signature", "signature", reader, errors)
        }
        if (currency == null && !currencyWasNull) {
            errors = MissingPropertyErrors.add("currency", "currency", reader, errors)
        }
        // Errors are joined one per line. A key that is null first and given a value later still
        // fails, because its null error stays in the set.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The non-null assertions cannot fail here, since any null among the three strings added
        // an error and threw above.
        return CommitPurchaseRequest(purchaseJson!!, signature!!, currency!!, amount)
    }

    override fun toJson(writer: JsonWriter, value: CommitPurchaseRequest?) {
        if (value == null) {
            // A null request cannot be written by this adapter itself; callers with nullable
            // values wrap it with nullSafe.
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.purchaseJson)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("amount")
        // Whether a null amount is written as null or dropped along with its key depends on the
        // writer's serializeNulls setting.
        nullableFloatAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommitPurchaseRequest)"
}
