/*
 * Runs one SkillSessionViewModel job chosen by caseIndex, and each job writes into
 * viewModel._uiState. Cases 1, 2, 3 and 5 collect flows, so they run until the flow ends or the
 * coroutine is cancelled. Case 0 calls historySource to cancel for the skill, and case 4 loads the
 * charge config once. Any other index stores the user lookup.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Block executed within the ViewModel action scope.
 */
class ViewModelActionCoroutine(private val caseIndex: Int, private val viewModel: SkillSessionViewModel) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // Only forwards skillId to historySource; no UI state changes here.
                viewModel.historySource.cancelSuspending(viewModel.skillId)
            }
            1 -> {
                // 观察进度变化
                viewModel.progressStore.observeProgress(viewModel.skillId).collect { status, record ->
                        // Every status updates state, so any status but Added clears isFavorite.
                        viewModel._uiState.update { state ->
                            state.copy(
                                isFavorite = status == FavoriteState.Added,
                                progressInfo = record
                            )
                        }
                }
            }
            2 -> {
                // The emitted value is ignored; every emission sets shouldGoRecordUpload to true.
                viewModel.skillRepository.state.collect {
                    viewModel._uiState.update { currentState ->
                        currentState.copy(shouldGoRecordUpload = true)
                    }
                }
            }
            3 -> {
                // Unlike case 2, the emitted flag is copied, so a false emission resets
                // shouldGoRecordUpload.
                viewModel.progressStore.progressUpdates().collect { success ->
                    viewModel._uiState.update { currentState ->
                        currentState.copy(shouldGoRecordUpload = success)
                    }
                }
            }
            4 -> {
                if (viewModel.messageSource.isDisabled()) return

                val chargeUiModel = viewModel.messageSource.getConfigSuspending()
                // When isPromotionVisible is false, any existing chargePromoteUiModel is left as
                // it was.
                if (chargeUiModel.isPromotionVisible) {
                    viewModel._uiState.update { currentState ->
                        currentState.copy(
                            chargePromoteUiModel = ChargePromoteUiModel(
                                picUrl = chargeUiModel.thumbnailUrl,
                                countdownTime = chargeUiModel.expiredTime
                            )
                        )
                    }
                }
            }
            5 -> {
                val slotModelFlow = viewModel.messageSource.slotModels(ActionParams.PLAYER_PROFILE_BANNER)
                // Each slot model emitted for the player profile banner replaces
                // profileBannerSlotModel.
                FlowBuilder.collectEach(slotModelFlow) { model ->
                    viewModel._uiState.update { it.copy(profileBannerSlotModel = model) }
                }
            }
            else -> {
                val userFlow = viewModel.progressStore.database.findUser(viewModel.skillId)
                // Compare-and-set retry loop: if another update changes the state between the read
                // and the set, it retries on the fresh value, so concurrent changes are not
                // overwritten.
                while (true) {
                    val previous = viewModel._uiState.value
                    if (viewModel._uiState.compareAndSet(previous, previous.copy(user = userFlow))) {
                        break
                    }
                }
            }
        }
    }
}
