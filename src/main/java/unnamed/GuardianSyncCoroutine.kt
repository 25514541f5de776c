package unnamed

import com.pk.model.GuardianData
import kotlinx.coroutines.flow.update

/**
 * Runs the guardian screen job selected by [caseId] against the state held by [caller].
 */
internal suspend fun runGuardianSync(caseId: Int, caller: PurchaseState) {
    // State updates retry compareAndSet until no concurrent writer changed the value in between,
    // so no field change is lost.
    when (caseId) {
        0 -> {
            val stateFlow = caller.state
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(isLoading = true))) break
            }
            // Loading is set before the fetch and cleared in the same update that stores the
            // result.
            val data: GuardianData? = caller.guardianRepository.getGuardianLevelResult(caller.userId)
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(isLoading = false, guardianData = data))) break
            }
        }
        1 -> {
            // Without a current user (cached, else fetched) the job fails instead of leaving userMe
            // unset.
            val call: UserMe? = caller.userRepository.loadWithFallback()
            if (call != null) {
                val stateFlow = caller.state
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(
                            value,
                            value.copy(userMe = call, isGuardBtnVisible = call.id != caller.userId)
                        )
                    ) break
                }
            } else {
                throw IllegalStateException("init but userMe == null")
            }
        }
        2 -> {
            val stateFlow = caller.snapshotRepository.observeState()
            // Collects the wallet snapshots into the balance (blue diamonds, what becoming a guardian
            // spends); this suspends while the flow runs.
            stateFlow.collect { wallet -> caller.state.update { it.copy(balance = wallet.blueDiamondAmount) } }
        }
        3 -> {
            caller.snapshotRepository.loadAll()
        }
        else -> {
            val stateFlow = caller.state
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(isLoading = true))) break
            }
            val data: GuardianData? = caller.guardianRepository.getGuardianLevelResult(caller.userId)
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(
                        value,
                        value.copy(isLoading = false, originalGuardianValue = data?.value ?: 500)
                    )
                ) break
            }
        }
    }
}
