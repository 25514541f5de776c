/*
 * Converts HotPlayerData to and from a JSON object with the keys type, banner and player. The
 * constructor fetches one delegate adapter per field from the given Moshi. fromJson reads the
 * object in one pass, then checks the required type and throws all gathered problems together.
 * toJson writes the three keys back through the same delegates.
 */
package com.pk.data.network.response

import com.pk.data.network.response.base.FreeTrialBannerData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class HotPlayerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HotPlayerData>() {
    /**
     * The order of these keys sets the index that selectName returns in fromJson: type is 0,
     * banner 1 and player 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "banner", "player")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contentType")
    private val nullableFreeTrialBannerDataAdapter: JsonAdapter<FreeTrialBannerData?> =
        moshi.adapter(FreeTrialBannerData::class.java, emptySet(), "freeTrialBannerData")
    private val nullablePlayerDataAdapter: JsonAdapter<PlayerData?> =
        moshi.adapter(PlayerData::class.java, emptySet(), "playerData")

    override fun fromJson(reader: JsonReader): HotPlayerData {
        // Problems are collected first and reported together after the whole object was read
        var errors: Set<Throwable> = emptySet()
        // Each field starts as null so that absence can be detected after the loop.
        // contentTypeIsNull tells a type sent as JSON null apart from a missing one.
        var contentType: Int? = null
        var freeTrialBannerData: FreeTrialBannerData? = null
        var playerData: PlayerData? = null
        reader.beginObject()
        var contentTypeIsNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("contentType", "type", reader, errors)
                        // If type appears more than once, the last value wins, but a null seen at
                        // any point stays recorded and still makes the call throw.
                        contentTypeIsNull = true
                    } else {
                        contentType = _v
                    }
                }
                1 -> {
                    freeTrialBannerData = nullableFreeTrialBannerDataAdapter.fromJson(reader)
                }
                2 -> {
                    playerData = nullablePlayerDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Type counts as missing only when it was never seen, so a null type is not reported
        // twice; an object holding only banner and player yields one missing-property error.
        if (contentType == null && !contentTypeIsNull) {
            errors = MissingPropertyErrors.add("contentType", "type", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An empty error set means contentType was assigned, so the !! does not throw here.
        return HotPlayerData(
            contentType = contentType!!,
            freeTrialBannerData = freeTrialBannerData,
            playerData = playerData
        )
    }

    override fun toJson(writer: JsonWriter, value: HotPlayerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.contentType)
        writer.name("banner")
        nullableFreeTrialBannerDataAdapter.toJson(writer, value.freeTrialBannerData)
        writer.name("player")
        nullablePlayerDataAdapter.toJson(writer, value.playerData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HotPlayerData)"
    }
}
