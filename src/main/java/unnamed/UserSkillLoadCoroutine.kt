package unnamed

import com.pk.data.network.response.OrderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class UserSkillLoadCoroutine(
    private val owner: OrderCenterViewModel,
    private val data: OrderData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets loading first; the matching reset runs however this returns or fails.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateOrderCenter { copy(loading = true) }
        try {
        val userSkillId = data.playerInfo?.userSkillId
        val parentSkillId = data.playerInfo?.parentUserSKillId
        // The parent skill id takes priority over the user's own; with neither, this returns early
        // and the finally block resets loading.
        val skillIdNeeded = parentSkillId ?: userSkillId ?: return
        AppLogger.debug("userSkillId ${userSkillId}")
        with(scope) {
            // Both lookups start concurrently, so the total wait is the slower of the two rather
            // than their sum.
            val hasCategoryDetailsAsync =
                async { owner.hasValidDiamondProductCategoryDetail() }
            val userSkillProductAsync = async { owner.loadUserSkillProductIfNeeded(data.playerUserId, skillIdNeeded) }
            // Emission waits for both results; if either fails, the exception still reaches the
            // loading reset below.
            owner.eventChannel.emit(
                GoReorder(
                    orderData = data,
                    userSkill = userSkillProductAsync.await(),
                    isOwner = hasCategoryDetailsAsync.await(),
                )
            )
        }
        } finally {
            owner.updateOrderCenter { copy(loading = false) }
        }
    }
}
