/*
 * Suspend helpers that drive the share sheet of ProfileActionsViewModel: they read its uiState and
 * repositories, rewrite the option list, and emit follow and unfollow outcomes on its
 * eventChannel.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun shareSheetLoadOptions(viewModel: ProfileActionsViewModel) {
    viewModel.userStore.state.collect(SignalCollector(11, viewModel))
}

suspend fun shareSheetAddUnfollow(viewModel: ProfileActionsViewModel) {
    val repo = viewModel.repository
    val result = repo.dataSource.queryFirst(viewModel.playerId)
    
    val currentList = viewModel.uiState.value.options.toMutableList()
    // indexOfFirst gives -1 when SHARE is absent, and then nothing is inserted; with SHARE
    // present, a followed player's [A, SHARE, B] becomes [A, SHARE, UNFOLLOW, B]. A null query
    // result counts as not followed.
    val shareIndex = currentList.indexOfFirst { it == ShareOption.SHARE }
    
    // Offer unfollow right after share when the user is already followed
    if (shareIndex >= 0 && result?.friendship?.following == true) {
        // The contains check keeps repeated calls from inserting a second UNFOLLOW.
        if (!currentList.contains(ShareOption.UNFOLLOW)) {
            currentList.add(shareIndex + 1, ShareOption.UNFOLLOW)
        }
    }
    
    viewModel.uiState.update { it.copy(options = currentList) }
}

suspend fun shareSheetFollow(viewModel: ProfileActionsViewModel) {
    // Follow runs only from status NONE; any other status emits ActionUnavailable and skips the
    // repository call.
    if (viewModel.uiState.value.status != UserStatus.NONE) {
        viewModel.eventChannel.emit(ActionUnavailable)
        return
    }
    viewModel.followRepository.follow(viewModel.playerId)
    viewModel.eventChannel.emit(FollowCompleted)
}

suspend fun shareSheetFollowUpdate(viewModel: ProfileActionsViewModel) {
    val state = viewModel.uiState.value
    // Unfollow confirmation is asked only outside the NONE status, the opposite of the condition
    // that follow checks.
    if (state.status != UserStatus.NONE) {
        viewModel.eventChannel.emit(ConfirmUnFollow(viewModel.playerId))
    } else {
        viewModel.eventChannel.emit(ActionUnavailable)
    }
}
