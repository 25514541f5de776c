/*
 * Converts VoiceRoomData to and from JSON with Moshi, mapping each JSON key to a property through
 * a fixed options table whose indexes drive the read loop. fromJson reads keys into local
 * variables, records explicit nulls and absent required keys as errors, and throws one
 * JsonDataException listing them all. A bit mask tracks which of the four defaulted properties
 * were present, so absent ones get the same defaults as the VoiceRoomData constructor. toJson
 * writes all thirteen keys in a fixed order through the same per-type adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceRoomData>() {
    /**
     * A name's index in this list is the value selectName returns, so inserting or reordering a
     * name must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "active_members",
        "active_seats",
        "avatar",
        "nickname",
        "title",
        "cover",
        "topic",
        "hot_point",
        "recommended",
        "member_preview",
        "wall_paper",
        "is_private"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "memberCount")
    /**
     * The BooleanType qualifier makes Moshi pick the adapter registered for that annotation
     * instead of the plain boolean one. The isPrivateRoom adapter below does the same with
     * OptionalBooleanType and the boxed type, so it can carry null.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "isRecommended")
    /**
     * Reads and writes a List whose element type is VoiceRoomMember, through whatever adapter
     * Moshi holds for VoiceRoomMember.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<VoiceRoomMember>> = moshi.adapter(Types.newParameterizedType(List::class.java, VoiceRoomMember::class.java), emptySet(), "members")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customBgUrl")
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPrivateRoom")

    /**
     * Each required property (indexes 0 to 8) pairs a nullable local with a ...Set flag. The flag
     * records that the key appeared with null, so the missing-property check after the loop does
     * not add a second error. Example: "id": null yields one unexpected-null error for roomId and
     * no missing-property error.
     */
    override fun fromJson(reader: JsonReader): VoiceRoomData {
        // Collects every unexpected-null and missing-property error before failing
        var errors = emptySet<Throwable>()
        var roomId: String? = null
        var memberCount: Int? = null
        var seatCount: Int? = null
        var ownerAvatar: String? = null
        var ownerNickname: String? = null
        var roomName: String? = null
        var roomCover: String? = null
        var roomTag: String? = null
        var hotPoint: Int? = null
        // Starts at the constructor default, but the mask, not this value, decides whether the
        // default is used.
        var isRecommended = false
        var members: List<VoiceRoomMember>? = null
        var customBgUrl: String? = null
        var isPrivateRoom: Boolean? = null
        // Bits 9..12 stay set for defaulted properties that were absent from the JSON
        var mask0 = -1
        reader.beginObject()
        var roomIdSet = false
        var memberCountSet = false
        var seatCountSet = false
        var ownerAvatarSet = false
        var ownerNicknameSet = false
        var roomNameSet = false
        var roomCoverSet = false
        var roomTagSet = false
        var hotPointSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, but a null occurrence has already
                // left its error in errors, so the parse still fails.
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomId", "id", reader, errors)
                        roomIdSet = true
                    } else {
                        roomId = value
                    }
                }

                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("memberCount", "active_members", reader, errors)
                        memberCountSet = true
                    } else {
                        memberCount = value
                    }
                }

                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("seatCount", "active_seats", reader, errors)
                        seatCountSet = true
                    } else {
                        seatCount = value
                    }
                }

                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("ownerAvatar", "avatar", reader, errors)
                        ownerAvatarSet = true
                    } else {
                        ownerAvatar = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("ownerNickname", "nickname", reader, errors)
                        ownerNicknameSet = true
                    } else {
                        ownerNickname = value
                    }
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomName", "title", reader, errors)
                        roomNameSet = true
                    } else {
                        roomName = value
                    }
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomCover", "cover", reader, errors)
                        roomCoverSet = true
                    } else {
                        roomCover = value
                    }
                }

                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomTag", "topic", reader, errors)
                        roomTagSet = true
                    } else {
                        roomTag = value
                    }
                }

                8 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("hotPoint", "hot_point", reader, errors)
                        hotPointSet = true
                    } else {
                        hotPoint = value
                    }
                }

                9 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isRecommended", "recommended", reader, errors)
                    } else {
                        isRecommended = value
                    }
                    // The bit is cleared even when the value was null, so a present-but-null key
                    // counts as present; its error then stops construction before the mask is
                    // consulted.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("members", "member_preview", reader, errors)
                    } else {
                        members = value
                    }
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // Nullable properties accept JSON null as a value, so no error is recorded;
                    // only the mask bit shows the key appeared.
                    customBgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                // With "is_private": null the bit clears and isPrivateRoom stays null, whereas an
                // absent key yields false from the mask check below.
                12 -> {
                    isPrivateRoom = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }

        // Consumes the closing brace before the checks, so the reader is past this object even
        // when an exception follows.
        reader.endObject()

        // A required local that is still null without its flag means the key never appeared.
        if (!roomIdSet && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "id", reader, errors)
        }
        if (!memberCountSet && memberCount == null) {
            errors = MissingPropertyErrors.add("memberCount", "active_members", reader, errors)
        }
        if (!seatCountSet && seatCount == null) {
            errors = MissingPropertyErrors.add("seatCount", "active_seats", reader, errors)
        }
        if (!ownerAvatarSet && ownerAvatar == null) {
            errors = MissingPropertyErrors.add("ownerAvatar", "avatar", reader, errors)
        }
        if (!ownerNicknameSet && ownerNickname == null) {
            errors = MissingPropertyErrors.add("ownerNickname", "nickname", reader, errors)
        }
        if (!roomNameSet && roomName == null) {
            errors = MissingPropertyErrors.add("roomName", "title", reader, errors)
        }
        if (!roomCoverSet && roomCover == null) {
            errors = MissingPropertyErrors.add("roomCover", "cover", reader, errors)
        }
        if (!roomTagSet && roomTag == null) {
            errors = MissingPropertyErrors.add("roomTag", "topic", reader, errors)
        }
        if (!hotPointSet && hotPoint == null) {
            errors = MissingPropertyErrors.add("hotPoint", "hot_point", reader, errors)
        }
        // All collected messages go into one exception, one per line, so a response with two bad
        // fields reports both.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The constant has every bit set except 9 through 12, so it matches only when all four
        // defaulted keys appeared and the decoded values can be used as they are. members!! cannot
        // fail here: its bit is clear only if the key was read, and a null read added an error
        // that already threw.
        return if (mask0 == 0b11111111111111111110000111111111.toInt()) {
            // Required values arrive here non-null, because any that stayed null led either to an
            // unexpected-null or a missing-property error and to the throw above.
            VoiceRoomData(
                roomId = roomId!!,
                memberCount = memberCount!!,
                seatCount = seatCount!!,
                ownerAvatar = ownerAvatar!!,
                ownerNickname = ownerNickname!!,
                roomName = roomName!!,
                roomCover = roomCover!!,
                roomTag = roomTag!!,
                hotPoint = hotPoint!!,
                isRecommended = isRecommended,
                members = members!!,
                customBgUrl = customBgUrl,
                isPrivateRoom = isPrivateRoom,
            )
        } else {
            // A set bit means the key was absent, so the constructor's default is substituted for
            // that property. Example: JSON without "wall_paper" and "is_private" leaves bits 0x800
            // and 0x1000 set, giving customBgUrl null and isPrivateRoom false, while isRecommended
            // and members use the decoded values.
            VoiceRoomData(
                roomId = roomId!!,
                memberCount = memberCount!!,
                seatCount = seatCount!!,
                ownerAvatar = ownerAvatar!!,
                ownerNickname = ownerNickname!!,
                roomName = roomName!!,
                roomCover = roomCover!!,
                roomTag = roomTag!!,
                hotPoint = hotPoint!!,
                isRecommended = if ((mask0 and 0x200) != 0) false else isRecommended,
                members = if ((mask0 and 0x400) != 0) emptyList() else members!!,
                customBgUrl = if ((mask0 and 0x800) != 0) null else customBgUrl,
                isPrivateRoom = if ((mask0 and 0x1000) != 0) false else isPrivateRoom,
            )
        }
    }

    /**
     * A null value is rejected with NullPointerException instead of being written as JSON null.
     * Every key is written, with customBgUrl and isPrivateRoom handed to the nullable adapters
     * even when null. Key names must match the options list that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("active_members")
        intAdapter.toJson(writer, value.memberCount)
        writer.name("active_seats")
        intAdapter.toJson(writer, value.seatCount)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.ownerAvatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.ownerNickname)
        writer.name("title")
        stringAdapter.toJson(writer, value.roomName)
        writer.name("cover")
        stringAdapter.toJson(writer, value.roomCover)
        writer.name("topic")
        stringAdapter.toJson(writer, value.roomTag)
        writer.name("hot_point")
        intAdapter.toJson(writer, value.hotPoint)
        writer.name("recommended")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isRecommended)
        writer.name("member_preview")
        listOfNullableEAdapter.toJson(writer, value.members)
        writer.name("wall_paper")
        nullableStringAdapter.toJson(writer, value.customBgUrl)
        writer.name("is_private")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isPrivateRoom)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomData)"
}
