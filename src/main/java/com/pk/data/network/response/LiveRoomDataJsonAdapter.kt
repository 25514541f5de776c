/*
 * Converts LiveRoomData to and from a JSON object with Moshi. The constructor asks the Moshi
 * instance for one adapter per value type, and three of them are chosen by the BooleanType,
 * OptionalBooleanType and LiveRoomTypeQualifier qualifiers. fromJson and toJson hand each value to
 * those adapters. fromJson matches keys by their index in options and records a message for every
 * required key that is null or absent instead of stopping at the first, then throws them all
 * together. It then picks one of two constructor calls by whether is_recommend was seen, and
 * toJson writes all nine keys under the same names fromJson reads.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.OptionalBooleanType



import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



class LiveRoomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveRoomData>() {

    /**
     * Each name's position in this list is the number selectName returns, so the numbered branches
     * in fromJson depend on this order; adding or moving a name means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of(
            "live_id", "live_user_info", "title", "customized_cover", "topic", "member_count",
            "is_recommend", "is_subscribed", "type"
        )

    /**
     * One String adapter serves live_id, title, customized_cover and topic, both for reading and
     * for writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "liveRoomId")

    private val liveRoomOwnerDataAdapter: JsonAdapter<LiveRoomOwnerData> = moshi.adapter(
        LiveRoomOwnerData::class.java, emptySet(), "liveRoomOwner"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "memberCount")

    /**
     * Qualified adapters come from whatever Moshi has registered for the annotation; if nothing
     * matches, Moshi fails here in the constructor, not later during parsing.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            setOf(BooleanType()),
            "isRecommended"
        )

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive boolean, so this
     * adapter's result can be null, which matches the nullable isSubscribed.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isSubscribed"
        )

    private val nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter: JsonAdapter<LiveRoomType?> =
        moshi.adapter(
            LiveRoomType::class.java,
            setOf(LiveRoomTypeQualifier()),
            "liveRoomType"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "LiveRoomData" + ')'

    /**
     * Reads one object and returns a LiveRoomData, or throws JsonDataException with one line per
     * required key that was null or absent; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): LiveRoomData {
        reader.beginObject()
        var liveRoomId: String? = null
        var liveRoomOwner: LiveRoomOwnerData? = null
        var roomName: String? = null
        var roomCover: String? = null
        var topic: String? = null
        var memberCount: Int? = null
        // False is only a placeholder: if is_recommend never appears, the second constructor call
        // runs and this value is ignored.
        var isRecommended = false
        var isSubscribed: Boolean? = null
        var liveRoomType: LiveRoomType? = null
        // Bit 6 (value 64) is cleared when is_recommend is read: -1 and -65 gives -65, so mask ==
        // -65 afterwards means the key was present.
        var mask = -1
        // Each add returns a set that is assigned back here, so messages build up across keys.
        var missingFields: Set<String> = emptySet()
        // The *Set flags mark a field already reported as null, so it is not reported as missing too
        var liveRoomIdSet = false
        var liveRoomOwnerSet = false
        var roomNameSet = false
        var roomCoverSet = false
        var topicSet = false
        var memberCountSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its value so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A JSON null is recorded rather than thrown at once, and the Set flag keeps
                    // the same key from being reported again as missing after the loop.
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "liveRoomId", "live_id", reader, missingFields
                        )
                        liveRoomIdSet = true
                    } else {
                        liveRoomId = value
                    }
                }
                1 -> {
                    val value = liveRoomOwnerDataAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "liveRoomOwner", "live_user_info", reader, missingFields
                        )
                        liveRoomOwnerSet = true
                    } else {
                        liveRoomOwner = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "roomName", "title", reader, missingFields
                        )
                        roomNameSet = true
                    } else {
                        roomName = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "roomCover", "customized_cover", reader, missingFields
                        )
                        roomCoverSet = true
                    } else {
                        roomCover = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "topic", "topic", reader, missingFields
                        )
                        topicSet = true
                    } else {
                        topic = value
                    }
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "memberCount", "member_count", reader, missingFields
                        )
                        memberCountSet = true
                    } else {
                        memberCount = value
                    }
                }
                6 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "isRecommended", "is_recommend", reader, missingFields
                        )
                    } else {
                        isRecommended = value
                    }

                    // This runs in both branches, so the mask records that the key appeared, even
                    // when its value was null; a null has already added a message and causes the
                    // throw below.
                    mask = mask and -65
                }
                // is_subscribed and type are nullable, so a null or absent key just leaves null
                // and adds no message.
                7 -> isSubscribed = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                8 -> liveRoomType = nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.fromJson(
                    reader
                )
            }
        }
        reader.endObject()
        // xor and and are infix calls of equal precedence applied left to right, so this reads
        // (not liveRoomIdSet) and liveRoomId == null: an absent key is reported, a key already
        // reported as null is skipped, and a key with a value is skipped.
        if (liveRoomIdSet xor true and (liveRoomId == null)) {
            missingFields = MissingPropertyErrors.add("liveRoomId", "live_id", reader, missingFields)
        }
        if (liveRoomOwnerSet xor true and (liveRoomOwner == null)) {
            missingFields =
                MissingPropertyErrors.add("liveRoomOwner", "live_user_info", reader, missingFields)
        }
        if (roomNameSet xor true and (roomName == null)) {
            missingFields = MissingPropertyErrors.add("roomName", "title", reader, missingFields)
        }
        if (roomCoverSet xor true and (roomCover == null)) {
            missingFields = MissingPropertyErrors.add("roomCover", "customized_cover", reader, missingFields)
        }
        if (topicSet xor true and (topic == null)) {
            missingFields = MissingPropertyErrors.add("topic", "topic", reader, missingFields)
        }
        if (memberCountSet xor true and (memberCount == null)) {
            missingFields = MissingPropertyErrors.add("memberCount", "member_count", reader, missingFields)
        }
        // All messages are joined with newlines into one exception, so a response missing both
        // live_id and title reports both keys.
        if (missingFields.isNotEmpty()) {
            throw JsonDataException(
                missingFields.joinToString("\n")
            )
        }
        // The non-null assertions hold here because any null required value has already added a
        // message and caused the throw above.
        return if (mask == -65) {
            LiveRoomData(
                liveRoomId = liveRoomId!!,
                liveRoomOwner = liveRoomOwner!!,
                roomName = roomName!!,
                roomCover = roomCover!!,
                topic = topic!!,
                memberCount = memberCount!!,
                isRecommended = isRecommended,
                isSubscribed = isSubscribed,
                liveRoomType = liveRoomType
            )
        } else {
            // is_recommend was absent: the constructor's default applies
            LiveRoomData(
                liveRoomId = liveRoomId!!,
                liveRoomOwner = liveRoomOwner!!,
                roomName = roomName!!,
                roomCover = roomCover!!,
                topic = topic!!,
                memberCount = memberCount!!,
                isSubscribed = isSubscribed,
                liveRoomType = liveRoomType
            )
        }
    }

    /**
     * Hands isSubscribed and liveRoomType to their adapters even when they are null; a null
     * LiveRoomData itself is rejected with NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: LiveRoomData?) {
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("live_id")
        stringAdapter.toJson(writer, value.liveRoomId)

        writer.name("live_user_info")
        liveRoomOwnerDataAdapter.toJson(writer, value.liveRoomOwner)

        writer.name("title")
        stringAdapter.toJson(writer, value.roomName)

        writer.name("customized_cover")
        stringAdapter.toJson(writer, value.roomCover)

        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)

        writer.name("member_count")
        intAdapter.toJson(writer, value.memberCount)

        writer.name("is_recommend")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isRecommended)

        writer.name("is_subscribed")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isSubscribed)

        writer.name("type")
        nullableLiveRoomTypeAtLiveRoomTypeQualifierAdapter.toJson(writer, value.liveRoomType)

        writer.endObject()
    }
}
