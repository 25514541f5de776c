/*
 * Reads and writes CreateLiveRoomRequest with Moshi as a flat JSON object of four strings and
 * three integers. fromJson matches each key against options, decodes it with the shared string or
 * int adapter, and keeps a per-field flag that records an explicit null. After the object closes,
 * each field that is still null and not flagged is reported as missing, and all null and missing
 * errors are thrown together. toJson writes all seven keys in the same order as options.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class CreateLiveRoomRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateLiveRoomRequest>() {
    /**
     * Positions here match the when branches in fromJson, from 0 for "title" to 6 for "customized_cover";
     * reordering this list needs the branches renumbered.
     */
    private val options =
        JsonReader.Options.of(
            "title",
            "topic",
            "announce",
            "tag",
            "type",
            "virtual_identity",
            "customized_cover",
        )

    /**
     * One string adapter serves title, topic, announce and cover; the name argument only labels
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Integer.TYPE asks Moshi for the primitive int adapter, which tag, type and virtualIdentity
     * share.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "tag")

    override fun toString() = "GeneratedJsonAdapter(CreateLiveRoomRequest)"

    override fun fromJson(reader: JsonReader): CreateLiveRoomRequest {
        var title: String? = null
        var topic: String? = null
        var announce: String? = null
        var tag: Int? = null
        var type: Int? = null
        var virtualIdentity: Int? = null
        var cover: String? = null
        var titleSet = false
        var topicSet = false
        var announceSet = false
        var tagSet = false
        var typeSet = false
        var virtualIdentitySet = false
        var coverSet = false
        // Errors build up here across all seven fields, so one bad payload reports every problem
        // at once.
        var errorMessage: kotlin.collections.Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the loop can go on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val titleTmp = stringAdapter.fromJson(reader)
                    if (titleTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("title", "title", reader, errorMessage)
                        // The set flag becomes true only after a null, so it means "present but
                        // null", not "parsed".
                        titleSet = true
                    } else title = titleTmp
                }
                1 -> {
                    val topicTmp = stringAdapter.fromJson(reader)
                    if (topicTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("topic", "topic", reader, errorMessage)
                        topicSet = true
                    } else topic = topicTmp
                }
                2 -> {
                    val announceTmp = stringAdapter.fromJson(reader)
                    if (announceTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("announce", "announce", reader, errorMessage)
                        announceSet = true
                    } else announce = announceTmp
                }
                3 -> {
                    val tagTmp = intAdapter.fromJson(reader)
                    if (tagTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("tag", "tag", reader, errorMessage)
                        tagSet = true
                    } else tag = tagTmp
                }
                4 -> {
                    val typeTmp = intAdapter.fromJson(reader)
                    if (typeTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("type", "type", reader, errorMessage)
                        typeSet = true
                    } else type = typeTmp
                }
                5 -> {
                    val virtualIdentityTmp = intAdapter.fromJson(reader)
                    if (virtualIdentityTmp == null) {
                        // The first argument is the Kotlin property name and the second the JSON
                        // key; in this adapter they differ only here and for cover.
                        errorMessage = UnexpectedNullErrors.add("virtualIdentity", "virtual_identity", reader, errorMessage)
                        virtualIdentitySet = true
                    } else virtualIdentity = virtualIdentityTmp
                }
                6 -> {
                    val coverTmp = stringAdapter.fromJson(reader)
                    if (coverTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("cover", "customized_cover", reader, errorMessage)
                        coverSet = true
                    } else cover = coverTmp
                }
            }
        }
        reader.endObject()
        // Example: {"title":"a","tag":null} leaves tag flagged, so tag gets only its null error,
        // while topic, announce, type, virtual_identity and customized_cover each add a missing
        // error, six errors in total.
        if (!titleSet && title == null) {
            errorMessage = MissingPropertyErrors.add("title", "title", reader, errorMessage)
        }
        if (!topicSet && topic == null) {
            errorMessage = MissingPropertyErrors.add("topic", "topic", reader, errorMessage)
        }
        if (!announceSet && announce == null) {
            errorMessage = MissingPropertyErrors.add("announce", "announce", reader, errorMessage)
        }
        if (!tagSet && tag == null) {
            errorMessage = MissingPropertyErrors.add("tag", "tag", reader, errorMessage)
        }
        if (!typeSet && type == null) {
            errorMessage = MissingPropertyErrors.add("type", "type", reader, errorMessage)
        }
        if (!virtualIdentitySet && virtualIdentity == null) {
            errorMessage = MissingPropertyErrors.add("virtualIdentity", "virtual_identity", reader, errorMessage)
        }
        if (!coverSet && cover == null) {
            errorMessage = MissingPropertyErrors.add("cover", "customized_cover", reader, errorMessage)
        }
        // The messages are joined with newlines into a single JsonDataException, and nothing is
        // constructed if any field failed.
        if (errorMessage.isNotEmpty()) {
            throw JsonDataException(errorMessage.joinToString("\n"))
        }
        // Each !! is reached only with a non-null value, since every null path above added an
        // error.
        return CreateLiveRoomRequest(
            title = title!!,
            topic = topic!!,
            announce = announce!!,
            tag = tag!!,
            type = type!!,
            virtualIdentity = virtualIdentity!!,
            cover = cover!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateLiveRoomRequest?) {
        // A null value is rejected outright; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, but fromJson accepts them in any order, so changing
        // the write order does not break reads.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("announce")
        stringAdapter.toJson(writer, value.announce)
        writer.name("tag")
        intAdapter.toJson(writer, value.tag)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("virtual_identity")
        intAdapter.toJson(writer, value.virtualIdentity)
        writer.name("customized_cover")
        stringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }
}
