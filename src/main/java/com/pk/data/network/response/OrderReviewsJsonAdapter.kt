/*
 * Reads and writes OrderReviews as a JSON object with one required key, reviews, whose list is
 * decoded by an adapter that the Moshi instance supplies for List<ReviewListData>. fromJson walks
 * the object once, keeping the value and a seen-as-null flag in locals, and builds the result only
 * after the set of problems has been checked. toJson writes the same single key back.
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





internal class OrderReviewsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderReviews>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reviews")
    /**
     * Built once per adapter from the Moshi passed in, and reused for both reading and writing the
     * list.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<ReviewListData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReviewListData::class.java),
                emptySet(), "reviews")

    override fun fromJson(reader: JsonReader): OrderReviews {
        var reviews: List<ReviewListData>? = null
        var reviews_set = false
        // Every null or missing required property is collected before failing
        val missing = mutableSetOf<String>()
        reader.beginObject()
        while(reader.hasNext()) {
            // selectName gives the index of the name in options, so 0 is reviews and -1 is any
            // other key, whose value is skipped.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        missing += UnexpectedNullErrors.add("reviews", "reviews", reader, missing)
                        // Marks the key as seen so the absence check after the loop does not add a
                        // second entry: {"reviews": null} records one null error, {} records one
                        // missing error.
                        reviews_set = true
                    } else {
                        reviews = value
                    }
                }
            }
        }
        reader.endObject()
        if (reviews == null && !reviews_set) {
            missing += MissingPropertyErrors.add("reviews", "reviews", reader, missing)
        }
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }
        return OrderReviews(
            reviews!!

        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderReviews?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.let { value__ ->
            writer.beginObject()
            writer.name("reviews")
            listOfNullableEAdapter.toJson(writer, value__.reviews)
            writer.endObject()
        }
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderReviews").append(')')
    }
}
