/*
 * Holds the candidates list of a response for CandidateListDataJsonAdapter to read and write.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandidateListData(
    @Json(name = "candidates")
    val candidates: List<CandidateData>,
)
