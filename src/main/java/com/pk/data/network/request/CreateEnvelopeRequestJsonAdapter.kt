/*
 * Converts CreateEnvelopeRequest values to and from JSON objects keyed amt, count, permission,
 * group_id, comment and voice_room_id. Reading stores each recognized value in a local and skips
 * unknown keys. After the closing brace it checks which required values are absent, so all null
 * and missing problems are joined into one JsonDataException. Writing emits the same six keys in a
 * fixed order, using delegate adapters built once from the supplied Moshi.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CreateEnvelopeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEnvelopeRequest>() {
    /**
     * Key order here fixes the indices selectName returns, so 0 is amt and 5 is voice_room_id;
     * reordering this list without reordering the when branches would send values into the wrong
     * locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amt", "count", "permission", "group_id", "comment", "voice_room_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "money")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "permission")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * Used only for voice_room_id, the one optional field, so a JSON null there is kept as null
     * instead of being reported.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "voiceRoomId")

    public override fun fromJson(reader: JsonReader): CreateEnvelopeRequest {
        var money: Long? = null
        var count: Long? = null
        var permission: Int? = null
        var groupId: String? = null
        var comment: String? = null
        var voiceRoomId: String? = null
        var missingProperty: Set<String> = emptySet()
        // Each flag records that its key was seen with a null value, so the checks after endObject
        // do not report that same field a second time as missing.
        var moneyWasNull = false
        var countWasNull = false
        var permissionWasNull = false
        var groupIdWasNull = false
        var commentWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is handled each time: a later non-null value overwrites the local,
            // but an error already added for an earlier null stays in the set and still causes the
            // throw.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys yield -1; consuming both the name and its whole value, nested
                    // arrays or objects included, keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // amt fills the property money, so error entries carry both names; for {"amt":
                    // null} one unexpected-null entry is added, and moneyWasNull blocks a second,
                    // missing, entry.
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("money", "amt", reader, missingProperty)
                        moneyWasNull = true
                    } else {
                        money = result
                    }
                }

                1 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("count", "count", reader, missingProperty)
                        countWasNull = true
                    } else {
                        count = result
                    }
                }

                2 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("permission", "permission", reader, missingProperty)
                        permissionWasNull = true
                    } else {
                        permission = result
                    }
                }

                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("groupId", "group_id", reader, missingProperty)
                        groupIdWasNull = true
                    } else {
                        groupId = result
                    }
                }

                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("comment", "comment", reader, missingProperty)
                        commentWasNull = true
                    } else {
                        comment = result
                    }
                }

                5 -> voiceRoomId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required properties that never appeared are collected with the other errors
        if (!moneyWasNull and (money == null)) {
            missingProperty = MissingPropertyErrors.add("money", "amt", reader, missingProperty)
        }
        if (!countWasNull and (count == null)) {
            missingProperty = MissingPropertyErrors.add("count", "count", reader, missingProperty)
        }
        if (!permissionWasNull and (permission == null)) {
            missingProperty = MissingPropertyErrors.add("permission", "permission", reader, missingProperty)
        }
        if (!groupIdWasNull and (groupId == null)) {
            missingProperty = MissingPropertyErrors.add("groupId", "group_id", reader, missingProperty)
        }
        if (!commentWasNull and (comment == null)) {
            missingProperty = MissingPropertyErrors.add("comment", "comment", reader, missingProperty)
        }
        // Example: an object with amt, count, permission and group_id but no comment leaves one
        // missing-property entry for comment, and that single line is the message; several
        // problems are separated by newlines.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // The non-null assertions rely on every absent or null required value having added an
        // entry and triggered the throw above.
        return CreateEnvelopeRequest(
                money = money!!,
                count = count!!,
                permission = permission!!,
                groupId = groupId!!,
                comment = comment!!,
                voiceRoomId = voiceRoomId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateEnvelopeRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amt")
        longAdapter.toJson(writer, value_.money)
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.name("permission")
        intAdapter.toJson(writer, value_.permission)
        writer.name("group_id")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("voice_room_id")
        // voice_room_id is written even when null; the writer's serializeNulls setting decides
        // whether that pair appears.
        nullableStringAdapter.toJson(writer, value_.voiceRoomId)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CreateEnvelopeRequest)"
}
