/*
 * Collects emitted values into the owner's uiState, with caseIndex choosing which fields change.
 * Each case retries compareAndSet until its copied state is stored.
 */
package unnamed

import com.pk.model.BlockedCheck

class StateUpdater2(val owner: SkillSessionViewModel, val caseIndex: Int) : EventCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        return when (caseIndex) {
            0 -> {
                val state = owner.uiState
                // A value that is neither a PlayRequest nor null throws ClassCastException before
                // any update.
                while (!state.compareAndSet(state.value, state.value.copy(isFreezeHisEx = value as PlayRequest?))) {}
                return Unit
            }
            1 -> {
                val state = owner.uiState
                while (!state.compareAndSet(state.value, state.value.copy(blockState = value as BlockedCheck?))) {}
                return Unit
            }
            else -> {
                val user = (value as UserMe?)
                val freeTrialUsed = user?.freeTrialUsed ?: false
                val state = owner.uiState

                // A null user counts as trial unused. sessionInfoMax is true when the user id
                // equals userManagerId, so a null user matches only a null userManagerId. For
                // example, an unused trial with an active timer sets showTimerThatDidntDeductCoins
                // to true.
                while (!state.compareAndSet(
                        state.value,
                        state.value.copy(
                            showTimerThatDidntDeductCoins = !freeTrialUsed && owner.timerSource.isActive,
                            sessionInfoMax = user?.userId == owner.userManagerId,
                        ),
                    )
                ) {}

                return Unit
            }
        }
    }
}
