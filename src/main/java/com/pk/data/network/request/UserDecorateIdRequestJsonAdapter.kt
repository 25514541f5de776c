/*
 * Reads and writes a UserDecorateIdRequest as a JSON object holding one required long under the
 * key user_decorate_id. fromJson walks the object's names, matching each against options, and
 * builds the request only after endObject. toJson emits that same single key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDecorateIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserDecorateIdRequest>() {

    /**
     * selectName returns the index into this list, so 0 means user_decorate_id and -1 means any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_decorate_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userDecorateId")

    override fun fromJson(reader: JsonReader): UserDecorateIdRequest {
        var userDecorateId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws
                // rather than being stored.
                0 -> userDecorateId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDecorateId",
                        "user_decorate_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty throws, so an
        // empty object {} fails.
        return UserDecorateIdRequest(userDecorateId ?: throw Util.missingProperty("userDecorateId", "user_decorate_id",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: UserDecorateIdRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_decorate_id")
        longAdapter.toJson(writer, value.userDecorateId)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "UserDecorateIdRequest" + ")")
    }
}
