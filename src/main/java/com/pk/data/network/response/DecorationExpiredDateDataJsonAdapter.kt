package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.DateTimeType
import e7.r_2
import e80.m_2
import java.time.LocalDateTime
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes DecorationExpiredDateData. A missing or null "id" fails the read, while
 * "expired_time" may be null or absent.
 */
class DecorationExpiredDateDataJsonAdapter(moshi: e0_2) : s_2<DecorationExpiredDateData>() {
    /**
     * Index 0 is "id" and index 1 is "expired_time", matching the branches in c.
     */
    private val options: w_2.a_2 = w_2.a_2.a("id", "expired_time")
    private val stringAdapter: s_2<String> = moshi.d(String::class.java,
        emptySet(), "decorationId")
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: s_2<LocalDateTime?> =
        moshi.d(LocalDateTime::class.java,
            setOf(DateTimeType()), "expiredTime")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "DecorationExpiredDateData" + ')'
    override fun c(reader: w_2): DecorationExpiredDateData {
        var decorationId: String? = null
        var expiredTime: LocalDateTime? = null
        // Problems are collected and reported together after the whole object was read
        var set: Set<String> = emptySet()
        var localDecorationIdIsSet = false
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val result = stringAdapter.c(reader)
                    // A null id is reported here and flagged, so the absent-id check below does
                    // not report it again.
                    if (result == null) {
                        set = r_2.a("decorationId", "id", reader, set)
                        localDecorationIdIsSet = true
                        continue
                    }
                    decorationId = result
                }
                1 -> {
                    expiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.c(reader)
                }
            }
        }
        reader.j()
        // Reached with decorationId null and no flag only when "id" never appeared.
        if (decorationId == null && !localDecorationIdIsSet) {
            set = d8.a_2.a("decorationId", "id", reader, set)
        }
        // Any message fails the read. Otherwise decorationId is non-null and the !! below holds.
        if (set.size != 0) throw m_2(set.joinToString("\n"))
        return DecorationExpiredDateData(
            decorationId = decorationId!!,
            expiredTime = expiredTime
        )
    }

    /**
     * Writes both keys every time, with expired_time passed as null when unset. A null value
     * throws instead of writing JSON null.
     */
    override fun g(writer: b0_2, value: DecorationExpiredDateData?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        stringAdapter.g(writer, value.decorationId)
        writer.u("expired_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.g(writer, value.expiredTime)
        writer.s()
    }
}
