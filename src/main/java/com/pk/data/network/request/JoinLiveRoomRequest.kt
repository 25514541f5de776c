package com.pk.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body for joining a live room as a viewer, sent as live_id (the wire name of the other live room requests). */
@Serializable
data class JoinLiveRoomRequest(
    @SerialName("live_id")
    val liveId: String,
)
