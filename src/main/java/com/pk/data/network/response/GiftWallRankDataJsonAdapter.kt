/*
 * Converts JSON with first_sender_rank and most_sender_rank objects to GiftWallRankData and back,
 * passing each nested object to one shared GiftWallRankSummaryData adapter. fromJson reads keys by
 * their index in options, collects unexpected-null and missing-key errors, and throws them
 * together before it builds the object. toJson writes both keys in that same order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GiftWallRankDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftWallRankData>() {
    /**
     * Indexes 0 and 1 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_sender_rank", "most_sender_rank")

    /**
     * One adapter serves both keys because both hold the same summary type.
     */
    private val giftWallRankSummaryDataAdapter: JsonAdapter<GiftWallRankSummaryData> =
        moshi.adapter(GiftWallRankSummaryData::class.java, emptySet(), "firstSenderRankSummary")

    /**
     * Both properties are required and have no defaults, so no mask is kept: the object is built
     * only when both summaries were read non-null.
     */
    override fun fromJson(reader: JsonReader): GiftWallRankData {
        // Problems are collected here and reported together after the whole object is read.
        var errors: Set<String> = emptySet()
        var firstSenderRankSummary: GiftWallRankSummaryData? = null
        var mostSenderRankSummary: GiftWallRankSummaryData? = null
        // Set when a key held null, so the missing-key check below does not report that key a
        // second time.
        var firstSenderRankSummaryWasNull = false
        var mostSenderRankSummaryWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are consumed whole and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = giftWallRankSummaryDataAdapter.fromJson(reader)
                    if (value == null) {
                        // Recording instead of throwing lets the loop finish and report the other
                        // key's problem too.
                        errors = UnexpectedNullErrors.add(
                            "firstSenderRankSummary",
                            "first_sender_rank",
                            reader,
                            errors
                        )
                        firstSenderRankSummaryWasNull = true
                    } else {
                        firstSenderRankSummary = value
                    }
                }

                1 -> {
                    val value = giftWallRankSummaryDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "mostSenderRankSummary",
                            "most_sender_rank",
                            reader,
                            errors
                        )
                        mostSenderRankSummaryWasNull = true
                    } else {
                        mostSenderRankSummary = value
                    }
                }
            }
        }
        reader.endObject()
        // A summary still null here without its WasNull flag means its key never appeared; for
        // example, {"first_sender_rank": null} gives one unexpected-null error plus one missing
        // error for most_sender_rank.
        if (!firstSenderRankSummaryWasNull && firstSenderRankSummary == null) {
            errors = MissingPropertyErrors.add(
                "firstSenderRankSummary",
                "first_sender_rank",
                reader,
                errors
            )
        }
        if (!mostSenderRankSummaryWasNull && mostSenderRankSummary == null) {
            errors = MissingPropertyErrors.add(
                "mostSenderRankSummary",
                "most_sender_rank",
                reader,
                errors
            )
        }
        // Joining with newlines puts one problem per line in the exception message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail here, because any null summary added an error and caused the throw
        // above.
        return GiftWallRankData(
            firstSenderRankSummary = firstSenderRankSummary!!,
            mostSenderRankSummary = mostSenderRankSummary!!
        )
    }

    /**
     * A null object is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GiftWallRankData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_sender_rank")
        giftWallRankSummaryDataAdapter.toJson(writer, value_.firstSenderRankSummary)
        writer.name("most_sender_rank")
        giftWallRankSummaryDataAdapter.toJson(writer, value_.mostSenderRankSummary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallRankData)"
}
