/*
 * Reads and writes NetworkGachaBattleData as a JSON object with seven required keys. fromJson
 * reads the four string fields through one shared string adapter, the two counts through one int
 * adapter and the nested gacha through the NetworkSimpleGacha adapter, keeping a nullable holder
 * and a flag for each field. Explicit nulls are recorded while reading and absent keys after
 * endObject, and all recorded problems are thrown together as one JsonDataException. toJson writes
 * the seven keys in the same order as options.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkGachaBattleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkGachaBattleData>() {

    /**
     * Each name's position is the index tested by the when in fromJson, so inserting or reordering
     * a key here requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user_id",
        "nickname",
        "avatar",
        "amount",
        "consume",
        "gacha"
    )

    /**
     * Serves id, userId, nickname and avatar alike, even though the name passed here is id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Serves both amount and consume, reading each as a primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "totalGachaCount"
    )

    /**
     * The nested gacha object is handed whole to this adapter, and any exception it throws
     * propagates straight out of fromJson without being collected in errors.
     */
    private val networkSimpleGachaAdapter: JsonAdapter<NetworkSimpleGacha> = moshi.adapter(
        NetworkSimpleGacha::class.java,
        emptySet(),
        "gacha"
    )

    override fun fromJson(reader: JsonReader): NetworkGachaBattleData {
        // Problems are collected and reported together once the object has been read
        var errors = emptySet<String>()
        var id: String? = null
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var totalGachaCount: Int? = null
        var diamondCost: Int? = null
        var gacha: NetworkSimpleGacha? = null

        // A flag is set when its key held an explicit null, so the absence checks after endObject
        // skip that field and each problem is reported once.
        var idMissing = false
        var userIdMissing = false
        var nicknameMissing = false
        var avatarMissing = false
        var totalGachaCountMissing = false
        var diamondCostMissing = false
        var gachaMissing = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their values, which lets the
                    // response carry extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idMissing = true
                        continue
                    }
                    // A repeated key overwrites the earlier value, but a null that follows a value
                    // still records an error and fails the read.
                    id = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdMissing = true
                        continue
                    }
                    userId = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameMissing = true
                        continue
                    }
                    nickname = value
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarMissing = true
                        continue
                    }
                    avatar = value
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // Example: "amount": null records one unexpected-null problem for
                        // totalGachaCount and sets its flag, so the later absence check does not
                        // also report it.
                        errors = UnexpectedNullErrors.add("totalGachaCount", "amount", reader, errors)
                        totalGachaCountMissing = true
                        continue
                    }
                    totalGachaCount = value
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("diamondCost", "consume", reader, errors)
                        diamondCostMissing = true
                        continue
                    }
                    diamondCost = value
                }
                6 -> {
                    val value = networkSimpleGachaAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("gacha", "gacha", reader, errors)
                        gachaMissing = true
                        continue
                    }
                    gacha = value
                }
            }
        }
        reader.endObject()

        // Example: an object lacking only consume leaves diamondCost null with its flag false, so
        // exactly one missing-property problem is added and the read fails below.
        if (!idMissing && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!userIdMissing && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameMissing && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarMissing && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!totalGachaCountMissing && totalGachaCount == null) {
            errors = MissingPropertyErrors.add("totalGachaCount", "amount", reader, errors)
        }
        if (!diamondCostMissing && diamondCost == null) {
            errors = MissingPropertyErrors.add("diamondCost", "consume", reader, errors)
        }
        if (!gachaMissing && gacha == null) {
            errors = MissingPropertyErrors.add("gacha", "gacha", reader, errors)
        }

        // Problems from nulls and absences are joined with newlines, so a response missing id and
        // with a null avatar yields a two-line message.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Each !! holds here, because every field that stayed null left an entry in errors and the
        // throw above has already ended the call.
        return NetworkGachaBattleData(
            id = id!!,
            userId = userId!!,
            nickname = nickname!!,
            avatar = avatar!!,
            totalGachaCount = totalGachaCount!!,
            diamondCost = diamondCost!!,
            gacha = gacha!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkGachaBattleData?) {
        // A null value is rejected rather than written as JSON null, so callers writing nullable
        // values need the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time in a fixed order, since none of the fields is
        // nullable.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("amount")
        intAdapter.toJson(writer, value.totalGachaCount)
        writer.name("consume")
        intAdapter.toJson(writer, value.diamondCost)
        writer.name("gacha")
        networkSimpleGachaAdapter.toJson(writer, value.gacha)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGachaBattleData)"
}
