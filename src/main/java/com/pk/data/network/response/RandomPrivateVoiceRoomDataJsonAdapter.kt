/*
 * Converts RandomPrivateVoiceRoomData to and from a six-key JSON object. Five keys are required,
 * and each has a nullable local, a flag set when its value arrived as JSON null, and a missing-key
 * check after the object ends. Every message is gathered before one JsonDataException is thrown.
 * recommended is optional: an adapter chosen by the @BooleanType qualifier reads it, and the mask
 * decides whether the read value or the class default reaches the constructor. toJson writes all
 * six keys and uses that same qualified adapter for recommended.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RandomPrivateVoiceRoomDataJsonAdapter(moshi: Moshi) : JsonAdapter<RandomPrivateVoiceRoomData>() {

    /**
     * The branch indices below follow this order: id 0, title 1, topic 2, recommended 3, cover 4,
     * hot_point 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "topic", "recommended", "cover", "hot_point")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "roomId")
    /**
     * Passing BooleanType as a qualifier makes Moshi supply the Boolean adapter registered for
     * that annotation instead of its plain Boolean adapter, and reading and writing both go
     * through it.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "isRecommended")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "hotPoint")

    override fun fromJson(reader: JsonReader): RandomPrivateVoiceRoomData? {
        var roomId: String? = null
        var roomIdIsAbsent = false
        var roomName: String? = null
        var roomNameIsAbsent = false
        var roomTag: String? = null
        var roomTagIsAbsent = false
        // Starts false like the class default, but only the mask decides which constructor
        // receives it.
        var isRecommended = false
        var roomCover: String? = null
        var roomCoverIsAbsent = false
        var hotPoint: Int? = null
        var hotPointIsAbsent = false
        // -1 while isRecommended keeps its default value, -9 once it was read
        var mask = -1
        var missingProperties: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stringAdapter.fromJson(reader)?.let { roomId = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("roomId", "id", reader, missingProperties)
                    roomIdIsAbsent = true
                }
                1 -> stringAdapter.fromJson(reader)?.let { roomName = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("roomName", "title", reader, missingProperties)
                    roomNameIsAbsent = true
                }
                2 -> stringAdapter.fromJson(reader)?.let { roomTag = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("roomTag", "topic", reader, missingProperties)
                    roomTagIsAbsent = true
                }
                3 -> {
                    // A null here is recorded as an error, yet no flag is set, because
                    // isRecommended has no missing-key check; the mask still moves to -9.
                    booleanAtBooleanTypeAdapter.fromJson(reader)?.let { isRecommended = it } ?: run {
                        missingProperties = UnexpectedNullErrors.add("isRecommended", "recommended", reader, missingProperties)
                    }
                    mask = -9
                }
                4 -> stringAdapter.fromJson(reader)?.let { roomCover = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("roomCover", "cover", reader, missingProperties)
                    roomCoverIsAbsent = true
                }
                5 -> intAdapter.fromJson(reader)?.let { hotPoint = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("hotPoint", "hot_point", reader, missingProperties)
                    hotPointIsAbsent = true
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both skips are needed to pass
                    // the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isRecommended has no check here, so leaving out recommended is allowed.
        if (!roomIdIsAbsent && roomId == null) missingProperties = MissingPropertyErrors.add("roomId", "id", reader, missingProperties)
        if (!roomNameIsAbsent && roomName == null) missingProperties = MissingPropertyErrors.add("roomName", "title", reader, missingProperties)
        if (!roomTagIsAbsent && roomTag == null) missingProperties = MissingPropertyErrors.add("roomTag", "topic", reader, missingProperties)
        if (!roomCoverIsAbsent && roomCover == null) missingProperties = MissingPropertyErrors.add("roomCover", "cover", reader, missingProperties)
        if (!hotPointIsAbsent && hotPoint == null) missingProperties = MissingPropertyErrors.add("hotPoint", "hot_point", reader, missingProperties)
        if (missingProperties.isNotEmpty()) throw JsonDataException(missingProperties.joinToString("\n"))
        // Example: {"id":"a","title":"b","topic":"c","cover":"d","hot_point":3} never changes the
        // mask, so the second branch runs and isRecommended takes its default false. Adding
        // "recommended" sets the mask to -9, and the value read by the qualified adapter is passed
        // instead.
        val result = if (mask == -9) {
            RandomPrivateVoiceRoomData(roomId!!, roomName!!, roomTag!!, isRecommended, roomCover!!, hotPoint!!)
        } else {
            // The named arguments skip isRecommended so its declared default applies.
            RandomPrivateVoiceRoomData(roomId!!, roomName!!, roomTag!!, roomCover = roomCover!!, hotPoint = hotPoint!!)
        }
        return result
    }

    /**
     * A null value throws, as in the other adapters; writing null needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RandomPrivateVoiceRoomData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("title")
        stringAdapter.toJson(writer, value.roomName)
        writer.name("topic")
        stringAdapter.toJson(writer, value.roomTag)
        writer.name("recommended")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isRecommended)
        writer.name("cover")
        stringAdapter.toJson(writer, value.roomCover)
        writer.name("hot_point")
        intAdapter.toJson(writer, value.hotPoint)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RandomPrivateVoiceRoomData)"
    }
}
