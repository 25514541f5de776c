/*
 * Converts VoiceRoomDispatchBroadcastData to and from a JSON object with the keys dispatch_id,
 * skill_name, voice_room, type, link and web_link, all of them required. fromJson maps each key to
 * an index through options and stores the value with the matching sub-adapter. For each property
 * it records whether the value arrived as an explicit null, so that after the object ends it can
 * tell an explicit null from an absent key. It then throws one JsonDataException that lists every
 * problem at once. toJson writes all six keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.RoomLinkType
import com.pk.data.serialize.RoomLinkTypeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomDispatchBroadcastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceRoomDispatchBroadcastData>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson match on those
     * positions, so reordering these names means renumbering the branches; note that the key
     * "link" feeds roomLinkType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dispatch_id",
        "skill_name",
        "voice_room",
        "type",
        "link",
        "web_link"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "dispatchId"
        )

    /**
     * This one adapter is shared by skill_name, type and web_link; the name "skillName" only
     * labels it in Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "skillName"
        )

    private val simpleRoomInfoAdapter: JsonAdapter<SimpleRoomInfo> =
        moshi.adapter(
            SimpleRoomInfo::class.java,
            emptySet(),
            "voiceRoom"
        )

    /**
     * The RoomLinkTypeType qualifier makes Moshi pick the adapter registered for that annotation,
     * so building this class fails if the Moshi instance has no such adapter.
     */
    private val roomLinkTypeAtRoomLinkTypeTypeAdapter: JsonAdapter<RoomLinkType> =
        moshi.adapter(
            RoomLinkType::class.java,
            setOf(
                RoomLinkTypeType()
            ),
            "roomLinkType"
        )

    /**
     * Reads one object; unknown keys are ignored, and each of the six properties must appear with
     * a non-null value or the call throws.
     */
    override fun fromJson(reader: JsonReader): VoiceRoomDispatchBroadcastData {
        // Problems are collected and reported together after the whole object is read.
        var errors = emptySet<String>()
        var dispatchId: Long? = null
        var skillName: String? = null
        var voiceRoom: SimpleRoomInfo? = null
        var type: String? = null
        var roomLinkType: RoomLinkType? = null
        var webLink: String? = null
        // These flags stop a key sent as null from also being reported as missing, so each
        // property yields at most one kind of error.
        var dispatchIdNull = false
        var skillNameNull = false
        var voiceRoomNull = false
        var typeNull = false
        var roomLinkTypeNull = false
        var webLinkNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed to move past an unknown pair;
                    // extra keys in the payload are silently dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the last value wins, but an earlier null has already been
                    // recorded as an error and still makes the call fail.
                    dispatchId = longAdapter.fromJson(reader)
                    if (dispatchId == null) {
                        errors = UnexpectedNullErrors.add("dispatchId", "dispatch_id", reader, errors)
                        dispatchIdNull = true
                    }
                }
                1 -> {
                    skillName = stringAdapter.fromJson(reader)
                    if (skillName == null) {
                        errors = UnexpectedNullErrors.add("skillName", "skill_name", reader, errors)
                        skillNameNull = true
                    }
                }
                2 -> {
                    voiceRoom = simpleRoomInfoAdapter.fromJson(reader)
                    if (voiceRoom == null) {
                        errors = UnexpectedNullErrors.add("voiceRoom", "voice_room", reader, errors)
                        voiceRoomNull = true
                    }
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeNull = true
                    }
                }
                4 -> {
                    roomLinkType = roomLinkTypeAtRoomLinkTypeTypeAdapter.fromJson(reader)
                    if (roomLinkType == null) {
                        errors = UnexpectedNullErrors.add("roomLinkType", "link", reader, errors)
                        roomLinkTypeNull = true
                    }
                }
                5 -> {
                    webLink = stringAdapter.fromJson(reader)
                    if (webLink == null) {
                        errors = UnexpectedNullErrors.add("webLink", "web_link", reader, errors)
                        webLinkNull = true
                    }
                }
            }
        }
        reader.endObject()

        // Runs only after the whole object is consumed; for example {"dispatch_id":null} gives one
        // unexpected-null message for dispatchId plus five missing-property messages, six lines in
        // all.
        if (!dispatchIdNull && dispatchId == null) {
            errors = MissingPropertyErrors.add("dispatchId", "dispatch_id", reader, errors)
        }
        if (!skillNameNull && skillName == null) {
            errors = MissingPropertyErrors.add("skillName", "skill_name", reader, errors)
        }
        if (!voiceRoomNull && voiceRoom == null) {
            errors = MissingPropertyErrors.add("voiceRoom", "voice_room", reader, errors)
        }
        if (!typeNull && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if (!roomLinkTypeNull && roomLinkType == null) {
            errors = MissingPropertyErrors.add("roomLinkType", "link", reader, errors)
        }
        if (!webLinkNull && webLink == null) {
            errors = MissingPropertyErrors.add("webLink", "web_link", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every !! holds here, because an empty error set means every property was read with a
        // non-null value.
        return VoiceRoomDispatchBroadcastData(
            dispatchId = dispatchId!!,
            skillName = skillName!!,
            voiceRoom = voiceRoom!!,
            type = type!!,
            roomLinkType = roomLinkType!!,
            webLink = webLink!!
        )
    }

    /**
     * Writes all six keys even when values repeat; a null value throws instead of writing JSON
     * null unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomDispatchBroadcastData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("dispatch_id")
            longAdapter.toJson(this, value.dispatchId)
            name("skill_name")
            stringAdapter.toJson(this, value.skillName)
            name("voice_room")
            simpleRoomInfoAdapter.toJson(this, value.voiceRoom)
            name("type")
            stringAdapter.toJson(this, value.type)
            // The key is "link", not "roomLinkType", matching the name that fromJson accepts for
            // this property.
            name("link")
            roomLinkTypeAtRoomLinkTypeTypeAdapter.toJson(this, value.roomLinkType)
            name("web_link")
            stringAdapter.toJson(this, value.webLink)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomDispatchBroadcastData)"
}
