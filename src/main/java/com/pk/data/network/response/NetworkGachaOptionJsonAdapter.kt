/*
 * Converts between a JSON object with keys "id", "price" and "treasure_box_threshold" and a
 * NetworkGachaOption, using Moshi. fromJson reads each known key with the String or Int adapter
 * and skips unknown keys. It gathers every null or missing-field error before failing, and builds
 * the object only if none were found. toJson writes the three keys in the same order as options.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkGachaOptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGachaOption>() {

    /**
     * The branch numbers in fromJson follow this order: "id" is 0, "price" 1 and
     * "treasure_box_threshold" 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "treasure_box_threshold")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "gachaId")

    /**
     * One Int adapter serves both price and treasure_box_threshold.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "price")

    override fun fromJson(reader: JsonReader): NetworkGachaOption? {
        // Problems are collected and reported together after the whole object has been read.
        var errors: Set<Throwable> = emptySet()

        // The JSON key "id" fills the property gachaId. Error messages name the property first and
        // the JSON key second, as in the call below.
        var gachaId: String? = null
        var price: Int? = null
        var treasureBoxThreshold: Int? = null
        // These flags mark a field read as null, so the missing-property checks skip a field whose
        // error is already recorded.
        var gachaIdNull = false
        var priceNull = false
        var treasureBoxThresholdNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("gachaId", "id", reader)
                        gachaIdNull = true
                    } else {
                        gachaId = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("price", "price", reader)
                        priceNull = true
                    } else {
                        price = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("treasureBoxThreshold",
                            "treasure_box_threshold", reader)
                        treasureBoxThresholdNull = true
                    } else {
                        treasureBoxThreshold = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"g1","price":100} passes the first two checks and adds one
        // missing-property error for treasure_box_threshold.
        if (!gachaIdNull && gachaId == null) {
            errors += Util.missingProperty("gachaId", "id", reader)
        }
        if (!priceNull && price == null) {
            errors += Util.missingProperty("price", "price", reader)
        }
        if (!treasureBoxThresholdNull && treasureBoxThreshold == null) {
            errors += Util.missingProperty("treasureBoxThreshold", "treasure_box_threshold", reader)
        }
        // Collected errors are thrown together, one error's text per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With no errors, each field holds a non-null value, so the !! assertions hold.
        return NetworkGachaOption(gachaId!!, price!!, treasureBoxThreshold!!)
    }

    override fun toJson(writer: JsonWriter, value: NetworkGachaOption?) {
        // A null value is rejected here, and the message points callers to nullSafe() for writing
        // JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.gachaId)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("treasure_box_threshold")
        intAdapter.toJson(writer, value.treasureBoxThreshold)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkGachaOption)"
    }
}
