/*
 * Converts VoiceRoomLotteryContributorData to and from a JSON object with the required keys
 * user_id, nickname, avatar and point. fromJson reads inside a with(reader) block, so this refers
 * to the reader there. It matches keys by index, keeps one flag per property for explicit nulls
 * and reports nulls and absent keys together in a single JsonDataException. toJson emits the four
 * keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomLotteryContributorDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomLotteryContributorData>() {
    /**
     * The order of these names fixes the indices 0 to 3 used by the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "nickname", "avatar", "point")

    /**
     * This adapter is shared by the three string properties user_id, nickname and avatar; "userId"
     * only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "userId",
        )

    /**
     * Requested for the primitive int type, so Moshi's int handling applies to point.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "point",
        )

    /**
     * Returns a contributor only when all four keys are present with non-null values; otherwise
     * every problem found is thrown together.
     */
    override fun fromJson(reader: JsonReader): VoiceRoomLotteryContributorData {
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var point: Int? = null

        // Problems are collected and reported together after the whole object is read.
        var errors = emptySet<String>()
        // These are set only for explicit JSON nulls, so the checks after the loop do not also
        // report the key as missing.
        var userIdNull = false
        var nicknameNull = false
        var avatarNull = false
        var pointNull = false

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys are skipped name and value together, so newer server fields
                        // do not break parsing.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        userId = stringAdapter.fromJson(this)
                        if (userId == null) {
                            errors = UnexpectedNullErrors.add("userId", "user_id", this, errors)
                            userIdNull = true
                        }
                    }

                    1 -> {
                        nickname = stringAdapter.fromJson(this)
                        if (nickname == null) {
                            errors = UnexpectedNullErrors.add(
                                "nickname", "nickname", this, errors
                            )
                            nicknameNull = true
                        }
                    }

                    2 -> {
                        avatar = stringAdapter.fromJson(this)
                        if (avatar == null) {
                            errors = UnexpectedNullErrors.add("avatar", "avatar", this, errors)
                            avatarNull = true
                        }
                    }

                    3 -> {
                        point = intAdapter.fromJson(this)
                        if (point == null) {
                            errors = UnexpectedNullErrors.add("point", "point", this, errors)
                            pointNull = true
                        }
                    }
                }
            }

            endObject()
        }
        // For example {"user_id":"7","point":3} reaches here with nickname and avatar unset,
        // giving two missing-property lines.
        if (!userIdNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!pointNull && point == null) {
            errors = MissingPropertyErrors.add("point", "point", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With no errors recorded, every variable was set non-null, so each !! holds.
        return VoiceRoomLotteryContributorData(
            userId = userId!!,
            nickname = nickname!!,
            avatar = avatar!!,
            point = point!!,
        )
    }

    /**
     * Null input throws; callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomLotteryContributorData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("user_id")
            stringAdapter.toJson(this, value.userId)
            name("nickname")
            stringAdapter.toJson(this, value.nickname)
            name("avatar")
            stringAdapter.toJson(this, value.avatar)
            name("point")
            intAdapter.toJson(this, value.point)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomLotteryContributorData)"
}
