/*
 * Converts between JSON objects and VoiceRoomRedEnvelopGameResultData for Moshi, mapping JSON key
 * "total" to property gainDiamondAmount. fromJson scans the keys once, keeps "total", skips the
 * rest, then throws one JsonDataException if the value was null or absent. Otherwise it builds the
 * result. toJson writes the property back under "total", so a read followed by a write keeps the
 * key name.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class VoiceRoomRedEnvelopGameResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceRoomRedEnvelopGameResultData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total")

    /**
     * The name passed is the property name, not the JSON key.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "gainDiamondAmount")

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomRedEnvelopGameResultData)"

    override fun fromJson(reader: JsonReader): VoiceRoomRedEnvelopGameResultData {
        // Errors accumulate here so that a null and a missing key can be reported in one
        // exception.
        var errors: Set<String> = emptySet()
        var gainDiamondAmount: Double? = null
        // An explicit null is already reported, so no "missing" error is added for it
        var gainDiamondAmountWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        // Error messages cite both names, the Kotlin property and the JSON key
                        // "total", so either can be traced.
                        errors = UnexpectedNullErrors.add("gainDiamondAmount", "total", reader, errors)
                        gainDiamondAmountWasNull = true
                    } else {
                        // A repeated "total" key overwrites the earlier value; a null in any
                        // occurrence still fails parsing.
                        gainDiamondAmount = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips "other", leaves the amount null and the flag false, and so
        // records a missing-property error.
        if (gainDiamondAmount == null && !gainDiamondAmountWasNull) {
            errors = MissingPropertyErrors.add("gainDiamondAmount", "total", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! holds because an empty error set implies a non-null amount was read.
        val result = VoiceRoomRedEnvelopGameResultData(
            gainDiamondAmount = gainDiamondAmount!!
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomRedEnvelopGameResultData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        doubleAdapter.toJson(writer, value.gainDiamondAmount)
        writer.endObject()
    }
}
