/*
 * Reads and writes VoiceRoomCancelDispatchOrderRequest as a JSON object with one required long
 * under "dispatch_id". fromJson skips unknown names and records a null or absent id as an error.
 * It throws all recorded errors together after endObject. toJson writes the single key back
 * through the same long adapter.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomCancelDispatchOrderRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<VoiceRoomCancelDispatchOrderRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dispatch_id")

    /**
     * Requested for the primitive long type, matching the non-null dispatchId property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "dispatchId")


    override fun toString(): String = "GeneratedJsonAdapter(${"VoiceRoomCancelDispatchOrderRequest"})"

    override fun fromJson(reader: JsonReader): VoiceRoomCancelDispatchOrderRequest {
        // Every null or missing required property is collected before failing
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var dispatchId: Long? = null
        // Lets the absent check below tell a JSON null apart from a missing key, so each case adds
        // just one error.
        var dispatchIdWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("dispatchId", "dispatch_id", reader, errors)
                        dispatchIdWasNull = true
                    } else {
                        dispatchId = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} adds one missing-property error and throws, while {"dispatch_id":7} stores 7
        // and skips this check.
        if (dispatchId == null && !dispatchIdWasNull) {
            errors = MissingPropertyErrors.add("dispatchId", "dispatch_id", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // dispatchId is non-null here because every path that leaves it null has thrown.
        return VoiceRoomCancelDispatchOrderRequest(dispatchId!!)
    }

    override fun toJson(writer: JsonWriter, _value: VoiceRoomCancelDispatchOrderRequest?) {
        if (_value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dispatch_id")
        longAdapter.toJson(writer, _value.dispatchId)
        writer.endObject()
    }
}
