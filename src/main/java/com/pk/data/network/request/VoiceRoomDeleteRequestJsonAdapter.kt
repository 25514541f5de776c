/*
 * Converts VoiceRoomDeleteRequest to and from a JSON object with the keys roomId and status, where
 * status carries the isDeleted flag. fromJson walks the object once and keeps each recognised
 * value in a local. It collects problems in a set of messages, and only after the object is closed
 * does it throw one JsonDataException for a null or missing roomId or a null status. A bit mask
 * records whether status was seen, which decides between passing isDeleted and leaving it to the
 * constructor's default. toJson always writes both keys.
 */
package com.pk.data.network.request


import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors

import missingerrors.MissingPropertyErrors



class VoiceRoomDeleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceRoomDeleteRequest>() {
    /**
     * Key order matters: selectName returns 0 for roomId and 1 for status, which match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "roomId"
    )

    /**
     * The BooleanType qualifier makes Moshi pick the adapter registered for that annotation, so
     * the JSON form of status is decided there rather than by a plain Boolean adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()),
        "isDeleted"
    )

    override fun fromJson(reader: JsonReader): VoiceRoomDeleteRequest {
        var roomId: String? = null
        var isDeleted = false
        // All bits start set, and reading status clears the bit with value 2. For example,
        // {"roomId":"a","status":…} gives -1 and -3 = -3, while {"roomId":"a"} leaves -1.
        var mask = -1
        // Set when roomId was present but null, so the missing-property check below does not add a
        // second message for the same field.
        var roomIdWasNull = false
        var localReader: JsonReader = reader
        var emittable: Set<String> = emptySet()

        localReader.beginObject()

        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // body are tolerated.
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(localReader)
                    if (value == null) {
                        emittable = UnexpectedNullErrors.add("roomId", "roomId", localReader, emittable)
                        roomIdWasNull = true
                    } else {
                        roomId = value
                    }
                }
                1 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(localReader)
                    if (value == null) {
                        emittable = UnexpectedNullErrors.add("isDeleted", "status", localReader, emittable)
                    } else {
                        isDeleted = value
                    }
                    // The bit is cleared even when status was null, but that case has already
                    // queued an error and fails before the return.
                    mask = mask and -3
                }
            }
        }

        localReader.endObject()

        if (roomId == null && !roomIdWasNull) {
            emittable = MissingPropertyErrors.add("roomId", "roomId", localReader, emittable)
        }

        if (emittable.isNotEmpty()) {
            throw JsonDataException(emittable.joinToString("\n"))
        }

        // A mask of -3 means "status" was read, so no default value is needed
        return if (mask == -3) {
            VoiceRoomDeleteRequest(
                roomId = roomId!!,
                isDeleted = isDeleted
            )
        } else {
            VoiceRoomDeleteRequest(
                roomId = roomId!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomDeleteRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("status")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isDeleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomDeleteRequest)"
}
