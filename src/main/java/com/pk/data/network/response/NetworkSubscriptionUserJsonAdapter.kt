/*
 * Converts JSON objects to and from NetworkSubscriptionUser using Moshi, mapping the keys user_id,
 * nickname, username, avatar, start_time and level onto the class properties. fromJson accepts the
 * keys in any order and hands each value to one of three per-type adapters that the Moshi instance
 * supplies once, at construction. Every property is nullable, so an absent key or a JSON null both
 * leave that property null and never cause an error. toJson writes the six names in one fixed
 * order, each followed by that property's adapter output.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class NetworkSubscriptionUserJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSubscriptionUser>() {
    /**
     * The position of each name here must match the index branches in fromJson, because selectName
     * returns that position. For example, "start_time" gives 4, and any name not in the list gives
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "nickname", "username", "avatar", "start_time", "level")

    /**
     * This one String adapter is shared by all four string properties, even though it carries the
     * userId label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    /**
     * The DateTimeType qualifier makes Moshi look for an adapter registered for annotated
     * LocalDateTime, so the Moshi instance passed in must be able to supply one.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, setOf<Annotation>(DateTimeType()),
            "startTime")

    /**
     * javaObjectType requests the boxed Integer adapter, which lets a JSON null become a null
     * level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "level")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkSubscriptionUser)"

    override fun fromJson(reader: JsonReader): NetworkSubscriptionUser {
        // All locals start as null, so any key missing from the JSON produces a null property. If
        // a key appears twice, the later value overwrites the earlier one.
        var userId0: String? = null
        var nickname0: String? = null
        var username0: String? = null
        var avatar0: String? = null
        var startTime0: LocalDateTime? = null
        var level0: Int? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId0 = nullableStringAdapter.fromJson(reader)
                1 -> nickname0 = nullableStringAdapter.fromJson(reader)
                2 -> username0 = nullableStringAdapter.fromJson(reader)
                3 -> avatar0 = nullableStringAdapter.fromJson(reader)
                4 -> startTime0 = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                5 -> level0 = nullableIntAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue discards the whole value, including nested arrays or objects, so the
                  // next hasNext check lands on the following name.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSubscriptionUser(
            userId = userId0,
            nickname = nickname0,
            username = username0,
            avatar = avatar0,
            startTime = startTime0,
            level = level0
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSubscriptionUser?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("start_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.startTime)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
