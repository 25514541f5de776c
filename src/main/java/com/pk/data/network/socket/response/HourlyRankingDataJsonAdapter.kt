/*
 * Converts HourlyRankingData to and from JSON with Moshi. Five keys are required and must be
 * non-null, while should_show_banner is optional and may be null. fromJson gathers every null or
 * missing required key into one JsonDataException. It also tracks whether should_show_banner
 * appeared, so an absent key falls back to the constructor default while an explicit null is kept.
 * toJson writes all six keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HourlyRankingDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HourlyRankingData>() {
    /**
     * The when branches 0 to 5 in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "visible",
        "enable",
        "rank",
        "point",
        "diamond_gap",
        "should_show_banner"
    )
    /**
     * Resolved for Boolean with the BooleanType qualifier, so visible and enable use whatever
     * converter Moshi supplies for that qualifier instead of the plain Boolean one.
     */
    private val visibleAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()),
        "isHourlyRankingVisible"
    )
    private val enableAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()),
        "isHourlyRankingEnabled"
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "rank")
    /**
     * Shared by point and diamond_gap, which are both read and written as Long.
     */
    private val longAdapter =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "voiceRoomDiamondAmount")
    /**
     * Uses the boxed Boolean type with the OptionalBooleanType qualifier, so the value may be
     * null.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "shouldShowBanner")

    override fun fromJson(reader: JsonReader): HourlyRankingData {
        // All problems are collected and reported together at the end
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var isHourlyRankingVisible: Boolean? = null
        var isHourlyRankingEnabled: Boolean? = null
        var rank: Int? = null
        var voiceRoomDiamondAmount: Long? = null
        var diamondDiffBetweenNearestRank: Long? = null
        // Starts as false but is passed on only when the key was seen, which
        // shouldShowBanner_isPresent records.
        var shouldShowBanner: Boolean? = false
        var shouldShowBanner_isPresent = false
        // Each flag is set when a required key was present with a null value, so the checks after
        // the loop do not add a second, missing-property error for it.
        var visibleNullReported = false
        var enableNullReported = false
        var rankNullReported = false
        var pointNullReported = false
        var diamondGapNullReported = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The value is assigned even when it is null, so a repeated key overwrites an
                    // earlier one. An error added for an earlier null stays, so
                    // {"rank":null,"rank":3} still throws.
                    isHourlyRankingVisible = visibleAdapter.fromJson(reader)
                    if (isHourlyRankingVisible == null) {
                        errors = errors + Util.unexpectedNull(
                            "isHourlyRankingVisible",
                            "visible",
                            reader
                        ).message
                        visibleNullReported = true
                    }
                }

                1 -> {
                    isHourlyRankingEnabled = enableAdapter.fromJson(reader)
                    if (isHourlyRankingEnabled == null) {
                        errors = errors + Util.unexpectedNull(
                            "isHourlyRankingEnabled",
                            "enable",
                            reader
                        ).message
                        enableNullReported = true
                    }
                }

                2 -> {
                    rank = intAdapter.fromJson(reader)
                    if (rank == null) {
                        errors = errors + Util.unexpectedNull(
                            "rank",
                            "rank",
                            reader
                        ).message
                        rankNullReported = true
                    }
                }

                3 -> {
                    voiceRoomDiamondAmount = longAdapter.fromJson(reader)
                    if (voiceRoomDiamondAmount == null) {
                        errors = errors + Util.unexpectedNull(
                            "voiceRoomDiamondAmount",
                            "point",
                            reader
                        ).message
                        pointNullReported = true
                    }
                }

                4 -> {
                    diamondDiffBetweenNearestRank = longAdapter.fromJson(reader)
                    if (diamondDiffBetweenNearestRank == null) {
                        errors = errors + Util.unexpectedNull(
                            "diamondDiffBetweenNearestRank",
                            "diamond_gap",
                            reader
                        ).message
                        diamondGapNullReported = true
                    }
                }

                5 -> {
                    // There is no null check here: an explicit null is accepted and stored as
                    // null.
                    shouldShowBanner = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                    shouldShowBanner_isPresent = true
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that never appeared reach these missing-property checks. For example, an
        // object lacking only diamond_gap gives a single error naming
        // diamondDiffBetweenNearestRank and diamond_gap.
        if (!visibleNullReported && isHourlyRankingVisible == null) {
            errors = errors + Util.missingProperty("isHourlyRankingVisible", "visible", reader).message
        }
        if (!enableNullReported && isHourlyRankingEnabled == null) {
            errors = errors + Util.missingProperty("isHourlyRankingEnabled", "enable", reader).message
        }
        if (!rankNullReported && rank == null) {
            errors = errors + Util.missingProperty("rank", "rank", reader).message
        }
        if (!pointNullReported && voiceRoomDiamondAmount == null) {
            errors = errors + Util.missingProperty("voiceRoomDiamondAmount", "point", reader).message
        }
        if (!diamondGapNullReported && diamondDiffBetweenNearestRank == null) {
            errors = errors + Util.missingProperty("diamondDiffBetweenNearestRank", "diamond_gap", reader).message
        }
        // All collected messages are joined with newlines into one exception, so a bad payload
        // reports every problem at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // If the key was absent, the second call leaves out shouldShowBanner, so the constructor
        // default false applies. If it was present, its value is passed even when null. For
        // example, "should_show_banner":null gives null, while leaving the key out gives false.
        return if (shouldShowBanner_isPresent) {
            HourlyRankingData(
                isHourlyRankingVisible = isHourlyRankingVisible!!,
                isHourlyRankingEnabled = isHourlyRankingEnabled!!,
                rank = rank!!,
                voiceRoomDiamondAmount = voiceRoomDiamondAmount!!,
                diamondDiffBetweenNearestRank = diamondDiffBetweenNearestRank!!,
                shouldShowBanner = shouldShowBanner
            )
        } else {
            HourlyRankingData(
                isHourlyRankingVisible = isHourlyRankingVisible!!,
                isHourlyRankingEnabled = isHourlyRankingEnabled!!,
                rank = rank!!,
                voiceRoomDiamondAmount = voiceRoomDiamondAmount!!,
                diamondDiffBetweenNearestRank = diamondDiffBetweenNearestRank!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HourlyRankingData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visible")
        visibleAdapter.toJson(writer, value.isHourlyRankingVisible)
        writer.name("enable")
        enableAdapter.toJson(writer, value.isHourlyRankingEnabled)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("point")
        longAdapter.toJson(writer, value.voiceRoomDiamondAmount)
        writer.name("diamond_gap")
        longAdapter.toJson(writer, value.diamondDiffBetweenNearestRank)
        // should_show_banner is always written, and a null value is handed to the nullable
        // adapter; whether it shows up depends on the writer.
        writer.name("should_show_banner")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.shouldShowBanner)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HourlyRankingData)"
}
