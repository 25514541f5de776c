package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.model.CostOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DispatchOrderPublishViewModel2(
    val repository: OrderSyncer,
    val navigator: ChatMessageSocket,
    val priceCalculator: ContentLoader,
    val orderTracker: SnapshotRepository,
    val dispatchFormatter: ProfileLoader,
    val addressProvider: AppCoroutineDispatchers,
    val couponProvider: ActionScope,
    val timeProvider: HashUtils,
    val optionsRepository: OptionsRepository,
    val accountRepository: AccountRepository,
    val settingsRepository: SettingsRepository,
    val lifecycleOwner: ChildrenCollectorDelegate,
    val eventHandler: ScopedFeatureDelegate,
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
), ChildrenCollector, ScopedFeature {
    /**
     * Holds the handle of the current selection job, null when none is running.
     */
    var selectedOption: JobHandle? = null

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
        bindScope(viewModelScope)
        val launchContext = LaunchHelper.defaultContext
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 1))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 2))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 3))
        // This one job runs in the view model's own launch context rather than the default one.
        viewModelScope.launch(scope, block = DispatchOrderPublishWork(this, null, 4))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 5))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 6))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 7))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 8))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 9))
        LaunchHelper.launch(viewModelScope, launchContext, DispatchOrderPublishWork(this, null, 0))
  }

  /**
   * Forwards to every listener in set order; a throwing listener stops the rest.
   */
  public override fun attachScope(scope: CoroutineScope, handler: ScopeErrorHandler) {
    listeners.forEach { it.attachScope(scope, handler) }
  }

  public override fun detachScope() {
    listeners.forEach { it.detachScope() }
  }

  /**
   * Detaching on clear releases the delegates when the view model goes away.
   */
  public override fun onCleared() {
    this.detachScope()
  }

  /**
   * Returns 0 unless the selected entry is a BossOrderWrapper.
   */
  public fun getSelectedPrice(): Long {
    val state = stateFlow
    // The value is read twice; a concurrent update between the reads can make the cast fail.
    if (state.value.selected !is BossOrderWrapper) {
        return 0L
    }
    return (state.value.selected as BossOrderWrapper).order.price
  }

  public fun startCountdown() {
        viewModelScope.launch(scope, block = ViewModelWork(this, null, 17))
    }

  public fun setLoading(loading: Boolean) = stateFlow.update { state -> state.copy(isLoading = loading) }

  public fun setError(error: UiError?) = stateFlow.update { state -> state.copy(error = error) }

  public fun setDialog(value: Long, message: ChatMessage, flag: Boolean) = stateFlow.update { state -> state.copy(dialog = DispatchDialog(value, message, flag)) }

  /**
   * Has no effect unless the selected entry is an EmptyBossOrder.
   */
  public fun selectCostOption(option: CostOption) {
	    val order = stateFlow.value.selected as? EmptyBossOrder ?: return
        val model = order.model.copy(selectedCost = option)
        replaceDispatchModel(EmptyBossOrder(model))
    }

  /**
   * Replaces every EmptyBossOrder in the list with the new order and selects it.
   */
  public fun replaceDispatchModel(order: EmptyBossOrder) {
	    // The list is built from a snapshot outside update, so a concurrent change to items may be
	    // overwritten.
	    val items = stateFlow.value.items.map { if (it is EmptyBossOrder) order else it }
        stateFlow.update { it.copy(items = items, selected = order) }
    }
}
