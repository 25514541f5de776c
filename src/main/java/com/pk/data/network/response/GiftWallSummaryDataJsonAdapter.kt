/*
 * Reads and writes GiftWallSummaryData by hand with Moshi's streaming API. fromJson walks the
 * object once, sending each key through the options table to a per-type delegate adapter. It
 * collects every problem into one set, so a single JsonDataException lists all of them. Required
 * fields track whether they were null or merely absent, so each gets exactly one message. toJson
 * writes the nine constructor fields back under the same keys, and the derived timeRange and
 * isYearlyEnded are not written.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GiftWallSummaryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftWallSummaryData>() {
    /**
     * selectName returns the index of a key in this table, so the order must match the when
     * branches in fromJson. Moving a key without its branch would send values into the wrong
     * fields.
     */
    private val options = JsonReader.Options.of(
        "rank",
        "count",
        "new_gift_to_rank_up",
        "has_same_gift_count_as_others",
        "reporting_year",
        "is_yearly_summary_completed",
        "percentile_ranking",
        "first_sender_rank",
        "most_sender_rank",
    )

    /**
     * One adapter serves all three required Long fields, even though it is labelled with rank.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rank")
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        setOf(OptionalBooleanType()),
        "hasSameGiftCountAsOthers",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "reportingYear")
    /**
     * Has the same type and qualifier as the adapter above, requested again under the
     * isYearlyRankingEnded name.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapterIsYearlyRankingEnded: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        setOf(OptionalBooleanType()),
        "isYearlyRankingEnded",
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "percentileRanking")

    /**
     * Shared by both sender lists. The nullable result type lets an explicit JSON null come back
     * as null, so fromJson can report it.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<GiftWallSenderData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GiftWallSenderData::class.java
            ), emptySet(), "firstSenderRankList"
        )

    /**
     * Example: {"rank":null} with no other keys yields five messages, thrown together. One is an
     * unexpected-null message for rank; the other four are missing-property messages for count,
     * the threshold and both lists.
     */
    override fun fromJson(reader: JsonReader): GiftWallSummaryData? {
        // Problems are collected while reading and reported together at the end
        var errors = emptySet<String?>()

        var rank: Long? = null
        var count: Long? = null
        var newGiftToRankUp: Long? = null
        // Starts as false, matching the constructor default, so an absent key still gives false.
        // Whatever the qualified adapter returns for a present key is kept, null included, with no
        // error.
        var hasSameGiftCountAsOthers: Boolean? = false
        var reportingYear: Int? = null
        var isYearlyRankingEnded: Boolean? = null
        var percentileRanking: Float? = null
        var firstSenderRankList: List<GiftWallSenderData>? = null
        var mostSenderRankList: List<GiftWallSenderData>? = null

        // These flags tell an explicit null, which is already reported, apart from an absent key.
        // This stops the missing-property checks below from adding a second message for the same
        // field.
        var rankWasNull = false
        var giftCountWasNull = false
        var rankUpThresholdWasNull = false
        var firstSenderListWasNull = false
        var mostSenderListWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, but a null flag set by an
                    // earlier occurrence stays set, so {"rank":null,"rank":3} still fails.
                    rank = longAdapter.fromJson(reader)
                    if (rank == null) {
                        errors = errors + Util.unexpectedNull("rank", "rank", reader).message
                        rankWasNull = true
                    }
                }
                1 -> {
                    count = longAdapter.fromJson(reader)
                    if (count == null) {
                        errors = errors + Util.unexpectedNull("giftCount", "count", reader).message
                        giftCountWasNull = true
                    }
                }

                2 -> {
                    newGiftToRankUp = longAdapter.fromJson(reader)
                    if (newGiftToRankUp == null) {
                        errors = errors + Util.unexpectedNull(
                            "rankUpThreshold",
                            "new_gift_to_rank_up",
                            reader
                        ).message
                        rankUpThresholdWasNull = true
                    }
                }

                3 -> {
                    hasSameGiftCountAsOthers = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }

                // This field is optional: null or absent leaves reportingYear null, which the
                // model treats as all-time.
                4 -> reportingYear = nullableIntAdapter.fromJson(reader)


                5 -> isYearlyRankingEnded = nullableBooleanAtOptionalBooleanTypeAdapterIsYearlyRankingEnded.fromJson(reader)

                6 -> percentileRanking =  nullableFloatAdapter.fromJson(reader)

                7 -> {
                    firstSenderRankList = listOfNullableEAdapter.fromJson(reader)
                    if (firstSenderRankList == null) {
                        errors = errors + Util.unexpectedNull(
                            "firstSenderRankList",
                            "first_sender_rank",
                            reader
                        ).message
                        firstSenderListWasNull = true
                    }
                }

                8 -> {
                    mostSenderRankList = listOfNullableEAdapter.fromJson(reader)
                    if (mostSenderRankList == null) {
                        errors = errors + Util.unexpectedNull(
                            "mostSenderRankList",
                            "most_sender_rank",
                            reader
                        ).message
                        mostSenderListWasNull = true
                    }
                }
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped first
                    // and then its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object is read, since a key can appear anywhere in
        // it.
        if (!rankWasNull && rank == null) {
            errors = errors + Util.missingProperty("rank", "rank", reader).message
        }
        if (!giftCountWasNull && count == null) {
            errors = errors + Util.missingProperty("giftCount", "count", reader).message
        }
        if (!rankUpThresholdWasNull && newGiftToRankUp == null) {
            errors = errors + Util.missingProperty("rankUpThreshold", "new_gift_to_rank_up", reader).message
        }
        if (!firstSenderListWasNull && firstSenderRankList == null) {
            errors = errors + Util.missingProperty("firstSenderRankList", "first_sender_rank", reader).message
        }
        if (!mostSenderListWasNull && mostSenderRankList == null) {
            errors = errors + Util.missingProperty("mostSenderRankList", "most_sender_rank", reader).message
        }
        // Messages are joined with newlines into one exception, and nothing is returned on any
        // failure.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Each !! here is reached only when its field was read as non-null, since every other case
        // added a message and threw above.
        return GiftWallSummaryData(
            rank = rank!!,
            giftCount = count!!,
            rankUpThreshold = newGiftToRankUp!!,
            hasSameGiftCountAsOthers = hasSameGiftCountAsOthers,
            reportingYear = reportingYear,
            isYearlyRankingEnded = isYearlyRankingEnded,
            percentileRanking = percentileRanking,
            firstSenderRankList = firstSenderRankList!!,
            mostSenderRankList = mostSenderRankList!!
        )
    }

    /**
     * Writes the constructor fields in the same key order as the options table. Nullable values go
     * to their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: GiftWallSummaryData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        longAdapter.toJson(writer, value_.rank)
        writer.name("count")
        longAdapter.toJson(writer, value_.giftCount)
        writer.name("new_gift_to_rank_up")
        longAdapter.toJson(writer, value_.rankUpThreshold)
        writer.name("has_same_gift_count_as_others")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value_.hasSameGiftCountAsOthers)
        writer.name("reporting_year")
        nullableIntAdapter.toJson(writer, value_.reportingYear)
        writer.name("is_yearly_summary_completed")
        nullableBooleanAtOptionalBooleanTypeAdapterIsYearlyRankingEnded.toJson(writer, value_.isYearlyRankingEnded)
        writer.name("percentile_ranking")
        nullableFloatAdapter.toJson(writer, value_.percentileRanking)
        writer.name("first_sender_rank")
        listOfNullableEAdapter.toJson(writer, value_.firstSenderRankList)
        writer.name("most_sender_rank")
        listOfNullableEAdapter.toJson(writer, value_.mostSenderRankList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallSummaryData)"
}
