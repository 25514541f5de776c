/*
 * Reads and writes RoomUserActionRequest as a JSON object with one required string key, "user_id",
 * and skips unknown keys. fromJson records an explicit null and a missing key as separate error
 * messages. It throws them as one JsonDataException only after endObject, so the reader has
 * already moved past the closing brace. toJson rejects a null request and writes the single field.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomUserActionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomUserActionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): RoomUserActionRequest {
        // Problems are collected and reported together once the object has been read
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var userId: String? = null
        // Marks that "user_id" was present but null, so the check after the loop does not also
        // report it as missing.
        var userIdSet = false
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add("userId", "user_id", reader, missingProperty)
                        userIdSet = true
                    } else {
                        userId = value
                    }
                }
            }
        }
        reader.endObject()
        
        // Example: {"name": "x"} skips the unknown key and leaves userId null and userIdSet false,
        // so only a missing-property error is thrown.
        if (!userIdSet && userId == null) {
            missingProperty = MissingPropertyErrors.add("userId", "user_id", reader, missingProperty)
        }
        
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        
        // The not-null assertion relies on the checks above having thrown whenever userId stayed
        // null.
        return RoomUserActionRequest(userId!!)
    }
    
    override fun toJson(writer: JsonWriter, value: RoomUserActionRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(RoomUserActionRequest)"
}
