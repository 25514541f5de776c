/*
 * Converts a PriceData to and from a JSON object with the keys id, diamond and required_orders.
 * fromJson reads the keys in any order into local variables and records a message for each null or
 * missing required value. Once the object closes it throws one JsonDataException that lists every
 * problem, so no PriceData is built from bad input. The mask then decides whether the read
 * requiredOrders is passed on or PriceData's own default is kept.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PriceDataJsonAdapter(moshi: Moshi) : JsonAdapter<PriceData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "diamond", "required_orders")

    /**
     * One primitive Int adapter serves both id and diamond. requiredOrders uses the boxed Int type
     * so a JSON null can be read into it without error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "requiredOrders")

    override fun fromJson(reader: JsonReader): PriceData? {
        var id: Int? = null
        var idIsAbsent = false
        var diamond: Int? = null
        var diamondIsAbsent = false
        var requiredOrders: Int? = null
        // -1 while requiredOrders keeps its default value, -5 once it was read
        var mask = -1
        var missingProperties: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, the error is recorded here and idIsAbsent is set, so
                // the missing-key check after the loop does not report id a second time.
                0 -> intAdapter.fromJson(reader)?.let { id = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("id", "id", reader, missingProperties)
                    idIsAbsent = true
                }
                1 -> intAdapter.fromJson(reader)?.let { diamond = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("diamond", "diamond", reader, missingProperties)
                    diamondIsAbsent = true
                }
                2 -> {
                    requiredOrders = nullableIntAdapter.fromJson(reader)
                    mask = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"id": null} the loop records one unexpected-null entry for id, and this
        // block adds a missing entry for diamond; the exception message joins both with a newline.
        if (!idIsAbsent && id == null) missingProperties = MissingPropertyErrors.add("id", "id", reader, missingProperties)
        if (!diamondIsAbsent && diamond == null) missingProperties = MissingPropertyErrors.add("diamond", "diamond", reader, missingProperties)
        if (missingProperties.isNotEmpty()) throw JsonDataException(missingProperties.joinToString("\n"))
        // When required_orders never appears, the two-argument constructor runs, so PriceData's
        // default applies instead of the local null.
        val result = if (mask == -5) {
            PriceData(id!!, diamond!!, requiredOrders)
        } else {
            PriceData(id!!, diamond!!)
        }
        return result
    }

    /**
     * A null value throws at once; a null PriceData can only be written through nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: PriceData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("diamond")
        intAdapter.toJson(writer, value.diamond)
        writer.name("required_orders")
        nullableIntAdapter.toJson(writer, value.requiredOrders)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PriceData)"
    }
}
