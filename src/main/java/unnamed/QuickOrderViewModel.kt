package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.data.network.response.DispatchOrderRequest
import com.pk.model.CostOption
import com.pk.model.LevelData
import com.pk.model.SimpleSkillData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import com.pk.model.UserSkillData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuickOrderViewModel(
    val repository: OrderSyncer,
    val navigator: ChatMessageSocket,
    val priceCalculator: ContentLoader,
    val orderTracker: SnapshotRepository,
    val dispatchFormatter: ProfileLoader,
    val addressProvider: AppCoroutineDispatchers,
    val couponProvider: ActionScope,
    val timeProvider: RankingRepository,
    val optionsRepository: SpaceSource,
    val accountRepository: ChatRepository,
    val settingsRepository: MultiRoleHolder2,
    val lifecycleOwner: RoomActions,
    val eventHandler: ChatActionController,
    val skillApi: SkillApi,
) : BaseViewModel<ContentState>(
    ContentState(
        false,
        false,
        null,
        emptyList(),
        EmptyBossOrder(DispatchOrderPublishUiModel()),
        false,
        null,
        false,
        0.0,
        emptyList(),
        DialogHidden
    )
), ScopeOwner {
    /**
     * Holds the handle of the current selection job, null when none is running.
     */
    var selectedOption: Job? = null

  /**
   * Replays the last value to new collectors and buffers five more.
   */
  val countdownFlow = MutableSharedFlow<Int>(1, 5)
  val countdownState: SharedFlow<Int> = countdownFlow.asSharedFlow()

  val scope: ViewModelLaunchContext = ViewModelLaunchContext(this)

  // both delegates receive every attach/detach call of this view model
  val listeners: Set<ScopeOwner> = setOf(lifecycleOwner, eventHandler)

  /**
   * The scope is bound before any work starts, so the launched jobs run with delegates attached.
   */
  init {
        bindScope(viewModelScope, scope)
        val launchContext = RetryUtils.defaultContext
        RetryUtils.launchScoped(viewModelScope, launchContext) { loadOrders() }
        RetryUtils.launchScoped(viewModelScope, launchContext) { startUpJob(2) }
        RetryUtils.launchScoped(viewModelScope, launchContext) { startUpJob(3) }
        // This one job runs in the view model's own launch context rather than the default one.
        viewModelScope.launch(scope) { collectOrderChanges() }
        RetryUtils.launchScoped(viewModelScope, launchContext) { collectNewBidders() }
        RetryUtils.launchScoped(viewModelScope, launchContext) { startUpJob(6) }
        RetryUtils.launchScoped(viewModelScope, launchContext) { startUpJob(7) }
        RetryUtils.launchScoped(viewModelScope, launchContext) { startUpJob(8) }
        RetryUtils.launchScoped(viewModelScope, launchContext) { startUpJob(9) }
        RetryUtils.launchScoped(viewModelScope, launchContext) { collectPlayStates() }
  }

  /**
   * Forwards to every listener in set order; a throwing listener stops the rest.
   */
  public override fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
    listeners.forEach { it.bindScope(scope, handler) }
  }

  public override fun release() {
    listeners.forEach { it.release() }
  }

  /**
   * Detaching on clear releases the delegates when the view model goes away.
   */
  public override fun onCleared() {
    this.release()
  }

  /**
   * Returns 0 unless the selected entry is a BossOrderWrapper. Its one caller fetches the bidders
   * by this value, so it is the selected order's dispatch id (the card's `orderId`).
   */
  public fun getSelectedPrice(): Long {
    val state = this.state
    // The value is read twice; a concurrent update between the reads can make the cast fail.
    if (state.value.selected !is OnlineBossOrder) {
        return 0L
    }
    return (state.value.selected as OnlineBossOrder).order.orderId
  }

  /** How the list's insertions (TimelineInsertCoroutine) replace the state. */
  public fun updateContent(reducer: ContentState.() -> ContentState) = updateState(reducer)

  /** Shows the bidders of the boss's order (a tap on its card). */
  public fun showCandidates() {
        viewModelScope.launch(scope) { insertCandidatesIntoTimeline(this@QuickOrderViewModel) }
    }

  public fun startCountdown() {
        viewModelScope.launch(scope) { countdown() }
    }

  /** Loads the tab's entries again (pull to refresh, a reselected tab). */
  public fun refresh() {
        viewModelScope.launch(scope) { loadOrders() }
    }

  public fun setLoading(loading: Boolean) = updateState { copy(isLoading = loading) }

  public fun setError(error: UiError?) = updateState { copy(error = error) }

  public fun setDialog(value: Long, message: BidDispatchType, flag: Boolean) = updateState { copy(dialog = SeatOccupiedState(value, message, flag)) }

  /**
   * Has no effect unless the selected entry is an EmptyBossOrder.
   */
  public fun selectCostOption(option: CostOption) {
	    val order = state.value.selected as? EmptyBossOrder ?: return
        val model = order.data.copy(costOption = option)
        replaceDispatchModel(EmptyBossOrder(model))
    }

  /**
   * Replaces every EmptyBossOrder in the list with the new order and selects it.
   */
  public fun replaceDispatchModel(order: EmptyBossOrder) {
	    // The list is built from a snapshot outside update, so a concurrent change to items may be
	    // overwritten.
	    val items = state.value.items.map { if (it is EmptyBossOrder) order else it }
        updateState { copy(items = items, selected = order) }
    }

  /**
   * Start-up job 4 (`CheckoutCouponLambda` case 4 with `StateCollector` case 1, written for another
   * shape of the view model): the repository's change signal (a bid sent, an order cancelled);
   * true starts the countdown, false marks the list stale (`paused`, read as `showRefreshHint`).
   */
  private suspend fun collectOrderChanges() {
        repository.autoRefreshChanges().collect { use ->
            AppLogger.info("receive change, autoRefresh=$use")
            if (use) startCountdown() else updateState { copy(showRefreshHint = true) }
        }
    }

  /**
   * Start-up job 5 (`CheckoutCouponLambda` case 5 with `StateCollector` case 2): a bidder pushed on
   * the message socket (`newBidder`) reads the boss's order and its bidders again (the payload
   * itself is unused).
   */
  private suspend fun collectNewBidders() {
        navigator.bidders.collect {
            AppLogger.debug("refreshCurrentOrderAndCandidates")
            viewModelScope.launch(scope) { refreshCurrentOrderAndCandidates() }
        }
    }

  /**
   * `RefreshOrdersBlock` (no file): the tab's entries are read again, and the bidders too when
   * they were shown.
   */
  private suspend fun refreshCurrentOrderAndCandidates() {
        val showing = state.value.items.any { it is OrderCandidateList }
        loadOrders()
        if (showing) insertCandidatesIntoTimeline(this)
    }

  /**
   * The tab's entries, in the order the list shows them: the boss's order online now (or the empty
   * form), the other bosses' dispatched orders, the completed ones. The first start-up job (no body
   * in any file) is read as this load, as `refresh` runs it again.
   */
  private suspend fun loadOrders() {
        updateState { copy(isLoading = true, isError = false) }
        val current = repository.fetchCurrentOrder()
        val items = listOf(current, repository.filterOrders(), repository.fetchOrders())
        updateState { copy(isLoading = false, items = items, selected = current) }
    }

  private val picks = Channel<DispatchPick>(Channel.BUFFERED)

  /** The bidders the boss picked, each with their skill of the order's, for the order screen. */
  val dispatchPicks = picks.receiveAsFlow()

  /**
   * The boss picks a bidder of their order: the bidder's skill of the order's skill is read (GET
   * /api/skill/v1/user_skill/list) and the order screen opens for it as this dispatch (its id and
   * count).
   * A bidder without that skill opens nothing.
   */
  public fun pickCandidate(playerUserId: String) {
        val order = (state.value.items.firstOrNull { it is OnlineBossOrder } as? OnlineBossOrder)?.order ?: return
        viewModelScope.launch(scope) {
            val skill = skillApi.getUserSkillList(playerUserId).data.map { it.toSkillStatus() }
                .firstOrNull { it.skill.id == order.skillId } ?: return@launch
            picks.send(DispatchPick(skill.toUserSkillData(), playerUserId, order.orderId, order.quantity))
        }
    }

  /** The skills a quick order may be published for (the skill catalogue), read when the publish sheet opens. */
  val publishSkills = MutableStateFlow<List<SimpleSkillData>>(emptyList())

  /**
   * Opens the publish sheet (the screen's `publishSheetVisible`, read as the state's
   * `isConfirmOrderVisible`) and reads the skill catalogue (GET /api/skill/v1/list) for it.
   */
  public fun openPublishSheet() {
        updateState { copy(isConfirmOrderVisible = true) }
        viewModelScope.launch(scope) {
            publishSkills.value = skillApi.getSkillList().data.categories.flatMap { it.skills }.map { it.toSimpleSkillData() }
        }
    }

  public fun hidePublishSheet() = updateState { copy(isConfirmOrderVisible = false) }

  /** The form's choices, kept on the boss's empty order (its `DispatchOrderPublishUiModel`). */
  public fun updatePublishModel(change: (DispatchOrderPublishUiModel) -> DispatchOrderPublishUiModel) {
        val order = state.value.selected as? EmptyBossOrder ?: return
        replaceDispatchModel(EmptyBossOrder(change(order.data)))
    }

  /** Publishes the form (the sheet's confirm); a refusal keeps the sheet open. */
  public fun publish() {
        val order = state.value.selected as? EmptyBossOrder ?: return
        viewModelScope.launch(scope) { publishOrder(order.data) }
    }

  /**
   * The publish rule: any missing required input publishes nothing; the levels default to the skill's own. The request
   * (`sendLevelRequest`, which no class has) is `OrderSyncer.sendRequest`: the cost option gives the
   * price (none for no limit or a free trial) and the free-trial flag. Once sent, the sheet closes
   * and the tab is read again (`PublishFinished`).
   */
  private suspend fun publishOrder(model: DispatchOrderPublishUiModel) {
        // Any missing required input makes publishing a silent no-op, with no event emitted.
        val skillData = model.skillData ?: return
        val skillId = skillData.id ?: return

        // Falls back to the skill's own levels when none were picked
        val levels = if (model.levels.isNullOrEmpty()) skillData.levels ?: emptyList()
            else model.levels
        val gender = model.genderFilter ?: return
        val priceConfig = model.costOption ?: return
        val quantity = model.quantity
        // Zero or negative quantities are rejected before any request is sent.
        if (quantity <= 0) return

        repository.sendRequest(DispatchOrderRequest(
            skillId, quantity, model.note, gender.value, levels.mapNotNull { (it as? LevelData)?.id },
            (priceConfig as? CostOption.Price)?.value ?: 0, priceConfig == CostOption.FreeTrial,
        ))
        hidePublishSheet()
        loadOrders()
    }

  /** The bids' voice player, on the view model's shared audio playback ([lifecycleOwner]). */
  val voicePlayer = VoicePlayerDelegate(lifecycleOwner).also { it.scope = viewModelScope }

  /** Plays a bid's voice, or stops it when it is the one playing. */
  public fun playBidVoice(url: String) {
        if (voicePlayer.uiState.value.playingUrl == url) stopPlayingAudio() else voicePlayer.play(url)
    }

  /**
   * Start-up job 0 (`CheckoutCouponLambda` case 0 with `DispatchCollector` case 3, written for
   * another shape of the state, whose bidders carry their own playing flags): the player's events.
   */
  private suspend fun collectPlayStates() {
        lifecycleOwner.controller.playbackEvents.collect { refreshCandidatesVoiceState(it) }
    }

  /**
   * A bid's voice that is played to its end, stopped for another or fails no longer shows as
   * playing; a clip being prepared or playing keeps its state.
   */
  public fun refreshCandidatesVoiceState(playState: RoomStateKey) {
        AppLogger.debug("refreshCandidatesVoiceState")
        val url = when (playState) {
            is Stopped -> playState.url
            is UrlError -> playState.url
            is Paused -> playState.url
            else -> return
        }
        voicePlayer.uiState.update { if (it.playingUrl == url) VoicePlayerDelegate.UiState() else it }
    }

  /** The screen's `stopPlayingAudio` (ActionFunction2's reference). */
  public fun stopPlayingAudio() = voicePlayer.stop()

  /**
   * The boss cancels their dispatched order (left-out code names the view model
   * `DispatchViewModel`, its order entry `ActiveDispatch`, the loading
   * flag `isLoadingExpandedList` and the call `dispatchRepository.cancelDispatch`, which is
   * `OrderSyncer.updateStatus`); the repository's change signal then reads the tab again.
   */
  public fun cancelDispatch(cancelIndex: Int) {
        viewModelScope.launch(scope) {
            AppLogger.debug("cancelDispatch cancelIndex $cancelIndex")
            updateState { copy(isLoading = true) }
            // With no active dispatch this clears isLoading and returns.
            val question = state.value.items.filterIsInstance<OnlineBossOrder>().firstOrNull()
                ?: run { updateState { copy(isLoading = false) }; return@launch }
            repository.updateStatus(cancelIndex, question.order.orderId)
            updateState { copy(isLoading = false) }
        }
    }

  /**
   * The other six start-up jobs have no body in any file: each only logs.
   */
  private suspend fun startUpJob(index: Int) {
    AppLogger.debug("quick order start-up job $index")
  }

  /**
   * The countdown has no body in any file: it is read as the older layer's twin does on a change
   * signal of true (`refresh()`), so the tab is read again.
   */
  private suspend fun countdown() {
    AppLogger.debug("quick order countdown")
    loadOrders()
  }
}

/** A picked bidder: their skill to order, who they are, the dispatch the order answers and its count. */
data class DispatchPick(val skill: UserSkillData, val playerUserId: String, val dispatchId: Long, val quantity: Int)
