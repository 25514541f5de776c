/*
 * Converts RoomOwnerState to and from JSON with Moshi for the keys is_muted and is_online, each
 * decoded by a BooleanType-qualified adapter. fromJson reads both keys in one pass, collects null
 * values as errors, and throws once if any were found. Absent keys are not errors: a bitmask
 * records which keys were read and decides between the plain constructor and the defaults
 * constructor.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import unexpectednull.UnexpectedNullErrors

class RoomOwnerStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomOwnerState>() {
    /**
     * Index 0 is is_muted and 1 is is_online, matching the when branches and the constructor's
     * parameter order, which the mask bits also follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_muted", "is_online")
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            setOf(BooleanType()),
            "isMuted"
        )
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            setOf(BooleanType()),
            "isOnline"
        )

    override fun fromJson(reader: JsonReader): RoomOwnerState {
        // Locals start at false but only count when their key was read; otherwise the mask makes
        // the constructor use its own default.
        var isMuted = false
        var isOnline = false
        var mask = -1
        reader.beginObject()
        var set: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("isMuted", "is_muted", reader, set)
                    } else {
                        isMuted = value
                    }
                    // The bit is cleared even when the value was null, which does not matter
                    // because any recorded error throws before construction.
                    mask = mask and -2
                }

                1 -> {
                    val value = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("isOnline", "is_online", reader, set)
                    } else {
                        isOnline = value
                    }
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. If only is_online appears,
        // mask is -3, and bit 0 tells the defaults constructor to use the default for isMuted.
        return if (mask == -4) {
            RoomOwnerState(isMuted, isOnline)
        } else {
            // Some properties are absent: use the synthetic defaults constructor.
            val constructor = RoomOwnerState::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            // The null fills the DefaultConstructorMarker parameter that the defaults constructor
            // requires.
            constructor.newInstance(isMuted, isOnline, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomOwnerState?) {
        val value_ =
            value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Both keys are always written, in the same order as the options.
        writer.beginObject()
        writer.name("is_muted")
        booleanAtBooleanTypeAdapter.toJson(writer, value_.isMuted)
        writer.name("is_online")
        booleanAtBooleanTypeAdapter1.toJson(writer, value_.isOnline)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("RoomOwnerState").append(')')
        return sb.toString()
    }
}
