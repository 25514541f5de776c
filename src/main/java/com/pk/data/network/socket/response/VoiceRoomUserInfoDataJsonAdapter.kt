/*
 * Converts between JSON objects and VoiceRoomUserInfoData for Moshi. The four required keys are
 * read as in the other adapters: an explicit null or a missing key is recorded, and all problems
 * are thrown together as one JsonDataException. "privilege" differs. Reading it clears a bit in a
 * mask, and that mask decides whether the constructor gets the parsed privilege or keeps its
 * default. toJson writes all five keys through the same adapters that read them.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors
import unnamed.RoomPrivilege

class VoiceRoomUserInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceRoomUserInfoData>() {
    /**
     * selectName maps these keys to indexes 0 to 4 in this order, and the when branches below rely
     * on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "user_id", "is_ban_chat", "is_ban_from_room", "privilege")

    /**
     * This one String adapter serves both "id" and "user_id".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    /**
     * Because of the BooleanType qualifier, Moshi must have a matching qualified Boolean adapter
     * registered, or this lookup fails when the adapter is built.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "isChatBlocked")

    /**
     * Same type and qualifier as the field above; only the name passed differs.
     */
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "isKickedOut")

    /**
     * Decodes "privilege" through the RoomPrivilegeType-qualified adapter, which needs the same
     * kind of registration.
     */
    private val roomPrivilegeAtRoomPrivilegeTypeAdapter: JsonAdapter<RoomPrivilege> =
        moshi.adapter(RoomPrivilege::class.java, setOf(RoomPrivilegeType()), "privilege")

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomUserInfoData)"

    override fun fromJson(reader: JsonReader): VoiceRoomUserInfoData {
        var errors: Set<String> = emptySet()
        var roomId: String? = null
        var roomIdWasNull = false
        var userId: String? = null
        var userIdWasNull = false
        var isChatBlocked: Boolean? = null
        var isChatBlockedWasNull = false
        var isKickedOut: Boolean? = null
        var isKickedOutWasNull = false
        // There is no WasNull flag for privilege. A null still records an error below, and an
        // absent key is covered by the constructor default instead of a missing-property error.
        var privilege: RoomPrivilege? = null
        // Bit 4 is cleared once "privilege" was read, so its default is not needed
        var constructorCalled = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomId", "id", reader, errors)
                        roomIdWasNull = true
                    } else {
                        roomId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
                2 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isChatBlocked", "is_ban_chat", reader, errors)
                        isChatBlockedWasNull = true
                    } else {
                        isChatBlocked = value
                    }
                }
                3 -> {
                    val value = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isKickedOut", "is_ban_from_room", reader, errors)
                        isKickedOutWasNull = true
                    } else {
                        isKickedOut = value
                    }
                }
                4 -> {
                    val value = roomPrivilegeAtRoomPrivilegeTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("privilege", "privilege", reader, errors)
                    } else {
                        privilege = value
                    }
                    // Worked value: -1 and 0xffffffef gives 0xffffffef (-17), because only bit 4
                    // (16) is dropped. This runs even for a null value, but then the recorded
                    // error makes parsing throw.
                    constructorCalled = constructorCalled and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Only the four keys without a constructor default are checked, so a missing "privilege"
        // is never an error.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "id", reader, errors)
        }
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!isChatBlockedWasNull && isChatBlocked == null) {
            errors = MissingPropertyErrors.add("isChatBlocked", "is_ban_chat", reader, errors)
        }
        if (!isKickedOutWasNull && isKickedOut == null) {
            errors = MissingPropertyErrors.add("isKickedOut", "is_ban_from_room", reader, errors)
        }
        // Every recorded problem, for example a payload lacking both "id" and "user_id", is joined
        // by newlines into one exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        val result: VoiceRoomUserInfoData
        // The mask equals -17 exactly when a "privilege" key was seen, and since no error was
        // recorded, privilege is non-null here and the !! holds.
        if (constructorCalled == 0xffffffef.toInt()) {
            result = VoiceRoomUserInfoData(
                roomId = roomId!!,
                userId = userId!!,
                isChatBlocked = isChatBlocked!!,
                isKickedOut = isKickedOut!!,
                privilege = privilege!!
            )
        } else {
            // Leaving out privilege lets the data class default, RoomPrivilege.NORMAL, apply to a
            // payload that has only the four required keys.
            result = VoiceRoomUserInfoData(
                roomId = roomId!!,
                userId = userId!!,
                isChatBlocked = isChatBlocked!!,
                isKickedOut = isKickedOut!!
            )
        }

        return result
    }

    /**
     * All five keys are always written, and privilege is included even when it is NORMAL.
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomUserInfoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("is_ban_chat")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isChatBlocked)
        writer.name("is_ban_from_room")
        booleanAtBooleanTypeAdapter1.toJson(writer, value.isKickedOut)
        writer.name("privilege")
        roomPrivilegeAtRoomPrivilegeTypeAdapter.toJson(writer, value.privilege)
        writer.endObject()
    }
}
