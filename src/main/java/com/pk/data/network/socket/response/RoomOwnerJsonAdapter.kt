/*
 * Converts RoomOwner to and from JSON with Moshi, mapping snake_case keys such as user_id and
 * decorates to the Kotlin properties. The constructor looks up the delegate adapters once from the
 * Moshi instance, and fromJson and toJson both use them. fromJson reads the object in one pass
 * into nullable locals and gathers every null or missing required value into one error set. It
 * then builds RoomOwner either directly or through the defaults constructor, choosing by a bitmask
 * that marks absent optional properties. toJson writes all seven keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomOwnerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomOwner>() {
    /**
     * Key order fixes the indexes that selectName returns in fromJson, with user_id as 0 and
     * decorates as 6, so reordering these names requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "avatar",
            "nickname",
            "nickname_style",
            "is_online",
            "is_muted",
            "decorates"
        )
    /**
     * One String adapter serves user_id, avatar and nickname; the last argument of each lookup
     * only names the property in Moshi's error if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
        moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")
    /**
     * Both Boolean adapters are looked up with the BooleanType qualifier, so is_online and
     * is_muted are decoded by whatever adapter is registered for that annotation rather than the
     * plain Boolean one.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            setOf(BooleanType()),
            "isOnline"
        )
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            setOf(BooleanType()),
            "isMuted"
        )
    private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
            emptySet(),
            "decorationMetaList"
        )

    /**
     * Collects every null or missing required property before failing, so a single
     * JsonDataException lists all the problems.
     */
    override fun fromJson(reader: JsonReader): RoomOwner {
        var userId: String? = null
        var avatar: String? = null
        var nickname: String? = null
        var nicknameStyle: NicknameStyle? = null
        var isOnline: Boolean? = null
        var isMuted: Boolean? = null
        var decorationMetaList: List<DecorationMeta>? = null
        // Each bit of mask stands for a constructor parameter by position; it starts with all bits
        // set, and only bits 3 (nickname_style) and 6 (decorates) are ever cleared, when their
        // keys are read.
        var mask = -1
        reader.beginObject()
        // These flags mark required keys that were seen with a JSON null; decorationMetaList has
        // no flag because it is never reported as missing.
        var userId0 = false
        var avatar0 = false
        var nickname0 = false
        var isOnline0 = false
        var isMuted0 = false
        // Errors accumulate here instead of throwing at the first one, and each add call returns
        // the set to keep.
        var set: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, but a null reading still leaves
                    // its error and flag in place even if a later duplicate supplies a string.
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        set = UnexpectedNullErrors.add("userId", "user_id", reader, set)
                        userId0 = true
                    }
                }

                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        set = UnexpectedNullErrors.add("avatar", "avatar", reader, set)
                        avatar0 = true
                    }
                }

                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        set = UnexpectedNullErrors.add("nickname", "nickname", reader, set)
                        nickname0 = true
                    }
                }

                3 -> {
                    nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                    // nickname_style may be null, so only its presence is recorded, by clearing
                    // bit 3 (value 8).
                    mask = mask and -9
                }

                4 -> {
                    isOnline = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (isOnline == null) {
                        set = UnexpectedNullErrors.add("isOnline", "is_online", reader, set)
                        isOnline0 = true
                    }
                }

                5 -> {
                    isMuted = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (isMuted == null) {
                        set = UnexpectedNullErrors.add("isMuted", "is_muted", reader, set)
                        isMuted0 = true
                    }
                }

                6 -> {
                    // A null list is reported, but there is no flag or missing check because an
                    // absent decorates is left to the constructor default through bit 6 (value
                    // 64).
                    decorationMetaList = listOfNullableEAdapter.fromJson(reader)
                    if (decorationMetaList == null) {
                        set = UnexpectedNullErrors.add(
                            "decorationMetaList",
                            "decorates",
                            reader,
                            set
                        )
                    }
                    mask = mask and -65
                }
            }
        }
        reader.endObject()
        // Properties that never appeared (and were not already reported as null) are missing.
        if (!userId0 && userId == null) {
            set = MissingPropertyErrors.add("userId", "user_id", reader, set)
        }
        if (!avatar0 && avatar == null) {
            set = MissingPropertyErrors.add("avatar", "avatar", reader, set)
        }
        if (!nickname0 && nickname == null) {
            set = MissingPropertyErrors.add("nickname", "nickname", reader, set)
        }
        if (!isOnline0 && isOnline == null) {
            set = MissingPropertyErrors.add("isOnline", "is_online", reader, set)
        }
        if (!isMuted0 && isMuted == null) {
            set = MissingPropertyErrors.add("isMuted", "is_muted", reader, set)
        }
        // Throwing here, before any construction, keeps the !! below from failing on required
        // values; the messages are joined one per line.
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // -73 is -1 with the values 8 and 64 cleared, meaning both nickname_style and decorates
        // were read. For example, JSON without decorates leaves mask at -9, so the defaults
        // constructor runs with bit 6 set.
        return if (mask == -73) {
            RoomOwner(userId!!, avatar!!, nickname!!, nicknameStyle, isOnline!!, isMuted!!, decorationMetaList!!)
        } else {
            // Some defaulted properties are absent: use the synthetic defaults constructor.
            val constructor = RoomOwner::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                NicknameStyle::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            // The trailing null fills the DefaultConstructorMarker slot; any parameter whose mask
            // bit is set takes its default, and the value passed for it, such as a null list, is
            // ignored.
            constructor.newInstance(
                userId, avatar, nickname, nicknameStyle, isOnline, isMuted, decorationMetaList, mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomOwner?) {
        val value_ =
            value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // writer.name is called for all seven keys whatever their values, in the same order as the
        // options.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("nickname_style")
        nullableNicknameStyleAdapter.toJson(writer, value_.nicknameStyle)
        writer.name("is_online")
        booleanAtBooleanTypeAdapter.toJson(writer, value_.isOnline)
        writer.name("is_muted")
        booleanAtBooleanTypeAdapter1.toJson(writer, value_.isMuted)
        writer.name("decorates")
        listOfNullableEAdapter.toJson(writer, value_.decorationMetaList)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is only the StringBuilder's initial capacity, not a limit on the label.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("RoomOwner").append(')')
        return sb.toString()
    }
}
