/*
 * Runs one of eight coroutine bodies chosen by kind. The values receiver, number and payload are
 * fixed at construction, and argument is supplied per call. The branches animate a value, fetch
 * and emit a user skill, scroll a layout, schedule a delayed emission, resolve a skill-category ad
 * link, reorder observers by tab key, load a page of offers, and refresh voice-room PK status.
 * Every UI state change goes through a compareAndSet retry loop, so a concurrent update is re-read
 * rather than overwritten.
 */
package unnamed

import com.pk.data.network.response.NetworkUserSkillData

private class SuspendActionLambda4(
    private val kind: Int,
    private val receiver: Any?,
    private val number: Int,
    private val payload: Any?,
) {

    /**
     * Only kind 3 reads argument. Each kind casts receiver or payload to a fixed type and throws
     * if it gets another.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val animatedValue = receiver as AnimatedValue
                // The integer target is widened to a float, so 3 animates to 3.0f, using payload
                // as the animation spec.
                animatedValue.animateTo(number.toFloat(), payload as ValueAnimationSpec)
                return Unit
            }
            1 -> {
                val viewModel = receiver as ChatViewModel
                val id = number
                val repository = viewModel.repository
                val response = repository.getUserSkill(id)
                // The response is cast to NetworkResult and its data to NetworkUserSkillData
                // before mapping, so any other result shape throws here instead of emitting.
                val data = SkillDataMapper.toUserSkillData((response as NetworkResult).data as NetworkUserSkillData)
                val events = viewModel.events
                // The payload string travels in the event next to the mapped skill data.
                val event = SkillDataEvent(payload as String, data)
                events.emit(event)
                return Unit
            }
            2 -> {
                val host = receiver as LayoutHost
                LayoutHost.scrollTo(number, host)
                (payload as SearchState?)?.let { (it as SearchStateImpl).complete() }
                return Unit
            }
            3 -> {
                val target = argument as FloatTarget
                val observers = payload as ObserverSet
                val binding = ObserverBinding(target, observers, 0)
                // The delay config is read from the observer set's current snapshot value at
                // launch, not when the emission fires.
                val config = ((observers.snapshot as ValueHolder).value as SnapshotData).config
                DelayedEmitter.emitDelayed(binding, number, 100, config)
                return Unit
            }
            4 -> {
                // This branch takes its view model from payload, not receiver.
                val viewModel = payload as MainViewModel
                val uiState = viewModel.uiState
                val categoryId = number
                AppLogger.debug("handleSkillCategoryAdLink: $categoryId")
                // Retry until the state update is applied atomically
                var state = uiState.value as MainUiState
                while (!uiState.compareAndSet(state, state.copy(loading = true))) {
                    state = uiState.value as MainUiState
                }
                val result = runCatching {
                    TimeoutRunner.runWithTimeout(
                        Timeouts.defaultTimeout,
                        SkillCategoryLinkRequest(viewModel, categoryId, null, 0)
                    ) as String
                }
                // A failed or timed-out request falls back to an empty link
                val link = result.getOrDefault("")
                // loading is cleared whether the request succeeded, failed or timed out, and the
                // event is emitted afterwards, so collectors see loading false before the link
                // arrives.
                var newState = uiState.value as MainUiState
                while (!uiState.compareAndSet(newState, newState.copy(loading = false))) {
                    newState = uiState.value as MainUiState
                }
                val navigationChannel = viewModel.navigationChannel
                // The event carries the category id and the resolved link, which is empty on
                // failure.
                navigationChannel.emit(AdLinkEvent(categoryId, link))
                return Unit
            }
            5 -> {
                val state = payload as ComposeState
                val tabs = receiver as TabList
                // An out-of-range index, a missing tab, a null key or a key absent from indexByKey
                // leaves the observers untouched.
                val tab = tabs.getOrNull(number) as TabItem?
                if (tab != null) {
                    val key = tab.key
                    if (key != null) {
                        val index = state.indexByKey[key] as Int?
                        if (index != null) {
                            val observers = state.observers
                            observers.moveTo(index, 0)
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val viewModel = receiver as OfferViewModel
                val uiState = viewModel.uiState
                var state = uiState.value as OfferUiState
                // Sets loading before the request; if loadOffers throws, it is cleared before rethrowing.
                while (!uiState.compareAndSet(state, state.copy(loading = true))) {
                    state = uiState.value as OfferUiState
                }
                val repository = viewModel.repository
                val s = payload as String
                val currentId = viewModel.session.currentId()
                val result = try {
                    repository.loadOffers(s, currentId) as OfferResult
                } catch (e: Throwable) {
                    var failedState = uiState.value as OfferUiState
                    while (!uiState.compareAndSet(failedState, failedState.copy(loading = false))) {
                        failedState = uiState.value as OfferUiState
                    }
                    throw e
                }
                // On success, a single update clears loading and stores page, items and hasMore
                // together, so no state shows new items while loading is still set.
                val page = number
                var newState = uiState.value as OfferUiState
                while (!uiState.compareAndSet(
                        newState,
                        newState.copy(loading = false, page = page, items = result.items, hasMore = result.hasMore)
                    )
                ) {
                    newState = uiState.value as OfferUiState
                }
                return Unit
            }
            else -> {
                val presenter = receiver as ChannelPresenter
                val uiState = presenter.uiState
                val pkSource = presenter.pkSource
                val s = payload as String
                // A null response leaves pkStatus null, and that null is still written to state,
                // which clears any previous status.
                val response = pkSource.getPkStatusInfo(s) as ApiResponse?
                var pkStatus: ResponseKind? = null
                if (response != null) {
                    pkStatus = response.status
                }
                AppLogger.debug("refreshPkStatusInfo pkStatus: ${pkStatus}")
                var state = uiState.value as VoiceRoomPkUiState
                while (!uiState.compareAndSet(state, state.copy(pkStatus = pkStatus))) {
                    state = uiState.value as VoiceRoomPkUiState
                }
                // The status has already been stored for every outcome; only Creating goes on to
                // check the invitation.
                if (pkStatus !is Creating) { return Unit }
                // A Creating status is only set from a non-null response
                val pkId = response!!.pkId
                val invitationState = pkSource.getInvitationState(pkId)
                // isInvited and invitedPkId are set together, and only for the Invitation state.
                // Other states leave any earlier invitation fields as they were.
                if (invitationState == PkInvitationState.Invitation) {
                    var newState = uiState.value as VoiceRoomPkUiState
                    while (!uiState.compareAndSet(newState, newState.copy(isInvited = true, invitedPkId = pkId))) {
                        newState = uiState.value as VoiceRoomPkUiState
                    }
                }
                return Unit
            }
        }
    }
}
