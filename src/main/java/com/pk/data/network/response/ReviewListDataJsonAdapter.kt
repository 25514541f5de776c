/*
 * Turns a JSON review object into a ReviewListData and writes one back, pairing the wire names
 * user_id, nickname, avatar, star, content and time with id, nickName, avatar, rating, comment and
 * commentTime. The constructor gets a String adapter and a Float adapter once from the given
 * Moshi, and both directions reuse them. fromJson tracks for each property whether a value
 * arrived, arrived as null, or never came, and reports all failures together in one
 * JsonDataException. toJson writes the six names in the same order as the options list.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ReviewListDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewListData>() {
    /**
     * The order here fixes the indices 0 to 5 that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id", "nickname", "avatar", "star", "content", "time"
    )

    /**
     * One String adapter serves all five string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "rating"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ReviewListData)"

    override fun fromJson(reader: JsonReader): ReviewListData {
        // Every null or missing property is collected before failing.
        var errors: Set<String> = emptySet()
        var id: String? = null
        var nickName: String? = null
        var avatar: String? = null
        var rating: Float? = null
        var comment: String? = null
        var commentTime: String? = null
        reader.beginObject()
        // A WasNull flag marks an explicit JSON null that has already been reported. The
        // missing-property checks after the loop skip that property, so it is not reported twice.
        var idWasNull = false
        var nickNameWasNull = false
        var avatarWasNull = false
        var ratingWasNull = false
        var commentWasNull = false
        var commentTimeWasNull = false
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options, or -1 for any other name.
            // A repeated name is read again and its value replaces the earlier one, but an earlier
            // null stays flagged and stays in errors.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "user_id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickName", "nickname", reader, errors)
                        nickNameWasNull = true
                    } else {
                        nickName = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }

                3 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("rating", "star", reader, errors)
                        ratingWasNull = true
                    } else {
                        rating = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("comment", "content", reader, errors)
                        commentWasNull = true
                    } else {
                        comment = value
                    }
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("commentTime", "time", reader, errors)
                        commentTimeWasNull = true
                    } else {
                        commentTime = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName only drops the name. skipValue must follow so the reader stands at
                    // the next name, or at the end of the object, when hasNext runs again.
                    reader.skipValue()
                }
            }
        }
        // The checks run only after the whole object is consumed. For {"user_id": null}, id gets
        // an unexpected-null error and each of the other five properties gets a missing-property
        // error.
        reader.endObject()
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "user_id", reader, errors)
        }
        if (!nickNameWasNull && nickName == null) {
            errors = MissingPropertyErrors.add("nickName", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!ratingWasNull && rating == null) {
            errors = MissingPropertyErrors.add("rating", "star", reader, errors)
        }
        if (!commentWasNull && comment == null) {
            errors = MissingPropertyErrors.add("comment", "content", reader, errors)
        }
        if (!commentTimeWasNull && commentTime == null) {
            errors = MissingPropertyErrors.add("commentTime", "time", reader, errors)
        }
        // Any entry aborts the read, with all messages joined by newlines. The !! assertions below
        // are therefore reached only when every property holds a non-null value.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = ReviewListData(
            id = id!!,
            nickName = nickName!!,
            avatar = avatar!!,
            rating = rating!!,
            comment = comment!!,
            commentTime = commentTime!!,
        )
        return result
    }

    /**
     * Writes all six properties for a non-null value. rating goes through the Float adapter and
     * the rest go through the String adapter.
     */
    override fun toJson(writer: JsonWriter, value: ReviewListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        writer.name("nickname")
        stringAdapter.toJson(
            writer,
            value.nickName
        )
        writer.name("avatar")
        stringAdapter.toJson(
            writer,
            value.avatar
        )
        writer.name("star")
        floatAdapter.toJson(
            writer,
            value.rating
        )
        writer.name("content")
        stringAdapter.toJson(
            writer,
            value.comment
        )
        writer.name("time")
        stringAdapter.toJson(
            writer,
            value.commentTime
        )
        writer.endObject()
    }
}
