/*
 * Converts NetworkGachaBattleHistoryListItemData to and from JSON with Moshi. It matches each key
 * against a fixed option table and hands each value to a per-type adapter, taken from the Moshi
 * instance once at construction. Reading accepts absent keys, explicit nulls and unknown keys,
 * since every property is nullable; writing emits the seven keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class NetworkGachaBattleHistoryListItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkGachaBattleHistoryListItemData>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; for example, amount yields 4 and gacha_color_id yields 5.
     */
    private val options: Options = Options.of(
        "id", "winner_id", "owner", "join_user",
        "amount", "gacha_color_id", "start_time"
    )

    /**
     * One nullable String adapter serves both id and winner_id; the last argument is only a
     * property name used in Moshi's diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by owner and join_user, since both decode to NetworkSimpleUserData.
     */
    private val nullableNetworkSimpleUserDataAdapter: JsonAdapter<NetworkSimpleUserData?> =
        moshi.adapter(
            NetworkSimpleUserData::class.java,
            emptySet(),
            "owner"
        )

    /**
     * javaObjectType asks for the boxed Integer adapter, which returns null for a JSON null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalGachaCount")

    /**
     * The GachaTypeAnnotation qualifier selects the GachaType adapter registered for it; Moshi
     * throws when this adapter is built if none is registered.
     */
    private val nullableGachaTypeAtGachaTypeAnnotationAdapter: JsonAdapter<GachaType?> =
        moshi.adapter(GachaType::class.java, setOf(GachaTypeAnnotation()), "gachaType")

    /**
     * Same qualifier lookup for start_time, keyed by DateTimeType.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(DateTimeType()),
            "startTime"
        )

    /**
     * Each field starts as null, so a key absent from the object stays null; a key that appears
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkGachaBattleHistoryListItemData {
        var id: String? = null
        var winnerUserId: String? = null
        var owner: NetworkSimpleUserData? = null
        var participant: NetworkSimpleUserData? = null
        var totalGachaCount: Int? = null
        var gachaType: GachaType? = null
        var startTime: LocalDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> winnerUserId = nullableStringAdapter.fromJson(reader)
                2 -> owner = nullableNetworkSimpleUserDataAdapter.fromJson(reader)
                3 -> participant = nullableNetworkSimpleUserDataAdapter.fromJson(reader)
                4 -> totalGachaCount = nullableIntAdapter.fromJson(reader)
                5 -> gachaType = nullableGachaTypeAtGachaTypeAnnotationAdapter.fromJson(reader)
                6 -> startTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, skipping both its name and its value leaves the reader
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NetworkGachaBattleHistoryListItemData(
            id = id,
            winnerUserId = winnerUserId,
            owner = owner,
            participant = participant,
            totalGachaCount = totalGachaCount,
            gachaType = gachaType,
            startTime = startTime
        )
    }

    /**
     * A null item is rejected rather than written as JSON null; wrapping this adapter with
     * nullSafe handles that case.
     */
    override fun toJson(writer: JsonWriter, value: NetworkGachaBattleHistoryListItemData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("winner_id")
        nullableStringAdapter.toJson(writer, value.winnerUserId)
        writer.name("owner")
        nullableNetworkSimpleUserDataAdapter.toJson(writer, value.owner)
        writer.name("join_user")
        nullableNetworkSimpleUserDataAdapter.toJson(writer, value.participant)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.totalGachaCount)
        writer.name("gacha_color_id")
        nullableGachaTypeAtGachaTypeAnnotationAdapter.toJson(writer, value.gachaType)
        writer.name("start_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGachaBattleHistoryListItemData)"
}
