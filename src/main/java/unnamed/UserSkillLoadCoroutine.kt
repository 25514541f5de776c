package unnamed

import com.pk.data.network.response.OrderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.updateAndGet

internal class UserSkillLoadCoroutine(
    private val owner: OrderViewModel,
    private val data: OrderData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets loading first; the matching reset happens only after the event is emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner._uiState.updateAndGet { it.copy(isLoading = true) }
        val userSkillId = data.playerInfo?.userSkillId
        val parentSkillId = data.playerInfo?.parentUserSkillId
        // The parent skill id takes priority over the user's own; with neither, this returns early
        // and isLoading stays true.
        val skillIdNeeded = parentSkillId ?: userSkillId ?: return
        Log.d("userSkillId ${userSkillId}")
        with(scope) {
            // Both lookups start concurrently, so the total wait is the slower of the two rather
            // than their sum.
            val hasCategoryDetailsAsync =
                async { owner.hasValidDiamondProductCategoryDetail() }
            val userSkillProductAsync = async { owner.loadUserSkillProductIfNeeded(skillIdNeeded) }
            // Emission waits for both results; if either fails, the exception skips the loading
            // reset below.
            owner._eventFlow.emit(
                Event(
                    orderData = data,
                    userSkill = userSkillProductAsync.await(),
                    hasCategoryDetail = hasCategoryDetailsAsync.await(),
                )
            )
        }
        owner._uiState.updateAndGet { it.copy(isLoading = false) }
    }
}
