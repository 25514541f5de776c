/*
 * Reads and writes CancelDispatchRequest as a JSON object with dispatch_id as a Long and
 * cancel_type as an Int. fromJson loops over the keys, storing known values, skipping unknown ones
 * and collecting unexpected-null and missing-key errors. It throws those errors together as one
 * JsonDataException after the object ends. toJson rejects a null value and otherwise writes both
 * keys through the same two adapters used for reading.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class CancelDispatchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelDispatchRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dispatch_id", "cancel_type")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "dispatchId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cancelType")

    override fun fromJson(reader: JsonReader): CancelDispatchRequest {
        var dispatchId: Long? = null
        var cancelType: Int? = null
        var dispatchIdNullMarker = false
        var cancelTypeNullMarker = false

        var missingProperties = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    longAdapter.fromJson(reader)
                        ?.also { dispatchId = it }
                        ?: run {
                            dispatchIdNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("dispatchId", "dispatch_id", reader, missingProperties)
                        }
                1 ->
                    intAdapter.fromJson(reader)
                        ?.also { cancelType = it }
                        ?: run {
                            cancelTypeNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("cancelType", "cancel_type", reader, missingProperties)
                        }

                -1 -> {
                    // Forward-compat: skip unknown property
                    reader.skipName()
                    // skipValue has to follow skipName so the reader passes both the unknown key
                    // and its whole value, nested objects included, before hasNext runs again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cancel_type":2} leaves dispatchId null with its marker unset, so one
        // missing-property error is added and the throw below fires;
        // {"dispatch_id":9,"cancel_type":2,"x":[1]} skips x and returns CancelDispatchRequest(9,
        // 2).
        if (!dispatchIdNullMarker && dispatchId == null) {
            missingProperties = MissingPropertyErrors.add("dispatchId", "dispatch_id", reader, missingProperties)
        }
        if (!cancelTypeNullMarker && cancelType == null) {
            missingProperties = MissingPropertyErrors.add("cancelType", "cancel_type", reader, missingProperties)
        }
        if (missingProperties.isNotEmpty()) {
            throw JsonDataException(missingProperties.joinToString(separator = "\n"))
        }
        // Both !! succeed here, since any path that leaves either local null has already put an
        // entry in missingProperties and thrown.
        return CancelDispatchRequest(
            dispatchId = dispatchId!!,
            cancelType = cancelType!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelDispatchRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("dispatch_id")
        longAdapter.toJson(writer, value.dispatchId)
        writer.name("cancel_type")
        intAdapter.toJson(writer, value.cancelType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelDispatchRequest)"
}
