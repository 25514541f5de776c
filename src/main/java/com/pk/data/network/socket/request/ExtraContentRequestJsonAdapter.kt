/*
 * Converts ExtraContentRequest to and from JSON with two optional keys, "voice_url" and
 * "voice_len". On reading, an absent or null value is not an error: the field stays null, and
 * unknown keys are skipped. Writing names both keys in a fixed order.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraContentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraContentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("voice_url", "voice_len")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "audioUrl")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter can yield null for the
     * length.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "audioLength")

    override public fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExtraContentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraContentRequest {
        var audioUrl: String? = null
        var audioLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> audioUrl = nullableStringAdapter.fromJson(reader)
                1 -> audioLength = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraContentRequest(
            audioUrl = audioUrl,
            audioLength = audioLength
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraContentRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are named even when a value is null; whether a null becomes a JSON null or is
        // dropped along with its name depends on the writer's serializeNulls setting.
        writer.name(  "voice_url")
        nullableStringAdapter.toJson(writer, value.audioUrl)
        writer.name(  "voice_len")
        nullableIntAdapter.toJson(writer, value.audioLength)
        writer.endObject()
    }
}
