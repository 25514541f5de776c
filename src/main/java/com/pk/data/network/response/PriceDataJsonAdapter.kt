package com.pk.data.network.response

import b30.h_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes PriceData as JSON. Field order in options fixes the indices that the when
 * branches in c match on.
 */
class PriceDataJsonAdapter(moshi: e0_2) : s_2<PriceData>() {

    private val options: w_2.a_2 = w_2.a_2.a("id", "diamond", "required_orders")

    private val intAdapter: s_2<Int> = moshi.d(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")
    private val nullableIntAdapter: s_2<Int> = moshi.d(Int::class.javaObjectType, emptySet<Annotation>(), "requiredOrders")

    override fun c(reader: w_2): PriceData? {
        var id: Int? = null
        var idIsAbsent = false
        var diamond: Int? = null
        var diamondIsAbsent = false
        var requiredOrders: Int? = null
        // -1 while requiredOrders keeps its default value, -5 once it was read
        var mask = -1
        var missingProperties: Set<Any?> = emptySet()
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                // A null id is recorded as a problem and marked absent, so the check after the
                // loop does not record it a second time.
                0 -> intAdapter.c(reader)?.let { id = it } ?: run {
                    missingProperties = r_2.a("id", "id", reader, missingProperties)
                    idIsAbsent = true
                }
                1 -> intAdapter.c(reader)?.let { diamond = it } ?: run {
                    missingProperties = r_2.a("diamond", "diamond", reader, missingProperties)
                    diamondIsAbsent = true
                }
                2 -> {
                    requiredOrders = nullableIntAdapter.c(reader)
                    // Any appearance of required_orders, even an explicit null, switches to the
                    // three-argument constructor, so a JSON null overrides the default.
                    mask = -5
                }
                -1 -> {
                    // Unknown keys have their name and value skipped so the loop stays aligned on
                    // the next key.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.j()
        if (!idIsAbsent && id == null) missingProperties = d8.a_2.a("id", "id", reader, missingProperties)
        if (!diamondIsAbsent && diamond == null) missingProperties = d8.a_2.a("diamond", "diamond", reader, missingProperties)
        // All missing or null required fields go into one error, one per line, and no partial
        // object is built.
        if (missingProperties.isNotEmpty()) throw m_2(missingProperties.joinToString("\n"))
        // If required_orders never appeared, the two-argument constructor is used so
        // requiredOrders takes the PriceData default rather than null.
        val result = if (mask == -5) {
            PriceData(id!!, diamond!!, requiredOrders)
        } else {
            PriceData(id!!, diamond!!)
        }
        return result
    }

    override fun g(writer: b0_2, value: PriceData?) {
        if (value == null) {
            // A null PriceData is rejected here, so callers that may hold null must wrap this
            // adapter first.
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        intAdapter.g(writer, value.id)
        writer.u("diamond")
        intAdapter.g(writer, value.diamond)
        writer.u("required_orders")
        nullableIntAdapter.g(writer, value.requiredOrders)
        writer.s()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PriceData)"
    }
}
