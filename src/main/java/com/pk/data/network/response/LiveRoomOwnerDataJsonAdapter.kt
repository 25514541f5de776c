/*
 * Converts a JSON object to LiveRoomOwnerData and back, mapping snake_case keys such as user_id
 * and decorate onto the constructor's properties. fromJson reads the keys in one pass and stores
 * each value in a local. It collects every null-value and missing-key problem in one error set and
 * throws them together before any object is built. A bit mask records which of user_id,
 * nickname_style and decorate were present, and that decides between a direct constructor call and
 * a reflective one that lets absent properties take their defaults. toJson always writes all five
 * keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@OptIn(ExperimentalStdlibApi::class)
class LiveRoomOwnerDataJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<LiveRoomOwnerData>()  {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "nickname", "avatar", "nickname_style", "decorate")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "userId")
    /**
     * nickname_style is the only property read through a nullable adapter, so an explicit JSON
     * null is stored as null instead of being reported.
     */
    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> = moshi.adapter(NicknameStyle::class.java,
        emptySet<Annotation>(), "nicknameStyle")
    /**
     * decorate must be a list; a JSON null for it is recorded as an error in fromJson.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DecorationMeta::class.java), emptySet<Annotation>(), "decorationMetaList")

    override fun fromJson(reader: JsonReader): LiveRoomOwnerData {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var userId: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        var nickname: String? = null
        var avatar: String? = null
        var nicknameStyle: NicknameStyle? = null
        var decorationMetaList: List<DecorationMeta>? = null
        // These flags stop an explicit null, which is already reported, from being reported again
        // as a missing property after the loop.
        var nicknameWasNull = false
        var avatarWasNull = false
        while(true) {
            if (!reader.hasNext()) break
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                    } else {
                        userId = value
                    }
                    // The bit is cleared even when the value was null, but that case still throws
                    // below, so the mask only matters for objects that pass validation.
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else {
                        nickname = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }
                3 -> {
                    nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, errors)
                    } else {
                        decorationMetaList = value
                    }
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        // All problems in the object go into one exception, one per line; for example, a payload
        // missing both nickname and avatar reports both.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -26 is -1 with the bits worth 1, 8 and 16 cleared, meaning user_id, nickname_style and
        // decorate were all present. Only then are all five arguments passed directly, and each !!
        // holds because the error set was empty.
        return if (mask == -26) {
            LiveRoomOwnerData(userId!!, nickname!!, avatar!!, nicknameStyle, decorationMetaList!!)
        } else {
            // Absent properties fall back to the default values of the constructor
            LiveRoomOwnerData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, NicknameStyle::class.java, List::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
                .newInstance(userId, nickname, avatar, nicknameStyle, decorationMetaList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveRoomOwnerData?) {
        // Only non-null values are written; a caller that needs null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("nickname_style")
        nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
        writer.name("decorate")
        listOfNullableEAdapter.toJson(writer, value.decorationMetaList)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type in debug output.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LiveRoomOwnerData")
        append(')')
    }
}
