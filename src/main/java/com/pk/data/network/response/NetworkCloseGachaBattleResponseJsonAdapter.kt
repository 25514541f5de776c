/*
 * Converts NetworkCloseGachaBattleResponse to and from a JSON object with the keys battle_id and
 * status. fromJson accepts the keys in any order and skips unknown ones. It collects a message for
 * every required field that is null or absent, then either throws a single JsonDataException with
 * all the messages or builds the response. The status value goes through whatever adapter the
 * Moshi instance supplies for NetworkGachaBattleStatus under NetworkGachaBattleStatusQualifier, so
 * its wire format is defined there.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.NetworkGachaBattleStatusQualifier
import com.pk.data.serialize.NetworkGachaBattleStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class NetworkCloseGachaBattleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCloseGachaBattleResponse>() {
    /**
     * selectName returns the index in this list, so 0 is battle_id and 1 is status, and an unknown
     * name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("battle_id", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "battleId")

    private val networkGachaBattleStatusAtNetworkGachaBattleStatusQualifierAdapter: JsonAdapter<NetworkGachaBattleStatus> =
        moshi.adapter(
            NetworkGachaBattleStatus::class.java,
            setOf(NetworkGachaBattleStatusQualifier()),
            "status"
        )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCloseGachaBattleResponse)"

    override fun fromJson(reader: JsonReader): NetworkCloseGachaBattleResponse {
        // Errors are collected while reading and thrown together at the end
        var set: Set<String> = emptySet()
        var battleId: String? = null
        var status: NetworkGachaBattleStatus? = null

        // Set only for an explicit JSON null, so a null key produces an unexpected-null error and
        // not also a missing-property error.
        var battleIdWasNull: Boolean = false
        var statusWasNull: Boolean = false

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
                        // Reading continues after a null, so later fields are still checked and
                        // every problem is reported together.
                        set = UnexpectedNullErrors.add("battleId", "battle_id", reader, set)
                        battleIdWasNull = true
                    } else {
                        battleId = value
                    }
                }
                1 -> {
                    val value = this.networkGachaBattleStatusAtNetworkGachaBattleStatusQualifierAdapter.fromJson(
                        reader
                    )
                    if (value == null) {
                        set = UnexpectedNullErrors.add("status", "status", reader, set)
                        statusWasNull = true
                    } else {
                        status = value
                    }
                }
            }
        }

        reader.endObject()
        // Example: {"status": ...} with no battle_id leaves battleId null and battleIdWasNull
        // false, so only a missing-property error is added.
        if ((!battleIdWasNull && battleId == null)) {
            set = MissingPropertyErrors.add("battleId", "battle_id", reader, set)
        }
        if (status == null && !statusWasNull) {
            set = MissingPropertyErrors.add("status", "status", reader, set)
        }
        return if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        } else {
            // Reaching here means no message was recorded, so both values were read as non-null.
            NetworkCloseGachaBattleResponse(battleId!!, status!!)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkCloseGachaBattleResponse?) {
        // A null response is rejected here; writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("battle_id")
            this.stringAdapter.toJson(writer, value.battleId)
            writer.name("status")
            this.networkGachaBattleStatusAtNetworkGachaBattleStatusQualifierAdapter.toJson(
                writer,
                value.status
            )
            writer.endObject()
        }
    }
}
