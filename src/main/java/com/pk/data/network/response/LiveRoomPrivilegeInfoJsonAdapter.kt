/*
 * Converts LiveRoomPrivilegeInfo's two required ban flags to JSON and back. Each flag goes through
 * its own Boolean adapter qualified with BooleanType, so a flag's JSON form is whatever that
 * qualified adapter accepts and emits. fromJson collects null-value and missing-key errors for
 * both keys and throws them together before constructing the object. toJson writes both keys in a
 * fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@OptIn(ExperimentalStdlibApi::class)
class LiveRoomPrivilegeInfoJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<LiveRoomPrivilegeInfo>()  {
    private val options: JsonReader.Options = JsonReader.Options.of("is_ban_chat", "is_ban_from_room")
    /**
     * The BooleanType qualifier makes Moshi look up an adapter registered for that annotation in
     * place of its built-in boolean handling.
     */
    private val chatBlockedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isChatBlocked")
    private val userBlockedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isUserBlocked")

    override fun fromJson(reader: JsonReader): LiveRoomPrivilegeInfo {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var isChatBlocked: Boolean? = null
        var isUserBlocked: Boolean? = null
        // Set when a key held an explicit null, so the missing-property checks after the loop skip
        // a key that was already reported.
        var chatBlockedWasNull = false
        var userBlockedWasNull = false
        while(true) {
            if (!reader.hasNext()) break
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = chatBlockedAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isChatBlocked", "is_ban_chat", reader, errors)
                        chatBlockedWasNull = true
                    } else {
                        isChatBlocked = value
                    }
                }
                1 -> {
                    val value = userBlockedAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isUserBlocked",
                            "is_ban_from_room", reader, errors)
                        userBlockedWasNull = true
                    } else {
                        isUserBlocked = value
                    }
                }
            }
        }
        reader.endObject()
        if (!chatBlockedWasNull && isChatBlocked == null) {
            errors = MissingPropertyErrors.add("isChatBlocked", "is_ban_chat", reader, errors)
        }
        // This is the same check as the one above with the operands swapped: a JSON null for
        // is_ban_from_room produces only the unexpected-null error, not a second missing-property
        // error.
        if (isUserBlocked == null && !userBlockedWasNull) {
            errors = MissingPropertyErrors.add("isUserBlocked", "is_ban_from_room", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! are safe, because any absent or null flag added an entry to errors and the
        // method threw above.
        return LiveRoomPrivilegeInfo(isChatBlocked!!, isUserBlocked!!)
    }

    override fun toJson(writer: JsonWriter, value: LiveRoomPrivilegeInfo?) {
        // A caller that needs to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_ban_chat")
        chatBlockedAdapter.toJson(writer, value.isChatBlocked)
        writer.name("is_ban_from_room")
        userBlockedAdapter.toJson(writer, value.isUserBlocked)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LiveRoomPrivilegeInfo")
        append(')')
    }
}
