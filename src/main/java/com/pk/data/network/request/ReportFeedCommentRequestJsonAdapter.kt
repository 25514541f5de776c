/*
 * Converts ReportFeedCommentRequest to and from a JSON object with the keys comment_id and reason,
 * and reads both keys through one shared String adapter. fromJson matches each key against options
 * and stores the values in local nullables. It collects every null or missing error and throws
 * them together before it builds the object. A bit mask records whether reason was seen, and that
 * decides between passing reason and leaving it to the constructor's default. toJson writes both
 * keys in a fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ReportFeedCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportFeedCommentRequest>() {
    /**
     * The position in this list is what selectName returns: 0 for comment_id, 1 for reason and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "commentId"
    )

    override fun fromJson(reader: JsonReader): ReportFeedCommentRequest {
        // Every null or missing property is collected before failing
        var errors: Set<Throwable> = emptySet()
        var commentId: String? = null
        var reason: String? = null
        var commentIdWasNull = false
            // The mask starts as -1, with all bits set, and seeing reason clears bit 1 to give
            // 0xfffffffd. So the mask equals that value only when the reason key appeared.
            var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("commentId", "comment_id", reader, errors)
                        commentIdWasNull = true
                    } else {
                        commentId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("reason", "reason", reader, errors)
                    } else {
                        reason = value
                    }
                    _mask0 = _mask0 and 0xfffffffd.toInt() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flag keeps a comment_id sent as null from being reported twice, once as null and
        // again as missing.
        if (!commentIdWasNull && commentId == null) {
            errors = MissingPropertyErrors.add("commentId", "comment_id", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: {"comment_id":"7"} leaves the mask at -1, so the else branch runs and reason
        // takes its default. The !! calls cannot fail here, because any null would already have
        // thrown above.
        if (_mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReportFeedCommentRequest(
                commentId = commentId!!,
                reason = reason!!
            )
        } else {
            // Leave the missing parameters to their defaults
            return ReportFeedCommentRequest(
                commentId = commentId!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportFeedCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_id")
        stringAdapter.toJson(writer, value_.commentId)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ReportFeedCommentRequest").append(')')
    }
}
