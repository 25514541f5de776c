/*
 * Converts between JSON objects and NobleSettings, reading visit_user, join_room and social_status
 * into three booleans. Each value goes through an adapter Moshi finds for the BooleanType
 * qualifier, so the wire form of these booleans is whatever that registered adapter reads and
 * writes. fromJson gathers every absent or null value and throws them together in one
 * JsonDataException. toJson writes the three names back in the same order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.setOf
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("unused")
class NobleSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<NobleSettings>() {
    /**
     * The when branches 0 to 2 below match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "visit_user",
        "join_room",
        "social_status"
    )
    /**
     * Requested with the BooleanType qualifier. Moshi's adapter call throws while this class is
     * being built if no adapter for Boolean with that qualifier is registered. The three fields
     * make identical requests apart from the label.
     */
    private val anonymousVisitPlayerEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!, setOf(BooleanType()),
            "anonymousVisitPlayerEnabled"
        )
    private val anonymousEnterRoomEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!, setOf(BooleanType()),
            "anonymousEnterRoomEnabled"
        )
    private val anonymousNobleEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!, setOf(BooleanType()),
            "anonymousNobleEnabled"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(NobleSettings)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): NobleSettings {
        // Collects messages so that all three fields are reported together.
        var exceptions: Set<String> = emptySet()

        reader.beginObject()

        // A holder stays null until its name is read with a non-null value.
        var anonymousVisitPlayerEnabled: Boolean? = null
        var anonymousEnterRoomEnabled: Boolean? = null
        var anonymousNobleEnabled: Boolean? = null
        // Set when the value was present but null, so it is not reported as missing too
        var anonymousVisitPlayerEnabledIsNull = false
        var anonymousEnterRoomEnabledIsNull = false
        var anonymousNobleEnabledIsNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped and unknown fields are ignored.
                    reader.skipValue()
                }
                0 -> {
                    val value = anonymousVisitPlayerEnabledAdapter.fromJson(
                        reader
                    )
                    // If the qualified adapter yields null, the error is stored and flagged, and
                    // reading continues.
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "anonymousVisitPlayerEnabled",
                            "visit_user",
                            reader,
                            exceptions
                        )
                        anonymousVisitPlayerEnabledIsNull = true
                    } else {
                        // A repeated visit_user overwrites an earlier value. An earlier null keeps
                        // its flag and error, so decoding still fails.
                        anonymousVisitPlayerEnabled = value
                    }
                }
                1 -> {
                    val value = anonymousEnterRoomEnabledAdapter.fromJson(
                        reader
                    )
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "anonymousEnterRoomEnabled",
                            "join_room",
                            reader,
                            exceptions
                        )
                        anonymousEnterRoomEnabledIsNull = true
                    } else {
                        anonymousEnterRoomEnabled = value
                    }
                }
                // social_status fills anonymousNobleEnabled under the same null rules.
                2 -> {
                    val value = anonymousNobleEnabledAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "anonymousNobleEnabled",
                            "social_status",
                            reader,
                            exceptions
                        )
                        anonymousNobleEnabledIsNull = true
                    } else {
                        anonymousNobleEnabled = value
                    }
                }
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject()

        // Runs after the whole object is read, because names may arrive in any order. Example:
        // {"visit_user":true,"join_room":null} gives one unexpected-null entry for join_room and
        // one missing entry for social_status.
        if (!anonymousVisitPlayerEnabledIsNull && anonymousVisitPlayerEnabled == null) {
            exceptions = MissingPropertyErrors.add(
                "anonymousVisitPlayerEnabled",
                "visit_user",
                reader,
                exceptions
            )
        }

        if (!anonymousEnterRoomEnabledIsNull && anonymousEnterRoomEnabled == null) {
            exceptions = MissingPropertyErrors.add(
                "anonymousEnterRoomEnabled",
                "join_room",
                reader,
                exceptions
            )
        }

        if (!anonymousNobleEnabledIsNull && anonymousNobleEnabled == null) {
            exceptions = MissingPropertyErrors.add("anonymousNobleEnabled", "social_status",
                reader, exceptions)
        }

        if (exceptions.isNotEmpty()) {
            // Joins every message with a newline into one exception.
            throw JsonDataException(exceptions.joinToString("\n"))
        }

        // The !! assertions rely on each null holder having added an entry, which makes the throw
        // above run first.
        return NobleSettings(
            anonymousVisitPlayerEnabled!!, anonymousEnterRoomEnabled!!,
            anonymousNobleEnabled!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NobleSettings?) {
        // Null input is rejected; nullSafe() must wrap this adapter for nullable values.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Each value is written through the same qualified adapter that reads it, so a round
            // trip keeps that adapter's wire format.
            writer.beginObject()
            writer.name("visit_user")
            anonymousVisitPlayerEnabledAdapter.toJson(writer, value.anonymousVisitPlayerEnabled)
            writer.name("join_room")
            anonymousEnterRoomEnabledAdapter.toJson(writer, value.anonymousEnterRoomEnabled)
            writer.name("social_status")
            anonymousNobleEnabledAdapter.toJson(writer, value.anonymousNobleEnabled)
            writer.endObject()
        }
    }
}
