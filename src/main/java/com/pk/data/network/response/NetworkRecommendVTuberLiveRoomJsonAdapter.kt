/*
 * Reads and writes NetworkRecommendVTuberLiveRoom as JSON with Moshi. fromJson walks the object
 * once, matches each key against the options list and decodes its value with the adapter chosen
 * for that property's type and qualifier. Keys that never appear leave their property null, so no
 * field is required and no missing-property error is raised. toJson writes all eight keys back in
 * a fixed order under the same names.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkRecommendVTuberLiveRoomJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRecommendVTuberLiveRoom>() {
    /**
     * The position in this list is the index selectName returns, and the when branches in fromJson
     * match on it; "type" at index 7 maps to the type property.
     */
    private val options = JsonReader.Options.of("live_id",
            "title", "customized_cover", "avatar", "member_count", "is_recommend", "is_followed",
            "type")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "roomId")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "memberCount")
    /**
     * Each boolean field gets its own adapter instance, requested with the same Boolean type and
     * OptionalBooleanType qualifier but a different property name.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
                    setOf(OptionalBooleanType()), "isRecommend")
    private val `nullableBooleanAtOptionalBooleanTypeAdapter$1` =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
                    setOf(OptionalBooleanType()), "isFollowed")
    /**
     * The LiveRoomTypeQualifier set makes Moshi look up the adapter registered for that qualifier
     * rather than a plain LiveRoomType adapter.
     */
    private val nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter =
            moshi.adapter<LiveRoomType?>(LiveRoomType::class.java,
                    setOf(LiveRoomTypeQualifier()), "type")

    /**
     * Example: {"live_id":"42","member_count":5,"extra":true} gives roomId "42" and memberCount 5,
     * skips extra and leaves the other six properties null. A repeated key keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): NetworkRecommendVTuberLiveRoom {
        var roomId: String? = null
        var title: String? = null
        var cover: String? = null
        var avatar: String? = null
        var memberCount: Int? = null
        var isRecommend: Boolean? = null
        var isFollowed: Boolean? = null
        var type: LiveRoomType? = null
        var _missing : Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roomId = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                4 -> memberCount = nullableIntAdapter.fromJson(reader)
                5 -> isRecommend = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                6 -> isFollowed = `nullableBooleanAtOptionalBooleanTypeAdapter$1`.fromJson(reader)
                7 -> type = nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkRecommendVTuberLiveRoom(roomId, title, cover, avatar, memberCount, isRecommend,
                isFollowed, type)
    }

    /**
     * A null root value is rejected, and callers wrap with nullSafe() to allow one. Null
     * properties go to their nullable adapters, and the writer's serializeNulls setting decides
     * whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: NetworkRecommendVTuberLiveRoom?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("customized_cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("member_count")
        nullableIntAdapter.toJson(writer, value.memberCount)
        writer.name("is_recommend")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isRecommend)
        writer.name("is_followed")
        `nullableBooleanAtOptionalBooleanTypeAdapter$1`.toJson(writer, value.isFollowed)
        writer.name("type")
        nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkRecommendVTuberLiveRoom)"
}
