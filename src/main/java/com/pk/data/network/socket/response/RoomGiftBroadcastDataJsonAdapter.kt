/*
 * Reads and writes RoomGiftBroadcastData as a JSON object with six required keys, handing each
 * nested value to an adapter obtained from the Moshi instance at construction. Reading walks the
 * object once, matching names against a fixed options table whose index picks the branch, and
 * records explicit nulls as they appear. After the object closes, any key never seen is recorded
 * as missing, and all problems are thrown together in one JsonDataException. Writing emits the
 * same six keys in table order through the same adapters.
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

class RoomGiftBroadcastDataJsonAdapter(moshi: Moshi) : JsonAdapter<RoomGiftBroadcastData>() {

    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * user_profile through 5 for web_link, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_profile",
        "gift_info",
        "voice_room",
        "type",
        "link",
        "web_link",
    )

    private val simpleUserProfileAdapter = moshi.adapter<SimpleUserProfile>(
        SimpleUserProfile::class.java, emptySet(), "user"
    )
    private val simpleGiftInfoAdapter = moshi.adapter<SimpleGiftInfo>(
        SimpleGiftInfo::class.java, emptySet(), "gift"
    )
    private val simpleRoomInfoAdapter = moshi.adapter<SimpleRoomInfo>(
        SimpleRoomInfo::class.java, emptySet(), "roomInfo"
    )
    /**
     * Shared by both the type and web_link keys.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "type"
    )
    /**
     * The RoomLinkTypeType qualifier makes Moshi resolve the RoomLinkType adapter registered for
     * that annotation rather than an unqualified one.
     */
    private val roomLinkTypeAtRoomLinkTypeTypeAdapter = moshi.adapter<RoomLinkType>(
        RoomLinkType::class.java, setOf(RoomLinkTypeType()), "roomLinkType"
    )

    override fun fromJson(reader: JsonReader): RoomGiftBroadcastData {
        // Collects every unexpected null and missing property before failing
        var errors: Set<Throwable> = emptySet()
        var userProfile: SimpleUserProfile? = null
        var gift: SimpleGiftInfo? = null
        var roomInfo: SimpleRoomInfo? = null
        var type: String? = null
        var roomLinkType: RoomLinkType? = null
        var webLink: String? = null

        reader.beginObject()
        // A flag is set only when its key arrived with an explicit null, so the missing-property
        // pass below skips a field already reported as null.
        var userProfileSet = false
        var giftSet = false
        var roomInfoSet = false
        var typeSet = false
        var roomLinkTypeSet = false
        var webLinkSet = false
        while (reader.hasNext()) {
            // A key that appears twice is read twice: the last non-null value wins, but an error
            // recorded for an earlier null stays and still fails the parse.
            when (reader.selectName(options)) {
                0 -> {
                    val value = simpleUserProfileAdapter.fromJson(reader)
                    // For example, {"user_profile": null} records one unexpected-null error,
                    // leaves userProfile null and sets userProfileSet, so no second,
                    // missing-property error is added for user.
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("user", "user_profile", reader, errors)
                        userProfileSet = true
                    } else {
                        userProfile = value
                    }
                }
                1 -> {
                    val value = simpleGiftInfoAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("gift", "gift_info", reader, errors)
                        giftSet = true
                    } else {
                        gift = value
                    }
                }
                2 -> {
                    val value = simpleRoomInfoAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomInfo", "voice_room", reader, errors)
                        roomInfoSet = true
                    } else {
                        roomInfo = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeSet = true
                    } else {
                        type = value
                    }
                }
                4 -> {
                    val value = roomLinkTypeAtRoomLinkTypeTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomLinkType", "link", reader, errors)
                        roomLinkTypeSet = true
                    } else {
                        roomLinkType = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("webLink", "web_link", reader, errors)
                        webLinkSet = true
                    } else {
                        webLink = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field counts as missing only when its key never appeared: it is neither flagged as
        // null nor holding a value.
        if ((!userProfileSet) and (userProfile == null)) {
            errors = MissingPropertyErrors.add("user", "user_profile", reader, errors)
        }
        if ((!giftSet) and (gift == null)) {
            errors = MissingPropertyErrors.add("gift", "gift_info", reader, errors)
        }
        if ((!roomInfoSet) and (roomInfo == null)) {
            errors = MissingPropertyErrors.add("roomInfo", "voice_room", reader, errors)
        }
        if ((!typeSet) and (type == null)) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if ((!roomLinkTypeSet) and (roomLinkType == null)) {
            errors = MissingPropertyErrors.add("roomLinkType", "link", reader, errors)
        }
        if ((!webLinkSet) and (webLink == null)) {
            errors = MissingPropertyErrors.add("webLink", "web_link", reader, errors)
        }
        // All collected errors are joined one per line into a single exception, so one parse
        // reports every bad field at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! holds here because every field still null produced an error, and a non-empty
        // error set has already thrown.
        return RoomGiftBroadcastData(
            user = userProfile!!,
            gift = gift!!,
            roomInfo = roomInfo!!,
            type = type!!,
            roomLinkType = roomLinkType!!,
            webLink = webLink!!,
        )
    }

    /**
     * Requires a non-null value, with nullable use going through nullSafe as the message says;
     * every property is written because none is optional.
     */
    override fun toJson(writer: JsonWriter, value_: RoomGiftBroadcastData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_profile")
        simpleUserProfileAdapter.toJson(writer, value_.user)
        writer.name("gift_info")
        simpleGiftInfoAdapter.toJson(writer, value_.gift)
        writer.name("voice_room")
        simpleRoomInfoAdapter.toJson(writer, value_.roomInfo)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("link")
        roomLinkTypeAtRoomLinkTypeTypeAdapter.toJson(writer, value_.roomLinkType)
        writer.name("web_link")
        stringAdapter.toJson(writer, value_.webLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomGiftBroadcastData)"
}
