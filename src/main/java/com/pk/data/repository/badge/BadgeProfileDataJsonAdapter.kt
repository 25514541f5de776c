/*
 * Moshi adapter that reads and writes BadgeProfileData by mapping four snake_case JSON keys onto
 * constructor arguments. fromJson scans the object once and collects unexpected-null and
 * missing-field errors into one set. It then throws them together as a single JsonDataException. A
 * bitmask tracks whether the optional rank key appeared, so the data class default applies only
 * when it did not. toJson writes all four keys in a fixed order.
 */
package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeOverallRankType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors
import com.squareup.moshi.JsonDataException
import unnamed.BadgeOverallRank

internal class BadgeProfileDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeProfileData>() {

    /**
     * The order here fixes the indices that selectName returns: 0 is rank, 1 gold, 2 silver and 3
     * bronze, while -1 means the name matched none of them.
     */
    private val options = JsonReader.Options.of(
        "rank",
        "gold_rank",
        "silver_rank",
        "bronze_rank"
    )

    /**
     * Qualified by BadgeOverallRankType, so the adapter registered for that annotation decodes
     * rank, and its result may be null.
     */
    private val nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter: JsonAdapter<BadgeOverallRank?> =
        moshi.adapter(
            BadgeOverallRank::class.java,
            setOf(BadgeOverallRankType()),
            "overallRank"
        )

    /**
     * One adapter is shared by all three medal ranks.
     */
    private val rankDataAdapter: JsonAdapter<RankData> =
        moshi.adapter(RankData::class.java, emptySet(), "goldRank")

    override fun fromJson(reader: JsonReader): BadgeProfileData? {
        // 收集所有错误，最后一起抛出
        var errors: Set<Throwable> = emptySet()
        var overallRank: BadgeOverallRank? = null
        var goldRank: RankData? = null
        var silverRank: RankData? = null
        var bronzeRank: RankData? = null

        // 字段出现但值为 null 时置位，避免再报一次“缺失”
        var goldRankWasNull = false
        var silverRankWasNull = false
        var bronzeRankWasNull = false

        // 位掩码：记录哪些带默认值的参数已从 JSON 读到
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // overallRank 是 nullable，本来就不强制必填
                    overallRank = nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    val value = rankDataAdapter.fromJson(reader)
                    // A literal JSON null is recorded as an unexpected-null error and flagged, so
                    // the missing-field check below does not report the same field a second time;
                    // parsing continues either way.
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("goldRank", "gold_rank", reader, errors)
                        goldRankWasNull = true
                    } else {
                        goldRank = value
                    }
                }
                2 -> {
                    val value = rankDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("silverRank", "silver_rank", reader, errors)
                        silverRankWasNull = true
                    } else {
                        silverRank = value
                    }
                }
                3 -> {
                    val value = rankDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("bronzeRank", "bronze_rank", reader, errors)
                        bronzeRankWasNull = true
                    } else {
                        bronzeRank = value
                    }
                }
                -1 -> {
                    // 未知字段：跳过，但值也要跳过
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 必填字段校验：JSON 里没出现的字段记为缺失
        if (!goldRankWasNull && goldRank == null) {
            errors = MissingPropertyErrors.add("goldRank", "gold_rank", reader, errors)
        }
        if (!silverRankWasNull && silverRank == null) {
            errors = MissingPropertyErrors.add("silverRank", "silver_rank", reader, errors)
        }
        if (!bronzeRankWasNull && bronzeRank == null) {
            errors = MissingPropertyErrors.add("bronzeRank", "bronze_rank", reader, errors)
        }

        // Once no errors remain, each of the three ranks was either read as non-null or caused an
        // error, so the non-null assertions below cannot fail.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // A mask of -2 means rank was present, so its parsed value is passed even when null;
        // otherwise the constructor default Unlisted is used.
        return if (mask == -2) {
            BadgeProfileData(
                overallRank = overallRank,
                goldRank = goldRank!!,
                silverRank = silverRank!!,
                bronzeRank = bronzeRank!!
            )
        } else {
            BadgeProfileData(
                goldRank = goldRank!!,
                silverRank = silverRank!!,
                bronzeRank = bronzeRank!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BadgeProfileData?) {
        // A null value is rejected rather than written, so callers that need JSON null must wrap
        // this adapter with nullSafe.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rank")
        nullableBadgeOverallRankAtBadgeOverallRankTypeAdapter.toJson(writer, value.overallRank)

        writer.name("gold_rank")
        rankDataAdapter.toJson(writer, value.goldRank)

        writer.name("silver_rank")
        rankDataAdapter.toJson(writer, value.silverRank)

        writer.name("bronze_rank")
        rankDataAdapter.toJson(writer, value.bronzeRank)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BadgeProfileData)"
}
