/*
 * Converts NetworkCreateGachaBattleResponse to and from a JSON object with seven snake_case keys.
 * fromJson walks the object once, dispatches on the index selectName returns for each key, and
 * skips unknown keys. Values go into local nullable slots plus WasNull flags, and errors for each
 * required field that is an explicit null or absent are gathered into one set. After endObject the
 * set either becomes a single JsonDataException or the response is built. treasure_box is the only
 * optional key. toJson writes all seven keys in the same order, using the adapters created in the
 * constructor.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class NetworkCreateGachaBattleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCreateGachaBattleResponse>() {
    /**
     * The order sets the selectName indices used below, from battle_id at 0 through gacha_color_id
     * at 6; amount maps to totalGachaCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "battle_id",
        "user_id",
        "nickname",
        "avatar",
        "amount",
        "treasure_box",
        "gacha_color_id"
    )

    /**
     * Shared by all four string keys; only the first property name is passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "battleId")

    /**
     * Requested for the primitive int class, matching the non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalGachaCount")

    /**
     * Built with Types.newParameterizedType so Moshi resolves List<GachaPrize>, including the
     * adapter for its elements.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<GachaPrize>?> =
        moshi.adapter<List<GachaPrize>?>(
            Types.newParameterizedType(List::class.java, GachaPrize::class.java),
            emptySet(),
            "treasureBoxPrizeList"
        )

    /**
     * Carries a GachaTypeAnnotation instance, so Moshi returns the adapter registered for that
     * qualifier, and that adapter defines how gacha_color_id is encoded.
     */
    private val gachaTypeAtGachaTypeAnnotationAdapter: JsonAdapter<GachaType> =
        moshi.adapter(
            GachaType::class.java,
            setOf(GachaTypeAnnotation()),
            "gachaType"
        )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCreateGachaBattleResponse)"

    override fun fromJson(reader: JsonReader): NetworkCreateGachaBattleResponse {
        // Errors are collected while reading and thrown together at the end
        var set: Set<String> = emptySet()
        var battleId: String? = null
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var totalGachaCount: Int? = null
        var treasureBoxPrizeList: List<GachaPrize>? = null
        var gachaType: GachaType? = null

        // Each flag marks an explicit JSON null, so that field gets an unexpected-null error and
        // is later skipped by the missing-property check.
        var battleIdWasNull = false
        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var totalGachaCountWasNull = false
        var gachaTypeWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("battleId", "battle_id", reader, set)
                        battleIdWasNull = true
                    } else {
                        battleId = value
                    }
                }
                1 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("userId", "user_id", reader, set)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
                2 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("nickname", "nickname", reader, set)
                        nicknameWasNull = true
                    } else {
                        nickname = value
                    }
                }
                3 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("avatar", "avatar", reader, set)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }
                4 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        // The JSON key amount is reported alongside the Kotlin name
                        // totalGachaCount, so the message names both.
                        set = UnexpectedNullErrors.add("totalGachaCount", "amount", reader, set)
                        totalGachaCountWasNull = true
                    } else {
                        totalGachaCount = value
                    }
                }
                5 -> {
                    // treasure_box has no null tracking: a JSON null and an absent key both leave
                    // the list null without any error.
                    treasureBoxPrizeList = this.nullableListOfNullableEAdapter.fromJson(reader)
                }
                6 -> {
                    val value = this.gachaTypeAtGachaTypeAnnotationAdapter.fromJson(reader)
                    if (value == null) {
                        set = UnexpectedNullErrors.add("gachaType", "gacha_color_id", reader, set)
                        gachaTypeWasNull = true
                    } else {
                        gachaType = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: an object with battle_id null and no user_id yields one unexpected-null error
        // for battleId and one missing-property error for userId.
        if (!battleIdWasNull && battleId == null) {
            set = MissingPropertyErrors.add("battleId", "battle_id", reader, set)
        }
        if (!userIdWasNull && userId == null) {
            set = MissingPropertyErrors.add("userId", "user_id", reader, set)
        }
        if (!nicknameWasNull && nickname == null) {
            set = MissingPropertyErrors.add("nickname", "nickname", reader, set)
        }
        if (!avatarWasNull && avatar == null) {
            set = MissingPropertyErrors.add("avatar", "avatar", reader, set)
        }
        if (!totalGachaCountWasNull && totalGachaCount == null) {
            set = MissingPropertyErrors.add("totalGachaCount", "amount", reader, set)
        }
        if (!gachaTypeWasNull && gachaType == null) {
            set = MissingPropertyErrors.add("gachaType", "gacha_color_id", reader, set)
        }
        // All collected messages are joined with newlines into one exception, so every faulty
        // field shows at once.
        return if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        } else {
            // The non-null assertions hold because an empty error set means each required value
            // was read; treasureBoxPrizeList is passed as is.
            NetworkCreateGachaBattleResponse(
                battleId!!,
                userId!!,
                nickname!!,
                avatar!!,
                totalGachaCount!!,
                treasureBoxPrizeList,
                gachaType!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkCreateGachaBattleResponse?) {
        // A null response is rejected; writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("battle_id")
            this.stringAdapter.toJson(writer, value.battleId)
            writer.name("user_id")
            this.stringAdapter.toJson(writer, value.userId)
            writer.name("nickname")
            this.stringAdapter.toJson(writer, value.nickname)
            writer.name("avatar")
            this.stringAdapter.toJson(writer, value.avatar)
            writer.name("amount")
            this.intAdapter.toJson(writer, value.totalGachaCount)
            writer.name("treasure_box")
            // The treasure_box key is always written, and a null list is handed to the list
            // adapter as is.
            this.nullableListOfNullableEAdapter.toJson(writer, value.treasureBoxPrizeList)
            writer.name("gacha_color_id")
            this.gachaTypeAtGachaTypeAnnotationAdapter.toJson(writer, value.gachaType)
            writer.endObject()
        }
    }
}
