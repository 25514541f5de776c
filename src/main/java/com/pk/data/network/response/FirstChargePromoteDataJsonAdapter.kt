package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import e7.r_2
import e80.m_2
import java.time.LocalDateTime
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

public class FirstChargePromoteDataJsonAdapter(
    moshi: e0_2
) : s_2<FirstChargePromoteData>() {
    private val options: w_2.a_2 = w_2.a_2.a(
        "is_active",
        "expired_date",
        "banner",
        "adv",
        "is_ever_charged"
    )

    private val isPromotionVisibleAdapter: s_2<Boolean> =
        moshi.d(Boolean::class.javaPrimitiveType, setOf(BooleanType()),
            "isPromotionVisible")
    private val expiredTimeAdapter: s_2<LocalDateTime> =
        moshi.d(LocalDateTime::class.java, setOf(DateTimeType()), "expiredTime")
    /**
     * One string adapter serves both the banner and the adv fields, since neither has a qualifier.
     */
    private val stringAdapter: s_2<String> =
        moshi.d(String::class.java, emptySet(), "bannerUrl")
    private val isEverChargedAdapter: s_2<Boolean> =
        moshi.d(Boolean::class.javaPrimitiveType, setOf(BooleanType()),
            "isEverCharged")

    public override fun c(reader: w_2): FirstChargePromoteData? {
        var missing: Set<String> = emptySet()
        reader.c()
        var isPromotionVisible: Boolean? = null
        var expiredTime: LocalDateTime? = null
        var bannerUrl: String? = null
        var thumbnailUrl: String? = null
        var isEverCharged: Boolean? = null
        // Bits 0x1 through 0x10 follow option indexes 0 to 4; a set bit means that key arrived as
        // explicit null and was already reported.
        var flag1 = 0
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> {
                    // This adapter carries the BooleanType qualifier, so the accepted encodings of
                    // is_active depend on that adapter and not on plain JSON booleans.
                    val value = isPromotionVisibleAdapter.c(reader)
                    if (value == null) {
                        missing = r_2.a("isPromotionVisible", "is_active", reader, missing)
                        flag1 = flag1 or 0x1
                        continue
                    }
                    isPromotionVisible = value
                }
                1 -> {
                    // Date parsing is left to the DateTimeType adapter; a null result here counts
                    // as missing and does not fail at once.
                    val value = expiredTimeAdapter.c(reader)
                    if (value == null) {
                        missing = r_2.a("expiredTime", "expired_date", reader, missing)
                        flag1 = flag1 or 0x2
                        continue
                    }
                    expiredTime = value
                }
                2 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        missing = r_2.a("bannerUrl", "banner", reader, missing)
                        flag1 = flag1 or 0x4
                        continue
                    }
                    bannerUrl = value
                }
                3 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        missing = r_2.a("thumbnailUrl", "adv", reader, missing)
                        flag1 = flag1 or 0x8
                        continue
                    }
                    thumbnailUrl = value
                }
                4 -> {
                    val value = isEverChargedAdapter.c(reader)
                    if (value == null) {
                        missing = r_2.a("isEverCharged", "is_ever_charged", reader, missing)
                        flag1 = flag1 or 0x10
                        continue
                    }
                    isEverCharged = value
                }
                else -> {
                }
            }
        }
        reader.j()
        // Properties that were absent (not explicitly null) are reported as missing
        if ((flag1 and 0x1) == 0 && isPromotionVisible == null) {
            missing = d8.a_2.a("isPromotionVisible", "is_active", reader, missing)
        }
        if ((flag1 and 0x2) == 0 && expiredTime == null) {
            missing = d8.a_2.a("expiredTime", "expired_date", reader, missing)
        }
        if ((flag1 and 0x4) == 0 && bannerUrl == null) {
            missing = d8.a_2.a("bannerUrl", "banner", reader, missing)
        }
        if ((flag1 and 0x8) == 0 && thumbnailUrl == null) {
            missing = d8.a_2.a("thumbnailUrl", "adv", reader, missing)
        }
        if ((flag1 and 0x10) == 0 && isEverCharged == null) {
            missing = d8.a_2.a("isEverCharged", "is_ever_charged", reader, missing)
        }
        if (missing.size != 0) {
            // With five required fields, a response missing both urls produces one exception
            // naming both, one per line.
            throw m_2(missing.joinToString(separator = "\n"))
        }
        // Every field is required, so the object is built only after all five passed the null and
        // absence checks.
        return FirstChargePromoteData(
            isPromotionVisible!!,
            expiredTime!!,
            bannerUrl!!,
            thumbnailUrl!!,
            isEverCharged!!,
        )
    }

    public override fun g(writer: b0_2, value: FirstChargePromoteData?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.u("is_active")
        isPromotionVisibleAdapter.g(writer, value.isPromotionVisible)
        writer.u("expired_date")
        expiredTimeAdapter.g(writer, value.expiredTime)
        writer.u("banner")
        stringAdapter.g(writer, value.bannerUrl)
        writer.u("adv")
        stringAdapter.g(writer, value.thumbnailUrl)
        writer.u("is_ever_charged")
        isEverChargedAdapter.g(writer, value.isEverCharged)
        writer.s()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FirstChargePromoteData").append(')')
    }
}
