/*
 * Reads and writes GroupIdData as a JSON object whose only known key is "group_id", skipping every
 * other key. No field is required, so fromJson never records errors. A null or missing "group_id"
 * yields GroupIdData(null), and an empty object {} is accepted the same way.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<GroupIdData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): GroupIdData? {
        var groupId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "group_id" appears more than once, the last value read wins, even when that
                // value is null.
                0 -> groupId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GroupIdData(groupId)
    }

    override fun toJson(writer: JsonWriter, value: GroupIdData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupIdData)"
    }
}
