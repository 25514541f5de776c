/*
 * Request body pairing an id with an int action code.
 */
package com.pk.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class RecommendGameTaskActionRequest(
    val id: Long,
    val action: Int,
)
