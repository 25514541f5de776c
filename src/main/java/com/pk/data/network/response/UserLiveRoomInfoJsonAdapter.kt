/*
 * Reads and writes UserLiveRoomInfo as a four-key JSON object through Moshi, where every key is
 * required and non-null. fromJson matches keys by their position in options. It reads three keys
 * with a shared String adapter and type with the LiveRoomTypeQualifier adapter, and records a
 * separate error for each null or missing key. All errors are thrown together after the object is
 * closed, and toJson writes the same four keys in the same order.
 */
package com.pk.data.network.response


import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType



import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserLiveRoomInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLiveRoomInfo>() {
    /**
     * Index order fixes the branch numbers in fromJson: 0 is live_id, 1 is live_user_id, 2 is
     * title and 3 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "live_id",
            "live_user_id",
            "title",
            "type",
        )

    /**
     * One String adapter is shared by all three string keys; fromJson checks each result for null,
     * whatever this adapter returns.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "liveRoomId",
        )

    /**
     * The Moshi instance passed in must hold an adapter registered for LiveRoomTypeQualifier.
     */
    private val liveRoomTypeAtLiveRoomTypeQualifierAdapter: JsonAdapter<LiveRoomType> =
        moshi.adapter(
            LiveRoomType::class.java,
            setOf(LiveRoomTypeQualifier()),
            "type",
        )

    override fun fromJson(reader: JsonReader): UserLiveRoomInfo {
        var errors: Set<String> = emptySet()
        var liveRoomId: String? = null
        var ownerUserId: String? = null
        var title: String? = null
        var type: LiveRoomType? = null
        // Fields already reported as null are not reported again as missing
        var liveRoomIdWasNull = false
        var ownerUserIdWasNull = false
        var titleWasNull = false
        var typeWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the loop lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Each field reports its own error, naming both the property and its JSON
                        // key; a null live_id and a null title give two separate errors.
                        errors = UnexpectedNullErrors.add("liveRoomId", "live_id", reader, errors)
                        liveRoomIdWasNull = true
                    } else {
                        liveRoomId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("ownerUserId", "live_user_id", reader, errors)
                        ownerUserIdWasNull = true
                    } else {
                        ownerUserId = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleWasNull = true
                    } else {
                        title = value
                    }
                }

                3 -> {
                    val value = liveRoomTypeAtLiveRoomTypeQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"live_id":"a","title":null} gives an unexpected-null error for title plus
        // missing-property errors for ownerUserId and type, three in all.
        if (!liveRoomIdWasNull && liveRoomId == null) {
            errors = MissingPropertyErrors.add("liveRoomId", "live_id", reader, errors)
        }
        if (!ownerUserIdWasNull && ownerUserId == null) {
            errors = MissingPropertyErrors.add("ownerUserId", "live_user_id", reader, errors)
        }
        if (!titleWasNull && title == null) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if (!typeWasNull && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        // All collected messages are thrown at once, joined by newlines.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These !! are reached only when there are no errors, which means all four values were
        // read non-null.
        return UserLiveRoomInfo(
            liveRoomId = liveRoomId!!,
            ownerUserId = ownerUserId!!,
            title = title!!,
            type = type!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserLiveRoomInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so reading this output back with fromJson fills each
        // property from its own key.
        writer.beginObject()
        writer.name("live_id")
        stringAdapter.toJson(writer, value_.liveRoomId)
        writer.name("live_user_id")
        stringAdapter.toJson(writer, value_.ownerUserId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        liveRoomTypeAtLiveRoomTypeQualifierAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 45 is a capacity hint; GeneratedJsonAdapter(UserLiveRoomInfo) is 38 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UserLiveRoomInfo").append(')')
    }
}
