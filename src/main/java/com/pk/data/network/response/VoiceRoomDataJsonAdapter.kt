package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

/**
 * This adapter converts VoiceRoomData to and from JSON using the key names in options. The nine
 * properties without defaults are required, and the four with defaults are optional.
 */
class VoiceRoomDataJsonAdapter(
    moshi: e0_2
) : s_2<VoiceRoomData>() {
    /**
     * The position of each name is the index matched in the when branches of c. Reordering this
     * list requires renumbering those branches and the mask bits.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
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
    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "roomId")
    private val intAdapter: s_2<Int> = moshi.d(Int::class.javaPrimitiveType, emptySet(), "memberCount")
    /**
     * The BooleanType qualifier makes this adapter differ from a plain boolean adapter, so the
     * annotation set must stay in step with the property.
     */
    private val booleanAtBooleanTypeAdapter: s_2<Boolean> = moshi.d(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "isRecommended")
    private val listOfNullableEAdapter: s_2<List<VoiceRoomMember>> = moshi.d(i0_2.d(List::class.java, VoiceRoomMember::class.java), emptySet(), "members")
    private val nullableStringAdapter: s_2<String?> = moshi.d(String::class.java, emptySet(), "customBgUrl")
    /**
     * The object type is used so a JSON null can reach the nullable isPrivateRoom.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPrivateRoom")

    /**
     * An explicit null for a required or non-null defaulted key is reported as an unexpected null.
     * A required key that never appears is reported as missing. All problems are thrown together
     * in one exception.
     */
    override fun c(reader: w_2): VoiceRoomData {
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
        // This is a placeholder only. If the key is absent, bit 9 stays set and the constructor
        // default is used instead.
        var isRecommended = false
        var members: List<VoiceRoomMember>? = null
        var customBgUrl: String? = null
        var isPrivateRoom: Boolean? = null
        // Bits 9..12 stay set for defaulted properties that were absent from the JSON
        var mask0 = -1
        reader.c()
        // These flags are set only when a key was present with a null value. This stops the same
        // property from also being reported as missing after the loop.
        var roomIdSet = false
        var memberCountSet = false
        var seatCountSet = false
        var ownerAvatarSet = false
        var ownerNicknameSet = false
        var roomNameSet = false
        var roomCoverSet = false
        var roomTagSet = false
        var hotPointSet = false
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("roomId", "id", reader, errors)
                        roomIdSet = true
                    } else {
                        roomId = value
                    }
                }

                1 -> {
                    val value = intAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("memberCount", "active_members", reader, errors)
                        memberCountSet = true
                    } else {
                        memberCount = value
                    }
                }

                2 -> {
                    val value = intAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("seatCount", "active_seats", reader, errors)
                        seatCountSet = true
                    } else {
                        seatCount = value
                    }
                }

                3 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("ownerAvatar", "avatar", reader, errors)
                        ownerAvatarSet = true
                    } else {
                        ownerAvatar = value
                    }
                }

                4 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("ownerNickname", "nickname", reader, errors)
                        ownerNicknameSet = true
                    } else {
                        ownerNickname = value
                    }
                }

                5 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("roomName", "title", reader, errors)
                        roomNameSet = true
                    } else {
                        roomName = value
                    }
                }

                6 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("roomCover", "cover", reader, errors)
                        roomCoverSet = true
                    } else {
                        roomCover = value
                    }
                }

                7 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("roomTag", "topic", reader, errors)
                        roomTagSet = true
                    } else {
                        roomTag = value
                    }
                }

                8 -> {
                    val value = intAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("hotPoint", "hot_point", reader, errors)
                        hotPointSet = true
                    } else {
                        hotPoint = value
                    }
                }

                9 -> {
                    val value = booleanAtBooleanTypeAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("isRecommended", "recommended", reader, errors)
                    } else {
                        isRecommended = value
                    }
                    // The bit is cleared even when the value was null. The error collected above
                    // still fails the parse, so the default is not silently used.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    val value = listOfNullableEAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("members", "member_preview", reader, errors)
                    } else {
                        members = value
                    }
                    // Bit 10 marks members as present, which is the only case where members!! is
                    // reached.
                    mask0 = mask0 and 0x400.inv()
                }

                // An explicit null is a valid value here, so presence is recorded regardless.
                11 -> {
                    val value = nullableStringAdapter.c(reader)
                    customBgUrl = value
                    mask0 = mask0 and 0x800.inv()
                }

                // Clearing bit 12 keeps an explicit JSON null as null. Only an absent key becomes
                // false.
                12 -> {
                    val value = nullableBooleanAtOptionalBooleanTypeAdapter.c(reader)
                    isPrivateRoom = value
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }

        reader.j()

        // A required key with no value and no null report was never in the JSON.
        if (!roomIdSet && roomId == null) {
            errors = d8.a_2.a("roomId", "id", reader, errors)
        }
        if (!memberCountSet && memberCount == null) {
            errors = d8.a_2.a("memberCount", "active_members", reader, errors)
        }
        if (!seatCountSet && seatCount == null) {
            errors = d8.a_2.a("seatCount", "active_seats", reader, errors)
        }
        if (!ownerAvatarSet && ownerAvatar == null) {
            errors = d8.a_2.a("ownerAvatar", "avatar", reader, errors)
        }
        if (!ownerNicknameSet && ownerNickname == null) {
            errors = d8.a_2.a("ownerNickname", "nickname", reader, errors)
        }
        if (!roomNameSet && roomName == null) {
            errors = d8.a_2.a("roomName", "title", reader, errors)
        }
        if (!roomCoverSet && roomCover == null) {
            errors = d8.a_2.a("roomCover", "cover", reader, errors)
        }
        if (!roomTagSet && roomTag == null) {
            errors = d8.a_2.a("roomTag", "topic", reader, errors)
        }
        if (!hotPointSet && hotPoint == null) {
            errors = d8.a_2.a("hotPoint", "hot_point", reader, errors)
        }
        // Nothing is constructed if any error was recorded, so the !! assertions below cannot fail
        // for required properties.
        if (errors.size != 0) {
            throw m_2(errors.joinToString("\n"))
        }

        // This mask equals all bits set except 9 to 12, meaning every defaulted key was present.
        // In that case all parsed values are used as they stand.
        return if (mask0 == 0b11111111111111111110000111111111.toInt()) {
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
            // A set bit means the key was absent, so that property takes the same value as its
            // constructor default. For example, a missing is_private gives false, while an
            // explicit null gives null.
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
     * Unlike reading, writing always emits all thirteen keys. A null customBgUrl or isPrivateRoom
     * is passed to its nullable adapter rather than omitted.
     */
    override fun g(writer: b0_2, value: VoiceRoomData?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        stringAdapter.g(writer, value.roomId)
        writer.u("active_members")
        intAdapter.g(writer, value.memberCount)
        writer.u("active_seats")
        intAdapter.g(writer, value.seatCount)
        writer.u("avatar")
        stringAdapter.g(writer, value.ownerAvatar)
        writer.u("nickname")
        stringAdapter.g(writer, value.ownerNickname)
        writer.u("title")
        stringAdapter.g(writer, value.roomName)
        writer.u("cover")
        stringAdapter.g(writer, value.roomCover)
        writer.u("topic")
        stringAdapter.g(writer, value.roomTag)
        writer.u("hot_point")
        intAdapter.g(writer, value.hotPoint)
        writer.u("recommended")
        booleanAtBooleanTypeAdapter.g(writer, value.isRecommended)
        writer.u("member_preview")
        listOfNullableEAdapter.g(writer, value.members)
        writer.u("wall_paper")
        nullableStringAdapter.g(writer, value.customBgUrl)
        writer.u("is_private")
        nullableBooleanAtOptionalBooleanTypeAdapter.g(writer, value.isPrivateRoom)
        writer.s()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomData)"
}
