/*
 * Converts FeedPublishRequest to and from a JSON object keyed user_skill_id, content and medias.
 * Each value goes to a nullable adapter taken from the supplied Moshi at construction. Reading
 * accepts any subset of the keys and leaves absent ones null, so an empty object yields a request
 * with every field null. Writing always emits all three names in a fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedPublishRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedPublishRequest>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is user_skill_id, 1 is content
     * and 2 is medias.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_skill_id",
            "content", "medias")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "skillId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<FeedMedia>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeedMedia::class.java),
            emptySet(), "mediaList")

    override fun fromJson(reader: JsonReader): FeedPublishRequest {
        var skillId: Int? = null
        var content: String? = null
        var mediaList: List<FeedMedia>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> skillId = nullableIntAdapter.fromJson(reader)

                1 -> content = nullableStringAdapter.fromJson(reader)

                2 -> mediaList = nullableListOfNullableEAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedPublishRequest(
                skillId = skillId,
                content = content,
                mediaList = mediaList,
                )
    }

    /**
     * A null request is rejected rather than written as JSON null. Whether the null fields below
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FeedPublishRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_skill_id")
        nullableIntAdapter.toJson(writer, value.skillId)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)

        writer.name("medias")
        nullableListOfNullableEAdapter.toJson(writer, value.mediaList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedPublishRequest)"
}
