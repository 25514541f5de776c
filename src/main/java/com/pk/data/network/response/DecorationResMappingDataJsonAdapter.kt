/*
 * Converts DecorationResMappingData to and from a JSON object with the keys "count" and
 * "decorate", handing the int and list values to adapters taken from the Moshi instance. fromJson
 * reads every key and skips unknown ones. It records null values and absent keys as error
 * messages, then throws one JsonDataException holding all of them, but only after the whole object
 * has been consumed. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class DecorationResMappingDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DecorationResMappingData>() {
    /**
     * The indices 0 and 1 match the branches in fromJson, so reordering these names changes which
     * branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "decorate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "count"
        )

    /**
     * The last argument is only a property name given to Moshi; the JSON key itself comes from
     * options.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<DecorationResItemData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DecorationResItemData::class.java),
            emptySet(), "decorationResItemList"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DecorationResMappingData)"
    }

    override fun fromJson(reader: JsonReader): DecorationResMappingData {
        var count: Int? = null
        var decorationResItemList: List<DecorationResItemData>? = null
        // These flags tell a key present with a null value apart from an absent key, so each field
        // reports one error, not two.
        var countWasNull = false
        var listWasNull = false
        // Errors are collected for the whole object and reported together at the end
        var errors: Set<String> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of a matching option, or -1 for any other key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so that the loop lines
                    // up with the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If "count" appears more than once, the last non-null value wins.
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "count",
                            "count", reader, errors
                        )
                        countWasNull = true
                    } else {
                        count = value
                    }
                }

                1 -> {
                    val value = this.listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "decorationResItemList",
                            "decorate", reader, errors
                        )
                        listWasNull = true
                    } else {
                        decorationResItemList = value
                    }
                }
            }
        }

        reader.endObject()
        // Example: {"count":null} sets countWasNull, so count gets only the null error, while the
        // absent "decorate" key adds a missing-property error.
        if (count == null && !countWasNull) {
            errors = MissingPropertyErrors.add("count", "count", reader, errors)
        }

        if (decorationResItemList == null && !listWasNull) {
            errors = MissingPropertyErrors.add(
                "decorationResItemList",
                "decorate", reader, errors
            )
        }

        // All collected messages are joined with newlines into a single exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            // These casts cannot fail here, because an empty error set means both values were
            // assigned.
            return DecorationResMappingData(
                count as Int,
                decorationResItemList as List<DecorationResItemData>
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DecorationResMappingData?) {
        // A null value is rejected outright; wrapping the adapter with nullSafe lets null be
        // written instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("count")
            this.intAdapter.toJson(writer, Integer.valueOf(value.count))
            writer.name("decorate")
            this.listOfNullableEAdapter.toJson(writer, value.decorationResItemList)
            writer.endObject()
        }
    }
}
