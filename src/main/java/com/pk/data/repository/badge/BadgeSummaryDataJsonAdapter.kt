package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeOverallRankType
import dataerrors.InvalidJsonException
import missingerrors.MissingPropertyErrors
import model.BadgeOverallRank
import nullerrors.ZoomableNode
import nullvalues.NullValueException
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes BadgeSummaryData as a JSON object whose keys are the snake_case names in
 * options. Unknown keys are skipped, and all problems are collected before one exception is
 * thrown.
 */
internal class BadgeSummaryDataJsonAdapter(moshi: e0_2) : s_2<BadgeSummaryData>() {
    /**
     * Order matters: the index of each key here is the when-branch that handles it in c, so adding
     * or reordering keys must change both together.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
        "year", "rank_number", "rank", "score", "gold_rank", "silver_rank", "bronze_rank"
    )

    private val intAdapter: s_2<Int> = moshi.d(Int::class.java, emptySet(), "year")
    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "overallRankDescription")
    /**
     * The BadgeOverallRankType qualifier selects the adapter for "rank", and this property may be
     * null, unlike every other field.
     */
    private val nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter: s_2<BadgeOverallRank?> = moshi.d(
        BadgeOverallRank::class.java, setOf(BadgeOverallRankType()), "overallRank"
    )
    private val rankDataAdapter: s_2<RankData> = moshi.d(RankData::class.java, emptySet(), "goldRank")

    override fun c(reader: w_2): BadgeSummaryData {
        reader.c()
        // The *Null flags mark a field whose null was already reported, so it is not also reported as missing.
        var year: Int? = null
        var yearNull = false

        var overallRankDescription: String? = null
        var descriptionNull = false

        var overallRank: BadgeOverallRank? = null
        // A present but null "rank" still counts as set, so null is passed to the constructor
        // instead of its default.
        var rankSet = false

        var overallScore: Int? = null
        var scoreNull = false

        var goldRank: RankData? = null
        var goldNull = false

        var silverRank: RankData? = null
        var silverNull = false

        var bronzeRank: RankData? = null
        var bronzeNull = false

        var missing = setOf<String>()

        // A repeated key overwrites the earlier value; an explicit null is reported once, even if
        // a later non-null value for that key arrives.
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys have both name and value skipped, so extra server fields never
                    // fail parsing.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val value = intAdapter.c(reader)
                    if (value == null) {
                        missing = ZoomableNode.unexpectedNull("year", "year", reader, missing)
                        yearNull = true
                    } else {
                        year = value
                    }
                }

                1 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        missing = ZoomableNode.unexpectedNull("overallRankDescription", "rank_number", reader, missing)
                        descriptionNull = true
                    } else {
                        overallRankDescription = value
                    }
                }

                2 -> {
                    // No null check: a null "rank" is valid and is stored as is.
                    overallRank = nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter.c(reader)
                    rankSet = true
                }

                3 -> {
                    val value = intAdapter.c(reader)
                    if (value == null) {
                        missing = ZoomableNode.unexpectedNull("overallScore", "score", reader, missing)
                        scoreNull = true
                    } else {
                        overallScore = value
                    }
                }

                4 -> {
                    val value = rankDataAdapter.c(reader)
                    if (value == null) {
                        missing = ZoomableNode.unexpectedNull("goldRank", "gold_rank", reader, missing)
                        goldNull = true
                    } else {
                        goldRank = value
                    }
                }

                5 -> {
                    val value = rankDataAdapter.c(reader)
                    if (value == null) {
                        missing = ZoomableNode.unexpectedNull("silverRank", "silver_rank", reader, missing)
                        silverNull = true
                    } else {
                        silverRank = value
                    }
                }

                6 -> {
                    val value = rankDataAdapter.c(reader)
                    if (value == null) {
                        missing = ZoomableNode.unexpectedNull("bronzeRank", "bronze_rank", reader, missing)
                        bronzeNull = true
                    } else {
                        bronzeRank = value
                    }
                }
            }
        }

        reader.j()

        // Each required field is reported as missing only if it was never seen and no null was
        // already reported for it. For example, "year": null with no "score" gives two messages,
        // one each.
        if (!yearNull && year == null) missing = MissingPropertyErrors.missingProperty("year", "year", reader, missing)
        if (!descriptionNull && overallRankDescription == null) missing = MissingPropertyErrors.missingProperty(
            "overallRankDescription",
            "rank_number",
            reader,
            missing
        )
        if (!scoreNull && overallScore == null) missing = MissingPropertyErrors.missingProperty("overallScore", "score", reader, missing)
        if (!goldNull && goldRank == null) missing = MissingPropertyErrors.missingProperty("goldRank", "gold_rank", reader, missing)
        if (!silverNull && silverRank == null) missing = MissingPropertyErrors.missingProperty("silverRank", "silver_rank", reader, missing)
        if (!bronzeNull && bronzeRank == null) missing = MissingPropertyErrors.missingProperty("bronzeRank", "bronze_rank", reader, missing)

        // All collected messages are joined by newlines into a single exception, so one bad
        // payload lists every problem at once.
        if (missing.isNotEmpty()) throw InvalidJsonException(missing.joinToString("\n"))

        // The `!!` below cannot fail, because any required field still null would have added to
        // missing and thrown above.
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

    override fun g(writer: b0_2, value: BadgeSummaryData?) {
        // Only a null top-level value is rejected here; a null overallRank is still written
        // through its nullable adapter.
        if (value == null) throw NullValueException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        // The key order written matches options, and every key is always written, including "rank"
        // when it is null.
        writer.g()
        writer.u("year")
        intAdapter.g(writer, value.year)
        writer.u("rank_number")
        stringAdapter.g(writer, value.overallRankDescription)
        writer.u("rank")
        nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter.g(writer, value.overallRank)
        writer.u("score")
        intAdapter.g(writer, value.overallScore)
        writer.u("gold_rank")
        rankDataAdapter.g(writer, value.goldRank)
        writer.u("silver_rank")
        rankDataAdapter.g(writer, value.silverRank)
        writer.u("bronze_rank")
        rankDataAdapter.g(writer, value.bronzeRank)
        writer.s()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BadgeSummaryData)"
}
