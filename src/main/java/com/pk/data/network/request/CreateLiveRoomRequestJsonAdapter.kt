package com.pk.data.network.request

import b30.h_2
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

class CreateLiveRoomRequestJsonAdapter(
    moshi: e0_2,
) : s_2<CreateLiveRoomRequest>() {
    /**
     * Positions here match the when branches in c, from 0 for "title" to 6 for "customized_cover";
     * reordering this list needs the branches renumbered.
     */
    private val options =
        w_2.a_2.a(
            "title",
            "topic",
            "announce",
            "tag",
            "type",
            "virtual_identity",
            "customized_cover",
        )

    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "title")
    /**
     * Integer.TYPE is the primitive int, so one adapter serves tag, type and virtualIdentity.
     */
    private val intAdapter: s_2<Int> = moshi.d(Integer.TYPE, emptySet(), "tag")

    override fun toString() = "GeneratedJsonAdapter(CreateLiveRoomRequest)"

    /**
     * Parses one JSON object; any absent or null field adds to errorMessage, and parsing continues
     * so every fault is listed in one exception.
     */
    override fun c(reader: w_2): CreateLiveRoomRequest {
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
        var errorMessage: kotlin.collections.Set<String> = emptySet()
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // An unmatched key is skipped with its value, so unknown fields never fail
                    // parsing.
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val titleTmp = stringAdapter.c(reader)
                    if (titleTmp == null) {
                        errorMessage = r_2.a("title", "title", reader, errorMessage)
                        // Setting the flag means an explicit null reports only the null error, not
                        // also a missing-field error.
                        titleSet = true
                    } else title = titleTmp
                }
                1 -> {
                    val topicTmp = stringAdapter.c(reader)
                    if (topicTmp == null) {
                        errorMessage = r_2.a("topic", "topic", reader, errorMessage)
                        topicSet = true
                    } else topic = topicTmp
                }
                2 -> {
                    val announceTmp = stringAdapter.c(reader)
                    if (announceTmp == null) {
                        errorMessage = r_2.a("announce", "announce", reader, errorMessage)
                        announceSet = true
                    } else announce = announceTmp
                }
                3 -> {
                    val tagTmp = intAdapter.c(reader)
                    if (tagTmp == null) {
                        errorMessage = r_2.a("tag", "tag", reader, errorMessage)
                        tagSet = true
                    } else tag = tagTmp
                }
                4 -> {
                    val typeTmp = intAdapter.c(reader)
                    if (typeTmp == null) {
                        errorMessage = r_2.a("type", "type", reader, errorMessage)
                        typeSet = true
                    } else type = typeTmp
                }
                5 -> {
                    val virtualIdentityTmp = intAdapter.c(reader)
                    if (virtualIdentityTmp == null) {
                        // Errors name both the Kotlin property and the JSON key, e.g.
                        // "virtualIdentity" and "virtual_identity".
                        errorMessage = r_2.a("virtualIdentity", "virtual_identity", reader, errorMessage)
                        virtualIdentitySet = true
                    } else virtualIdentity = virtualIdentityTmp
                }
                6 -> {
                    val coverTmp = stringAdapter.c(reader)
                    if (coverTmp == null) {
                        errorMessage = r_2.a("cover", "customized_cover", reader, errorMessage)
                        coverSet = true
                    } else cover = coverTmp
                }
            }
        }
        // Ends the object before the absence checks, so missing-field errors are raised only after
        // the whole object is consumed.
        reader.j()
        // True only when the key never appeared; explicit nulls set the flag earlier.
        if (!titleSet && title == null) {
            errorMessage = a_2.a("title", "title", reader, errorMessage)
        }
        if (!topicSet && topic == null) {
            errorMessage = a_2.a("topic", "topic", reader, errorMessage)
        }
        if (!announceSet && announce == null) {
            errorMessage = a_2.a("announce", "announce", reader, errorMessage)
        }
        if (!tagSet && tag == null) {
            errorMessage = a_2.a("tag", "tag", reader, errorMessage)
        }
        if (!typeSet && type == null) {
            errorMessage = a_2.a("type", "type", reader, errorMessage)
        }
        if (!virtualIdentitySet && virtualIdentity == null) {
            errorMessage = a_2.a("virtualIdentity", "virtual_identity", reader, errorMessage)
        }
        if (!coverSet && cover == null) {
            errorMessage = a_2.a("cover", "customized_cover", reader, errorMessage)
        }
        // For example, a body with only "title" yields six lines, one per missing field.
        if (errorMessage.isNotEmpty()) {
            throw m_2(errorMessage.joinToString("\n"))
        }
        // Each !! holds because any null field would have produced a message and thrown above.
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

    /**
     * Output key order is fixed, title through customized_cover; a null value throws rather than
     * producing JSON null.
     */
    override fun g(writer: b0_2, value: CreateLiveRoomRequest?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("title")
        stringAdapter.g(writer, value.title)
        writer.u("topic")
        stringAdapter.g(writer, value.topic)
        writer.u("announce")
        stringAdapter.g(writer, value.announce)
        writer.u("tag")
        intAdapter.g(writer, value.tag)
        writer.u("type")
        intAdapter.g(writer, value.type)
        writer.u("virtual_identity")
        intAdapter.g(writer, value.virtualIdentity)
        writer.u("customized_cover")
        stringAdapter.g(writer, value.cover)
        writer.s()
    }
}
