/*
 * Converts between JSON objects with the keys "group_id" and "status" and ForbidData values, using
 * Moshi's streaming reader and writer. The constructor fetches one delegate adapter per field from
 * the given Moshi instance. fromJson and toJson send each field through that same delegate.
 * Reading gathers every null or absent field into one error set and throws once, after the whole
 * object has been consumed. Writing always emits both keys in the same order.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ForbidDataJsonAdapter(moshi: Moshi) : JsonAdapter<ForbidData>() {
    /**
     * selectName returns 0 for "group_id" and 1 for "status", and those indexes are the branch
     * numbers in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * This adapter is looked up with the BooleanType qualifier, so Moshi uses whatever adapter it
     * has registered for that qualifier to read and write "status", not the plain Boolean adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, setOf(BooleanType()),
            "isForbidden"
        )

    override fun fromJson(reader: JsonReader): ForbidData? {
        var errors: Set<Throwable> = emptySet()
        var groupId: String? = null
        // The SetNull flags tell an explicit JSON null apart from an absent key. A null value is
        // therefore reported once as unexpected, and not a second time as missing.
        var groupIdSetNull = false
        var isForbidden: Boolean? = null
        var isForbiddenSetNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
                        groupIdSetNull = true
                    } else {
                        groupId = value
                    }
                }

                1 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isForbidden", "status", reader, errors)
                        isForbiddenSetNull = true
                    } else {
                        isForbidden = value
                    }
                }
            }
        }
        reader.endObject()
        if (!groupIdSetNull && groupId == null) {
            errors = MissingPropertyErrors.add("groupId", "group_id", reader, errors)
        }
        if (isForbidden == null && !isForbiddenSetNull) {
            errors = MissingPropertyErrors.add("isForbidden", "status", reader, errors)
        }
        // All null or missing properties are reported together
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This line is reached only with an empty error set, which means both fields were read as
        // non-null, so neither !! can fail.
        return ForbidData(groupId!!, isForbidden!!)
    }

    override fun toJson(writer: JsonWriter, value: ForbidData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("status")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isForbidden)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForbidData)"
    }
}
