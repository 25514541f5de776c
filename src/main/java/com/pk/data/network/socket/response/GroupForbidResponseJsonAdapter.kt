/*
 * Parses and writes GroupForbidResponse objects, treating "code" and "msg" as required and "data"
 * and "group_id" as optional. Four delegate adapters come from the Moshi instance at construction.
 * The "data" value goes to whatever adapter Moshi supplies for ForbidData, which decodes the
 * nested object within the same reader pass. Errors for the required fields are gathered while
 * reading and thrown together once the object ends.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GroupForbidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupForbidResponse>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson's when. Reordering these names
     * without reordering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data", "group_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableForbidDataAdapter: JsonAdapter<ForbidData?> =
        moshi.adapter(ForbidData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): GroupForbidResponse? {
        var errors: Set<Throwable> = emptySet()
        var code: Int? = null
        var codeSetNull = false
        var msg: String? = null
        var msgSetNull = false
        var data: ForbidData? = null
        // The optional fields need no SetNull flag, because a null value and an absent key both
        // leave them null and neither counts as an error.
        var groupId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        codeSetNull = true
                    } else {
                        code = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("msg", "msg", reader, errors)
                        msgSetNull = true
                    } else {
                        msg = value
                    }
                }

                // A JSON null and a missing "data" key both give null. Any exception raised inside
                // the nested adapter leaves fromJson straight away and does not join the collected
                // error set.
                2 -> data = nullableForbidDataAdapter.fromJson(reader)
                3 -> groupId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"code":null} adds an unexpected-null error for code and then a
        // missing-property error for msg, so the thrown message holds both, joined by a newline.
        if (!codeSetNull && code == null) {
            errors = MissingPropertyErrors.add("code", "code", reader, errors)
        }
        if (msg == null && !msgSetNull) {
            errors = MissingPropertyErrors.add("msg", "msg", reader, errors)
        }
        // All null or missing properties are reported together
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The two !! cannot fail here, because an empty error set means code and msg were both
        // read as non-null. data and groupId pass through as read and may be null.
        return GroupForbidResponse(code!!, msg!!, data, groupId)
    }

    override fun toJson(writer: JsonWriter, value: GroupForbidResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableForbidDataAdapter.toJson(writer, value.data)
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupForbidResponse)"
    }
}
