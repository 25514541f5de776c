/*
 * Reads and writes DonateForGuardianRequest as a JSON object with the keys "protect_user_id" and
 * "protect_value". Each value is handed to a String or Int adapter obtained from the Moshi
 * instance passed to the constructor. fromJson reads every key in one pass, keeping values and
 * recording null errors. It then checks for absent keys and throws a single JsonDataException
 * listing all problems before it constructs the object. toJson always writes both keys in a fixed
 * order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DonateForGuardianRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonateForGuardianRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("protect_user_id", "protect_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "playerId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "totalDonateAmount")

    override fun fromJson(reader: JsonReader): DonateForGuardianRequest {
        // All problems are collected and reported together after the object is read
        var errors: Set<String?> = emptySet()
        var playerId: String? = null
        // The boxed Int? lets null mean "not seen yet" for a field that is a primitive Int on the
        // data class.
        var totalDonateAmount: Int? = null
        // Set when a key was present but null, so that field is not also reported as missing after
        // the loop.
        var playerIdSetToNull = false
        var totalDonateAmountSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for protect_user_id, 1 for
            // protect_value), or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("playerId", "protect_user_id", reader).message
                        playerIdSetToNull = true
                    } else {
                        playerId = result
                    }
                }

                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("totalDonateAmount", "protect_value", reader).message
                        totalDonateAmountSetToNull = true
                    } else {
                        totalDonateAmount = result
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so key order in the input does not matter. For
        // example, {"protect_value":5} yields exactly one error, a missing-property error for
        // playerId.
        if (playerId == null && !playerIdSetToNull) {
            errors = errors + Util.missingProperty("playerId", "protect_user_id", reader).message
        }
        if (totalDonateAmount == null && !totalDonateAmountSetToNull) {
            errors = errors + Util.missingProperty("totalDonateAmount", "protect_value", reader).message
        }
        // If both keys are absent, both messages are joined by a newline into one exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! assertions are reached only when errors is empty, which means both values were
        // read as non-null.
        return DonateForGuardianRequest(
            playerId = playerId!!,
            totalDonateAmount = totalDonateAmount!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: DonateForGuardianRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields are written in declaration order, protect_user_id and then protect_value.
        writer.name("protect_user_id")
        stringAdapter.toJson(writer, value_.playerId)
        writer.name("protect_value")
        intAdapter.toJson(writer, value_.totalDonateAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DonateForGuardianRequest").append(')')
        }
}
