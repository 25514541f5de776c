/*
 * Runs one of several voice-room coroutine jobs against a VoiceRoomService, chosen by the actionId
 * fixed at construction. Branches 0 and 1 collect de-duplicated room state only while the platform
 * microphone setting is on. Branches 2, 7, 8, 9 and 10 collect notifier, event, auth and state
 * flows into collectors bound to the service. Branches 4 and 6 filter room events and pass each
 * match to a new instance with actionId 3 or 5, which closes the room and shows a toast. The
 * remaining cases mute, unmute or close directly.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import com.pk.feature.voice_room.service.VoiceRoomService
import com.pk.playone.R

/**
 * 语音聊天室
 */
class VoiceRoomActionLambda3(
    actionId: Int,
    private val service: VoiceRoomService,
) : suspend (Any?) -> Unit {
    /**
     * Fixed per instance, so each instance always takes the same branch.
     */
    private val actionId: Int = actionId

    // 按 actionId 选择要执行的协程逻辑
    override suspend operator fun invoke(input: Any?) {
        when(actionId) {
            0 -> {
                // A null platform setting or a null status counts as off, so the job returns
                // without collecting.
                if (service.configRepo.getConfig().platformSetting?.microphoneStatus != true) return

                // State is de-duplicated by the selector's key before VoiceRoomFlowLambda
                // transforms it, and collected items go to VoiceRoomSuspendLambda2 with type 0.
                ModifierAspectRatio.collectFlow(FlowTransforms.transformWith(ModifierAspectRatio.distinctByKey(
                    service.voiceSession.roomSession.observeState(), SelectorLambda(0x18), ModifierAspectRatio.defaultKeyEquality),
                    VoiceRoomFlowLambda(0, null, service)
                ), VoiceRoomSuspendLambda2(currentType = 0, voicePresenter = service))
            }

            1 -> {
                if (service.configRepo.getConfig().platformSetting?.microphoneStatus != true) return

                // Same pipeline as branch 0, with selector 0x19 and type 1 in both lambdas.
                ModifierAspectRatio.collectFlow(FlowTransforms.transformWith(ModifierAspectRatio.distinctByKey(
                    service.voiceSession.roomSession.observeState(),
                    SelectorLambda(0x19), ModifierAspectRatio.defaultKeyEquality
                ),
                    VoiceRoomFlowLambda(1, null, service)
                ), VoiceRoomSuspendLambda2(currentType = 1, voicePresenter = service))
            }

            2 -> {
                service.voiceSession.notifier.events.collect(VoiceRoomCollector(service, 0))
            }

            3 -> {
                //踢出自己
                AppLogger.debug("on self kick out event")
                service.closeRoom()
                ToastUtils.showToast(service, R.string.self_kicked_out_hint)
            }

            4 -> {
                // Each matching event runs a new instance's branch 3, the self kick-out.
                ModifierAspectRatio.collectFlow(FlowTransforms.transformWith(service.voiceSession.roomSession.eventFlow,
                    EventFilterLambda(3, 26, null)), VoiceRoomActionLambda3(3, service))
            }

            5 -> {
                AppLogger.debug("on room dismiss event")
                service.closeRoom()
                ToastUtils.showToast(service, R.string.voice_room_not_exists_warning)
            }

            6 -> {
                // Each matching event runs branch 5, room dismissal.
                ModifierAspectRatio.collectFlow(FlowTransforms.transformWith(service.voiceSession.roomSession.eventFlow,
                    EventFilterLambda(3, 17, null)), VoiceRoomActionLambda3(5, service))
            }

            7 -> {
                val voiceRoomSessionA = service.voiceSession.roomSession
                val nv = FlowTransforms.transformWith(voiceRoomSessionA.eventFlow, SuspendingTaskLambda(null, voiceRoomSessionA, 0xb))
                nv.collect(OwnerRef2(service))
            }

            8 -> {
                val authState = service.authRepo.authState
                val authStateFlow = ContinuationOwner(authState, 10)
                authStateFlow.collect(VoiceRoomCollector(service, 1))
            }

            9 -> {
                FlowAdapter(service.voiceSession.stateUpdates, 0x18).collect(VoiceRoomCollector(service, 2))
            }

            10 -> {
                val stateFlow = FlowUtils2.asStateFlow(service.voiceSession.state)
                ModifierAspectRatio.collectFlow(stateFlow, VoiceRoomStateLambda(service, null, 4))
            }

            13 -> {
                AppLogger.debug("ACTION_MUTE, " + service.voiceSession)
                service.voiceSession.muteRemoteAudio()
            }

            14 -> {
                AppLogger.debug("ACTION_UNMUTE")
                service.voiceSession.unmuteRemoteAudio()
            }

            else -> {
                AppLogger.debug("ACTION_CLOSE")
                // Any actionId without a branch of its own ends here and closes the room.
                service.closeRoom()
            }
        }
    }
}
