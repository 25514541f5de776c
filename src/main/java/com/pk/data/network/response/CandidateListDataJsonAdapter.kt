package com.pk.data.network.response

import b30.h_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes CandidateListData. Its only key, candidates, is required and must not be null.
 */
class CandidateListDataJsonAdapter(
    moshi: e0_2
) : s_2<CandidateListData>() {
    private val options: w_2.a_2 =
        w_2.a_2.a(
            "candidates",
        )

    /**
     * Elements are parsed by the CandidateData adapter, so one bad candidate fails the whole list.
     */
    private val listOfNullableEAdapter: s_2<List<CandidateData>> =
        moshi.d(
            i0_2.d(List::class.java, CandidateData::class.java),
            kotlin.collections.emptySet(),
            "candidates",
        )

    override fun c(reader: w_2): CandidateListData {
        var errorSet: Set<String> = emptySet()
        reader.c()
        var candidates: List<CandidateData>? = null

        // Set when candidates is an explicit null, so the check below does not report it a second
        // time as missing.
        var candidatesSetNull = false
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Keys other than candidates are skipped.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    candidates = listOfNullableEAdapter.c(reader)
                    if (candidates == null) {
                        errorSet = r_2.a("candidates", "candidates", reader, errorSet)
                        candidatesSetNull = true
                        continue
                    }
                }
            }
        }
        reader.j()
        if (candidates == null && !candidatesSetNull) {
            errorSet = d8.a_2.a("candidates", "candidates", reader, errorSet)
        }

        if (errorSet.size != 0) {
            throw m_2(errorSet.joinToString("\n"))
        }
        // The !! cannot fail: a null list always adds an error, and any error throws above.
        return CandidateListData(candidates!!)
    }

    override fun g(
        writer: b0_2,
        value: CandidateListData?,
    ) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.g()
            writer.u("candidates")
            listOfNullableEAdapter.g(writer, value.candidates)
            writer.s()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CandidateListData)"
}
