package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes RandomPrivateVoiceRoomData as JSON. The options order fixes the branch indices
 * 0 to 5.
 */
class RandomPrivateVoiceRoomDataJsonAdapter(moshi: e0_2) : s_2<RandomPrivateVoiceRoomData>() {

    private val options: w_2.a_2 = w_2.a_2.a("id", "title", "topic", "recommended", "cover", "hot_point")

    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet<Annotation>(), "roomId")
    /**
     * Asked for with the BooleanType qualifier, so the recommended field uses that custom boolean
     * adapter and not the plain one.
     */
    private val booleanAtBooleanTypeAdapter: s_2<Boolean> = moshi.d(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "isRecommended")
    private val intAdapter: s_2<Int> = moshi.d(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "hotPoint")

    override fun c(reader: w_2): RandomPrivateVoiceRoomData? {
        var roomId: String? = null
        var roomIdIsAbsent = false
        var roomName: String? = null
        var roomNameIsAbsent = false
        var roomTag: String? = null
        var roomTagIsAbsent = false
        // Starts as false and needs no absent flag, because a missing recommended key simply keeps
        // the constructor default.
        var isRecommended = false
        var roomCover: String? = null
        var roomCoverIsAbsent = false
        var hotPoint: Int? = null
        var hotPointIsAbsent = false
        // -1 while isRecommended keeps its default value, -9 once it was read
        var mask = -1
        var missingProperties: Set<Any?> = emptySet()
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                0 -> stringAdapter.c(reader)?.let { roomId = it } ?: run {
                    missingProperties = r_2.a("roomId", "id", reader, missingProperties)
                    roomIdIsAbsent = true
                }
                1 -> stringAdapter.c(reader)?.let { roomName = it } ?: run {
                    missingProperties = r_2.a("roomName", "title", reader, missingProperties)
                    roomNameIsAbsent = true
                }
                2 -> stringAdapter.c(reader)?.let { roomTag = it } ?: run {
                    missingProperties = r_2.a("roomTag", "topic", reader, missingProperties)
                    roomTagIsAbsent = true
                }
                3 -> {
                    // A null recommended is reported as an error, but the mask still changes,
                    // since the call throws before any object is built.
                    booleanAtBooleanTypeAdapter.c(reader)?.let { isRecommended = it } ?: run {
                        missingProperties = r_2.a("isRecommended", "recommended", reader, missingProperties)
                    }
                    mask = -9
                }
                4 -> stringAdapter.c(reader)?.let { roomCover = it } ?: run {
                    missingProperties = r_2.a("roomCover", "cover", reader, missingProperties)
                    roomCoverIsAbsent = true
                }
                5 -> intAdapter.c(reader)?.let { hotPoint = it } ?: run {
                    missingProperties = r_2.a("hotPoint", "hot_point", reader, missingProperties)
                    hotPointIsAbsent = true
                }
                -1 -> {
                    // Unknown keys are skipped by both name and value.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.j()
        // The isRecommended field has no check here, because its absence is allowed.
        if (!roomIdIsAbsent && roomId == null) missingProperties = d8.a_2.a("roomId", "id", reader, missingProperties)
        if (!roomNameIsAbsent && roomName == null) missingProperties = d8.a_2.a("roomName", "title", reader, missingProperties)
        if (!roomTagIsAbsent && roomTag == null) missingProperties = d8.a_2.a("roomTag", "topic", reader, missingProperties)
        if (!roomCoverIsAbsent && roomCover == null) missingProperties = d8.a_2.a("roomCover", "cover", reader, missingProperties)
        if (!hotPointIsAbsent && hotPoint == null) missingProperties = d8.a_2.a("hotPoint", "hot_point", reader, missingProperties)
        // All missing or null required fields are reported in one error, one per line.
        if (missingProperties.isNotEmpty()) throw m_2(missingProperties.joinToString("\n"))
        // If recommended appeared, the read value is passed. Otherwise named arguments let
        // isRecommended keep its default of false.
        val result = if (mask == -9) {
            RandomPrivateVoiceRoomData(roomId!!, roomName!!, roomTag!!, isRecommended, roomCover!!, hotPoint!!)
        } else {
            RandomPrivateVoiceRoomData(roomId!!, roomName!!, roomTag!!, roomCover = roomCover!!, hotPoint = hotPoint!!)
        }
        return result
    }

    override fun g(writer: b0_2, value: RandomPrivateVoiceRoomData?) {
        // Null values are rejected, so nullable callers need a null-safe wrapper.
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        stringAdapter.g(writer, value.roomId)
        writer.u("title")
        stringAdapter.g(writer, value.roomName)
        writer.u("topic")
        stringAdapter.g(writer, value.roomTag)
        writer.u("recommended")
        booleanAtBooleanTypeAdapter.g(writer, value.isRecommended)
        writer.u("cover")
        stringAdapter.g(writer, value.roomCover)
        writer.u("hot_point")
        intAdapter.g(writer, value.hotPoint)
        writer.s()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RandomPrivateVoiceRoomData)"
    }
}
