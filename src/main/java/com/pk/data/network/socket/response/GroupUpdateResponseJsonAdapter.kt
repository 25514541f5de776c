/*
 * Converts GroupUpdateResponse to and from JSON with Moshi, using field adapters resolved once
 * from the Moshi instance at construction. fromJson reads keys in any order, collects every null
 * or missing required field as a message and throws one JsonDataException listing them all. toJson
 * writes the four keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.ChatGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupUpdateResponse>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 3 must keep
     * this order; any other key gives -1.
     */
    private val options = JsonReader.Options.of("code", "msg", "data", "group_id")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "code")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "msg")
    private val nullableChatGroupDataAdapter =
        moshi.adapter<ChatGroupData?>(ChatGroupData::class.java, emptySet(), "data")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): GroupUpdateResponse {
        // All problems are collected and reported together at the end
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var code: Int? = null
        var msg: String? = null
        var data: ChatGroupData? = null
        var groupId: String? = null
        // These flags stop a key that was present but null from also being reported as missing
        // after the loop. A later valid value for the same key still sets the variable, but the
        // error stays, so {"code":null,"code":5} still throws.
        var codeNullReported = false
        var msgNullReported = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("code", "code", reader).message
                        codeNullReported = true
                    } else {
                        code = result
                    }
                }

                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("msg", "msg", reader).message
                        msgNullReported = true
                    } else {
                        msg = result
                    }
                }

                // A null or absent data or group_id stays null and records no error.
                2 -> data = nullableChatGroupDataAdapter.fromJson(reader)
                3 -> groupId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"msg":null} records an unexpected-null error for msg inside the loop, then a
        // missing-property error for code here; msg is not reported twice.
        if (!codeNullReported && code == null) {
            errors = errors + Util.missingProperty("code", "code", reader).message
        }
        if (code == null && false) {
            // unreachable
        }
        if (msg == null && !msgNullReported) {
            errors = errors + Util.missingProperty("msg", "msg", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This point is reached only if no error was recorded, so code and msg were both set and
        // the non-null assertions hold.
        return GroupUpdateResponse(
            code = code!!,
            msg = msg!!,
            data = data,
            groupId = groupId
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // data and group_id go through nullable adapters, so a null there is passed to the writer
        // rather than rejected.
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableChatGroupDataAdapter.toJson(writer, value.data)
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GroupUpdateResponse)"
}
