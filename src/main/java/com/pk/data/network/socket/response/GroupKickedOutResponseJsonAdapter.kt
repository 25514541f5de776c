/*
 * Parses and writes GroupKickedOutResponse objects in one forward pass of the Moshi reader. "code"
 * and "msg" are required. A JSON null for either sets a SetNull flag and records an
 * unexpected-null error. An absent key is caught after endObject and recorded as missing, and all
 * such errors are thrown together. The nested "data" object goes to the adapter Moshi supplies for
 * GroupIdData. "data" and "group_id" may themselves be null or absent.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GroupKickedOutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupKickedOutResponse>() {
    /**
     * selectName gives the index of a name in this list, or -1 for an unknown name, and the when
     * in fromJson relies on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data", "group_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableGroupIdDataAdapter: JsonAdapter<GroupIdData?> =
        moshi.adapter(GroupIdData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): GroupKickedOutResponse? {
        var errors: Set<Throwable> = emptySet()
        var code: Int? = null
        var codeSetNull = false
        var msg: String? = null
        var msgSetNull = false
        var data: GroupIdData? = null
        var groupId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped, so that the reader is past the
                    // whole unknown entry before the loop calls hasNext again.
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

                2 -> data = nullableGroupIdDataAdapter.fromJson(reader)
                3 -> groupId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"code":1,"msg":"ok","data":{"group_id":"g"}} leaves both flags false and both
        // values non-null. No error is added, and the result is GroupKickedOutResponse(1, "ok",
        // GroupIdData("g"), null).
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
        return GroupKickedOutResponse(code!!, msg!!, data, groupId)
    }

    override fun toJson(writer: JsonWriter, value: GroupKickedOutResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call to name is followed by exactly one value write, which JsonWriter requires
        // before the next name can be written.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableGroupIdDataAdapter.toJson(writer, value.data)
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupKickedOutResponse)"
    }
}
