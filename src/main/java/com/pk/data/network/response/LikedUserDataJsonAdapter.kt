/*
 * Converts LikedUserData to and from a JSON object with seven keys. fromJson scans the object once
 * and stores each recognised value in a local. It records unexpected nulls and absent required
 * keys in one error set, so a single JsonDataException reports every problem together. user_id,
 * nickname, avatar and online are required; username and is_followed accept null or absence;
 * decorate may be absent but not null. toJson writes all seven keys in a fixed order using the
 * same delegate adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LikedUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<LikedUserData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "username", "nickname", "avatar", "online", "is_followed",
            "decorate")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "userAccountName")

    /**
     * Requested with the OnlineStatusType qualifier, so Moshi supplies the adapter registered for
     * that qualifier rather than a plain one for OnlineStatus.
     */
    private val onlineStatusAtOnlineStatusTypeAdapter =
        moshi.adapter<OnlineStatus>(OnlineStatus::class.java,
            setOf<Annotation>(OnlineStatusType()), "online")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "followed")

    private val listOfNullableEAdapter =
        moshi.adapter<List<DecorationMeta>>(Types.newParameterizedType(List::class.java,
            DecorationMeta::class.java), emptySet(), "decorationMetaList")

    override fun fromJson(reader: JsonReader): LikedUserData {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var decorationMetaList: List<DecorationMeta>? = null
        var userId: String? = null
        var userAccountName: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var online: OnlineStatus? = null
        var followed: Boolean? = null
        // Tracks whether decorate was present at all, even with a null value, and this decides
        // which constructor call runs at the end.
        var decorationMetaListSet = false
        // Each WasNull flag marks a required key that arrived as JSON null, so the missing-key
        // check below skips it and the key is reported once.
        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var onlineWasNull = false
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 with the name left unconsumed,
            // which is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else
                        userId = value
                }
                1 -> userAccountName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else
                        nickname = value
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else
                        avatar = value
                }
                4 -> {
                    val value = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("online", "online", reader, errors)
                        onlineWasNull = true
                    } else
                        online = value
                }
                5 -> followed = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    // A null decorate adds an error but sets no WasNull flag; none is needed
                    // because decorate has no missing-key check.
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList",
                            "decorate", reader, errors)
                    } else
                        decorationMetaList = value
                    decorationMetaListSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared in the JSON.
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!onlineWasNull && online == null) {
            errors = MissingPropertyErrors.add("online", "online", reader, errors)
        }
        // Errors are joined one per line; for example {"user_id": null} alone yields four entries:
        // the unexpected null for userId, then missing nickname, avatar and online.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Without a "decorate" key the constructor's default list is used.
        return if (decorationMetaListSet) {
            // Every required local is non-null here, since any that was null or absent added an
            // error and the throw above stopped the call.
            LikedUserData(userId = userId!!,
                userAccountName = userAccountName,
                nickname = nickname!!, avatar = avatar!!,
                online = online!!,
                followed = followed,
                decorationMetaList = decorationMetaList!!)
        } else {
            LikedUserData(userId = userId!!,
                userAccountName = userAccountName,
                nickname = nickname!!, avatar = avatar!!,
                online = online!!,
                followed = followed)
        }
    }

    /**
     * A null value is refused. username and is_followed go through nullable adapters, so whether
     * their null entries appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LikedUserData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.userAccountName)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("online")
        onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.online)
        writer.name("is_followed")
        nullableBooleanAdapter.toJson(writer, value.followed)
        writer.name("decorate")
        // decorationResMap is not written, so it is lost on a round trip through this adapter.
        listOfNullableEAdapter.toJson(writer, value.decorationMetaList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LikedUserData)"
}
