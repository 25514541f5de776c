/*
 * Three suspending callbacks, each of which forwards every value of an upstream flow into the
 * given collector through emitAll, so each call suspends until that flow completes. The first two
 * read the voice session's room state through ei5.c, with RoomStateSelector arguments that differ
 * only in the second value. The third forwards the gacha battle repository's flow for the battle
 * id passed in.
 */
package unnamed

import com.pk.feature.voice_room.service.VoiceRoomService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class VoiceRoomCoroutine(private val service: VoiceRoomService) :
    suspend (FlowCollector<Any?>, VoiceRoomDetailInfo) -> Unit {
    override suspend fun invoke(
        observe: FlowCollector<Any?>,
        vdi: VoiceRoomDetailInfo,
    ) {
        observe.emitAll(
            ei5.c(service.voiceSession.roomStateStore.roomState, RoomStateSelector(3, 1, null)),
        )
    }
}

internal class VoiceRoomCoroutine2(private val service: VoiceRoomService) :
    suspend (FlowCollector<Any?>, VoiceRoomDetailInfo) -> Unit {
    override suspend fun invoke(
        observe: FlowCollector<Any?>,
        vdi: VoiceRoomDetailInfo,
    ) {
        observe.emitAll(
            ei5.c(service.voiceSession.roomStateStore.roomState, RoomStateSelector(3, 0, null)),
        )
    }
}

internal class VoiceRoomCoroutine3(private val service: VoiceRoomService) :
    suspend (FlowCollector<Any?>, String) -> Unit {
    override suspend fun invoke(
        observe: FlowCollector<Any?>,
        vdi: String,
    ) {
        observe.emitAll(
            service.gachaBattleRepo.observeBattle(vdi),
        )
    }
}
