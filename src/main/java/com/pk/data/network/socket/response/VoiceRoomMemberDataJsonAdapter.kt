/*
 * Converts VoiceRoomMemberData to and from JSON with Moshi, resolving its delegate adapters once
 * in the constructor. fromJson requires avatar, nickname and user_id, reporting every explicit
 * null and absent key among them in a single JsonDataException, and treats the other keys as
 * optional. privilege falls back to RoomPrivilege.NORMAL when absent but is an error when present
 * as null. The nullable fields take both absence and null as null. toJson passes all eight fields
 * to the writer under their keys, in the order of the key table.
 */
package com.pk.data.network.socket.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors
import unnamed.RoomPrivilege

class VoiceRoomMemberDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomMemberData>() {

    /**
     * Branch numbers in fromJson are positions in this list, so the two must change together.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>
    /**
     * This delegate and the other two nullable ones return null that is stored as it is instead of
     * being counted as an error.
     */
    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Chosen by the RoomPrivilegeType qualifier, so how privilege appears in JSON depends on the
     * adapter registered for it.
     */
    private val roomPrivilegeAtRoomPrivilegeTypeAdapter: JsonAdapter<RoomPrivilege>
    /**
     * Uses the boxed Boolean class, which can hold null, together with the OptionalBooleanType
     * qualifier.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?>

    init {
        @Suppress("NAME_SHADOWING") val options = JsonReader.Options.of(
            "avatar",
            "nickname",
            "nickname_style",
            "user_id",
            "username",
            "privilege",
            "background_img",
            "is_invisible",
        )
        this.options = options

        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "avatar")
        nullableNicknameStyleAdapter = moshi.adapter<NicknameStyle?>(
            NicknameStyle::class.java,
            emptySet(),
            "nicknameStyle",
        )
        nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "username")
        roomPrivilegeAtRoomPrivilegeTypeAdapter = moshi.adapter<RoomPrivilege>(
            RoomPrivilege::class.java,
            setOf(RoomPrivilegeType()),
            "privilege",
        )
        nullableBooleanAtOptionalBooleanTypeAdapter = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isInvisible",
        )
    }


    override fun fromJson(reader: JsonReader): VoiceRoomMemberData? {
        // Collects every null or missing field so they are reported together.
        var errors: Set<String> = emptySet()
        var avatar: String? = null
        var nickname: String? = null
        var nicknameStyle: NicknameStyle? = null
        var userId: String? = null
        var username: String? = null
        var privilege: RoomPrivilege? = null
        var backgroundImageUrl: String? = null
        var isInvisible: Boolean? = null

        // Only fields that can fail have flags. The three required strings are flagged on an
        // explicit null, and privilege is flagged whenever its key appears, so the default below
        // applies only to an absent key.
        var avatarSet = false
        var nicknameSet = false
        var userIdSet = false
        var privilegeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    avatar = stringAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarSet = true
                        continue
                    }
                }

                1 -> {
                    nickname = stringAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameSet = true
                        continue
                    }
                }

                // Optional field: null and an absent key both leave nicknameStyle null, and a
                // repeated key overwrites it, even with null.
                2 -> nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                3 -> {
                    userId = stringAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdSet = true
                        continue
                    }
                }

                4 -> username = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // Unlike the required fields, the flag is set even when a value was read,
                    // because here it records that the key was present at all.
                    privilege = roomPrivilegeAtRoomPrivilegeTypeAdapter.fromJson(reader)
                    if (privilege == null) {
                        errors = UnexpectedNullErrors.add("privilege", "privilege", reader, errors)
                    }
                    privilegeSet = true
                }

                // background_img is read into backgroundImageUrl, which fills the backgroundImage
                // property.
                6 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                7 -> isInvisible = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (!avatarSet && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!nicknameSet && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!userIdSet && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        // Checked before the default is applied, so a privilege that arrived as null still raises
        // its error instead of becoming NORMAL.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: an object without a privilege key gets NORMAL here, while one with privilege
        // set to null was already rejected above.
        if (!privilegeSet) privilege = RoomPrivilege.NORMAL

        // privilege!! holds because the value was either read non-null or just defaulted.
        return VoiceRoomMemberData(
            avatar = avatar!!,
            nickname = nickname!!,
            nicknameStyle = nicknameStyle,
            userId = userId!!,
            username = username,
            privilege = privilege!!,
            backgroundImage = backgroundImageUrl,
            isInvisible = isInvisible,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VoiceRoomMemberData?,
    ) {
        // Null input is rejected rather than written, and the nullSafe wrapper named in the
        // message is the way to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("nickname_style")
        nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("privilege")
        roomPrivilegeAtRoomPrivilegeTypeAdapter.toJson(writer, value.privilege)
        writer.name("background_img")
        nullableStringAdapter.toJson(writer, value.backgroundImage)
        writer.name("is_invisible")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isInvisible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomMemberData)"
}
