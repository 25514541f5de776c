/*
 * No-argument action for the voice room screen; mode picks one of four behaviors, each reading two
 * state holders. The behaviors are opening or restoring the spin wheel game, showing the member
 * manager dialog, reporting the room owner, or sharing a room link. What first and second must
 * hold differs by mode, and every branch casts their values, so a holder of the wrong type throws
 * ClassCastException. All navigation goes through the activity's supportFragmentManager.
 */
package unnamed

import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog
import com.pk.playone.R
import kotlinx.coroutines.flow.update

class VoiceRoomActionLambda(
    private val activity: VoiceRoomActivity,
    private val first: StateHolder,
    private val second: StateHolder,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val loadingState = first.getValue() as SpinWheelEntryState
                val gameId = loadingState.currentGame
                // With no current game there is nothing to open, so the action returns without any
                // effect.
                if (gameId == null) {
                    return
                }
                // A finished game opens its record detail by recordId instead of the live game,
                // and the window state is never read.
                if (gameId is FinishedRoomGame) {
                    activity.spinWheelNavigator.openGameRecord(
                        activity.supportFragmentManager,
                        SpinWheelGameRecordArgs.Detail(gameId.recordId)
                    )
                    return
                }
                val spinWheelGameStatus = second.getValue() as SpinWheelWindowState
                // Hidden opens the game by id, and Minimized expands the existing window through
                // the shared windowState flow. Expanded is already showing the game, so nothing
                // happens.
                when (spinWheelGameStatus) {
                    SpinWheelHidden -> {
                        activity.spinWheelNavigator.openGame(
                            activity.supportFragmentManager,
                            gameId.gameId
                        )
                    }
                    SpinWheelMinimized -> {
                        activity.spinWheelGameCommunication.windowState.update { SpinWheelExpanded }
                    }
                    SpinWheelExpanded -> {
                        // no-op
                    }
                }
            }
            1 -> {
                val fragmentManager = activity.supportFragmentManager
                val roomId = (first.getValue() as VoiceRoomArgs).roomId
                // The dialog is hosted in overlayFragmentContainer, receives canManage and is
                // shown under a fixed tag.
                val canManage = (second.getValue() as MemberManagePermission).canManage
                VoiceRoomMemberManagerDialog.newInstance(R.id.overlayFragmentContainer, roomId, canManage)
                    .showSafely(fragmentManager, "VoiceRoomMemberManagerDialog")
            }
            2 -> {
                // Reports the room owner's user id with the room id and the VoiceRoom scene. Here
                // first holds the UI state and second holds the args, the reverse of modes 1 and
                // 3.
                activity.reportNavigator.openReport(
                    activity.supportFragmentManager,
                    ReportSource.Default(
                        (first.getValue() as VoiceRoomUiState).roomDetail.owner().profile.userId,
                        ReportScene.VoiceRoom,
                        (second.getValue() as VoiceRoomArgs).roomId
                    )
                )
            }
            else -> {
                val shareManager = activity.shareManager
                val appConfig = activity.appConfig
                val roomId = (first.getValue() as VoiceRoomArgs).roomId
                // displayId must be non-null, or this throws before anything is shared.
                val displayId = (second.getValue() as VoiceRoomUiState).room.displayId!!
                // Share link is only built when a base URL is configured
                val shareUrl = appConfig.currentConfig()?.let { config ->
                    config.links.shareBaseUrl?.let { baseUrl -> "$baseUrl/$roomId/$displayId" }
                }
                // With base URL base, roomId 12 and displayId 34, the link reads base/12/34. When
                // the config or its base URL is missing, shareText receives null instead.
                shareManager.share(activity, appConfig.shareText(shareUrl))
            }
        }
    }
}
