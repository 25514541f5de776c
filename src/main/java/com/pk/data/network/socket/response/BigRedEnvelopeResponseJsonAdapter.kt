/*
 * Converts BigRedEnvelopeResponse to and from JSON with Moshi, mapping the keys code, msg and data
 * to the code, message and data constructor arguments. fromJson reads the object in one pass. Each
 * known key goes through a field adapter that is looked up from Moshi when this adapter is built,
 * and every other key is skipped. Problems are gathered in one set and reported together in a
 * single JsonDataException once the object ends. toJson writes the same three keys through the
 * same adapters.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class BigRedEnvelopeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BigRedEnvelopeResponse>() {

    /**
     * Position matters here: selectName returns 0, 1 or 2 by index in this list, and the when
     * branches in fromJson depend on code, msg, data staying in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val bigRedEnvelopeDataAdapter: JsonAdapter<BigRedEnvelopeData> = moshi.adapter(BigRedEnvelopeData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BigRedEnvelopeResponse {
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var data: BigRedEnvelopeData? = null
        // Each flag records that its key was present with an explicit null, so the absence checks
        // after the loop do not report the same field again as missing.
        var codeWasNull = false
        var messageWasNull = false
        var dataWasNull = false
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options without consuming it, which is why
            // the -1 branch skips the name before the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // code (Int)
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "code", "code", reader, missingProperty
                        )
                        codeWasNull = true
                    } else {
                        // A repeated key overwrites the earlier value; if one copy was null, the
                        // flag and the recorded error remain, so the parse still fails.
                        code = value
                    }
                }
                1 -> {
                    // msg (message: String)
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "message", "msg", reader, missingProperty
                        )
                        messageWasNull = true
                    } else {
                        message = value
                    }
                }
                2 -> {
                    // data_ (BigRedEnvelopeData)
                    val value = bigRedEnvelopeDataAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "data_", "data", reader, missingProperty
                        )
                        dataWasNull = true
                    } else {
                        data = value
                    }
                }
            }
        }
        reader.endObject()

        // report non-null properties that were absent
        if (!codeWasNull && code == null) {
            missingProperty = MissingPropertyErrors.add("code", "code", reader, missingProperty)
        }
        if (!messageWasNull && message == null) {
            missingProperty = MissingPropertyErrors.add("message", "msg", reader, missingProperty)
        }
        if (data == null && !dataWasNull) {
            missingProperty = MissingPropertyErrors.add("data_", "data", reader, missingProperty)
        }

        // Example: for {"code": 1, "msg": null}, msg adds an unexpected-null entry and sets
        // messageWasNull. data is absent with no flag, so it adds a missing entry. The set then
        // holds two entries, and the exception message is those entries joined by newlines.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // The !! operators rely on every field still null here having put an entry into
        // missingProperty, which makes the throw above happen first.
        return BigRedEnvelopeResponse(code!!, message!!, data!!)
    }

    override fun toJson(writer: JsonWriter, value: BigRedEnvelopeResponse?) {
        // An explicit null is rejected rather than written as JSON null; wrapping this adapter
        // with nullSafe() is what allows null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        bigRedEnvelopeDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BigRedEnvelopeResponse)"
}
