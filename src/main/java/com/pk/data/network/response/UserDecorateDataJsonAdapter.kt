/*
 * Converts between JSON objects and UserDecorateData using the keys user_decorate_id, expired_time
 * and decorate. fromJson gathers values into nullable locals, ignores unknown keys and checks the
 * required ones after the object closes. The nested decorate object is handed to the Moshi adapter
 * for DecorateData, so that adapter's own rules apply inside it. toJson writes the three keys in a
 * fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDecorateDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDecorateData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_decorate_id",
            "expired_time",
            "decorate",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            setOf(),
            "userDecorateId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "expiredTime",
        )

    private val decorateDataAdapter: JsonAdapter<DecorateData> =
        moshi.adapter(
            DecorateData::class.java,
            setOf(),
            "decorate",
        )

    /**
     * userDecorateId and decorate are required: a JSON null throws unexpectedNull while reading,
     * and an absent key throws missingProperty after endObject. expired_time may be null or
     * absent, so {"user_decorate_id":7,"decorate":{...}} yields expiredTime = null.
     */
    override fun fromJson(reader: JsonReader): UserDecorateData {
        var userDecorateId: Long? = null
        var expiredTime: String? = null
        var decorate: DecorateData? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userDecorateId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDecorateId", "user_decorate_id", reader)
                1 -> expiredTime = nullableStringAdapter.fromJson(reader)
                2 -> decorate = decorateDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decorate", "decorate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserDecorateData(
            userDecorateId = userDecorateId ?: throw Util.missingProperty("userDecorateId", "user_decorate_id", reader),
            expiredTime = expiredTime,
            decorate = decorate ?: throw Util.missingProperty("decorate", "decorate", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserDecorateData?,
    ) {
        // Null must be handled by a nullSafe() wrapper; this adapter only writes objects.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        with(writer) {
            name("user_decorate_id")
            longAdapter.toJson(this, value.userDecorateId)
            name("expired_time")
            nullableStringAdapter.toJson(this, value.expiredTime)
            name("decorate")
            decorateDataAdapter.toJson(this, value.decorate)
        }

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserDecorateData)"
}
