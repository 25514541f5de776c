/*
 * Converts NetworkGachaBattleCreatedInfo to and from a JSON object whose only recognised key is
 * "avatar". fromJson walks the object's keys and keeps the last non-null avatar string. It records
 * a problem for a null or absent avatar and throws one JsonDataException naming every problem;
 * toJson writes the single key back.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkGachaBattleCreatedInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkGachaBattleCreatedInfo>() {

    /**
     * selectName returns the index of a matching name here, 0 for "avatar", or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ownerAvatar"
    )

    override fun fromJson(reader: JsonReader): NetworkGachaBattleCreatedInfo {
        // Problems are collected and reported together once the object has been read
        var errors = emptySet<String>()
        var ownerAvatar: String? = null
        var missingOwnerAvatar = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the response
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("ownerAvatar", "avatar", reader, errors)
                        // Setting this flag stops the absence check below from reporting the same
                        // key a second time, so for {"avatar": null} only the null problem is
                        // recorded.
                        missingOwnerAvatar = true
                        continue
                    }
                    ownerAvatar = value
                }
            }
        }
        reader.endObject()
        // For {} the avatar key was never seen and the flag is still false, so a missing-property
        // problem is recorded and the read fails below.
        if (ownerAvatar == null && !missingOwnerAvatar) {
            errors = MissingPropertyErrors.add("ownerAvatar", "avatar", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return NetworkGachaBattleCreatedInfo(ownerAvatar!!)
    }

    override fun toJson(writer: JsonWriter, value: NetworkGachaBattleCreatedInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.ownerAvatar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGachaBattleCreatedInfo)"
}
