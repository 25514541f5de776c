/*
 * Converts GuildChatGroupData to and from a JSON object holding a single group_id string. Reading
 * skips other keys and notes a null or absent id. In either case it throws a JsonDataException
 * instead of building the object.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuildChatGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuildChatGroupData>() {
    /**
     * group_id is index 0, the only case fromJson handles besides -1 for unknown keys.
     */
    private val options = JsonReader.Options.of(
            "group_id"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): GuildChatGroupData {
        // Null and missing properties are collected and reported together after the object is read.
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var _groupId: String? = null
        var isProvided_groupId = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _groupId = stringAdapter.fromJson(reader)
                    if (_groupId == null) {
                        errors = errors + Util.unexpectedNull("groupId", "group_id", reader)
                        // Prevents the same key from also being reported as missing after the
                        // object is read.
                        isProvided_groupId = true
                    }
                }
            }
        }
        reader.endObject()
        // For {"name":"x"} the id is never seen, so this adds the only error and the throw
        // follows.
        if (!isProvided_groupId && _groupId == null) {
            errors = errors + Util.missingProperty("groupId", "group_id", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        val _result = GuildChatGroupData(
                groupId = _groupId!!
        )
        return _result
    }

    /**
     * Writes just the one key. A null object throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, guildChatGroupData: GuildChatGroupData?) {
        if (guildChatGroupData == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, guildChatGroupData.groupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuildChatGroupData)"
}
