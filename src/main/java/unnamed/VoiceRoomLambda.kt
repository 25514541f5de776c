/*
 * Sets the owner's state to Self when the voice room user matches the user prefetched from the
 * repository, and stops there. Otherwise it fetches that user's info, turns the data source's
 * events into a flow of room states, and hands it to a collector along with the user and owner.
 */
package unnamed

import com.pk.ui.user_profile.UserProfileStrategy
import kotlinx.coroutines.flow.update

internal suspend fun VoiceRoomLambda(owner: GuardianViewModel) {
    val voiceRoom: UserProfileStrategy.VoiceRoom = owner.voiceRoom
    val roomAccessor = owner.roomAccessor

    val userId = voiceRoom.userId
    val me = owner.userRepository.service.prefetch()
    if (userId == me?.userId) {
        // The profile belongs to the current user.
        owner.stateFlow.update {
            it.copy(actionType = ActionType.Self)
        }
        return
    }

    val user = roomAccessor.remoteDataSource.getUserInfo(voiceRoom.userId)
    val states = ei5.transform(
        roomAccessor.remoteDataSource.events,
        ObserveRoomStateArgs(3, 27, null)
    )
    val flow = MultiCaseFlow(states, 6)

    ModifierAspectRatio.collectWith(
        flow,
        RoomStateCollector(
            8,
            null,
            user,
            owner
        )
    )
}
