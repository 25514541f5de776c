/*
 * Parses and writes the DispatchBroadcastResponse envelope for Moshi. fromJson reads code as an
 * Int, msg as a String, and data by delegating to the adapter that Moshi resolves for
 * DispatchBroadcastData. It collects a message for each of the three keys that is null or absent
 * and throws all of them together once the object ends. toJson writes code, msg and data in that
 * order and hands the nested object back to the same delegate.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class DispatchBroadcastResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DispatchBroadcastResponse>() {
    /**
     * selectName maps code to 0, msg to 1 and data to 2. Any other key returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code","msg","data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    /**
     * The nested object is read by its own adapter. An error inside data is therefore thrown from
     * there and ends this read at once, which discards any messages already collected here.
     */
    private val dispatchBroadcastDataAdapter: JsonAdapter<DispatchBroadcastData> =
        moshi.adapter<DispatchBroadcastData>(com.pk.data.network.socket.response.DispatchBroadcastData::class.java,
                emptySet(), "data")

    override fun fromJson(reader: JsonReader): DispatchBroadcastResponse {
        // Errors are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        var code: Int? = null
        var message: String? = null
        var data: DispatchBroadcastData? = null
        var ishalf_code = false
        var ishalf_message = false
        var ishalf_data = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val res = intAdapter.fromJson(reader)
                    if (res == null) {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        ishalf_code = true
                    } else {
                        code = res
                    }
                }
                1 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors = UnexpectedNullErrors.add("message", "msg", reader, errors)
                        ishalf_message = true
                    } else {
                        message = res
                    }
                }
                2 -> {
                    val res = dispatchBroadcastDataAdapter.fromJson(reader)
                    if (res == null) {
                        // Both the null message and the missing message for the data key use the
                        // property name data_.
                        errors = UnexpectedNullErrors.add("data_", "data", reader, errors)
                        ishalf_data = true
                    } else {
                        data = res
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Example: {"code":0,"msg":null} collects an unexpected-null message for message and a
        // missing-property message for data, and the exception carries both lines.
        if (code == null && !ishalf_code) {
            errors = MissingPropertyErrors.add("code", "code", reader, errors)
        }
        if (message == null && !ishalf_message) {
            errors = MissingPropertyErrors.add("message", "msg", reader, errors)
        }
        if (data == null && !ishalf_data) {
            errors = MissingPropertyErrors.add("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The response is built only when errors is empty. That depends on each add call above
        // having left the set non-empty whenever a field stayed null.
        return DispatchBroadcastResponse(
            code = code!!,
            message = message!!,
            data = data!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: DispatchBroadcastResponse?) {
        if (value == null) {
            // Writing a null response throws an exception instead of emitting JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("msg")
        stringAdapter.toJson(writer, value.message)

        writer.name("data")
        dispatchBroadcastDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    /**
     * The argument to buildString only sizes the builder; the returned text is
     * GeneratedJsonAdapter(DispatchBroadcastResponse).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DispatchBroadcastResponse").append(')')
    }
}
