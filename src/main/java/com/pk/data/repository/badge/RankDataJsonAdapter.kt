/*
 * Reads and writes RankData as a JSON object with the keys score and rank_percent, passing the
 * numbers to Moshi's Int and Float adapters. fromJson collects null and absent values into one
 * error set and throws a single JsonDataException before constructing anything. toJson writes both
 * keys back in the same order.
 */
package com.pk.data.repository.badge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import unexpectednull.UnexpectedNullErrors
import missingerrors.MissingPropertyErrors

class RankDataJsonAdapter(moshi: Moshi) : JsonAdapter<RankData>() {
    private val options = JsonReader.Options.of("score", "rank_percent")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "score")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "rankingPercentage")

    override fun fromJson(reader: JsonReader): RankData {
        var score: Int? = null
        var rankPercent: Float? = null
        // set1Set and set2Set record that a null was read for score and for rank_percent
        // respectively, so that key is not also reported as missing.
        var set1Set = false
        var set2Set = false
        reader.beginObject()
        // Every null or missing property is collected first and reported together.
        var error = setOf<String>()
        // For {"score": 3, "rank_percent": 12.5, "extra": true}, the extra pair is skipped through
        // the -1 branch and the result is RankData(3, 12.5f).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    score = intAdapter.fromJson(reader)
                    if (score == null) {
                        error = UnexpectedNullErrors.add("score", "score", reader, error)
                        set1Set = true
                    }
                }
                1 -> {
                    rankPercent = floatAdapter.fromJson(reader)
                    if (rankPercent == null) {
                        error = UnexpectedNullErrors.add("rankingPercentage", "rank_percent", reader, error)
                        set2Set = true
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its flag false and its value null. For example, JSON
        // with no rank_percent adds a missing entry for rankingPercentage and leads to the throw
        // below.
        if (!set1Set && score == null) {
            error = MissingPropertyErrors.add("score", "score", reader, error)
        }
        if (!set2Set && rankPercent == null) {
            error = MissingPropertyErrors.add("rankingPercentage", "rank_percent", reader, error)
        }
        if (error.isNotEmpty()) {
            throw JsonDataException(error.joinToString("\n"))
        }
        return RankData(score!!, rankPercent!!)
    }

    /**
     * Null is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RankData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("rank_percent")
        floatAdapter.toJson(writer, value.rankingPercentage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankData)"
    }
}
