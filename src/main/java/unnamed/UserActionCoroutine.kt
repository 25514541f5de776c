/*
 * Suspend action for one target user: kind 0 fetches that user's managers, and any other kind
 * cancels through giftBagService, then emits a CreateSellGiftBag event for the same user.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UserActionCoroutine(
    private val owner: MemberClickHandler,
    private val targetId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.managerRepository.fetchManagers(targetId)
            else -> {
                owner.giftBagService.cancelSuspending(targetId)
                owner.events.emitSuspend(UserActionEvent.CreateSellGiftBag(selectedUserId = targetId))
            }
        }
    }
}
