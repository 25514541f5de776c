/*
 * Converts NetworkGachaBattleResult to and from JSON with Moshi, treating every property except
 * treasureBoxPrizeList as required. fromJson matches keys against a fixed option table and reads
 * each value with a per-type adapter taken from the Moshi instance at construction, recording
 * explicit nulls as it goes. After the object closes it records absent required keys, then throws
 * one JsonDataException listing every problem if any were found. toJson writes the seven keys in a
 * fixed order and rejects a null value.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class NetworkGachaBattleResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkGachaBattleResult>() {

    /**
     * Positions here are the branch numbers in fromJson; reordering the keys would route values to
     * the wrong fields.
     */
    private val options: Options = Options.of(
        "battle_id", "treasure_box", "join_member_amount",
        "amount", "winner_id", "gacha", "result"
    )

    /**
     * Shared by battle_id and winner_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "battleId")

    /**
     * treasure_box may be null or absent without error; its element type GachaPrize is decoded by
     * whatever adapter Moshi resolves for it.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<GachaPrize>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GachaPrize::class.java),
            emptySet(),
            "treasureBoxPrizeList"
        )

    /**
     * Shared by join_member_amount and amount; Int always has a primitive type, so the !! cannot
     * fail.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "participantCount")

    private val networkGachaInfoAdapter: JsonAdapter<NetworkGachaInfo> =
        moshi.adapter(NetworkGachaInfo::class.java, emptySet(), "gachaInfo")

    /**
     * Unlike treasure_box, this list is required, so a null or missing result key is an error.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<NetworkUserGachaBattleResult>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkUserGachaBattleResult::class.java),
            emptySet(),
            "result"
        )

    override fun fromJson(reader: JsonReader): NetworkGachaBattleResult {
        // Every null or missing required property is collected before failing.
        var errors: Set<String> = emptySet()
        // Holders start null so that absence can be detected after the loop.
        var battleId: String? = null
        var treasureBoxPrizeList: List<GachaPrize>? = null
        var participantCount: Int? = null
        var totalGachaCount: Int? = null
        var winnerUserId: String? = null
        var gachaInfo: NetworkGachaInfo? = null
        var result: List<NetworkUserGachaBattleResult>? = null
        // These flags mark keys that were present with a null value; the checks after the loop use
        // them so that such a property is reported as an unexpected null and not also as missing.
        var battleIdSetToNull = false
        var participantCountSetToNull = false
        var totalGachaCountSetToNull = false
        var winnerUserIdSetToNull = false
        var gachaInfoSetToNull = false
        var resultSetToNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch either stores the value or adds an unexpected-null entry
                // and keeps reading, so later keys are still checked.
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("battleId", "battle_id", reader, errors)
                        battleIdSetToNull = true
                    } else {
                        battleId = value
                    }
                }

                // This key is optional: a null is stored as is, with no error recorded.
                1 -> treasureBoxPrizeList = nullableListOfNullableEAdapter.fromJson(reader)
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("participantCount", "join_member_amount", reader, errors)
                        participantCountSetToNull = true
                    } else {
                        participantCount = value
                    }
                }

                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("totalGachaCount", "amount", reader, errors)
                        totalGachaCountSetToNull = true
                    } else {
                        totalGachaCount = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("winnerUserId", "winner_id", reader, errors)
                        winnerUserIdSetToNull = true
                    } else {
                        winnerUserId = value
                    }
                }

                5 -> {
                    val value = networkGachaInfoAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("gachaInfo", "gacha", reader, errors)
                        gachaInfoSetToNull = true
                    } else {
                        gachaInfo = value
                    }
                }

                6 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("result", "result", reader, errors)
                        resultSetToNull = true
                    } else {
                        result = value
                    }
                }

                -1 -> {
                    // Unknown keys are skipped, name then value, and never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: for {"battle_id": null, "amount": 3} the loop records an unexpected null for
        // battleId. Here battleId is skipped because its flag is set, participantCount,
        // winnerUserId, gachaInfo and result get missing-property entries, and totalGachaCount
        // passes.
        if (!battleIdSetToNull && battleId == null) {
            errors = MissingPropertyErrors.add("battleId", "battle_id", reader, errors)
        }
        if (!participantCountSetToNull && participantCount == null) {
            errors = MissingPropertyErrors.add("participantCount", "join_member_amount", reader, errors)
        }
        if (!totalGachaCountSetToNull && totalGachaCount == null) {
            errors = MissingPropertyErrors.add("totalGachaCount", "amount", reader, errors)
        }
        if (!winnerUserIdSetToNull && winnerUserId == null) {
            errors = MissingPropertyErrors.add("winnerUserId", "winner_id", reader, errors)
        }
        if (!gachaInfoSetToNull && gachaInfo == null) {
            errors = MissingPropertyErrors.add("gachaInfo", "gacha", reader, errors)
        }
        if (!resultSetToNull && result == null) {
            errors = MissingPropertyErrors.add("result", "result", reader, errors)
        }
        // All collected entries go into a single exception, one per line, so a caller sees every
        // bad property at once.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Every required holder still null at this point went through one of the add calls above,
        // so these !! operators depend on those calls having made the set non-empty.
        return NetworkGachaBattleResult(
            battleId = battleId!!,
            treasureBoxPrizeList = treasureBoxPrizeList,
            participantCount = participantCount!!,
            totalGachaCount = totalGachaCount!!,
            winnerUserId = winnerUserId!!,
            gachaInfo = gachaInfo!!,
            result = result!!
        )
    }

    /**
     * A null item is rejected. Required properties go through non-null adapters, while
     * treasure_box uses the nullable list adapter so that a null list can be written.
     */
    override fun toJson(writer: JsonWriter, value: NetworkGachaBattleResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("battle_id")
        stringAdapter.toJson(writer, value.battleId)
        writer.name("treasure_box")
        nullableListOfNullableEAdapter.toJson(writer, value.treasureBoxPrizeList)
        writer.name("join_member_amount")
        intAdapter.toJson(writer, value.participantCount)
        writer.name("amount")
        intAdapter.toJson(writer, value.totalGachaCount)
        writer.name("winner_id")
        stringAdapter.toJson(writer, value.winnerUserId)
        writer.name("gacha")
        networkGachaInfoAdapter.toJson(writer, value.gachaInfo)
        writer.name("result")
        listOfNullableEAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGachaBattleResult)"
}
