/*
 * Reads and writes CreateGroupRequest as a JSON object of seven keys, with subtitle mapped to
 * talkTopic, wall_paper to customBg and is_apply_audit to isPrivateGroup. fromJson gathers values
 * and faults in one pass and checks required fields only after endObject. It then throws a single
 * JsonDataException listing every problem. toJson writes all seven keys in a fixed order. String
 * fields share one adapter, while wall_paper and is_apply_audit each get their own so that null
 * and the BooleanType qualifier are handled separately.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CreateGroupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGroupRequest>() {
    /**
     * Indices returned by selectName follow this order, 0 for title through 6 for is_apply_audit,
     * and the when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover", "topic", "announcement", "subtitle", "wall_paper",
            "is_apply_audit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Only wall_paper uses the nullable adapter, so a JSON null there is accepted and not
     * reported.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customBg")

    /**
     * Passing BooleanType in the annotation set makes Moshi use the adapter registered for that
     * qualifier in both directions instead of the plain boolean one; building this adapter fails
     * if the Moshi instance has none for it.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()),
            "isPrivateGroup")

    public override fun fromJson(reader: JsonReader): CreateGroupRequest {
        var title: String? = null
        var cover: String? = null
        var topic: String? = null
        var announcement: String? = null
        var talkTopic: String? = null
        var customBg: String? = null
        var isPrivateGroup: Boolean? = null
        var missingProperty: Set<String> = emptySet()
        var titleWasNull = false
        var coverWasNull = false
        var topicWasNull = false
        var announcementWasNull = false
        var talkTopicWasNull = false
        // These six flags mark keys seen with a null value; customBg has none because null is a
        // legal value for it.
        var isPrivateGroupWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are dropped by consuming both the name and the full value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("title", "title", reader,
                                missingProperty)
                        titleWasNull = true
                    } else {
                        title = result
                    }
                }

                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("cover", "cover", reader,
                                missingProperty)
                        coverWasNull = true
                    } else {
                        cover = result
                    }
                }

                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("topic", "topic", reader,
                                missingProperty)
                        topicWasNull = true
                    } else {
                        topic = result
                    }
                }

                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("announcement",
                                "announcement", reader, missingProperty)
                        announcementWasNull = true
                    } else {
                        announcement = result
                    }
                }

                // subtitle fills talkTopic, so its error entries carry both the property and the
                // JSON name.
                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("talkTopic", "subtitle",
                                reader, missingProperty)
                        talkTopicWasNull = true
                    } else {
                        talkTopic = result
                    }
                }

                // Absent and explicit null wall_paper both leave customBg null, which matches the
                // constructor default.
                5 -> customBg = nullableStringAdapter.fromJson(reader)

                6 -> {
                    // A null here is recorded rather than thrown, so other faults later in the
                    // object are still collected.
                    val result = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "isPrivateGroup", "is_apply_audit", reader, missingProperty)
                        isPrivateGroupWasNull = true
                    } else {
                        isPrivateGroup = result
                    }
                }
            }
        }
        // Validation runs only after the whole object is consumed, so the reader has finished this
        // object even when the exception follows.
        reader.endObject()
        // Required properties that never appeared are collected with the other errors
        if (!titleWasNull and (title == null)) {
            missingProperty = MissingPropertyErrors.add("title", "title", reader, missingProperty)
        }
        if (!coverWasNull and (cover == null)) {
            missingProperty = MissingPropertyErrors.add("cover", "cover", reader, missingProperty)
        }
        if (!topicWasNull and (topic == null)) {
            missingProperty = MissingPropertyErrors.add("topic", "topic", reader, missingProperty)
        }
        if (!announcementWasNull and (announcement == null)) {
            missingProperty = MissingPropertyErrors.add("announcement", "announcement",
                    reader, missingProperty)
        }
        if (!talkTopicWasNull and (talkTopic == null)) {
            missingProperty = MissingPropertyErrors.add("talkTopic", "subtitle", reader,
                    missingProperty)
        }
        if (!isPrivateGroupWasNull and (isPrivateGroup == null)) {
            missingProperty = MissingPropertyErrors.add("isPrivateGroup",
                    "is_apply_audit", reader, missingProperty)
        }
        // Example: an object holding only title and cover produces missing entries for topic,
        // announcement, talkTopic and isPrivateGroup, four lines in one message; wall_paper is
        // never required.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Passing customBg explicitly overrides the default, and the assertions depend on the set
        // having been empty at the check above.
        return CreateGroupRequest(
                title = title!!,
                cover = cover!!,
                topic = topic!!,
                announcement = announcement!!,
                talkTopic = talkTopic!!,
                customBg = customBg,
                isPrivateGroup = isPrivateGroup!!
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateGroupRequest?) {
        // Nulls are refused here; nullSafe() must wrap the adapter to emit a JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("announcement")
        stringAdapter.toJson(writer, value_.announcement)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.talkTopic)
        writer.name("wall_paper")
        // wall_paper is written even when customBg is null; the writer's serializeNulls setting
        // decides whether that pair is kept.
        nullableStringAdapter.toJson(writer, value_.customBg)
        writer.name("is_apply_audit")
        booleanAtBooleanTypeAdapter.toJson(writer, value_.isPrivateGroup)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CreateGroupRequest)"
}
