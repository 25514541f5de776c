/*
 * Converts a JSON object of badge summary fields to and from BadgeSummaryData using Moshi.
 * fromJson reads the object's entries in whatever order they arrive, keeps each value in a local
 * and records a per-field flag when a required value is null. Once the object is closed, absent
 * required fields are added to the same error set, and all collected errors are thrown together as
 * one JsonDataException. toJson writes all seven keys in a fixed order through the same child
 * adapters.
 */
package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeOverallRankType
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unnamed.BadgeOverallRank
import unexpectednull.UnexpectedNullErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Child adapters are resolved once from the Moshi instance at construction and reused on every
 * call.
 */
internal class BadgeSummaryDataJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeSummaryData>() {
    /**
     * Key order fixes the indices selectName returns: year=0, rank_number=1, rank=2, score=3,
     * gold_rank=4, silver_rank=5, bronze_rank=6, so reordering this list changes which branch
     * below handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year", "rank_number", "rank", "score", "gold_rank", "silver_rank", "bronze_rank"
    )

    /**
     * The third argument only names the property in Moshi's error messages, so this one Int
     * adapter also reads and writes "score".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "overallRankDescription")
    /**
     * The BadgeOverallRankType qualifier makes Moshi pick an adapter registered for that
     * qualifier, not a plain one for BadgeOverallRank.
     */
    private val nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter: JsonAdapter<BadgeOverallRank?> = moshi.adapter(
        BadgeOverallRank::class.java, setOf(BadgeOverallRankType()), "overallRank"
    )
    /**
     * Shared by gold_rank, silver_rank and bronze_rank.
     */
    private val rankDataAdapter: JsonAdapter<RankData> = moshi.adapter(RankData::class.java, emptySet(), "goldRank")

    /**
     * Throws JsonDataException when any required field is null or absent, listing every such field
     * rather than stopping at the first.
     */
    override fun fromJson(reader: JsonReader): BadgeSummaryData {
        reader.beginObject()
        // The *Null flags mark a field whose null was already reported, so it is not also reported as missing.
        var year: Int? = null
        var yearNull = false

        var overallRankDescription: String? = null
        var descriptionNull = false

        var overallRank: BadgeOverallRank? = null
        var rankSet = false

        var overallScore: Int? = null
        var scoreNull = false

        var goldRank: RankData? = null
        var goldNull = false

        var silverRank: RankData? = null
        var silverNull = false

        var bronzeRank: RankData? = null
        var bronzeNull = false

        // Collects the error messages from each null or missing check; it is reassigned from the
        // value each add call returns.
        var missing = setOf<String>()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, meaning the key is not in options; both name and
                    // value must be consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("year", "year", reader, missing)
                        yearNull = true
                    } else {
                        year = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("overallRankDescription", "rank_number", reader, missing)
                        descriptionNull = true
                    } else {
                        overallRankDescription = value
                    }
                }

                2 -> {
                    // "rank" is the only nullable field, so a JSON null is accepted here without
                    // an error.
                    overallRank = nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter.fromJson(reader)
                    // Set even when the value was null, so an explicit "rank": null passes null to
                    // the constructor instead of using its default.
                    rankSet = true
                }

                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("overallScore", "score", reader, missing)
                        scoreNull = true
                    } else {
                        overallScore = value
                    }
                }

                4 -> {
                    val value = rankDataAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("goldRank", "gold_rank", reader, missing)
                        goldNull = true
                    } else {
                        goldRank = value
                    }
                }

                5 -> {
                    val value = rankDataAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("silverRank", "silver_rank", reader, missing)
                        silverNull = true
                    } else {
                        silverRank = value
                    }
                }

                6 -> {
                    val value = rankDataAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("bronzeRank", "bronze_rank", reader, missing)
                        bronzeNull = true
                    } else {
                        bronzeRank = value
                    }
                }
            }
        }

        reader.endObject()

        // Example: with {"year": null} the null branch already added an error and set yearNull, so
        // only the missing check for year is skipped here; an object without a "year" key reaches
        // this check and is reported as missing.
        if (!yearNull && year == null) missing = MissingPropertyErrors.add("year", "year", reader, missing)
        if (!descriptionNull && overallRankDescription == null) missing = MissingPropertyErrors.add(
            "overallRankDescription",
            "rank_number",
            reader,
            missing
        )
        if (!scoreNull && overallScore == null) missing = MissingPropertyErrors.add("overallScore", "score", reader, missing)
        if (!goldNull && goldRank == null) missing = MissingPropertyErrors.add("goldRank", "gold_rank", reader, missing)
        if (!silverNull && silverRank == null) missing = MissingPropertyErrors.add("silverRank", "silver_rank", reader, missing)
        if (!bronzeNull && bronzeRank == null) missing = MissingPropertyErrors.add("bronzeRank", "bronze_rank", reader, missing)

        // When a key repeats, a later valid value does not clear an error recorded for an earlier
        // null, so the object still fails.
        if (missing.isNotEmpty()) throw JsonDataException(missing.joinToString("\n"))

        // Reaching this point means every required local is non-null, since any null or absent one
        // added to missing and the throw above ran; the !! operators rely on that.
        return if (rankSet) {
            BadgeSummaryData(
                year = year!!,
                overallRankDescription = overallRankDescription!!,
                overallRank = overallRank,
                overallScore = overallScore!!,
                goldRank = goldRank!!,
                silverRank = silverRank!!,
                bronzeRank = bronzeRank!!
            )
        } else {
            // Without a "rank" entry the constructor's default is used.
            BadgeSummaryData(
                year = year!!,
                overallRankDescription = overallRankDescription!!,
                overallScore = overallScore!!,
                goldRank = goldRank!!,
                silverRank = silverRank!!,
                bronzeRank = bronzeRank!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BadgeSummaryData?) {
        // Moshi's nullSafe() wrapper writes null itself and never calls this method with null.
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        // "rank" is always written, including when overallRank is null; how a null value appears
        // depends on the qualified adapter and the writer's null handling.
        writer.beginObject()
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.name("rank_number")
        stringAdapter.toJson(writer, value.overallRankDescription)
        writer.name("rank")
        nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter.toJson(writer, value.overallRank)
        writer.name("score")
        intAdapter.toJson(writer, value.overallScore)
        writer.name("gold_rank")
        rankDataAdapter.toJson(writer, value.goldRank)
        writer.name("silver_rank")
        rankDataAdapter.toJson(writer, value.silverRank)
        writer.name("bronze_rank")
        rankDataAdapter.toJson(writer, value.bronzeRank)
        writer.endObject()
    }

    /**
     * Identifies this adapter in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BadgeSummaryData)"
}
