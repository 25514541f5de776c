/*
 * Runs one coroutine body against a shared QuickOrderViewModel, chosen by caseIndex. Cases 0
 * through 7 subscribe to view-model flows and pass each emission to a collector. Cases 8, 9, 10
 * and 13 rewrite viewModel.state through compare-and-set retry loops. Case 11 checks checkout
 * rules and may run a nested instance with index 12 on another dispatcher. The return value
 * depends on the case: Unit, a Boolean, or a list.
 */
package unnamed

import com.pk.data.network.response.CouponDataLite
import com.pk.model.CostOption

/** Coroutine bodies run for [viewModel]; [caseIndex] selects which one. */
class CheckoutCouponLambda(
    val viewModel: QuickOrderViewModel,
    val caseIndex: Int
) {
    /**
     * Any index not matched below, negative or above 13, falls to the else branch, which loads
     * items from viewModel.validator and leaves state untouched.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> viewModel.lifecycleOwner.events.collect(DispatchCollector(3, viewModel))
        // The cast requires deliveryInfo.source to be a StateFlowHolder; any other type throws
        // ClassCastException before collection starts.
        1 -> (viewModel.deliveryInfo.source as StateFlowHolder).flow.collect(CostOptionEmitter(viewModel))
        2 -> viewModel.collectWith(viewModel.orderTracker.observe(), MultiCaseFunction(29, 0))
        3 -> (viewModel.deliveryInfo.source as StateFlowHolder).flow.collect(
            CollectorAdapter(
                StateCollector(
                    viewModel,
                    0
                ), 26
            )
        )
        4 -> TransformingFlow3(
            FlowUtils2.toFlow(viewModel.repository.state),
            MessagingCoroutine(2, 7, null)
        )
            .collect(StateCollector(viewModel, 1))
        5 -> FlowOperators.mapWith(viewModel.navigator.updates, BroadcastCoroutine(3, 12, null))
            .collect(StateCollector(viewModel, 2))
        6 -> viewModel.collectWith(
            FlowOperators.mapWith(
                viewModel.navigator.updates,
                BroadcastCoroutine(3, 13, null)
            ),
            StateMapper(0, 0)
        )
        7 -> FlowOperators.mapWith(viewModel.navigator.updates, BroadcastCoroutine(3, 6, null))
            .collect(StateCollector(viewModel, 3))
        8 -> {
            // The fetched coupon is cast, so a result that is not a CouponDataLite throws here,
            // before state is changed.
            val coupon = viewModel.priceCalculator.fetchCoupon() as CouponDataLite
            // If another coroutine replaces state between the read and compareAndSet, the copy is
            // rebuilt from the fresh value and tried again, so the write is never based on a stale
            // snapshot.
            do {
                val value = viewModel.state.value
            } while (!viewModel.state.compareAndSet(
                    value,
                    ContentState.copyOf(
                        value,
                        false,
                        false,
                        coupon,
                        null,
                        null,
                        false,
                        null,
                        false,
                        0.0,
                        null,
                        null,
                        2043
                    )
                )
            )
            Unit
        }
        9 -> {
            val list = SpaceSource.loadItems(viewModel.validator)
            do {
                val value = viewModel.state.value
            } while (!viewModel.state.compareAndSet(
                    value,
                    ContentState.copyOf(
                        value,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        0.0,
                        list,
                        null,
                        1535
                    )
                )
            )
            Unit
        }
        // The first loop sets the second boolean of the copy to true before the item is applied,
        // and the loop after the emit sets it back to false.
        10 -> {
            do {
                val value = viewModel.state.value
            } while (!viewModel.state.compareAndSet(
                    value,
                    ContentState.copyOf(
                        value,
                        false,
                        true,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        0.0,
                        null,
                        null,
                        2045
                    )
                )
            )
            // Takes the first ItemWrapper in items; if there is none, the body returns here,
            // before applyItem runs.
            val q = (viewModel.state.value as ContentState).items.firstOrNull { it is ItemWrapper } as? ItemWrapper ?: return Unit
            viewModel.repository.applyItem(q.item.id)
            // The event is emitted only after applyItem returns, so observers receive it after the
            // repository call has finished.
            viewModel.countdownFlow.emit(ItemAppliedEvent)
            do {
                val value = viewModel.state.value
            } while (!viewModel.state.compareAndSet(
                    value,
                    ContentState.copyOf(
                        value,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        0.0,
                        null,
                        null,
                        2045
                    )
                )
            )
            Unit
        }
        11 -> {
            val r = viewModel.countdownFlow
            val cs = (viewModel.state.value as ContentState).selection
            val eb = cs as? EmptyBossOrder ?: return Unit
            val costOption = eb.order.costOption ?: return Unit
            // A non-trial cost option needs a total of at least 150.0. For example, a total of
            // 120.0 with a paid option emits MinimumOrderEvent and stops, while a free trial is
            // exempt from this minimum.
            if ((viewModel.state.value as ContentState).total < 150.0 && costOption !is CostOption.FreeTrial) {
                r.emit(MinimumOrderEvent)
                return Unit
            }
            if (costOption !is CostOption.FreeTrial) {
                viewModel.confirm(true)
                return Unit
            }
            // Runs case 12 on addressProvider's dispatcher and casts its result to Boolean; false
            // emits FreeTrialDeniedEvent and the order is not confirmed.
            val allowed = CoroutineLauncher.withContext(
                viewModel.addressProvider.dispatcher
            ) { CheckoutCouponLambda(viewModel, 12).run() } as Boolean
            if (!allowed) {
                r.emit(FreeTrialDeniedEvent)
                return Unit
            }
            viewModel.confirm(true)
        }
        12 -> {
            val formatter = viewModel.dispatchFormatter
            // A cached flag of true returns at once. Otherwise loadFlag decides, and a null result
            // counts as true, so only an explicit false denies the trial.
            if (formatter.flag.value == true) return true
            formatter.loadFlag() as Boolean? ?: true
        }
        13 -> {
            val repository = viewModel.repository
            val selection = repository.loadSelection()
            do {
                val value = viewModel.state.value
            } while (!viewModel.state.compareAndSet(
                    value,
                    ContentState.copyOf(
                        value,
                        false,
                        false,
                        null,
                        null,
                        selection,
                        false,
                        null,
                        false,
                        0.0,
                        null,
                        null,
                        2031
                    )
                )
            )
            // When the stored selection is not an ItemWrapper, the body returns the list from the
            // scoped run and skips the item load and the job launch below.
            if ((viewModel.state.value as ContentState).selection !is ItemWrapper) {
                return BlockingRunner.runScoped(
                    DecorationCenterSuspendLambda(
                        repository,
                        null,
                        2
                    )
                ) as List<*>
            }
            val item = repository.loadItem(viewModel.selectedItemId())
            // A previous job that is still active is cancelled before the new one is launched in
            // the view-model scope and stored, so this path leaves only the newest job running.
            viewModel.selectedOption?.takeIf { it.isActive() }
                ?.cancel(null)
            viewModel.selectedOption =
                RetryUtils.launchScoped(
                    ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel),
                    RetryUtils.defaultContext,
                    CoroutineTask2(viewModel, null)
                )
            // Returns a two-element list: the selection as it is read from state now, followed by
            // the loaded item.
            CollectionsThrower.listOf(arrayOf((viewModel.state.value as ContentState).selection, item))
        }
        else -> SpaceSource.loadItems(viewModel.validator)
    }
}
