/*
 * Reads and writes the thirteen-field LiveRoomMetaData object with Moshi, keyed by the same wire
 * names the data class declares. The constructor builds one delegate adapter per value type once;
 * fromJson and toJson then reuse them for every call. The string adapter serves all eight string
 * fields. The enum-like and boolean fields go through adapters looked up by qualifier annotation,
 * so the Moshi instance must have adapters registered for those qualifiers. Reading fills thirteen
 * locals and builds the data class at the end. Writing emits every name in a fixed order.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.belraren.moshitypeadapter.generated.LiveStateQualifier
import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.LiveState
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberBackground
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveRoomMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveRoomMetaData>() {

    /**
     * Names are matched by position, so the order here must stay in step with the when branches in
     * fromJson; for example "state" is at index 6 and goes to branch 6.
     */
    @Suppress("DEPRECATION")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "topic",
        "announce",
        "push_url",
        "key",
        "state",
        "type",
        "virtual_identity",
        "chat_token",
        "background",
        "customized_cover",
        "lock",
    )

    /**
     * Shared by all eight string fields; the trailing name only labels this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableLiveStateAtLiveStateQualifierAdapter: JsonAdapter<LiveState?> =
        moshi.adapter(
            LiveState::class.java,
            setOf(LiveStateQualifier()),
            "state",
        )

    private val nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter: JsonAdapter<LiveRoomType?> =
        moshi.adapter(
            LiveRoomType::class.java,
            setOf(LiveRoomTypeQualifier()),
            "type",
        )

    /**
     * javaObjectType asks for boxed Integer so a JSON null reads as null instead of failing as it
     * would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "virtualIdentity",
    )

    private val nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter: JsonAdapter<VTuberBackground?> =
        moshi.adapter(
            VTuberBackground::class.java,
            setOf(VTuberBackgroundQualifier()),
            "vTuberBackground",
        )

    /**
     * The OptionalBooleanType qualifier picks a registered adapter rather than Moshi's built-in
     * Boolean one, so the lock value is read and written by that adapter's rules.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isCoverLocked",
        )

    /**
     * A missing key leaves its local at null, which matches the class since every field is
     * nullable with no default.
     */
    override fun fromJson(reader: JsonReader): LiveRoomMetaData {
        var id: String? = null
        var title: String? = null
        var topic: String? = null
        var announce: String? = null
        var pushUrl: String? = null
        var key: String? = null
        var state: LiveState? = null
        var type: LiveRoomType? = null
        var virtualIdentity: Int? = null
        var token: String? = null
        var vTuberBackground: VTuberBackground? = null
        var cover: String? = null
        var isCoverLocked: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: {"title":"a","title":"b"} yields title
            // "b".
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> topic = nullableStringAdapter.fromJson(reader)
                3 -> announce = nullableStringAdapter.fromJson(reader)
                4 -> pushUrl = nullableStringAdapter.fromJson(reader)
                5 -> key = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableLiveStateAtLiveStateQualifierAdapter.fromJson(reader)
                7 -> type = nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.fromJson(reader)
                8 -> virtualIdentity = nullableIntAdapter.fromJson(reader)
                9 -> token = nullableStringAdapter.fromJson(reader)
                10 -> vTuberBackground =
                    nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.fromJson(reader)
                11 -> cover = nullableStringAdapter.fromJson(reader)
                12 -> isCoverLocked = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped by skipping both name and value, which keeps the
                    // reader positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
        // the next element.
        reader.endObject()

        // Named arguments tie each local to its constructor parameter, so reordering the class's
        // parameters does not mix up fields here.
        return LiveRoomMetaData(
            id = id,
            title = title,
            topic = topic,
            announce = announce,
            pushUrl = pushUrl,
            key = key,
            state = state,
            type = type,
            virtualIdentity = virtualIdentity,
            token = token,
            vTuberBackground = vTuberBackground,
            cover = cover,
            isCoverLocked = isCoverLocked,
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveRoomMetaData?) {
        // Only a non-null instance can be written; callers that may hold null need the nullSafe
        // wrapper.
        if (value == null) {
            throw JsonDataException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All thirteen names are written in declaration order; a null value becomes JSON null, or
        // the name is dropped when the writer does not serialize nulls.
        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)

        writer.name("announce")
        nullableStringAdapter.toJson(writer, value.announce)

        writer.name("push_url")
        nullableStringAdapter.toJson(writer, value.pushUrl)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)

        writer.name("state")
        nullableLiveStateAtLiveStateQualifierAdapter.toJson(writer, value.state)

        writer.name("type")
        nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.toJson(writer, value.type)

        writer.name("virtual_identity")
        nullableIntAdapter.toJson(writer, value.virtualIdentity)

        writer.name("chat_token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.name("background")
        nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.toJson(
            writer,
            value.vTuberBackground,
        )

        writer.name("customized_cover")
        nullableStringAdapter.toJson(writer, value.cover)

        writer.name("lock")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isCoverLocked)

        writer.endObject()
    }

    /**
     * Labels this adapter in Moshi's string output, such as error messages that print it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LiveRoomMetaData)"
}
