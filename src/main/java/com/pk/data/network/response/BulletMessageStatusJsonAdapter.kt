/*
 * Reads a JSON object with keys require_noble, top_noble and amount into BulletMessageStatus and
 * writes it back under the same keys. fromJson handles each occurrence of a known key, skips
 * unknown keys, and collects null and missing-key messages in one set. It throws them together as
 * a JsonDataException and builds the result only when the set is empty. toJson rejects a null
 * value and writes the three keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BulletMessageStatusJsonAdapter(moshi: Moshi) : JsonAdapter<BulletMessageStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("require_noble", "top_noble", "amount")
    /**
     * One SimpleNobleData adapter serves both noble keys, since they share a type and carry no
     * qualifier.
     */
    private val nullableSimpleNobleDataAdapter: JsonAdapter<SimpleNobleData> = moshi.adapter(SimpleNobleData::class.java, emptySet(), "requiredNoble")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): BulletMessageStatus {
        // Every null or missing field is collected and reported together.
        var errors: Set<String?> = emptySet()
        var requiredNoble: SimpleNobleData? = null
        var topNoble: SimpleNobleData? = null
        var amount: Int? = null
        var requiredNobleNullReported = false
        var topNobleNullReported = false
        var amountNullReported = false
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is require_noble, 1 is top_noble and 2 is
            // amount. Any other key gives -1, and both its name and its value are skipped to keep
            // the reader aligned.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = nullableSimpleNobleDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("requiredNoble", "require_noble", reader).message
                        requiredNobleNullReported = true
                    } else {
                        requiredNoble = value
                    }
                }
                1 -> {
                    val value = nullableSimpleNobleDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("topNoble", "top_noble", reader).message
                        topNobleNullReported = true
                    } else {
                        topNoble = value
                    }
                }
                2 -> {
                    val value = nullableIntAdapter.fromJson(reader)
                    if (value == null) {
                        // A JSON null here is an error even though the adapter is nullable,
                        // because the property is a non-null Int.
                        errors = errors + Util.unexpectedNull("amount", "amount", reader).message
                        amountNullReported = true
                    } else {
                        amount = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"require_noble": {...}, "amount": 3, "x": 1} skips x and leaves topNoble null
        // with no flag set, so one missing-property message is added for top_noble and the call
        // throws.
        if (!requiredNobleNullReported && requiredNoble == null) {
            errors = errors + Util.missingProperty("requiredNoble", "require_noble", reader).message
        }
        if (!topNobleNullReported && topNoble == null) {
            errors = errors + Util.missingProperty("topNoble", "top_noble", reader).message
        }
        if (amount == null && !amountNullReported) {
            errors = errors + Util.missingProperty("amount", "amount", reader).message
        }
        // The set keeps insertion order, so null errors appear in reading order, followed by
        // missing keys in field order, one per line; identical messages collapse into one.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return BulletMessageStatus(
            requiredNoble = requiredNoble!!,
            topNoble = topNoble!!,
            amount = amount!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BulletMessageStatus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("require_noble")
        nullableSimpleNobleDataAdapter.toJson(writer, value.requiredNoble)
        writer.name("top_noble")
        nullableSimpleNobleDataAdapter.toJson(writer, value.topNoble)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BulletMessageStatus").append(')')
    }
}
