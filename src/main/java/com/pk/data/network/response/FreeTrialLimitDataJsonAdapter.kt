package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

public class FreeTrialLimitDataJsonAdapter(
    moshi: e0_2
) : s_2<FreeTrialLimitData>() {
    private val options: w_2.a_2 = w_2.a_2.a(
        "can_use_free_trial")

    private val isFreeTrialAllowedAdapter: s_2<Boolean> =
        moshi.d(Boolean::class.javaPrimitiveType,
            setOf(BooleanType()), "isFreeTrialAllowed")

    public override fun c(reader: w_2): FreeTrialLimitData? {
        var missing: Set<String> = emptySet()
        reader.c()
        var isFreeTrialAllowed: Boolean? = null
        // Bit 0x1 is set only when the key was present with a null value, which keeps the absence
        // check below from adding a second entry.
        var flag1 = 0

        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unrelated keys are skipped, so other fields in the payload do not break
                    // decoding.
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val value = isFreeTrialAllowedAdapter.c(reader)
                    if (value == null) {
                        missing = r_2.a("isFreeTrialAllowed", "can_use_free_trial", reader, missing)
                        flag1 = flag1 or 0x1
                        continue
                    }
                    isFreeTrialAllowed = value
                }
                else -> {
                }
            }
        }
        reader.j()
        // An absent (not explicitly null) property is reported as missing
        if (isFreeTrialAllowed == null && (flag1 and 0x1) == 0) {
            missing = d8.a_2.a("isFreeTrialAllowed", "can_use_free_trial", reader, missing)
        }
        if (missing.size != 0) {
            // A missing or null can_use_free_trial always throws, because the Boolean has no
            // default to fall back on.
            throw m_2(missing.joinToString(separator = "\n"))
        }
        return FreeTrialLimitData(isFreeTrialAllowed!!)
    }

    public override fun g(writer: b0_2, value: FreeTrialLimitData?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.u("can_use_free_trial")
        isFreeTrialAllowedAdapter.g(writer, value.isFreeTrialAllowed)
        writer.s()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FreeTrialLimitData").append(')')
    }
}
