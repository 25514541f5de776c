/*
 * Converts between JSON objects and NetworkCreateGuildApplication with Moshi. It reads
 * "is_bind_phone", "is_verified" and "is_applied_other_guild" as optional booleans and
 * "create_application" as a nested NetworkCreateGuildApplicationInfo. Every property is optional
 * here, so absent keys simply leave null and this adapter raises no error of its own. The nested
 * object is handed to whatever adapter Moshi resolves for that type, so errors it raises, such as
 * a missing "id", surface from this fromJson.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkCreateGuildApplicationJsonAdapter(moshi: Moshi,) : JsonAdapter<NetworkCreateGuildApplication>() {

    private val options: Options = Options.of(
        "is_bind_phone",
        "is_verified",
        "is_applied_other_guild",
        "create_application",
    )

    /**
     * All three boolean adapters use the same type and OptionalBooleanType qualifier and differ
     * only in the property name passed to Moshi; because of the qualifier, Moshi needs an adapter
     * registered for it.
     */
    private val isPhoneBoundAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isPhoneBound"
        )

    private val isUserVerifiedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isUserVerified"
        )

    private val isOtherGuildAppliedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isOtherGuildApplied"
        )

    private val infoAdapter: JsonAdapter<NetworkCreateGuildApplicationInfo?> =
        moshi.adapter<NetworkCreateGuildApplicationInfo?>(
            NetworkCreateGuildApplicationInfo::class.java,
            emptySet(),
            "info"
        )

    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("NetworkCreateGuildApplication").append(')')
        }
    }

    /**
     * There is no required-field tracking: each matched key overwrites its local, so a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkCreateGuildApplication {
        var isPhoneBound: Boolean? = null
        var isUserVerified: Boolean? = null
        var isOtherGuildApplied: Boolean? = null
        var info: NetworkCreateGuildApplicationInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPhoneBound = isPhoneBoundAdapter.fromJson(reader)
                1 -> isUserVerified = isUserVerifiedAdapter.fromJson(reader)
                2 -> isOtherGuildApplied = isOtherGuildAppliedAdapter.fromJson(reader)
                3 -> info = infoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkCreateGuildApplication(
            isPhoneBound = isPhoneBound,
            isUserVerified = isUserVerified,
            isOtherGuildApplied = isOtherGuildApplied,
            info = info
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCreateGuildApplication?) {
        // A null root value is refused; callers who want to write null must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_bind_phone")
        isPhoneBoundAdapter.toJson(writer, value_.isPhoneBound)
        writer.name("is_verified")
        isUserVerifiedAdapter.toJson(writer, value_.isUserVerified)
        writer.name("is_applied_other_guild")
        isOtherGuildAppliedAdapter.toJson(writer, value_.isOtherGuildApplied)
        // Written back under "create_application", the same key fromJson reads into info, so a
        // round trip keeps the nesting.
        writer.name("create_application")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
