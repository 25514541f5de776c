/*
 * Reads and writes the JSON object behind RoomPrizeBroadcastData with Moshi, mapping the keys
 * user_profile, gift_info, voice_room, type, link and web_link to the six constructor properties.
 * fromJson walks the object once and hands each value to a nested adapter built in the
 * constructor. It collects problems in an error set instead of failing at the first one. After the
 * object closes, it adds a missing-property error for each property never seen and throws one
 * JsonDataException if any error exists. toJson writes the same six keys in a fixed order, and
 * every property is required in both directions.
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

class RoomPrizeBroadcastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomPrizeBroadcastData>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so branch 0 is
     * user_profile and branch 5 is web_link; reordering the names without the when branches would
     * send values to the wrong adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_profile", "gift_info", "voice_room", "type", "link", "web_link")
    /**
     * The third argument is the Kotlin property name, which Moshi uses in error messages from the
     * nested adapter instead of the JSON key.
     */
    private val simpleUserProfileAdapter: JsonAdapter<SimpleUserProfile> =
        moshi.adapter(
            SimpleUserProfile::class.java, setOf(), "user"
        )
    private val simpleGiftInfoAdapter: JsonAdapter<SimpleGiftInfo> =
        moshi.adapter(
            SimpleGiftInfo::class.java, setOf(), "gift"
        )
    private val simpleRoomInfoAdapter: JsonAdapter<SimpleRoomInfo> =
        moshi.adapter(
            SimpleRoomInfo::class.java, setOf(), "voiceRoom"
        )
    /**
     * This adapter is shared by type and web_link because both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "type")
    /**
     * The RoomLinkTypeType qualifier makes Moshi look up the adapter registered for that
     * annotation instead of the plain RoomLinkType adapter.
     */
    private val roomLinkTypeAtRoomLinkTypeTypeAdapter: JsonAdapter<RoomLinkType> =
        moshi.adapter(
            RoomLinkType::class.java,
            setOf(RoomLinkTypeType()),
            "roomLinkType"
        )

    override fun fromJson(reader: JsonReader): RoomPrizeBroadcastData {
        // Each local stays null until its key is read with a non-null value, and a repeated key
        // overwrites the earlier value.
        var user: SimpleUserProfile? = null
        var gift: SimpleGiftInfo? = null
        var voiceRoom: SimpleRoomInfo? = null
        var type: String? = null
        var roomLinkType: RoomLinkType? = null
        var webLink: String? = null

        // Set when a property was present but null, so it is not reported as absent too.
        var userSet = false
        var giftSet = false
        var voiceRoomSet = false
        var typeSet = false
        var roomLinkTypeSet = false
        var webLinkSet = false

        // Errors build up across the whole object so that one exception reports every problem. For
        // example, a null type and an absent link give a set of two messages joined by a newline.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = simpleUserProfileAdapter.fromJson(reader)
                    // A null result does not stop parsing; the error is recorded and reading goes
                    // on with the next key.
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "user",
                            "user_profile",
                            reader,
                            errors
                        )
                        userSet = true
                    } else user = result
                }

                1 -> {
                    val result = simpleGiftInfoAdapter.fromJson(reader)
                    if (result == null) {
                        errors =
                            UnexpectedNullErrors.add("gift", "gift_info", reader, errors)
                        giftSet = true
                    } else gift = result
                }

                2 -> {
                    val result = simpleRoomInfoAdapter.fromJson(reader)
                    if (result == null) {
                        errors =
                            UnexpectedNullErrors.add(
                                "voiceRoom",
                                "voice_room",
                                reader,
                                errors
                            )
                        voiceRoomSet = true
                    } else voiceRoom = result
                }

                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors =
                            UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeSet = true
                    } else type = result
                }

                4 -> {
                    val result = roomLinkTypeAtRoomLinkTypeTypeAdapter.fromJson(reader)
                    if (result == null) {
                        errors =
                            UnexpectedNullErrors.add(
                                "roomLinkType",
                                "link",
                                reader,
                                errors
                            )
                        roomLinkTypeSet = true
                    } else roomLinkType = result
                }

                5 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors =
                            UnexpectedNullErrors.add(
                                "webLink",
                                "web_link",
                                reader,
                                errors
                            )
                        webLinkSet = true
                    } else webLink = result
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader is left at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property counts as missing only when it was neither read with a value nor flagged as
        // present but null, so no property is reported twice.
        if (!userSet && user == null) {
            errors = MissingPropertyErrors.add("user", "user_profile", reader, errors)
        }
        if (!giftSet && gift == null) {
            errors = MissingPropertyErrors.add("gift", "gift_info", reader, errors)
        }
        if (!voiceRoomSet && voiceRoom == null) {
            errors = MissingPropertyErrors.add("voiceRoom", "voice_room", reader, errors)
        }
        if (!typeSet && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if (!roomLinkTypeSet && roomLinkType == null) {
            errors = MissingPropertyErrors.add("roomLinkType", "link", reader, errors)
        }
        if (!webLinkSet && webLink == null) {
            errors = MissingPropertyErrors.add("webLink", "web_link", reader, errors)
        }
        // Any entry, whether an unexpected null or a missing property, ends parsing here, so the
        // constructor below is reached only when all six locals are non-null.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! holds because every null local has already added an entry to errors and caused
        // the throw above.
        return RoomPrizeBroadcastData(
            user = user!!,
            gift = gift!!,
            voiceRoom = voiceRoom!!,
            type = type!!,
            roomLinkType = roomLinkType!!,
            webLink = webLink!!
        )
    }

    /**
     * A null value throws instead of being written as JSON null; nullable positions need the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: RoomPrizeBroadcastData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_profile")
        simpleUserProfileAdapter.toJson(writer, value.user)
        writer.name("gift_info")
        simpleGiftInfoAdapter.toJson(writer, value.gift)
        writer.name("voice_room")
        simpleRoomInfoAdapter.toJson(writer, value.voiceRoom)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("link")
        roomLinkTypeAtRoomLinkTypeTypeAdapter.toJson(writer, value.roomLinkType)
        writer.name("web_link")
        stringAdapter.toJson(writer, value.webLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomPrizeBroadcastData)"
}
