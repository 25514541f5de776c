package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes SimpleEnabledFlagData; the single "enabled" key is required and non-null.
 */
class SimpleEnabledFlagDataJsonAdapter(
    moshi: e0_2,
) : s_2<SimpleEnabledFlagData>() {
    private val options: w_2.a_2 =
        w_2.a_2.a(
            "enabled",
        )

    /**
     * Uses the BooleanType-qualified adapter so the value is decoded the same way as other
     * BooleanType fields.
     */
    private val booleanAtBooleanTypeAdapter: s_2<Boolean> =
        moshi.d(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "enabled",
        )

    override fun c(reader: w_2): SimpleEnabledFlagData {
        reader.c()

        var enabled: Boolean? = null

        var enabledHasError = false
        var errors: Set<String> = emptySet()

        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not treated as errors.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val value = booleanAtBooleanTypeAdapter.c(reader)
                    // A JSON null for "enabled" is an error, not a default of false.
                    if (value == null) {
                        errors = r_2.a("enabled", "enabled", reader, errors)
                        enabledHasError = true
                    } else {
                        enabled = value
                    }
                }
            }
        }

        reader.j()

        // Reports "enabled" as missing only when it was never seen; a null value was already
        // reported.
        if (!enabledHasError && enabled == null) {
            errors = a_2.a("enabled", "enabled", reader, errors)
        }

        if (errors.isNotEmpty()) {
            throw m_2(errors.joinToString("\n"))
        }

        // Reached only with no errors, so enabled is set.
        return SimpleEnabledFlagData(
            enabled = enabled!!,
        )
    }

    override fun g(
        writer: b0_2,
        value: SimpleEnabledFlagData?,
    ) {
        // Writing a null value throws; wrap the adapter with the null-safe variant to allow null.
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.u("enabled")
        booleanAtBooleanTypeAdapter.g(writer, value.enabled)
        writer.s()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleEnabledFlagData)"
}
