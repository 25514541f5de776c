/*
 * Converts UserSkillsUserData to and from JSON with Moshi's streaming API. fromJson walks the
 * object key by key and tracks required fields with _set flags and an error set, as the skill
 * adapter does. It tracks the two defaulted fields, avatar and nickname, with bits in _mask0.
 * After the object ends, any null or missing required field throws one JsonDataException that
 * lists all of them; otherwise the mask decides whether empty strings replace absent values.
 * toJson always writes all six keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserSkillsUserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSkillsUserData>() {
    /**
     * selectName returns indices in this order: 0 is user_id through 5 for signature. The when
     * branches depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id", "avatar", "nickname", "online",
        "sex", "signature"
    )

    /**
     * This one string adapter serves user_id, avatar, nickname and signature.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * The OnlineStatusType and GenderType qualifiers make Moshi return the adapters registered for
     * those annotations. These adapters turn the online and sex values into OnlineStatus and
     * Gender.
     */
    private val onlineStatusAtOnlineStatusTypeAdapter: JsonAdapter<OnlineStatus> = moshi.adapter(
        OnlineStatus::class.java,
        setOf(OnlineStatusType()),
        "onlineStatus"
    )
    private val genderAtGenderTypeAdapter: JsonAdapter<Gender> = moshi.adapter(
        Gender::class.java,
        setOf(GenderType()),
        "gender"
    )

    override fun fromJson(reader: JsonReader): UserSkillsUserData {
        // The local is named userId, but error entries use the property name id, matching the data
        // class.
        var userId: String? = null
        var avatar: String? = null
        var nickName: String? = null
        var onlineStatus: OnlineStatus? = null
        var gender: Gender? = null
        var signature: String? = null
        var id_set = false
        var onlineStatus_set = false
        var gender_set = false
        var signature_set = false
        reader.beginObject()
        // -1 has every bit set. Bit 0x2 stands for avatar and bit 0x4 for nickname not yet seen,
        // and each branch clears its bit once its key appears.
        var _mask0 = -1
        var _missingError: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add("id", "user_id", reader, _missingError)
                        id_set = true
                    } else {
                        userId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null avatar is reported as an error rather than replaced by the default,
                    // because only an absent key takes the default. No _set flag is needed, since
                    // avatar is never checked as missing.
                    if (value == null) {
                        _missingError =
                            UnexpectedNullErrors.add("avatar", "avatar", reader, _missingError)
                    } else {
                        avatar = value
                    }
                    // The bit is cleared even when the value is null. The recorded error throws
                    // before construction, so the mask is never used in that case.
                    _mask0 = _mask0 and (0x2).inv()
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError =
                            UnexpectedNullErrors.add("nickName", "nickname", reader, _missingError)
                    } else {
                        nickName = value
                    }
                    // With both keys present, -1 and ~0x2 gives -3, and then and ~0x4 gives -7.
                    _mask0 = _mask0 and (0x4).inv()
                }

                3 -> {
                    val value = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError =
                            UnexpectedNullErrors.add("onlineStatus", "online", reader, _missingError)
                        onlineStatus_set = true
                    } else {
                        onlineStatus = value
                    }
                }

                4 -> {
                    val value = genderAtGenderTypeAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add("gender", "sex", reader, _missingError)
                        gender_set = true
                    } else {
                        gender = value
                    }
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError =
                            UnexpectedNullErrors.add("signature", "signature", reader, _missingError)
                        signature_set = true
                    } else {
                        signature = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unrecognised key must be consumed, or the
                    // reader would be misaligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the four fields without defaults are checked here, so a missing avatar or nickname
        // is not an error.
        _missingError = if (!id_set && userId == null) {
            MissingPropertyErrors.add("id", "user_id", reader, _missingError)
        } else {
            _missingError
        }
        _missingError = if (!onlineStatus_set && onlineStatus == null) {
            MissingPropertyErrors.add(
                "onlineStatus",
                "online", reader, _missingError
            )
        } else {
            _missingError
        }
        _missingError = if (!gender_set && gender == null) {
            MissingPropertyErrors.add("gender", "sex", reader, _missingError)
        } else {
            _missingError
        }
        _missingError = if (!signature_set && signature == null) {
            MissingPropertyErrors.add(
                "signature",
                "signature", reader, _missingError
            )
        } else {
            _missingError
        }
        // The newline-joined message lists every unexpected null and missing field in one
        // exception.
        if (_missingError.isNotEmpty()) {
            throw JsonDataException(_missingError.joinToString(separator = "\n"))
        }
        // -7 means both optional fields (avatar, nickname) were present
        return if (_mask0 == -7) {
            // The required values were checked above, so every !! holds; a null avatar or nickname
            // would have thrown. In the other branch, a payload without nickname leaves _mask0 at
            // -3 with bit 0x4 still set, so nickName becomes the empty string. Those literals
            // repeat the data class defaults and must change with them.
            UserSkillsUserData(
                id = userId!!,
                avatar = avatar!!,
                nickName = nickName!!,
                onlineStatus = onlineStatus!!,
                gender = gender!!,
                signature = signature!!
            )
        } else {
            // Absent optional fields take the constructor defaults
            UserSkillsUserData(
                id = userId!!,
                avatar = if ((_mask0 and 0x2) != 0) "" else avatar!!,
                nickName = if ((_mask0 and 0x4) != 0) "" else nickName!!,
                onlineStatus = onlineStatus!!,
                gender = gender!!,
                signature = signature!!
            )
        }
    }

    /**
     * Writes avatar and nickname even when they hold their defaults, so the output always carries
     * all six keys.
     */
    override fun toJson(writer: JsonWriter, value: UserSkillsUserData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickName)
        writer.name("online")
        onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.onlineStatus)
        writer.name("sex")
        genderAtGenderTypeAdapter.toJson(writer, value.gender)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSkillsUserData)"
}
