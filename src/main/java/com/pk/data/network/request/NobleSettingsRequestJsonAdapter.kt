/*
 * Moves NobleSettingsRequest between JSON and objects through three Boolean adapters that Moshi
 * resolves with the OptionalBooleanType qualifier. Unlike the other request adapters here, it
 * records no errors. A missing key leaves its property null, unknown keys are skipped, and
 * whatever a qualified adapter returns is stored as is. toJson writes the three keys in a fixed
 * order.
 */
package com.pk.data.network.request

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NobleSettingsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NobleSettingsRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("visit_user", "join_room", "social_status")

    /**
     * javaObjectType asks for the boxed Boolean so the property can hold null. Because of the
     * qualifier set, Moshi must find an adapter registered for OptionalBooleanType and throws
     * while building this adapter if none exists.
     */
    private val visitUserAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(
                OptionalBooleanType(),
            ),
            "isAnonymousVisitPlayerEnabled",
        )

    private val joinRoomAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(
                OptionalBooleanType(),
            ),
            "isAnonymousEnterRoomEnabled",
        )

    private val socialStatusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(
                OptionalBooleanType(),
            ),
            "isAnonymousNobleEnabled",
        )

    /**
     * For example, {"join_room":true,"extra":1} gives an instance whose
     * isAnonymousEnterRoomEnabled holds what joinRoomAdapter returned for true. The other two
     * properties stay null, and "extra" is skipped.
     */
    override fun fromJson(reader: JsonReader): NobleSettingsRequest {
        var visitUser: Boolean? = null
        var joinRoom: Boolean? = null
        var socialStatus: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key simply overwrites the earlier value.
                    visitUser = visitUserAdapter.fromJson(reader)
                }

                1 -> {
                    joinRoom = joinRoomAdapter.fromJson(reader)
                }

                2 -> {
                    socialStatus = socialStatusAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NobleSettingsRequest(
            isAnonymousVisitPlayerEnabled = visitUser,
            isAnonymousEnterRoomEnabled = joinRoom,
            isAnonymousNobleEnabled = socialStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NobleSettingsRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its property is null, so what appears in the output for a
        // null is left to the qualified adapter and the writer's settings.
        writer.beginObject()
        writer.name("visit_user")
        visitUserAdapter.toJson(
            writer,
            value.isAnonymousVisitPlayerEnabled,
        )
        writer.name("join_room")
        joinRoomAdapter.toJson(
            writer,
            value.isAnonymousEnterRoomEnabled,
        )
        writer.name("social_status")
        socialStatusAdapter.toJson(
            writer,
            value.isAnonymousNobleEnabled,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NobleSettingsRequest)"
}
