package unnamed

import com.pk.data.serialize.VoiceRoomMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** A room of the home's recommended-voice panel: its id, title, mode, the voice clip it plays and its owner's avatar. */
data class RecommendVoiceRoom(
    val roomId: String,
    val title: String,
    val roomMode: VoiceRoomMode,
    val audioUrl: String,
    val ownerAvatar: String,
)

/**
 * The home's recommended voice rooms (ComponentProvider case 91's `recommendFetcher2`; the case
 * named R8's merged `PolymorphicHolder`, whose roles hold none of this): `ApiService.getVoiceRoom()`
 * (`/api/home/v1/voice_room`), keeping the rooms that have an id and a voice clip, and the message
 * socket, whose every connection reloads the panel.
 */
class RecommendFetcher(
    private val api: ApiService,
    val chatMessageSocket: ChatMessageSocket,
) {
    suspend fun fetchRecommendList(): List<RecommendVoiceRoom> =
        api.getVoiceRoom().getOrThrow().data.mapNotNull { room ->
            val roomId = room.roomId ?: return@mapNotNull null
            val audioUrl = room.voiceUrl?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            RecommendVoiceRoom(roomId, room.title.orEmpty(), room.roomMode, audioUrl, room.owner?.avatar.orEmpty())
        }

    /** Emits each time the message socket is (re)connected. */
    fun socketConnections(): Flow<SocketState> =
        chatMessageSocket.observeMessageState().filter { it == SocketState.READY }
}
