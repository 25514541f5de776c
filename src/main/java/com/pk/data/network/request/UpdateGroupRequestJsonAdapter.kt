package com.pk.data.network.request

import b30.h_2

import com.pk.data.serialize.OptionalBooleanType

import d8.a_2

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes UpdateGroupRequest as a JSON object; only group_id is required, every other key
 * is optional.
 */
class UpdateGroupRequestJsonAdapter(moshi: e0_2) :
    s_2<UpdateGroupRequest>() {

    /**
     * Index of each name is the case number in c(), so reordering this list changes which property
     * a key fills.
     */
    private val options: w_2.a_2 =
        w_2.a_2.a(
            "group_id",
            "title",
            "cover",
            "topic",
            "announcement",
            "welcome_message",
            "subtitle",
            "wall_paper",
            "is_apply_audit"
        )

    private val stringAdapter: s_2<String> = moshi.d(
        String::class.java,
        emptySet(),
        "groupId"
    )

    private val nullableStringAdapter: s_2<String?> = moshi.d(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Carries the OptionalBooleanType qualifier, so is_apply_audit is read and written through
     * that adapter, not the plain Boolean one.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: s_2<Boolean?> =
        moshi.d(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isPrivateGroup"
        )

    override fun c(reader: w_2): UpdateGroupRequest {
        var groupId: String? = null
        var title: String? = null
        var cover: String? = null
        var topic: String? = null
        var announcement: String? = null
        var welcomeMessage: String? = null
        var talkTopic: String? = null
        var customBg: String? = null
        var isPrivateGroup: Boolean? = null
        // Each optional property read from the JSON clears its bit
        var mask: Int = -1
        // Set when group_id was present but null, so the absence check after the loop does not
        // report the same key twice.
        var groupIdNullReported = false
        // Error messages for required properties that were null or absent
        var missing: Set<String> = emptySet()
        reader.c()
        loop@ while (reader.q()) {
            when (reader.O(this.options)) {
                -1 -> {
                    // Unknown key: skip both its name and its value so the next loop pass starts
                    // at a new key.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val saveGroupId: String? = this.stringAdapter.c(reader)
                    if (saveGroupId == null) {
                        missing = r_2.a("groupId", "group_id", reader, missing)
                        groupIdNullReported = true
                    } else {
                        groupId = saveGroupId
                    }
                }

                1 -> {
                    title = this.nullableStringAdapter.c(reader)
                    // Bits 1 to 8 stand for properties 1 to 8; bit 0 for groupId is never cleared
                    // because it has no default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    cover = this.nullableStringAdapter.c(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    topic = this.nullableStringAdapter.c(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    announcement = this.nullableStringAdapter.c(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    welcomeMessage = this.nullableStringAdapter.c(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    talkTopic = this.nullableStringAdapter.c(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    customBg = this.nullableStringAdapter.c(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    isPrivateGroup =
                        this.nullableBooleanAtOptionalBooleanTypeAdapter.c(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

            }
        }
        reader.j()
        // Reached when group_id never appeared in the object.
        if (!groupIdNullReported && groupId == null) {
            missing = a_2.a("groupId", "group_id", reader, missing)
        }
        // All problems are collected first and thrown together, one message per line.
        if (missing.size != 0) {
            throw m_2(missing.joinToString("\n"))
        }
        // -511 is -1 with bits 1 to 8 cleared, so every optional key was present; any other value
        // means at least one was absent.
        return if (mask == -511) {
            UpdateGroupRequest(
                groupId = groupId!!,
                title = title,
                cover = cover,
                topic = topic,
                announcement = announcement,
                welcomeMessage = welcomeMessage,
                talkTopic = talkTopic,
                customBg = customBg,
                isPrivateGroup = isPrivateGroup
            )
        } else {
            // Optional properties absent from the JSON are passed as null
            val LocalUpdateGroupRequest = UpdateGroupRequest(
                groupId!!,
                title,
                cover,
                topic,
                announcement,
                welcomeMessage,
                talkTopic,
                customBg,
                isPrivateGroup
            )
            return LocalUpdateGroupRequest
        }
    }

    /**
     * Every key is always written, with null values passed to the nullable adapters rather than
     * skipped.
     */
    override fun g(writer: b0_2, value: UpdateGroupRequest?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("group_id")
        this.stringAdapter.g(writer, value.groupId)
        writer.u("title")
        this.nullableStringAdapter.g(writer, value.title)
        writer.u("cover")
        this.nullableStringAdapter.g(writer, value.cover)
        writer.u("topic")
        this.nullableStringAdapter.g(writer, value.topic)
        writer.u("announcement")
        this.nullableStringAdapter.g(writer, value.announcement)
        writer.u("welcome_message")
        this.nullableStringAdapter.g(writer, value.welcomeMessage)
        // The property talkTopic is sent under the key subtitle, matching the options list.
        writer.u("subtitle")
        this.nullableStringAdapter.g(writer, value.talkTopic)
        // The property customBg is sent under the key wall_paper.
        writer.u("wall_paper")
        this.nullableStringAdapter.g(writer, value.customBg)
        writer.u("is_apply_audit")
        this.nullableBooleanAtOptionalBooleanTypeAdapter.g(writer, value.isPrivateGroup)
        writer.s()
    }

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(UpdateGroupRequest)"
        return s
    }
}
