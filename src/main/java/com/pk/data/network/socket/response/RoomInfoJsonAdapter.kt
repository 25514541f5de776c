/*
 * Reads and writes RoomInfo as a JSON object in which user_id, room_id, title and nickname are
 * required strings while is_private and type are optional. Names are matched by index against a
 * fixed options table, and the four required fields use Set flags so an explicit null is reported
 * once as unexpected rather than also as missing. The two optional fields skip that bookkeeping
 * and keep whatever their qualified adapters return, null included. Errors are gathered across the
 * whole object and thrown together.
 */
package com.pk.data.network.socket.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class RoomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RoomInfo>() {
    /**
     * Order fixes the selectName indices 0 to 5 used by the when in fromJson; reordering either
     * side mismatches fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "room_id", "title", "nickname", "is_private", "type")

    /**
     * One string adapter serves all four required text fields, both for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "userId")

    /**
     * Boolean::class.javaObjectType requests the boxed Boolean so the result may be null, and the
     * OptionalBooleanType qualifier selects its registered adapter.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isPrivate"
        )

    /**
     * Resolved with the LiveRoomTypeQualifier annotation, so the qualified LiveRoomType adapter
     * handles the type key.
     */
    private val nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter =
        moshi.adapter<LiveRoomType?>(LiveRoomType::class.java, setOf(LiveRoomTypeQualifier()), "type")


    override fun fromJson(reader: JsonReader): RoomInfo {
        // Collects every unexpected null and missing property before failing
        var errors: Set<Throwable> = emptySet()
        var userId: String? = null
        var roomId: String? = null
        var title: String? = null
        var nickname: String? = null
        var isPrivate: Boolean? = null
        var type: LiveRoomType? = null
        // Only required fields get flags; isPrivate and type need none because null is a valid
        // final value for them.
        var userIdSet = false
        var roomIdSet = false
        var titleSet = false
        var nicknameSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdSet = true
                    } else {
                        userId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdSet = true
                    } else {
                        roomId = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleSet = true
                    } else {
                        title = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameSet = true
                    } else {
                        nickname = value
                    }
                }
                4 -> {
                    // There is no error branch here: an explicit null, or whatever the qualified
                    // adapter yields, is stored as is, and a missing key leaves isPrivate null.
                    isPrivate = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                5 -> type = nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: input with only user_id and room_id yields two missing errors, for title and
        // nickname, and the parse throws; isPrivate and type would have been accepted as null.
        if ((!userIdSet) and (userId == null)) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if ((!roomIdSet) and (roomId == null)) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if ((!titleSet) and (title == null)) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if ((!nicknameSet) and (nickname == null)) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! on the four required fields cannot fail here, because each null one added an
        // error and the throw above already fired.
        return RoomInfo(
            userId = userId!!,
            roomId = roomId!!,
            title = title!!,
            nickname = nickname!!,
            isPrivate = isPrivate,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        // The is_private and type names are written even when the values are null; the qualified
        // adapters decide what value follows.
        writer.name("is_private")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value_.isPrivate)

        writer.name("type")
        nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomInfo)"
}
