/*
 * Reads and writes LikedUserDataList as a JSON object whose only known key, liked_users, must hold
 * a non-null list. Each element is handled by the list adapter obtained from Moshi for
 * LikedUserData. Other keys are skipped. Problems are gathered into an error set that becomes one
 * JsonDataException.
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

class LikedUserDataListJsonAdapter(moshi: Moshi) : JsonAdapter<LikedUserDataList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("liked_users")

    private val listOfNullableEAdapter =
        moshi.adapter<List<LikedUserData>>(Types.newParameterizedType(List::class.java,
            LikedUserData::class.java), emptySet(), "likedUserList")

    override fun fromJson(reader: JsonReader): LikedUserDataList {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var likedUserList: List<LikedUserData>? = null
        // Distinguishes {"liked_users": null}, which reports only the unexpected null, from {},
        // where the key is reported as missing; either case fails.
        var likedUserListWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An element that fails to decode propagates its exception from here instead
                    // of joining this error set.
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("likedUserList", "liked_users",
                            reader, errors)
                        likedUserListWasNull = true
                    } else
                        likedUserList = value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required property that never appeared in the JSON.
        if (likedUserList == null && !likedUserListWasNull) {
            errors = MissingPropertyErrors.add("likedUserList", "liked_users", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Only reached when the key held a non-null list, so the assertion holds; an empty array
        // is accepted and gives an empty list.
        return LikedUserDataList(likedUserList = likedUserList!!)
    }

    override fun toJson(writer: JsonWriter, value: LikedUserDataList?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("liked_users")
        listOfNullableEAdapter.toJson(writer, value.likedUserList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LikedUserDataList)"
}
