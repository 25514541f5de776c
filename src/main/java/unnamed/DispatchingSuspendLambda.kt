/*
 * Runs one of many unrelated coroutine bodies, picked by caseIndex and working on the single
 * captured object, from one SuspendLambda subclass. A call to invoke goes through create, which
 * makes a new instance bound to the caller's continuation. That instance's invokeSuspend then
 * starts runCase with itself as completion. The state field is shared across these steps: case 24
 * keeps its selected index there, and every other case uses it as a started flag. Most bodies
 * follow one pattern: set a loading or submitting flag in a ui state flow, await a repository or
 * service call, then clear the flag or emit an event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.widget.Magnifier
import com.pk.data.network.response.DecorationPackageData
import com.pk.data.serialize.AccountBindingType
import java.util.concurrent.PriorityBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import androidx.compose.ui.platform.UriHandler

/**
 * Coroutine body shared by several callers; [caseIndex] selects which body runs on [captured].
 */
class DispatchingSuspendLambda(val captured: Any?, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the body has not started and 1 means it has, except in case 24, where this holds the
     * selected package index set by the secondary constructor.
     */
    var state = 0

    /**
     * Fixes caseIndex at 24 and stores selectedIndex in state, so create can carry the index into
     * the new instance; for example, selectedIndex 2 gives a copy whose state is 2.
     */
    constructor(viewModel: RedeemDecorationViewModel, selectedIndex: Int, completion: Continuation<Any?>?) : this(viewModel, completion, 24) {
        state = selectedIndex
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (caseIndex) {

            0 -> DispatchingSuspendLambda(captured, next, 0)

            1 -> DispatchingSuspendLambda(captured, next, 1)

            2 -> DispatchingSuspendLambda(captured, next, 2)

            3 -> DispatchingSuspendLambda(captured, next, 3)

            4 -> DispatchingSuspendLambda(captured, next, 4)

            5 -> DispatchingSuspendLambda(captured, next, 5)

            6 -> DispatchingSuspendLambda(captured, next, 6)

            7 -> DispatchingSuspendLambda(captured, next, 7)

            8 -> DispatchingSuspendLambda(captured, next, 8)

            9 -> DispatchingSuspendLambda(captured, next, 9)

            10 -> DispatchingSuspendLambda(captured, next, 10)

            11 -> DispatchingSuspendLambda(captured, next, 11)

            12 -> DispatchingSuspendLambda(captured, next, 12)

            13 -> DispatchingSuspendLambda(captured, next, 13)

            14 -> DispatchingSuspendLambda(captured, next, 14)

            15 -> DispatchingSuspendLambda(captured, next, 15)

            16 -> DispatchingSuspendLambda(captured, next, 16)

            17 -> DispatchingSuspendLambda(captured, next, 17)

            18 -> DispatchingSuspendLambda(captured, next, 18)

            19 -> DispatchingSuspendLambda(captured, next, 19)

            20 -> DispatchingSuspendLambda(captured, next, 20)

            21 -> DispatchingSuspendLambda(captured, next, 21)

            22 -> DispatchingSuspendLambda(captured, next, 22)

            24 -> DispatchingSuspendLambda(captured as RedeemDecorationViewModel, state, next)

            25 -> DispatchingSuspendLambda(captured, next, 25)

            26 -> DispatchingSuspendLambda(captured, next, 26)

            27 -> DispatchingSuspendLambda(captured, next, 27)

            28 -> DispatchingSuspendLambda(captured, next, 28)

            else -> DispatchingSuspendLambda(captured, next, 29)
        } as Continuation<Unit>
    }

    /**
     * The receiver itself never runs; a copy bound to p2 is started with a Unit result, so one
     * lambda object can be invoked many times and each run keeps its own state.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // When runCase fails after a suspension, its failure arrives here and getOrThrow rethrows
        // it, which passes the exception on to this instance's completion.
        val value = result.getOrThrow()
        // Case 24 keeps the selected index in [state]; every other case uses it to mark that its body has started,
        // so a later resumption only hands back the body's result.
        if (caseIndex != 24) {
            if (state != 0) return value
            state = 1
        }
        // runCase runs with this instance as its completion. If it finishes without suspending,
        // its value is returned here directly. If it suspends, the suspended marker is returned,
        // and its later result re-enters invokeSuspend, where the started flag hands that result
        // back.
        return this::runCase.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Each branch casts captured to the type its case expects, so a caller must pair caseIndex
     * with a matching object or a ClassCastException follows. Most branches return Unit; cases 8
     * and 9 return their call's value.
     */
    private suspend fun runCase(): Any? {
        return when (caseIndex) {

            0 -> {
                // Animates the offset back to 0 on a spring with stiffness 400 and visibility
                // threshold 0.5, suspending until animateTo returns.
                val target = captured as AnimatedOffsetState
                val spec = AnimationSpecs.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                OffsetAnimations.animateTo(target.offset, 0.0f, spec, true)
                Unit
            }

            1 -> {
                // Wipes app state in a set order: pending requests, running jobs, stored
                // preferences, the cache, config, and finally the user data store.
                val cleaner = captured as AppDataCleaner
                val logger = Logging.logger
                logger.log("clear")
                // These two preference keys survive the wipe.
                val keys = setOf("app.env", "locale.user_locale")
                val scheduler = cleaner.requestClient.scheduler
                // The queue size is logged before the clear so it shows how many pending requests
                // are being dropped.
                logger.log("\uD83D\uDED1 cancelAll (pending: ${(scheduler.queue.pending as PriorityBlockingQueue<*>).size})")
                (scheduler.queue.pending as PriorityBlockingQueue<*>).clear()
                // Iterating, cancelling and clearing all happen under the activeJobs lock, so any
                // other code that locks it cannot change the collection midway.
                synchronized(scheduler.activeJobs) {
                    for (job in scheduler.activeJobs) {
                        job.cancel(null)
                    }
                    scheduler.activeJobs.clear()
                }
                val editor = cleaner.prefs.edit()
                // A set difference: every stored key except the two kept ones is removed; for
                // example, {app.env, token, x} removes token and x.
                for (key in cleaner.prefs.all.keys - keys) {
                    editor.remove(key)
                }
                editor.apply()
                cleaner.cache.clear()
                val config = cleaner.configRepository
                // Clears both the in-memory config and its stored copy.
                config.cachedConfig = null
                PreferenceWriter.put(config.preferences, "app.config_data", null)
                val dataStore = cleaner.userDataStore
                // Suspends until UserDataStoreTask finishes on the data store's IO dispatcher.
                withContext(dataStore.dispatchers.io, UserDataStoreTask(dataStore, null, 0))
                Unit
            }

            3 -> {
                val viewModel = captured as RecordDetailViewModel
                val uiState = viewModel.uiState
                uiState.update { it.copy(isLoading = true) }
                // An exception from fetchRecord propagates before the second update runs.
                val detail = (viewModel.repository as RecordRepositoryImpl).fetchRecord(viewModel.recordId)
                uiState.update {
                    // The whole state is replaced, with isLoading false as the first argument.
                    RecordDetailUiState(false, detail.total, detail.current, detail.goal, detail.records, detail.rewards, detail.updatedAt)
                }
                Unit
            }

            4 -> {
                val node = captured as MagnifierNode
                // This loop never returns, so the body ends only through an exception such as
                // cancellation.
                while (true) {
                    node.drawSignalChannel?.receive()
                    // The magnifier is checked before waiting for a frame and read again after it,
                    // since it can become null during the wait.
                    if (node.magnifier != null) {
                        FrameClocks.withFrameMillis(FrameLambda(27))
                        val magnifier = node.magnifier
                        if (magnifier != null) {
                            (magnifier.androidMagnifier as Magnifier).update()
                        }
                    }
                }
            }

            5 -> {
                val vm = captured as GameViewModel
                vm.uiState.update { it.copy(loadState = LoadState.Loading) }
                val bindings = vm.bindingRepository.getBindings()
                // isBound is false when no binding of type Account exists; the load state returns
                // to Idle before the event is sent.
                val selected = bindings.firstOrNull { it.type == AccountBindingType.Account }
                val isBound = selected != null && selected.isBound
                vm.uiState.update { it.copy(loadState = LoadState.Idle) }
                if (isBound) {
                    vm.sendEvent(AccountBoundEvent)
                } else {
                    vm.sendEvent(AccountUnboundEvent)
                }
                Unit
            }

            6 -> {
                val loader = captured as BannerLoader
                val flow = StateFlows.snapshotFlow(StateReaderLambda(1, loader))
                // Suspends for as long as the snapshot flow is collected, handling each emission
                // with ChangeHandlerLambda.
                Flows.collectEach(flow, ChangeHandlerLambda(loader, null, 22))
                Unit
            }

            7 -> {
                val vm = captured as SelectionViewModel
                // Clears the cursor before fetching; new items are appended to vm.items, not
                // replacing them.
                vm.uiState.update { it.copy(nextCursor = null) }
                val page = vm.repository.fetchPage(1, 20, null)
                vm.items.addAll(vm.toItems(page?.entries))
                // When page is null, nextCursor becomes null and toItems receives null.
                vm.uiState.update { SelectionUiState(page?.nextCursor, 1, false) }
                Unit
            }

            8 -> {
                val handler = captured as UriHandler
                handler.resolver.resolve()
            }

            9 -> {
                val controller = captured as FlingScrollController
                ScopeRunner.run(CoroutineLauncher(controller.flingTarget, null, 8))
            }

            10 -> {
                val holder = captured as BgmEffectState
                holder.start()
                Unit
            }

            11 -> {
                val vm = captured as CalendarViewModel
                // Suspends while the repository's events flow is collected; case 12 does the same
                // for the detail view model.
                Flows.collectEach(vm.repository.events, EventHandlerLambda(vm, null, 15))
                Unit
            }

            12 -> {
                val vm = captured as CalendarDetailViewModel
                Flows.collectEach(vm.repository.events, EventHandlerLambda(vm, null, 16))
                Unit
            }

            13 -> {
                val vm = captured as TrialInvitationViewModel
                vm.uiState.update { it.copy(isLoading = true) }
                val invitation = vm.invitationRepository.fetchInvitation()
                vm.uiState.update { it.copy(isLoading = false, invitation = invitation) }
                Unit
            }

            14 -> {
                val vm = captured as OpenChatInfoViewModel
                val setting = vm.loadSetting()
                // True when loading fails or the setting is false; a successful load of true gives
                // false. The Boolean cast runs only on success because of short-circuiting.
                vm.settingState.setValue(!setting.isSuccess() || !(setting.data() as Boolean))
                Unit
            }

            15 -> {
                val vm = captured as WheelGameViewModel
                // Order: mark submitting, submit the id, clear the flag, post the event, then
                // notify the listener.
                vm.uiState.update { it.copy(isSubmitting = true) }
                vm.wheelService.submit(vm.args.id)
                vm.uiState.update { it.copy(isSubmitting = false) }
                vm.events.post(WheelSubmittedEvent)
                vm.listener.onSubmitted(vm.args)
                Unit
            }

            16 -> {
                val refresher = captured as Refresher
                val flow = StateFlows.snapshotFlow(StateReaderLambda(22, refresher))
                IndexedFlowOperator(flow, 7).collect(ValueCollector(7, refresher))
                Unit
            }

            17 -> {
                val vm = captured as VerificationCodeViewModel
                vm.uiState.update { it.copy(isLoading = true) }
                val type = vm.verifyType
                if (type == VerifyType.EMAIL.value) {
                    // The code is read from a snapshot of codeInput text at send time.
                    val request = EmailVerificationRequest(vm.email, vm.token, vm.state.value.codeInput.snapshot().text.toString())
                    vm.verificationRepository.verifyEmail(request)
                } else if (type == VerifyType.SMS.value) {
                    val request = SmsVerificationRequest(vm.regionCode, vm.phoneNumber, vm.token, vm.state.value.codeInput.snapshot().text.toString())
                    vm.verificationRepository.verifySms(request)
                }
                vm.uiState.update { it.copy(isLoading = false) }
                vm.events.emit(VerificationSucceeded)
                Unit
            }

            18 -> {
                val holder = captured as VisibilityController
                holder.observe()
                Unit
            }

            19 -> {
                val holder = captured as CoroutineInvoker
                holder.run()
                throw KotlinNothingValueException()
            }

            20 -> {
                val gate = captured as StartupGate
                // Suspends until the gate's signal is awaited.
                Signals.await(gate.signal)
                Unit
            }

            21 -> {
                val runner = captured as ExclusiveRunner
                // isRunning stays true only while the task runs; the finally block resets it and
                // cancels the tracked job whether run returns or throws.
                runner.isRunning = true
                try {
                    (runner.task as SuspendTask).run()
                    throw ControlFlowException(0)
                } finally {
                    runner.isRunning = false
                    (runner.job as TrackedJob?)?.cancel(null)
                }
            }

            22 -> {
                val holder = captured as DeferredAction
                holder.run()
                Unit
            }

            24 -> {
                val vm = captured as RedeemDecorationViewModel
                val items = vm.uiState.value.packages
                val selectedIndex = state
                // Rebuilds every package with selected true only at selectedIndex; for three
                // packages and index 1 that gives false, true, false, and an index out of range
                // leaves all false.
                val list = items.mapIndexed { i, item -> DecorationPackageData.withSelected(item, i == selectedIndex) }
                vm.uiState.update { it.copy(packages = list) }
                Unit
            }

            25 -> {
                val observer = captured as SnapshotObserver
                val flow = StateFlows.snapshotFlow(StateSelectorLambda(14, observer))
                val handled = LambdaFlowOperator(flow, EventHandlerLambda(observer, null, 23), 3)
                FlowWrapper(handled, 2).collect(ValueCollector(13, observer))
                Unit
            }

            26 -> {
                val vm = captured as RegionRepo
                val regions = vm.regionSource.loadRegions(vm.showAll)
                // Replaces the region list but keeps the current selectedRegion.
                vm.uiState.update { RegionCodeUiState(regions, it.selectedRegion) }
                Unit
            }

            27 -> {
                val vm = captured as RefreshManager
                vm.repository.execute(1, RefreshLambda(vm, null, 14))
                Unit
            }

            28 -> {
                val holder = captured as ReportHolder
                // isLoading is set around loadReasons; if it throws, the flag is not cleared here.
                holder.uiState.update { it.copy(isLoading = true) }
                val reasons = holder.reasonSource.loadReasons()
                holder.uiState.update { it.copy(isLoading = false, reasons = reasons) }
                Unit
            }

            else -> {
                // Handles case 29 and every index that has no branch of its own, case 2 among
                // them.
                val holder = captured as ReviewHolder
                val uiState = holder.uiState
                uiState.update { it.copy(isSubmitting = true) }
                // Order id, rating, selected tag ids and comment text are all read from the state
                // current after isSubmitting is set; only tags with isSelected true are sent.
                val orderId = uiState.value.order.id
                val rating = uiState.value.rating
                val tagIds = uiState.value.tags.filter { it.isSelected }.map { it.tag.id }
                val comment = uiState.value.commentInput.snapshot().text.toString()
                val result = holder.reviewService.submitReview(orderId, rating, comment, tagIds)
                // The review event is posted with the result's data before isSubmitting is
                // cleared.
                holder.events.post(OrderReviewEvent(result.data))
                uiState.update { it.copy(isSubmitting = false) }
                Unit
            }
        }
    }
}
