package com.pk.data.network.response

import w10.q_2
import w10.t_2

/**
 * The JSON is one object holding the candidate array.
 */
@t_2(generateAdapter = true)
data class CandidateListData(
    @q_2(name = "candidates")
    val candidates: List<CandidateData>,
)
