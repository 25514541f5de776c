/*
 * Converts between LabelData and a JSON object with the keys "id" and "name", both required, using
 * Moshi. fromJson matches keys by their index in a name table and collects unexpected-null and
 * missing-property messages in a set. It then throws all of them together as one
 * JsonDataException. toJson writes the two keys back in the same order.
 */
package com.pk.data.network.response





import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LabelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelData>() {

    /**
     * Index 0 is "id" and index 1 is "name", and the when branches below depend on this order.
     */
    private val options = JsonReader.Options.of(
        "id", "name"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): LabelData? {
        // problems are collected and reported together once the whole object is read
        var errors: Set<String> = emptySet()
        var id: Int? = null
        var name: String? = null

        // set when a property came as null, so it is not reported as missing as well
        var idWasNull = false
        var nameWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // An unmatched name is left unread by selectName, so the name is skipped first and
            // then its value.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"id": 3} passes this check, and the next check adds a missing-property
        // message for name, so the call throws instead of returning a LabelData.
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        // This is the same test as for id with the operands swapped. An explicit "name": null was
        // already reported inside the loop and is not reported again here.
        if (name == null && !nameWasNull) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when no message was collected, that is, when both values were read as
        // non-null.
        return LabelData(
            id!!,
            name!!
        )
    }

    /**
     * A null LabelData is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LabelData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LabelData)"
    }
}
