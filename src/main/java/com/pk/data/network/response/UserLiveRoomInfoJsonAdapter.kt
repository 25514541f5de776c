package com.pk.data.network.response

import b30.h_2

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes UserLiveRoomInfo. All four fields are required.
 */
class UserLiveRoomInfoJsonAdapter(
    moshi: e0_2,
) : s_2<UserLiveRoomInfo>() {
    /**
     * The positions here are the branch numbers in c(): "live_id" is 0 through "type" is 3.
     */
    private val options: w_2.a_2 =
        w_2.a_2.a(
            "live_id",
            "live_user_id",
            "title",
            "type",
        )

    /**
     * One non-null String adapter serves liveRoomId, ownerUserId and title.
     */
    private val stringAdapter: s_2<String> =
        moshi.d(
            String::class.java,
            emptySet(),
            "liveRoomId",
        )

    private val liveRoomTypeAtLiveRoomTypeQualifierAdapter: s_2<LiveRoomType> =
        moshi.d(
            LiveRoomType::class.java,
            setOf(LiveRoomTypeQualifier()),
            "type",
        )

    /**
     * A field can fail in two ways: it is present but null (reported inside the loop), or it is
     * absent (reported after the loop). Each field is reported at most once. All errors are thrown
     * together in a single exception.
     */
    override fun c(reader: w_2): UserLiveRoomInfo {
        var errors: Set<Any> = emptySet()
        var liveRoomId: String? = null
        var ownerUserId: String? = null
        var title: String? = null
        var type: LiveRoomType? = null
        // Fields already reported as null are not reported again as missing
        var liveRoomIdWasNull = false
        var ownerUserIdWasNull = false
        var titleWasNull = false
        var typeWasNull = false
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                // The null check is needed even though the adapter's type is String, because the
                // read value is compared with null before it is stored.
                0 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("liveRoomId", "live_id", reader, errors)
                        liveRoomIdWasNull = true
                    } else {
                        liveRoomId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("ownerUserId", "live_user_id", reader, errors)
                        ownerUserIdWasNull = true
                    } else {
                        ownerUserId = value
                    }
                }

                2 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("title", "title", reader, errors)
                        titleWasNull = true
                    } else {
                        title = value
                    }
                }

                3 -> {
                    val value = liveRoomTypeAtLiveRoomTypeQualifierAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("type", "type", reader, errors)
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }
            }
        }
        // After the loop, only fields that were never seen and never reported as null are added as
        // missing.
        reader.j()
        if (!liveRoomIdWasNull && liveRoomId == null) {
            errors = d8.a_2.a("liveRoomId", "live_id", reader, errors)
        }
        if (!ownerUserIdWasNull && ownerUserId == null) {
            errors = d8.a_2.a("ownerUserId", "live_user_id", reader, errors)
        }
        if (!titleWasNull && title == null) {
            errors = d8.a_2.a("title", "title", reader, errors)
        }
        if (!typeWasNull && type == null) {
            errors = d8.a_2.a("type", "type", reader, errors)
        }
        // If any field failed, this throws before construction, so none of the !! below can fail.
        if (errors.size != 0) {
            throw m_2(errors.joinToString("\n"))
        }
        return UserLiveRoomInfo(
            liveRoomId = liveRoomId!!,
            ownerUserId = ownerUserId!!,
            title = title!!,
            type = type!!,
        )
    }

    /**
     * All four keys are always written, in options order.
     */
    override fun g(
        writer: b0_2,
        value_: UserLiveRoomInfo?,
    ) {
        // A null object is rejected here, not written as JSON null.
        if (value_ == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("live_id")
        stringAdapter.g(writer, value_.liveRoomId)
        writer.u("live_user_id")
        stringAdapter.g(writer, value_.ownerUserId)
        writer.u("title")
        stringAdapter.g(writer, value_.title)
        writer.u("type")
        liveRoomTypeAtLiveRoomTypeQualifierAdapter.g(writer, value_.type)
        writer.s()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UserLiveRoomInfo").append(')')
    }
}
