/*
 * Refreshes the profile dialog state held by the view model. It marks the state as refreshing,
 * loads the user, then starts the remaining queries concurrently in the given scope. It awaits
 * them all and writes one combined state. Afterwards it emits the top banners and, when one
 * exists, a profile decoration event.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class ProfileRefreshCoroutine(
    private val viewModel: ChargeDialogViewModel,
    private val reportEnabled: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.uiState.updateAndGet { it.copy(refreshing = true) }
        // Only when reporting is on is the gift list cleared and the refresh start time recorded.
        if (reportEnabled) {
            viewModel.giftListChannel.value = emptyList()
            viewModel.lastRefreshTime.value = System.currentTimeMillis()
        }
        // The user is loaded before the other queries because the cover query needs it; user may
        // be null, and the later fields allow for that.
        val user = retryWithOptionalDelay(RetryDefaults.DELAY) {
            ProfileChatCoreManager.queryOtherInfo(viewModel.args.rid, viewModel.args.uid)
        }
        // These jobs all start before any is awaited, so they run concurrently.
        val skillTopDeferred = scope.async { viewModel.queryVoiceRoomSkillTopBanners() }
        val skillDeferred = scope.async { viewModel.queryVoiceRoomSkillList() }
        val badgeDeferred = scope.async { viewModel.args.uid.toLong().queryGiftWallGiftBadgeSummary() }
        val giftSummaryDeferred = scope.async { viewModel.args.uid.toLong().queryAllTimeGiftBadgeSummary() }
        val profileCoverDeferred = scope.async { viewModel.getProfileCovers(user = user) }
        val guardianDeferred = scope.async { viewModel.args.uid.toBigInteger().queryChargeGuardianData() }
        val voiceRoomDeferred = scope.async { viewModel.getVoiceRoomDetail() }
        viewModel.eventChannel.emit(Unit)
        val voiceRoomDetail = voiceRoomDeferred.await()
        val voiceRoomInfo = voiceRoomDetail?.let { 
            InVoiceRoomInfo(voiceRoomId = it.roomId, roomOwnerNick = it.owner.nickname)
        }
        val giftSummaryData = giftSummaryDeferred.await()
        val profileCovers = profileCoverDeferred.await()
        // This query starts only after the earlier awaits and is awaited at once, so it does not
        // overlap them.
        val likabilitySyncedJob = scope.async {
            viewModel.args.uid.toLong().queryChargePromoteGiftList()
        }
        val isLikabilitySyncedResult = likabilitySyncedJob.await()
        val topBanners = skillTopDeferred.await()
        // The new state is built from the state as it is at this point, not at the time of the update.
        val state = viewModel.uiState.value
        // A null user or a birthday that parses to null both fall back to today's date.
        val birthday = user?.birthday.parseLocalDateOrNull() ?: LocalDate.now()
        val skillData = skillDeferred.await()
        val giftWallSummaryData = badgeDeferred.await()
        val guardianData = guardianDeferred.await()
        // Hashtags keep at most the first four titles. The badge button shows More only above 20
        // entries: 21 gives More, 20 gives None.
        val newState = state.copy(
            refreshing = false,
            user = user,
            birthday = birthday,
            covers = profileCovers,
            hashtags = user?.titles?.take(4).orEmpty(),
            guardianData = guardianData,
            skillUiModel = skillData,
            giftWallSummaryData = giftWallSummaryData,
            roomDetail = voiceRoomInfo,
            allTimeBadgeImageList = giftSummaryData,
            profileBadgeActionButtonState = if (giftSummaryData.size > 20)
                BadgeDisplayLimit.More else BadgeDisplayLimit.None,
            userLikability = isLikabilitySyncedResult,
        )
        // update swaps in newState whole instead of merging it into the current value.
        viewModel.uiState.update { newState }
        viewModel.membersFlow.emit(topBanners)
        // Only the first PLAYER_PROFILE decoration is emitted, and none when the user is null.
        user?.decorationMetas?.firstOrNull { meta -> meta.type == DecorationType.PLAYER_PROFILE }?.let {
            viewModel.decorationEvents.emit(DecorationMetaEvent(it))
        }
    }
}
