/*
 * Reads and writes NetworkUserGachaBattleResult with Moshi, and all five keys must be present and
 * non-null. fromJson keeps each value in a nullable local alongside a flag that marks an explicit
 * null. After the object closes, it uses those flags to add missing-property errors for keys that
 * never appeared. All null and missing errors gather in one set and are thrown together as a
 * single JsonDataException. Only an error-free read builds the object with non-null assertions.
 * toJson writes the five keys in a fixed order.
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

class NetworkUserGachaBattleResultJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserGachaBattleResult>() {
    /**
     * The order of names must match the when branches in fromJson. For example, "total" gives 3,
     * "reward" gives 4, and any unlisted name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "nickname", "avatar", "total", "reward")

    /**
     * The String adapter is shared by userId, nickname and avatar.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(),
            "totalPrizeDiamondAmount")

    /**
     * This asks Moshi for a List<GachaBattlePrize> adapter, which handles each element with
     * whatever adapter Moshi has for GachaBattlePrize.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<GachaBattlePrize>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GachaBattlePrize::class.java),
            emptySet(), "prizeList")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkUserGachaBattleResult)"

    override fun fromJson(reader: JsonReader): NetworkUserGachaBattleResult {
        // Collects every null or missing property before failing.
        var errors: Set<Throwable> = emptySet()
        // These locals are nullable even though the class fields are not, so that an absent key
        // can be detected after the loop.
        var userId0: String? = null
        var nickname0: String? = null
        var avatar0: String? = null
        var totalPrizeDiamondAmount0: Double? = null
        var prizeList0: List<GachaBattlePrize>? = null
        // There is one flag per property, so a null already reported inside the loop is not
        // reported again as missing.
        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var totalWasNull = false
        var rewardWasNull = false
        
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch either stores a non-null value or records an unexpected-null error. A
            // flag set once stays set. For example, {"nickname":null,"nickname":"a"} ends with
            // nickname0 = "a" but still fails, because the null error remains in errors.
            when (reader.selectName(options)) {
                0 -> {
                    val userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId0 = userId
                    }
                }
                1 -> {
                    val nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else {
                        nickname0 = nickname
                    }
                }
                2 -> {
                    val avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar0 = avatar
                    }
                }
                3 -> {
                    val total = doubleAdapter.fromJson(reader)
                    if (total == null) {
                        errors = UnexpectedNullErrors.add("totalPrizeDiamondAmount", "total", reader, errors)
                        totalWasNull = true
                    } else {
                        totalPrizeDiamondAmount0 = total
                    }
                }
                4 -> {
                    val reward = listOfNullableEAdapter.fromJson(reader)
                    if (reward == null) {
                        errors = UnexpectedNullErrors.add("prizeList", "reward", reader, errors)
                        rewardWasNull = true
                    } else {
                        prizeList0 = reward
                    }
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        // The missing-property checks below run only after endObject, so every key in the object
        // has been seen first.
        reader.endObject()
        
        // For example, {"user_id":"7"} passes this first check but adds four missing-property
        // errors below, one each for nickname, avatar, total and reward.
        if (!userIdWasNull && userId0 == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameWasNull && nickname0 == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar0 == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!totalWasNull && totalPrizeDiamondAmount0 == null) {
            errors = MissingPropertyErrors.add("totalPrizeDiamondAmount", "total", reader, errors)
        }
        if (!rewardWasNull && prizeList0 == null) {
            errors = MissingPropertyErrors.add("prizeList", "reward", reader, errors)
        }
        // A single exception carries every collected error, one per line, so all problems with the
        // object show up at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        
        // Each !! holds because this line is reached only with an empty errors set, which means
        // every local was assigned a non-null value.
        return NetworkUserGachaBattleResult(
            userId = userId0!!,
            nickname = nickname0!!,
            avatar = avatar0!!,
            totalPrizeDiamondAmount = totalPrizeDiamondAmount0!!,
            prizeList = prizeList0!!
        )
    }

    /**
     * A null value throws instead of writing JSON null. Otherwise each of the five properties is
     * written under its JSON name, and the prize list goes through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: NetworkUserGachaBattleResult?) {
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
        writer.name("total")
        doubleAdapter.toJson(writer, value.totalPrizeDiamondAmount)
        writer.name("reward")
        listOfNullableEAdapter.toJson(writer, value.prizeList)
        writer.endObject()
    }
}
