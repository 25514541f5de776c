/*
 * Converts LiveRoomSettingUpdateRequest to and from JSON, where all four string fields are
 * required. fromJson reads one object and dispatches each key by its index in options to the
 * shared String adapter, skipping unknown keys. It collects every null or missing field before
 * throwing a single JsonDataException with the messages joined by newlines. The request is built
 * only when nothing was collected, so each non-null assertion there holds. toJson writes the four
 * keys in the same order as options.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveRoomSettingUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveRoomSettingUpdateRequest>() {

    /**
     * The indices 0 to 3 returned by selectName follow this order; the JSON key announce is the
     * announcement field and customized_cover is cover.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "topic",
        "announce",
        "customized_cover"
    )

    /**
     * One String adapter serves every field; a null result from it is turned into an error below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): LiveRoomSettingUpdateRequest {
        // All problems are collected first and reported together.
        var errors: Set<Throwable> = emptySet()
        var title: String? = null
        var topic: String? = null
        var announcement: String? = null
        var cover: String? = null

        // Each flag is set only by an explicit JSON null, so that field is reported once as
        // unexpectedNull and skipped by the missing-property checks.
        var title_set = false
        var topic_set = false
        var announcement_set = false
        var cover_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("title", "title", reader)
                        title_set = true
                    } else {
                        title = read
                    }
                }
                1 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("topic", "topic", reader)
                        topic_set = true
                    } else {
                        topic = read
                    }
                }
                // A repeated key keeps its last non-null value, but any null among the repeats
                // still adds an error.
                2 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("announcement", "announce", reader)
                        announcement_set = true
                    } else {
                        announcement = read
                    }
                }
                3 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("cover", "customized_cover", reader)
                        cover_set = true
                    } else {
                        cover = read
                    }
                }
                -1 -> {
                    // Unknown keys are consumed name then value, so the next hasNext and
                    // selectName start at the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"title":"a","topic":"b","announce":"c"} never reads customized_cover, so cover
        // stays null with cover_set false, and a missingProperty for cover ends up in the thrown
        // exception.
        if (!title_set && title == null) {
            errors = errors + Util.missingProperty("title", "title", reader)
        }
        if (!topic_set && topic == null) {
            errors = errors + Util.missingProperty("topic", "topic", reader)
        }
        if (!announcement_set && announcement == null) {
            errors = errors + Util.missingProperty("announcement", "announce", reader)
        }
        if (!cover_set && cover == null) {
            errors = errors + Util.missingProperty("cover", "customized_cover", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return LiveRoomSettingUpdateRequest(
            title = title!!,
            topic = topic!!,
            announcement = announcement!!,
            cover = cover!!
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveRoomSettingUpdateRequest?) {
        // A null request is rejected here; wrapping this adapter with Moshi's nullSafe() lets a
        // null be written instead.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("announce")
        stringAdapter.toJson(writer, value.announcement)
        writer.name("customized_cover")
        stringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveRoomSettingUpdateRequest)"
}
