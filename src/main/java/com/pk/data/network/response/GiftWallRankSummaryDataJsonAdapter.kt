/*
 * Converts between a JSON object with keys "rank" and "viewer" and GiftWallRankSummaryData,
 * handing each nested sender entry to the adapter Moshi resolves for GiftWallRankSenderData. Both
 * fields are required. fromJson collects null and absent ones into one error set and throws once
 * after the object ends. toJson writes both keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class GiftWallRankSummaryDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftWallRankSummaryData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rank", "viewer")

    /**
     * Types.newParameterizedType builds the List<GiftWallRankSenderData> type at runtime, so Moshi
     * returns a list adapter whose elements are read by the sender adapter.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<GiftWallRankSenderData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GiftWallRankSenderData::class.java), emptySet(), "rankList")

    private val giftWallRankSenderDataAdapter: JsonAdapter<GiftWallRankSenderData> =
        moshi.adapter(GiftWallRankSenderData::class.java, emptySet(), "myRank")

    override fun fromJson(reader: JsonReader): GiftWallRankSummaryData {
        // Null and missing required fields are collected and reported together at the end.
        var errors: Set<String> = emptySet()
        var rankList: List<GiftWallRankSenderData>? = null
        var myRank: GiftWallRankSenderData? = null
        var rankListWasNull = false
        var myRankWasNull = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A failure inside a nested entry throws from this call at once, so such
                    // errors are not gathered into the errors set.
                    val read = listOfNullableEAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("rankList", "rank", reader, errors)
                        rankListWasNull = true
                    } else {
                        // An empty array is non-null and accepted, giving an empty rankList.
                        rankList = read
                    }
                }

                1 -> {
                    val read = giftWallRankSenderDataAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("myRank", "viewer", reader, errors)
                        myRankWasNull = true
                    } else {
                        myRank = read
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"rank":null} records an unexpected null for rankList, which this check then
        // skips, and a missing-property error for myRank, so the thrown message has two lines.
        if (!rankListWasNull && rankList == null) {
            errors = MissingPropertyErrors.add("rankList", "rank", reader, errors)
        }
        if (!myRankWasNull && myRank == null) {
            errors = MissingPropertyErrors.add("myRank", "viewer", reader, errors)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both !! are reached only when the errors set is empty, so each local was assigned.
        return GiftWallRankSummaryData(
            rankList = rankList!!,
            myRank = myRank!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftWallRankSummaryData?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rank")
        listOfNullableEAdapter.toJson(writer, value.rankList)
        writer.name("viewer")
        giftWallRankSenderDataAdapter.toJson(writer, value.myRank)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallRankSummaryData)"
}
