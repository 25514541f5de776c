/*
 * Converts RelationshipData to and from a JSON object whose keys are user_id, nickname, avatar,
 * sex, username, birthday, last_visit_time and decorate. fromJson reads keys in any order and
 * matches them by index against options. It does not stop at the first problem: each null required
 * value, and after the object each absent required key, adds a message to one set, and all
 * messages are thrown together as a single JsonDataException. username and last_visit_time may be
 * null or absent. An absent decorate leaves the list to the constructor's default. toJson writes
 * all eight keys in one fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RelationshipDataJsonAdapter(moshi: Moshi) : JsonAdapter<RelationshipData>() {

    /**
     * selectName returns a key's position in this list, so the cases 0 to 7 in fromJson depend on
     * this exact order; reordering or inserting a name shifts every later case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "nickname", "avatar", "sex", "username", "birthday", "last_visit_time", "decorate")

    /**
     * Shared by user_id, nickname, avatar and birthday, all of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Int::class.javaPrimitiveType is non-null for Int, so the !! here does not throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "gender")

    /**
     * Used only for username and last_visit_time, whose null values are stored without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userName")

    private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DecorationMeta::class.java), emptySet(), "decorationMetaList")

    override fun fromJson(reader: JsonReader): RelationshipData {
        var userId: String? = null
        var nickName: String? = null
        var userAvatar: String? = null
        var gender: Int? = null
        var userName: String? = null
        var birthday: String? = null
        var lastVisitTime: String? = null
        var decorationMetaList: List<DecorationMeta>? = null
        // Tells an absent decorate key apart from a present one, so the constructor call below can
        // fall back to the default list.
        var decorationMetaListSet = false
        // These flags become 1 once an explicit null has been reported, which keeps the absence
        // checks after the loop from reporting the same property twice; for example, {"user_id":
        // null} sets userIdMissing to 1, so the user_id check after endObject adds nothing more.
        var userIdMissing = 0
        var nickNameMissing = 0
        var userAvatarMissing = 0
        var genderMissing = 0
        var birthdayMissing = 0
        var missingProperties: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The adapter has already consumed the value, so continue goes on to the next
                    // key with userId still null.
                    userId = stringAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("userId", "user_id", reader, missingProperties)
                        userIdMissing = 1
                        continue
                    }
                }
                1 -> {
                    nickName = stringAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("nickName", "nickname", reader, missingProperties)
                        nickNameMissing = 1
                        continue
                    }
                }
                2 -> {
                    userAvatar = stringAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("userAvatar", "avatar", reader, missingProperties)
                        userAvatarMissing = 1
                        continue
                    }
                }
                3 -> {
                    gender = intAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("gender", "sex", reader, missingProperties)
                        genderMissing = 1
                        continue
                    }
                }
                4 -> userName = nullableStringAdapter.fromJson(reader)
                5 -> {
                    birthday = stringAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("birthday", "birthday", reader, missingProperties)
                        birthdayMissing = 1
                        continue
                    }
                }
                6 -> lastVisitTime = nullableStringAdapter.fromJson(reader)
                7 -> {
                    // A null decorate adds a message but sets no flag, because no absence check
                    // runs for this key after the loop.
                    decorationMetaList = listOfNullableEAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, missingProperties)
                        continue
                    }
                    decorationMetaListSet = true
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Absence checks run only after the whole object is read, because keys can arrive in any
        // order.
        reader.endObject()
        // Reports a required key that never appeared; a body without "sex", for instance, leaves
        // gender null with genderMissing 0, so its message is added here.
        if (userIdMissing == 0 && userId == null) missingProperties = MissingPropertyErrors.add("userId", "user_id", reader, missingProperties)
        if (nickNameMissing == 0 && nickName == null) missingProperties = MissingPropertyErrors.add("nickName", "nickname", reader, missingProperties)
        if (userAvatarMissing == 0 && userAvatar == null) missingProperties = MissingPropertyErrors.add("userAvatar", "avatar", reader, missingProperties)
        if (genderMissing == 0 && gender == null) missingProperties = MissingPropertyErrors.add("gender", "sex", reader, missingProperties)
        if (birthdayMissing == 0 && birthday == null) missingProperties = MissingPropertyErrors.add("birthday", "birthday", reader, missingProperties)
        // Messages are joined by newlines, so a body missing both user_id and sex gives a two-line
        // message.
        if (missingProperties.isNotEmpty()) throw JsonDataException(missingProperties.joinToString("\n"))
        // Without "decorate" the constructor's default list is used
        return if (decorationMetaListSet) {
            // The !! operators cannot throw here: every required value that is still null has
            // added a message and thrown above.
            RelationshipData(userId!!, nickName!!, userAvatar!!, gender!!, userName, birthday!!, lastVisitTime, decorationMetaList!!)
        } else {
            RelationshipData(userId!!, nickName!!, userAvatar!!, gender!!, userName, birthday!!, lastVisitTime)
        }
    }

    override fun toJson(writer: JsonWriter, value: RelationshipData?) {
        // Null values are rejected; callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as options, including the two nullable ones.
        writer.name("user_id"); stringAdapter.toJson(writer, value.userId)
        writer.name("nickname"); stringAdapter.toJson(writer, value.nickName)
        writer.name("avatar"); stringAdapter.toJson(writer, value.userAvatar)
        writer.name("sex"); intAdapter.toJson(writer, value.gender)
        writer.name("username"); nullableStringAdapter.toJson(writer, value.userName)
        writer.name("birthday"); stringAdapter.toJson(writer, value.birthday)
        writer.name("last_visit_time"); nullableStringAdapter.toJson(writer, value.lastVisitTime)
        writer.name("decorate"); listOfNullableEAdapter.toJson(writer, value.decorationMetaList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelationshipData)"
}
