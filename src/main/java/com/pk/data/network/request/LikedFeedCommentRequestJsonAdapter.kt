/*
 * Converts JSON objects to and from LikedFeedCommentRequest, whose one field comment_id is
 * required. fromJson reads every name, keeps only comment_id and skips the others. It then throws
 * a JsonDataException if comment_id was absent or null. toJson writes the single field.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LikedFeedCommentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LikedFeedCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "commentId")

    override fun toString(): String = "GeneratedJsonAdapter(LikedFeedCommentRequest)"

    override fun fromJson(reader: JsonReader): LikedFeedCommentRequest {
        var commentId: String? = null

        // Marks a null comment_id so it is reported once as an unexpected null rather than also as
        // missing.
        var seenCommentIdMissing = false
        // Errors are collected and reported together after the whole object is read.
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are not consumed by selectName, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProps = UnexpectedNullErrors.add("commentId", "comment_id", reader, missingProps)
                        seenCommentIdMissing = true
                    } else {
                        commentId = value
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"other":1} skips other and leaves commentId null with the flag clear. The
        // resulting entry makes the next check throw.
        if (commentId == null && !seenCommentIdMissing) {
            missingProps = MissingPropertyErrors.add("commentId", "comment_id", reader, missingProps)
        }

        if (missingProps.isNotEmpty()) {
            throw JsonDataException(missingProps.joinToString(separator = "\n"))
        }

        // commentId is non-null here, since any path that leaves it null has already thrown.
        return LikedFeedCommentRequest(
            commentId = commentId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: LikedFeedCommentRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_id")
        stringAdapter.toJson(writer, value.commentId)

        writer.endObject()
    }
}
