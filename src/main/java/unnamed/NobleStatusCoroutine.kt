/*
 * Fetches either the bullet-message status (i == 0) or the noble-announcement status, with loading
 * set to true before the call and cleared after it on both success and failure. The status and the
 * current user's noble badge become a hint event on the event channel. If the user may act, the
 * chat action state then switches to a format chosen by count and index. Each state write uses a
 * compare-and-set retry loop.
 */
package unnamed

import com.pk.model.NobleBadge

internal suspend fun loadNobleStatus(viewModel: ContentViewModel2, i: Int) {
    val gachaState4 = viewModel.state
    while (true) {
        val gachaState = gachaState4.value
        val old = gachaState4.value as ContentState2
        if (gachaState4.compareAndSet(gachaState, old.copy(loading = true))) break
    }
    val statusService = viewModel.repository.statusService
    val store = try {
        if (i == 0) {
            // A null status becomes an exception so the catch block clears loading before
            // rethrowing.
            statusService.startVoice() ?: throw IllegalStateException("bulletMessageStatus is null")
        } else {
            statusService.syncRoomState() ?: throw IllegalStateException("nobleAnnouncementStatus = null")
        }
    } catch (e: Throwable) {
        while (true) {
            val gachaState = gachaState4.value
            val old = gachaState4.value as ContentState2
            if (gachaState4.compareAndSet(gachaState, old.copy(loading = false))) break
        }
        throw e
    }
    val userHolder = viewModel.voiceRoomSharedState.me as StateFlowHolder<*>
    val user = userHolder.stateFlow.value as UserMe?
    val nobleBadge: NobleBadge? = user?.nobleInfo?.badge
    // No user or no badge gives level 0 and, below, an empty nickname.
    val level = nobleBadge?.nobleLevel ?: 0
    // positive count, or zero count with a matching noble level
    val canAct = store.count > 0 || store.count == 0 && level == store.requirement.nobleLevel
    val nickname = nobleBadge?.name ?: ""
    viewModel.eventChannel.emitSuspend(
        if (i == 0) BulletMessageHint(
            store, level,
            nickname, canAct
        ) else NobleAnnouncementHint(store, level, nickname, canAct)
    )
    val state = viewModel.state
    while (true) {
        val gachaState = state.value
        val old = state.value as ContentState2
        if (state.compareAndSet(gachaState, old.copy(loading = false))) break
    }
    // When the user cannot act, only the hint is sent and the chat action state is left unchanged.
    if (!canAct) return
    val state2 = viewModel.state
    while (true) {
        val gachaState = state2.value
        // A count above zero picks the type-specific format; a zero count that still passed canAct
        // falls back to plain text.
        val format = if (store.count > 0) {
            if (i == 0) BulletMessageFormat else NobleAnnouncementFormat
        } else {
            PlainTextFormat
        }
        val old = state2.value as ContentState2
        if (state2.compareAndSet(gachaState, old.copy(chatActionState = FormatHolder(format)))) break
    }
}
