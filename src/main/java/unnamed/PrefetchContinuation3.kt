/*
 * Runs many unrelated two-argument suspend lambdas in one state-machine class, and `caseIndex`,
 * fixed at construction, chooses which body `invokeSuspend` runs. A caller invokes the lambda with
 * its first argument and a completion. `invoke` then calls `create` to build a fresh instance that
 * carries the captured values, and for most cases also puts the first argument in
 * `coroutineScope`. It then runs `invokeSuspend` with `Unit`. Each body is driven by `label`:
 * before every suspending call it stores the next label and the locals it will need in `receiver`,
 * `extraFirst` or `coroutineScope`, returns `COROUTINE_SUSPENDED` if the callee suspends, and
 * reads those slots back when it is resumed. The bodies cover view-model loads that publish
 * through compare-and-set loops, animation and scrolling steps, flow combining, mutex-guarded
 * work, uploads, HTTP fetches and a channel event loop, and cases 19 to 28 are delegated to
 * private methods.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.textclassifier.TextClassifier
import com.pk.work.PrefetchResourceWorker
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URLConnection
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * Shared coroutine body for several suspend blocks; [caseIndex] selects the block that runs.
 */
public final class PrefetchContinuation3 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. It is 0 on the first run and is set to the next step's
     * number just before each suspending call, so the next `invokeSuspend`, which receives that
     * call's result, continues from there. Any value a body does not expect ends in its
     * illegal-state branch.
     */
    var label: Int = 0
    /**
     * Set once by the constructor and copied unchanged by `create`. Values 0 to 28 select their
     * own body, and both `create` and `invokeSuspend` treat every other value as the case-29 event
     * loop.
     */
    val caseIndex: Int
    /**
     * General slot whose meaning depends on `caseIndex`: a captured value for some cases, and for
     * others a local kept across a suspension, such as the response in case 0 or the collector in
     * case 9.
     */
    var extraFirst: Any? = null
    /**
     * Captured value fixed at construction, such as the view model, the string to submit or the
     * block to run; `create` passes it unchanged to the new instance.
     */
    val captured: Any?
    var receiver: Any? = null
    /**
     * Holds the lambda's first argument for cases whose `create` branch stores it, captured data
     * for the other cases, and spilled locals during suspension. Several bodies set it to null
     * once nothing later reads it, so the paused coroutine keeps no extra reference.
     */
    var coroutineScope: Any? = null

    /**
     * Used for case 16: the resources to prefetch go to `receiver`, the worker to `extraFirst` and
     * the prefetch context to `captured`.
     */
    constructor(
        iterable: Iterable<*>,
        completion: Continuation<Any?>?,
        worker: PrefetchResourceWorker,
        context: PrefetchContext
    ) : super(2, completion) {
        caseIndex = 16
        receiver = iterable
        extraFirst = worker
        captured = context
    }

    /**
     * Used for case 7, both by `create` and directly by case 8 with a null completion; it holds
     * the two source flows and the transform that merges their values.
     */
    constructor(
        stateFlow: AtomicStateFlow,
        flow: ValueFlow,
        completion: Continuation<Any?>?,
        transform: PairTransform
    ) : super(2, completion) {
        caseIndex = 7
        receiver = stateFlow
        extraFirst = flow
        captured = transform
    }

    /**
     * Generic form that `create` uses for cases 5, 19 and 27, which keep two captured values in
     * `extraFirst` and `captured`.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?, first: Any?, second: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        extraFirst = first
        captured = second
    }

    /**
     * Used for case 6: the optional id, the pager to scroll and the holder of the callback to run
     * after scrolling.
     */
    constructor(value: Long?, pager: PageState, holder: ValueHolder, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 6
        extraFirst = value
        coroutineScope = pager
        captured = holder
    }

    /**
     * Form that keeps only a captured value, used for the view-model loads and the event loop; the
     * scope arrives later, when `create` stores the lambda argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Form with three captured values, used by cases 2, 8, 18, 24 and 26; `create` then adds the
     * lambda argument in `coroutineScope`.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        extraFirst = first
        captured = second
    }

    /**
     * Form with four captured values. Cases built this way keep data in the scope slot, so
     * `create` does not overwrite it with the lambda's argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        scope: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        extraFirst = first
        coroutineScope = scope
        captured = second
    }

    /**
     * Form for cases 12 and 21, where `coroutineScope` holds the helper or the mutex and
     * `captured` holds the block to run.
     */
    constructor(scope: Any?, block: Function2<*, *, *>, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        coroutineScope = scope
        captured = block
    }

    /**
     * Builds a new instance for one run, copying the captured slots according to the case.
     * Branches ending in `also` put the incoming value in `coroutineScope`. Cases 3, 4, 6, 10 to
     * 14, 20 to 23, 25 and 28 ignore that value because their `coroutineScope` slot already holds
     * captured data.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val continuation = completion as Continuation<Any?>
        val captured = this.captured
        // Branches that use the typed constructors recast their slots here. For example, case 16
        // casts `receiver` to `Iterable` and `extraFirst` to the worker, so a slot of the wrong
        // type fails with a cast error before any work starts.
        val created: PrefetchContinuation3 = when (caseIndex) {
            0 -> PrefetchContinuation3(captured, continuation, 0).also { it.coroutineScope = value }
            1 -> PrefetchContinuation3(captured, continuation, 1).also { it.coroutineScope = value }
            2 -> PrefetchContinuation3(receiver, extraFirst, captured, continuation, 2).also { it.coroutineScope = value }
            3 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 3)
            4 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 4)
            5 -> PrefetchContinuation3(5, continuation, extraFirst, captured).also { it.coroutineScope = value }
            6 -> PrefetchContinuation3(extraFirst as Long?, coroutineScope as PageState, captured as ValueHolder, continuation)
            7 -> PrefetchContinuation3(
                receiver as AtomicStateFlow,
                extraFirst as ValueFlow,
                continuation,
                captured as PairTransform
            ).also { it.coroutineScope = value }
            8 -> PrefetchContinuation3(receiver, extraFirst, captured, continuation, 8).also { it.coroutineScope = value }
            9 -> PrefetchContinuation3(captured, continuation, 9).also { it.coroutineScope = value }
            10 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 10)
            11 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 11)
            12 -> PrefetchContinuation3(coroutineScope, captured as Function2<*, *, *>, continuation, 12)
            13 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 13)
            14 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 14)
            15 -> PrefetchContinuation3(captured, continuation, 15).also { it.coroutineScope = value }
            16 -> PrefetchContinuation3(
                receiver as Iterable<*>,
                continuation,
                extraFirst as PrefetchResourceWorker,
                captured as PrefetchContext
            ).also { it.coroutineScope = value }
            17 -> PrefetchContinuation3(captured, continuation, 17).also { it.coroutineScope = value }
            18 -> PrefetchContinuation3(receiver, extraFirst, captured, continuation, 18).also { it.coroutineScope = value }
            19 -> PrefetchContinuation3(19, continuation, extraFirst, captured).also { it.coroutineScope = value }
            20 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 20)
            21 -> PrefetchContinuation3(coroutineScope, captured as Function2<*, *, *>, continuation, 21)
            22 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 22)
            23 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 23)
            24 -> PrefetchContinuation3(receiver, extraFirst, captured, continuation, 24).also { it.coroutineScope = value }
            25 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 25)
            26 -> PrefetchContinuation3(receiver, extraFirst, captured, continuation, 26).also { it.coroutineScope = value }
            27 -> PrefetchContinuation3(27, continuation, extraFirst, captured).also { it.coroutineScope = value }
            28 -> PrefetchContinuation3(receiver, extraFirst, coroutineScope, captured, continuation, 28)
            else -> PrefetchContinuation3(captured, continuation, 29).also { it.coroutineScope = value }
        }
        return created as Continuation<kotlin.Unit>
    }

    /**
     * Starts one run. Because `create` returns a fresh instance, `label` and the slots start clean
     * and the same lambda object can be invoked again. The first `invokeSuspend` receives `Unit`
     * in place of a resumed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PrefetchContinuation3).invokeSuspend(kotlin.Unit)

    /**
     * Called first from `invoke` and then once per resumption with the result of the call that
     * suspended. It returns `COROUTINE_SUSPENDED` while waiting, the body's result when finished,
     * or null after the illegal-state branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val captured = this.captured
        when (caseIndex) {
            // Loads a date list: it marks the state as refreshing, runs the response and item
            // loads concurrently, and publishes the merged sections and dates.
            0 -> {
                val viewModel = captured as DateListViewModel
                val state = viewModel.state
                val scope = coroutineScope as CoroutineScope2?
                val suspended = COROUTINE_SUSPENDED
                // Declared outside the `run` block so that both the label-2 resume path and the
                // fall-through path can hand their values to the code after it.
                var response: DateListResponse? = null
                var loadedItems: Any? = null
                // Leaving `run` through `return@loaded` skips the second await when the coroutine
                // resumes at label 2 with the items already in `result`.
                run loaded@{
                    val itemsJob: DeferredValue
                    val responseResult: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            // Compare-and-set loop that retries with a fresh copy whenever another
                            // writer changed `state.value` between the read and the write, so a
                            // concurrent update is not overwritten.
                            while (!state.compareAndSet(
                                    state.value,
                                    DateListState.copy(state.value as DateListState, RefreshStatus.Refreshing, null, null, null, null, 30)
                                )) {
                            }
                            // Both jobs are started before either is awaited, so the two loads
                            // overlap. The items job is kept in `receiver` because it is still
                            // needed after the first suspension.
                            val responseJob = CoroutineBuilders.async(scope, null, null, DateListLoadStep(viewModel, null, 1), 3)
                            itemsJob = CoroutineBuilders.async(scope, null, null, DateListLoadStep(viewModel, null, 0), 3)
                            coroutineScope = null
                            receiver = itemsJob
                            label = 1
                            // If the response is already available, the value comes back at once
                            // and the code falls through; otherwise the value arrives in a later
                            // call at label 1.
                            responseResult = responseJob.await(this)
                            if (responseResult === suspended) return suspended
                        }
                        1 -> {
                            // Resume after the response: the items job is restored from
                            // `receiver`, and a failed response load throws here.
                            itemsJob = receiver as DeferredCoroutine
                            ResultSupport.throwOnFailure(result)
                            responseResult = result
                        }
                        2 -> {
                            // Resume after the items: the response saved in `extraFirst` before
                            // suspending is read back.
                            response = extraFirst as DateListResponse?
                            ResultSupport.throwOnFailure(result)
                            loadedItems = result
                            return@loaded
                        }
                        else -> {
                            // Any other label means the instance was resumed without having been
                            // started through `invoke`.
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    response = responseResult as DateListResponse?
                    coroutineScope = null
                    receiver = null
                    // The response is spilled to `extraFirst` so that it survives the wait for the
                    // items.
                    extraFirst = response
                    label = 2
                    loadedItems = itemsJob.awaitValue(this)
                    if (loadedItems === suspended) return suspended
                }
                // Items must be a non-null list, or this cast throws.
                val items = loadedItems as List<*>
                // Dates that cannot be parsed are skipped
                val dates: List<LocalDate> =
                    response?.dates?.mapNotNull { DateParsing.parseLocalDate(it) } ?: emptyList()
                // A null response gives no dates and no records. For example, no records and three
                // items produce a single `ItemsSection`.
                val records = response?.records ?: emptyList<Any?>()
                // Only non-empty groups become sections, records first, so the list has zero, one
                // or two entries.
                val sections = buildList<Any> {
                    if (records.isNotEmpty()) add(RecordsSection(records))
                    if (items.isNotEmpty()) add(ItemsSection(items))
                }
                // Publishes the sections and dates and returns the status to idle, again retrying
                // until the compare-and-set succeeds.
                while (!state.compareAndSet(
                        state.value,
                        DateListState.copy(state.value as DateListState, RefreshStatus.Idle, sections, dates, null, null, 24)
                    )) {
                }
                return kotlin.Unit
            }
            // Loads a summary in the same way as case 0. It sets the loading flag, runs the items
            // and details loads together, awaits items and then details, and writes both while
            // clearing the flag.
            1 -> {
                val viewModel = captured as SummaryViewModel
                val state = viewModel.state
                val scope = coroutineScope as CoroutineScope2?
                val suspended = COROUTINE_SUSPENDED
                var items: List<*>? = null
                var details: Any? = null
                run loaded@{
                    val detailsJob: DeferredValue
                    val itemsResult: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            // The same retry-until-written compare-and-set, here written as an
                            // explicit loop with `break`.
                            while (true) {
                                val current = state.value
                                if (state.compareAndSet(current, SummaryState.copy(current as SummaryState, true, null, null, null, 14))) break
                            }
                            val itemsJob = CoroutineBuilders.async(scope, null, null, SummaryLoadStep(viewModel, null, 1), 3)
                            detailsJob = CoroutineBuilders.async(scope, null, null, SummaryLoadStep(viewModel, null, 0), 3)
                            coroutineScope = null
                            // The details job survives the items await in `receiver`.
                            receiver = detailsJob
                            label = 1
                            itemsResult = itemsJob.await(this)
                            if (itemsResult === suspended) return suspended
                        }
                        1 -> {
                            detailsJob = receiver as DeferredCoroutine
                            ResultSupport.throwOnFailure(result)
                            itemsResult = result
                        }
                        2 -> {
                            items = extraFirst as List<*>?
                            ResultSupport.throwOnFailure(result)
                            details = result
                            return@loaded
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val loadedItems = itemsResult as List<*>?
                    coroutineScope = null
                    receiver = null
                    // The items are spilled to `extraFirst` for the resume at label 2.
                    extraFirst = loadedItems
                    label = 2
                    details = detailsJob.awaitValue(this)
                    if (details === suspended) return suspended
                    // Reached only when the details returned without suspending; the label-2 path
                    // sets `items` from `extraFirst` instead.
                    items = loadedItems
                }
                // Details may be null; the final copy writes whatever the two loads produced,
                // together with the cleared flag.
                val summaryDetails = details as SummaryDetails?
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, SummaryState.copy(current as SummaryState, false, items, summaryDetails, null, 8))) break
                }
                return kotlin.Unit
            }
            // Moves a transition controller to `target`. When the controller's current state
            // differs, it seeks under the controller's mutex; otherwise it animates the progress
            // to the end that matches.
            2 -> {
                val transition = captured as Transition
                val target = extraFirst as TransitionState
                val controller = receiver as TransitionController
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = coroutineScope as CoroutineScope2?
                        val progress = controller.progress
                        // Only a mismatch between the controller's current state and the requested
                        // target takes the seek path.
                        if ((controller.currentState as SnapshotValueHolder).value != target) {
                            label = 1
                            val targetTransition = controller.targetTransition
                            // Without a target transition there is nothing to seek, and the step
                            // finishes with `Unit`.
                            val seekResult: Any? = if (targetTransition == null) {
                                kotlin.Unit
                            } else {
                                // The seek runs while `controller.mutex` is held, so it cannot
                                // interleave with other work guarded by that mutex.
                                val mutated = MutationSupport.mutate(
                                    controller.mutex,
                                    TransitionSeekStep(targetTransition, controller, target, null),
                                    this
                                )
                                if (mutated !== suspended) kotlin.Unit else mutated
                            }
                            if (seekResult === suspended) return suspended
                        } else {
                            // Nanoseconds are converted to whole milliseconds by truncating
                            // division; for example, 250,000,000 ns gives 250 ms.
                            val durationMillis = (transition.durationNanos.value as Number).toLong() / 1000000L
                            // Animate the remaining part of the progress towards the end that matches the target
                            val pair = if ((transition.targetState as SnapshotValueHolder).value == target) {
                                // Worked example: with a 300 ms duration and progress 0.25, a
                                // matching target animates to 1.0 over 225 ms. If the transition's
                                // target differs, the progress animates to 0.0 over 75 ms instead.
                                Pair(1.0f, ((1.0f - progress.floatValue) * durationMillis).toInt())
                            } else {
                                Pair(0.0f, (progress.floatValue * durationMillis).toInt())
                            }
                            val targetValue = pair.first
                            val duration = pair.second
                            val startValue = progress.floatValue
                            val spec = AnimationSpecs.tween(duration, 0, null, 6)
                            val update = ProgressUpdate(scope, targetValue, controller, target)
                            label = 2
                            if (Animations.animate(startValue, targetValue, spec, update, this, 4) === suspended) return suspended
                        }
                    }
                    // Both the seek (label 1) and the animation (label 2) only need their failure
                    // rethrown on resume.
                    1, 2 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            3 -> {
                // Handles a request to go to the top: it either sets the flag held in `captured`
                // or scrolls the list to item 0, offset 0.
                val scrollState = receiver as ScrollState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // The flag is set only when the list is not at index 0, the int holder is
                        // non-zero and the stored predicate returns false. Every other combination
                        // scrolls, including index 0, which scrolls even though the list is
                        // already there.
                        if (scrollState.firstVisibleItemIndex != 0 && (extraFirst as IntValueHolder).intValue != 0
                            && !(((coroutineScope as ValueHolder).value as Function0<*>).invoke() as Boolean)
                        ) {
                            (captured as ValueHolder).value = true
                        } else {
                            label = 1
                            if (scrollState.scrollToItem(0, 0, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Selects a tab: it cancels any pending handle, then animates the pager to the
            // captured tab's position in the tab list.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // A null handle means nothing is pending, so the cancel is skipped.
                        val handle = receiver as CancellableHandle?
                        if (handle != null) {
                            (handle as CancellableHandleImpl).cancel()
                        }
                        val pager = extraFirst as PageState
                        val index = (coroutineScope as TabList).indexOf(captured as TabItem)
                        label = 1
                        if (PageState.animateToPage(index, this, pager) === suspended) return suspended
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Submits text and then reloads. It sets loading, submits, sends `SubmittedEvent`,
            // loads the result into state, then clears loading and consumes the message.
            5 -> {
                val viewModel = extraFirst as SubmitViewModel
                val repository = viewModel.repository
                val state = viewModel.state
                val scope = coroutineScope as CoroutineScope2?
                val suspended = COROUTINE_SUSPENDED
                // Label 2 is the resume after `repository.load`. It is checked first so that a
                // failure from the load lands in a try that swallows it, just as the inline path
                // below does.
                if (label == 2) {
                    val owner = receiver as SubmitViewModel
                    try {
                        ResultSupport.throwOnFailure(result)
                        val submitResult = result as SubmitResult?
                        val ownerState = owner.state
                        while (true) {
                            val current = ownerState.value
                            if (ownerState.compareAndSet(current, SubmitState.copy(current as SubmitState, false, null, submitResult, null, 27))) break
                        }
                    } catch (e: Throwable) {
                        // A failed load is ignored; the loading flag is reset below
                    }
                } else {
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            while (true) {
                                val current = state.value
                                if (state.compareAndSet(current, SubmitState.copy(current as SubmitState, true, null, null, null, 30))) break
                            }
                            // The scope stays in its slot during the submit suspension; it is
                            // cleared before the load.
                            coroutineScope = scope
                            label = 1
                            // A failed submit is not caught: it is rethrown at label 1, and
                            // neither the event nor the reload happens.
                            if (repository.submit(captured as String?, this) === suspended) return suspended
                        }
                        1 -> ResultSupport.throwOnFailure(result)
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Sent only after a successful submit, before the reload starts.
                    viewModel.send(SubmittedEvent)
                    try {
                        coroutineScope = null
                        // The view model goes to `receiver` so that the resumed load at label 2
                        // can update its state.
                        receiver = viewModel
                        label = 2
                        val loaded = repository.load(this)
                        if (loaded === suspended) return suspended
                        val submitResult = loaded as SubmitResult?
                        val ownerState = viewModel.state
                        while (true) {
                            val current = ownerState.value
                            if (ownerState.compareAndSet(current, SubmitState.copy(current as SubmitState, false, null, submitResult, null, 27))) break
                        }
                    } catch (e: Throwable) {
                        // A failed load is ignored; the loading flag is reset below
                    }
                }
                // Runs after the load whether it succeeded or threw, so the loading flag ends
                // false on every path that reaches here.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, SubmitState.copy(current as SubmitState, false, null, null, null, 14))) break
                }
                // Reads the message from the view model's current state and hands it to
                // `ValueSupport.consume`.
                ValueSupport.consume((viewModel.currentState as SubmitState).message)
                return kotlin.Unit
            }
            // Scrolls the pager to the page of the `CASE` category when an id is present, then
            // runs the callback stored in the holder.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val callbackHolder: ValueHolder
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // Without an id there is nothing to show, so neither the scroll nor the
                        // callback happens.
                        if (extraFirst as Long? == null) {
                            return kotlin.Unit
                        }
                        // Position of `CASE` among the category entries; the -1 check below stops
                        // the step if it is absent.
                        val index = RecordCategory.entries.indexOfFirst { it == RecordCategory.CASE }
                        if (index == -1) {
                            return kotlin.Unit
                        }
                        val pager = coroutineScope as PageState
                        val holder = captured as ValueHolder
                        // The holder goes to `receiver` so that the callback can still be reached
                        // after the scroll resumes.
                        receiver = holder
                        label = 1
                        // The callback is read from the holder only after scrolling, so a value
                        // replaced during the scroll is the one that runs.
                        if (PageState.scrollToPage(index, this, pager) === suspended) return suspended
                        callbackHolder = holder
                    }
                    1 -> {
                        callbackHolder = receiver as ValueHolder
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (callbackHolder.value as Function0<*>).invoke()
                return kotlin.Unit
            }
            // Combines two flows into one producer. One collector per source feeds a shared buffer
            // built on the pair transform, and the producer stays open until its channel is
            // closed.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val producer = coroutineScope as ChannelProducer
                        // Shared counter that starts at one per source flow; both collectors
                        // receive the same instance.
                        val remaining = AtomicInteger(2)
                        val buffer = CombineBuffer(CombineTransform(producer, null, captured as PairTransform))
                        // Parent job of both collectors, which is also handed to the close
                        // callback below.
                        val job = CoroutineSupport.newJob()
                        val flows = arrayOf<ValueFlow>(receiver as AtomicStateFlow, extraFirst as ValueFlow)
                        // Launches one collector for index 0 (the state flow) and one for index 1
                        // (the second flow). Each collector receives its source, the counter, the
                        // producer, the buffer and its own index.
                        for (index in 0 until 2) {
                            CoroutineBuilders.launch(
                                producer,
                                job,
                                null,
                                CombineCollector(flows[index], remaining, producer, buffer, index, null),
                                2
                            )
                        }
                        val onClose = CloseCallback(21, job)
                        label = 1
                        // Suspends until the producer's channel is closed, with the callback built
                        // on the collectors' job.
                        if (producer.awaitClose(onClose, this) === suspended) return suspended
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Forwards a combined flow. It builds a case-7 channel flow from the store's state
            // flow and the view model's events, and sends each value on to this producer.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val producer = coroutineScope as ChannelProducer
                        val stateFlow = (receiver as StateSource).store.flow as AtomicStateFlow
                        val events = (extraFirst as DetailViewModel).events
                        val transform = captured as PairTransform
                        // The case-7 instance has no completion. When the flow builder invokes it
                        // with its producer, `create` stores that producer in `coroutineScope`,
                        // which is where case 7 reads it.
                        val combined = FlowBuilders.channelFlow(PrefetchContinuation3(stateFlow, events, null, transform))
                        val collector = ForwardingCollector(producer, 0)
                        label = 1
                        // Completes only when the combined flow completes.
                        if (combined.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Emits one snapshot of the store's cached items: it locks the store mutex, copies the
            // items, unlocks, then emits.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                run emitted@{
                    val collector: ValueCollector
                    val mutex: SuspendMutex
                    val store: DetailStore
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            collector = coroutineScope as ValueCollector
                            store = (captured as DetailViewModel).store
                            mutex = store.mutex
                            // Store, mutex and collector are spilled to the slots because `lock`
                            // may suspend.
                            coroutineScope = store
                            receiver = mutex
                            extraFirst = collector
                            label = 1
                            if (mutex.lock(this) === suspended) return suspended
                        }
                        1 -> {
                            collector = extraFirst as ValueCollector
                            mutex = receiver as SuspendMutex
                            store = coroutineScope as DetailStore
                            ResultSupport.throwOnFailure(result)
                        }
                        2 -> {
                            ResultSupport.throwOnFailure(result)
                            return@emitted
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The snapshot is taken under the lock, and the `finally` unlocks even if
                    // taking it throws. The emit happens after unlocking, so the collector does
                    // not run while the mutex is held.
                    val snapshot = try {
                        store.cache.items.snapshot()
                    } finally {
                        mutex.unlock(null)
                    }
                    val update = SnapshotUpdate(snapshot, null)
                    // Every slot is cleared before the emit, since nothing is read after it.
                    coroutineScope = null
                    receiver = null
                    extraFirst = null
                    label = 2
                    if (collector.emit(update, this) === suspended) return suspended
                }
                return kotlin.Unit
            }
            // Uploads the picked file with the optional upload options. The callback wraps the
            // captured continuation with 0 as its second argument.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val uploader = (receiver as UploadRepository).uploader as FileUploader
                        val file: File = (extraFirst as PickedFile).file
                        val options = coroutineScope as UploadOptions?
                        val callback = UploadCallback(captured as ResumableContinuation, 0)
                        label = 1
                        if (uploader.upload(file, options, callback, this) === suspended) return suspended
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Same upload as case 10, differing only in the 1 passed to `UploadCallback`.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val uploader = (receiver as UploadRepository).uploader as FileUploader
                        val file: File = (extraFirst as PickedFile).file
                        val options = coroutineScope as UploadOptions?
                        val callback = UploadCallback(captured as ResumableContinuation, 1)
                        label = 1
                        if (uploader.upload(file, options, callback, this) === suspended) return suspended
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Classifies with a shared `TextClassifier`. Under the helper's mutex it reuses a live
            // classifier or creates one within 300 ms, then unlocks and runs the classify block
            // within 200 ms.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                // Assigned on every path that reaches the unlock below.
                lateinit var lock: Lockable
                var classifier: TextClassifier? = null
                run ready@{
                    val helper: SmartSelectionHelper
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            helper = coroutineScope as SmartSelectionHelper
                            val mutex = helper.classifierMutex
                            lock = mutex
                            // Lock and helper are spilled because `lock` may suspend.
                            receiver = lock
                            extraFirst = helper
                            label = 1
                            if (mutex.lock(this) === suspended) return suspended
                        }
                        1 -> {
                            helper = extraFirst as SmartSelectionHelper
                            lock = receiver as Lockable
                            ResultSupport.throwOnFailure(result)
                        }
                        2 -> {
                            lock = receiver as Lockable
                            // Resume after creation. The lock is still held here, so a failure
                            // unlocks before rethrowing.
                            try {
                                ResultSupport.throwOnFailure(result)
                                classifier = result as TextClassifier?
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                            return@ready
                        }
                        3 -> {
                            ResultSupport.throwOnFailure(result)
                            // Resume after classification: the classify block's outcome is
                            // returned as the lambda's result.
                            return result
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        val current = helper.textClassifier
                        classifier = current
                        // A classifier that exists and is not destroyed is reused without creating
                        // another.
                        if (current != null && !current.isDestroyed) {
                            return@ready
                        }
                        val create = CreateClassifierBlock(helper, null, 21)
                        receiver = lock
                        extraFirst = null
                        label = 2
                        // Creation runs while the mutex is held, so only one creation at a time
                        // runs among callers that share this helper.
                        val created = Timeouts.withTimeoutOrNull(300L, create, this)
                        if (created === suspended) return suspended
                        classifier = created as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Both the reuse path and the creation path unlock here, so the classification
                // itself does not hold the mutex.
                lock.unlock(null)
                val classify = ClassifyBlock(24, null, classifier, captured as Function2<*, *, *>)
                receiver = null
                extraFirst = null
                label = 3
                // Label 3 is set first, so if this call suspends, its result comes back through
                // the label-3 branch; otherwise it is returned at once.
                return Timeouts.withTimeoutOrNull(200L, classify, this)
            }
            // Sends one feedback entry through the sender's api, with the send limited to 10,000
            // milliseconds.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val api = (receiver as FeedbackSender).api
                        val first = (extraFirst as IntState).value
                        val second = (coroutineScope as IntStateHolder).value
                        // The entry's arguments, in order, are the captured text, the holder value
                        // from `coroutineScope`, and the `IntState` value from `extraFirst`.
                        val entries = listOf(FeedbackEntry(captured as String, second, first))
                        label = 1
                        val sent = Timeouts.withTimeout(
                            CoroutineSupport.toDuration(10000L, TimeUnitKind.MILLISECONDS),
                            SendFeedbackBlock(18, null, api, entries),
                            this
                        )
                        if (sent === suspended) return suspended
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Binds an item to a view through the view's tag. It detaches the previously tagged
            // item, attaches the new one, or clears the tag on the main dispatcher when there is
            // no item.
            14 -> {
                val onDetach = captured as Function2<Any?, Any?, Any?>
                val view = extraFirst as View
                val item = receiver as ViewTagItem?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        if (item != null) {
                            val previous = view.tag as? ViewTagItem
                            // Detach runs only for a different previous item that has the flag;
                            // binding the same item again does not detach it.
                            if (previous != null && previous != item && (previous as FlaggedItem).hasFlag(27)) {
                                onDetach.invoke(previous, view)
                            }
                            // Attach and tag update happen only when the new item has the flag;
                            // otherwise the tag keeps its previous value.
                            if ((item as FlaggedItem).hasFlag(27)) {
                                (coroutineScope as Function2<Any?, Any?, Any?>).invoke(item, view)
                                view.tag = item
                            }
                        } else {
                            val clear = ClearTagBlock(7, null, view, onDetach)
                            label = 1
                            // A null item is handled by `ClearTagBlock` on the main dispatcher,
                            // which also receives the view and the detach callback.
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.main, clear, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Loads exposure info and date states together, logs the states, and stores the info
            // combined with the state map in the view model's state.
            15 -> {
                val viewModel = captured as ExposureViewModel
                val scope = coroutineScope as CoroutineScope2?
                val suspended = COROUTINE_SUSPENDED
                var info: ExposureInfo? = null
                var states: Any? = null
                run loaded@{
                    val statesJob: DeferredValue
                    val infoResult: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            // Info and states load concurrently; the states job waits in
                            // `receiver` while the info is awaited.
                            val infoJob = CoroutineBuilders.async(scope, null, null, ExposureLoadStep(viewModel, null, 1), 3)
                            statesJob = CoroutineBuilders.async(scope, null, null, ExposureLoadStep(viewModel, null, 0), 3)
                            coroutineScope = null
                            receiver = statesJob
                            label = 1
                            infoResult = infoJob.await(this)
                            if (infoResult === suspended) return suspended
                        }
                        1 -> {
                            statesJob = receiver as DeferredCoroutine
                            ResultSupport.throwOnFailure(result)
                            infoResult = result
                        }
                        2 -> {
                            info = extraFirst as ExposureInfo?
                            ResultSupport.throwOnFailure(result)
                            states = result
                            return@loaded
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    info = infoResult as ExposureInfo?
                    coroutineScope = null
                    receiver = null
                    extraFirst = info
                    label = 2
                    states = statesJob.awaitValue(this)
                    if (states === suspended) return suspended
                }
                // States must be a non-null map, or this cast throws.
                val stateMap = states as Map<*, *>
                AppLogger.debug("exposureDateStates " + stateMap)
                val state = viewModel.state
                // Writes with the same compare-and-set retry as the other view-model cases.
                while (!state.compareAndSet(
                        state.value,
                        ExposureState.copy(
                            state.value as ExposureState, false, null, null, null,
                            ExposureInfo.copy(info, stateMap, null, 47), null, null, 111
                        )
                    )) {
                }
                return kotlin.Unit
            }
            // Prefetches every resource in parallel: it starts one async job per item, then waits
            // for all of them and returns their results.
            16 -> {
                val scope = coroutineScope as CoroutineScope2?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val resources = receiver as Iterable<*>
                        // Each job receives its resource plus the shared worker and context. An
                        // empty iterable yields an empty job list.
                        val jobs = resources.map { resource ->
                            CoroutineBuilders.async(
                                scope,
                                null,
                                null,
                                PrefetchItemBlock(resource, null, extraFirst as PrefetchResourceWorker, captured as PrefetchContext),
                                3
                            )
                        }
                        coroutineScope = null
                        label = 1
                        // Label 1 is set first, so a suspended `awaitAll` later resumes into the
                        // branch that returns its result; an immediate result is returned
                        // directly.
                        return AwaitSupport.awaitAll(jobs, this)
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Loads the home feed. It sets the loading state, runs steps 13 and 14 together,
            // awaits step 14 first and step 13 second, then writes both lists and clears loading.
            17 -> {
                val viewModel = captured as HomeFeedViewModel
                val state = viewModel.state
                val scope = coroutineScope as CoroutineScope2?
                val suspended = COROUTINE_SUSPENDED
                var firstList: List<*>? = null
                var secondResult: Any? = null
                run loaded@{
                    val secondJob: DeferredValue
                    val firstResult: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            while (true) {
                                val current = state.value
                                if (state.compareAndSet(
                                        current,
                                        HomeFeedState.copy(current as HomeFeedState, true, false, null, null, null, false, null, false, 0.0, null, null, 2014)
                                    )) break
                            }
                            // Step 13 is started first but awaited second. Both run concurrently,
                            // and its job waits in `receiver`.
                            secondJob = CoroutineBuilders.async(scope, null, null, HomeFeedLoadStep(viewModel, null, 13), 3)
                            val firstJob = CoroutineBuilders.async(scope, null, null, HomeFeedLoadStep(viewModel, null, 14), 3)
                            coroutineScope = null
                            receiver = secondJob
                            label = 1
                            firstResult = firstJob.await(this)
                            if (firstResult === suspended) return suspended
                        }
                        1 -> {
                            secondJob = receiver as DeferredCoroutine
                            ResultSupport.throwOnFailure(result)
                            firstResult = result
                        }
                        2 -> {
                            firstList = extraFirst as List<*>?
                            ResultSupport.throwOnFailure(result)
                            secondResult = result
                            return@loaded
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val loadedFirst = firstResult as List<*>?
                    firstList = loadedFirst
                    coroutineScope = null
                    receiver = null
                    // The first list is spilled for the resume at label 2.
                    extraFirst = loadedFirst
                    label = 2
                    secondResult = secondJob.awaitValue(this)
                    if (secondResult === suspended) return suspended
                }
                val secondList = secondResult as List<*>?
                while (true) {
                    val current = state.value
                    // The second list and the first list are written into their positions of the
                    // copy in one compare-and-set.
                    if (state.compareAndSet(
                            current,
                            HomeFeedState.copy(current as HomeFeedState, false, false, null, secondList, null, false, null, false, 0.0, firstList, null, 1526)
                        )) break
                }
                return kotlin.Unit
            }
            // Reacts to one recommend-game event using the activity: it shows a dialog, opens a
            // store link, or navigates back.
            18 -> {
                val activity = receiver as Activity?
                val event = coroutineScope as RecommendGameEvent?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // Every dialog branch needs a non-null activity; with a null activity,
                        // these events do nothing.
                        if (event is ShowNoticeMessage) {
                            if (activity != null) {
                                val title = activity.getString(com.pk.playone.R.string.notice)
                                // Notice dialog shown without waiting for it to close.
                                Dialogs.show(activity, title, event.message, null, false, null, null, null, null, null, null, 4060)
                            }
                        } else if (event is ConfirmRecommend) {
                            if (activity != null) {
                                val title = activity.getString(com.pk.playone.R.string.recommend_game_confirm_title)
                                val description = activity.getString(com.pk.playone.R.string.recommend_game_confirm_description)
                                val confirm = activity.getString(com.pk.playone.R.string.recommend_game_status_accepted)
                                val later = activity.getString(com.pk.playone.R.string.think_about_it)
                                val viewModel = captured as RecommendGameViewModel
                                // Confirm dialog with accept and later buttons; its callback
                                // receives the view model and the event.
                                Dialogs.show(
                                    activity, title, description, confirm, true, later, null, null, null, null,
                                    ConfirmRecommendCallback(21, viewModel, event), 1956
                                )
                            }
                        } else if (event is TaskCompleted) {
                            if (activity != null) {
                                val title = activity.getString(com.pk.playone.R.string.recommend_game_task_completed_title)
                                val description = activity.getString(
                                    com.pk.playone.R.string.recommend_game_task_completed_description,
                                    event.name,
                                    event.amount
                                )
                                coroutineScope = null
                                label = 1
                                // Waits for the task-completed dialog to close before finishing,
                                // resuming at label 1.
                                if (Dialogs.showAndAwait(activity, title, description, null, null, null, this, 2012) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (event !is AwaitNoticeMessage) {
                            // Reached for any event that is not `AwaitNoticeMessage`, including
                            // null.
                            if (event is OpenStoreLink) {
                                // Any failure from parsing the trimmed URL or starting the
                                // activity is logged with the URL instead of being thrown.
                                runCatching {
                                    activity?.startActivity(
                                        Intent("android.intent.action.VIEW", Uri.parse(event.url.trim()))
                                            .addFlags(268435456)
                                    )
                                }.exceptionOrNull()?.let {
                                    AppLogger.error(it, "open googlePlayStore link failed: ".plus(event.url))
                                }
                            } else {
                                // `Dismiss` navigates back. Any other event, including null, goes
                                // to `noneMatched`, and the step ends with null.
                                if (event != Dismiss) {
                                    WhenBranches.noneMatched()
                                    return null
                                }
                                (extraFirst as ScreenNavigator).navigateBack()
                            }
                        } else if (activity != null) {
                            // `AwaitNoticeMessage` with an activity shows the notice and waits for
                            // it to close, resuming at label 2.
                            val title = activity.getString(com.pk.playone.R.string.notice)
                            val message = event.message
                            coroutineScope = null
                            label = 2
                            if (Dialogs.showAndAwait(activity, title, message, null, null, null, this, 2012) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            // Cases 19 to 28 run in private methods that share this instance's `label` and slots.
            19 -> return fetchAndPublishStatus(result)
            20 -> return fetchJson(result)
            21 -> return runGuarded(result)
            22 -> return submitDiamond(result)
            23 -> return queryWithTimeout(result)
            24 -> return launchWithContext(result)
            25 -> return applyLocationRange(result)
            26 -> return swapAndRun(result)
            27 -> return collectRetrying(result)
            28 -> return runSuspendedStep(result)
            else -> {
                // Event loop: while the scope is active, it receives the next event from the
                // processor's channel and processes it. `activeJob` is set to null when the loop
                // ends, whether by inactivity or by an exception.
                val processor = captured as EventProcessor
                val suspended = COROUTINE_SUSPENDED
                var scope: CoroutineScope2
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = coroutineScope as CoroutineScope2
                    }
                    // Resume after `receive`: the event arrives as `result` and is processed with
                    // the target saved before suspending.
                    1 -> {
                        val target = extraFirst as EventTarget
                        val owner = receiver as EventProcessor
                        val resumedScope = coroutineScope as CoroutineScope2
                        try {
                            ResultSupport.throwOnFailure(result)
                            val event = result as QueuedEvent
                            coroutineScope = resumedScope
                            receiver = null
                            extraFirst = null
                            label = 2
                            if (owner.process(target, event, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // Every failure path clears `activeJob` before rethrowing, just as the
                            // normal exit does.
                            processor.activeJob = null
                            throw e
                        }
                        scope = resumedScope
                    }
                    // Resume after `process`: only the failure check is needed before the loop
                    // continues.
                    2 -> {
                        scope = coroutineScope as CoroutineScope2
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Handle queued events one at a time while the scope stays active
                    while (CoroutineSupport.isActive(scope.coroutineContext)) {
                        // Target and event channel are read again from the processor on every
                        // pass.
                        val target = processor.target
                        val events = processor.events
                        // Scope, processor and target are saved before `receive` because it may
                        // suspend.
                        coroutineScope = scope
                        receiver = processor
                        extraFirst = target
                        label = 1
                        val received = events.receive(this)
                        if (received === suspended) return suspended
                        val event = received as QueuedEvent
                        coroutineScope = scope
                        receiver = null
                        extraFirst = null
                        label = 2
                        if (processor.process(target, event, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                // Reached when the scope's context is no longer active.
                processor.activeJob = null
                return kotlin.Unit
            }
        }
    }

    /**
     * Case 28: runs a gesture loop for a pointer node inside a child coroutine scope and finishes
     * when that scope completes.
     */
    private fun runSuspendedStep(result: Any?): Any? {
        val k = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val node = receiver as GestureNode
                val config = node.config
                val detector = extraFirst as GestureDetector
                val pointerScope = coroutineScope as PointerScope
                val callbacks = captured as GestureCallbacks
                val onEvent = GestureNodeCallback(node, 11)
                label = 1
                val start = GestureStartBlock(1, null, config, detector)
                val events = GestureEventBlock(callbacks, detector, onEvent, 29)
                val handle = PointerScopeHandle(pointerScope)
                // The start block gets the node's config and the detector. The event block gets
                // the callbacks, the detector and a callback bound to the node. Both run inside
                // `GestureLoopBlock` together with the pointer scope handle.
                val outcome = ScopeSupport.coroutineScope(GestureLoopBlock(pointerScope, start, events, handle, null), this)
                if (outcome === k) return k
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return kotlin.Unit
    }

    /**
     * Case 21: runs the captured block in a child coroutine scope while holding the mutex from
     * `coroutineScope`, and unlocks both on success and on failure.
     */
    private fun runGuarded(result: Any?): Any? {
        val k = COROUTINE_SUSPENDED
        val lock: Lockable
        val block: Function2<*, *, *>
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val mutex = coroutineScope as SuspendMutex
                lock = mutex
                block = captured as Function2<*, *, *>
                // Lock and block are spilled because `lock` may suspend.
                receiver = lock
                extraFirst = block
                label = 1
                if (mutex.lock(this) === k) return k
            }
            1 -> {
                block = extraFirst as Function2<*, *, *>
                lock = receiver as Lockable
                // A failure here means the lock was not obtained, so it is rethrown without
                // unlocking.
                ResultSupport.throwOnFailure(result)
            }
            2 -> {
                // Resume after the block: the lock is released whether the block failed or not.
                val held = receiver as Lockable
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    held.unlock(null)
                    throw e
                }
                held.unlock(null)
                return kotlin.Unit
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome: Any?
        try {
            val scoped = ScopedBlock(block, null, 3)
            receiver = lock
            extraFirst = null
            label = 2
            // A synchronous throw from starting the scope is caught below and releases the lock.
            outcome = ScopeSupport.coroutineScope(scoped, this)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // On suspension, the lock stays held until the label-2 resume releases it.
        if (outcome === k) return k
        lock.unlock(null)
        return kotlin.Unit
    }

    /**
     * Case 22: purchases a product with the string "diamond" among the purchase arguments, setting
     * the loading flag before the purchase and clearing it after.
     */
    private fun submitDiamond(result: Any?): Any? {
        val viewModel = receiver as PurchaseViewModel
        val k = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val state = viewModel.state
                // Compare-and-set retry that sets the loading flag.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            PurchaseState.copy(current as PurchaseState, true, null, 0, null, false, 0, null, null, null, null, null, null, null, null, 32766)
                        )) break
                }
                val repository = viewModel.repository
                val productId = (extraFirst as Product).id
                val target = coroutineScope as String?
                val methodId = (captured as PaymentMethod).id
                val account = viewModel.account.getIdentifier()
                label = 1
                // A purchase failure propagates from here, so the completion event and the reset
                // below follow only a successful purchase.
                if (repository.purchase(productId, target, methodId, account, "diamond", null, this) === k) return k
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        viewModel.send(PurchaseCompleted)
        val state = viewModel.state
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    PurchaseState.copy(current as PurchaseState, false, null, 0, null, false, 0, null, null, null, null, null, null, null, null, 32766)
                )) break
        }
        return kotlin.Unit
    }

    /**
     * Case 24: runs the transaction block in a context built from the scope's interceptor and the
     * database's thread local, then resumes the captured continuation with the block's result.
     */
    private fun launchWithContext(result: Any?): Any? {
        val k = COROUTINE_SUSPENDED
        var value = result
        val continuation: Continuation<Any?>
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // The scope's context must contain a `ContinuationInterceptor`; the `!!` throws
                // `NullPointerException` otherwise.
                val element = (coroutineScope as CoroutineScope2).coroutineContext[ContinuationInterceptor]!!
                val interceptor = element as ContinuationInterceptor
                val database = receiver as LocalDatabase
                val dispatcherElement = DispatcherElement(interceptor)
                val context: CoroutineContext = interceptor + dispatcherElement
                val threadLocal: ThreadLocal<*> = database.threadLocal
                // The context is the interceptor, plus `DispatcherElement(interceptor)`, plus a
                // `ThreadLocalContextElement` built from that pair and `database.threadLocal`; the
                // block runs with all of these.
                val transactionContext = context + ThreadLocalContextElement(context, threadLocal)
                continuation = extraFirst as ResumableContinuation
                val block = captured as TransactionBlock
                // The continuation is spilled to `coroutineScope` so that it can be resumed after
                // the block completes.
                coroutineScope = continuation
                label = 1
                value = CoroutineBuilders.withContext(transactionContext, block, this)
                if (value === k) return k
            }
            1 -> {
                continuation = coroutineScope as Continuation<Any?>
                ResultSupport.throwOnFailure(result)
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a successful value reaches the continuation; a failed block throws at label 1
        // before this line.
        continuation.resumeWith(Result.success(value))
        return kotlin.Unit
    }

    /**
     * Case 23: runs a remote request block on the repository's io dispatcher and returns its
     * response.
     */
    private fun queryWithTimeout(result: Any?): Any? {
        val k = COROUTINE_SUSPENDED
        when (label) {
            // Label 0 falls through to start the request; label 1 returns the resumed response.
            0 -> ResultSupport.throwOnFailure(result)
            1 -> {
                ResultSupport.throwOnFailure(result)
                return result
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val repository = receiver as RemoteRepository
        val first = extraFirst as String?
        val second = coroutineScope as String?
        val third = captured as String?
        label = 1
        // Label 1 is already set, so a suspended request resumes into the branch that returns its
        // result.
        val response = CoroutineBuilders.withContext(
            repository.dispatchers.io,
            RemoteRequestBlock(first, third, second, third, true, repository, null),
            this
        )
        if (response === k) {
            return k
        }
        return response
    }

    /**
     * Case 25: asks the smart selection helper for a suggested range. If the suggestion differs
     * from the current range and the text is unchanged, it is applied as the only selection.
     */
    private fun applyLocationRange(result: Any?): Any? {
        val rangeRef = coroutineScope as ObjectBox
        val textRef = extraFirst as ObjectBox
        val idRef = captured as LongBox
        val manager = receiver as TextSelectionManager
        val registry = manager.registrar
        val k = COROUTINE_SUSPENDED
        val suggested: PackedTextRange?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val helper = manager.smartSelection
                // Without a helper there is no suggestion, and nothing changes.
                if (helper == null) {
                    suggested = null
                } else {
                    val text = textRef.value as CharSequence
                    val current = (rangeRef.value as PackedTextRange).packedValue
                    label = 1
                    // `current` is the packed form of the range held in `rangeRef`.
                    val found = helper.suggestSelection(text, current, this)
                    if (found === k) return k
                    suggested = found as PackedTextRange?
                }
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                suggested = result as PackedTextRange?
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (suggested != null) {
            val packed = suggested.packedValue
            // An identical suggestion changes nothing.
            if (!PackedTextRange.equalsPacked(packed, rangeRef.value)) {
                // The selectable under this id must still hold the same text instance (`===`), so
                // a suggestion computed for text that has since been replaced is dropped.
                val selectable = registry.selectables.get(idRef.value) as SelectableEntry?
                if (selectable != null && selectable.text === textRef.value) {
                    // Without a layout the anchors cannot be resolved, so the step ends with no
                    // change.
                    val layout = selectable.layoutProvider.invoke() as TextLayout? ?: return kotlin.Unit
                    // The packed range holds the start offset in the high and the end offset in the low 32 bits
                    val start = (packed shr 32).toInt()
                    // For example, packed = (5 shl 32) or 9 gives start 5 and end 9.
                    val end = (packed and 0xffffffffL).toInt()
                    // Each anchor takes the text direction at its offset in the layout, the offset
                    // itself and the selectable id.
                    val startAnchor = SelectionAnchor(TextLayouts.directionAt(layout, start), start, idRef.value)
                    val selectableId = idRef.value
                    val selection = Selection(
                        startAnchor,
                        SelectionAnchor(TextLayouts.directionAt(layout, end), end, selectableId),
                        false
                    )
                    // A new single-entry map replaces the subselections, so only this selectable
                    // holds a selection.
                    val selections = LongObjectMap()
                    selections.set(selectableId, selection)
                    (registry.subselections as SnapshotValueHolder).value = selections
                    // Listeners receive the new selection, and the pending selection is cleared
                    // afterwards.
                    manager.onSelectionChange.invoke(selection)
                    manager.pendingSelection = null
                }
            }
        }
        return kotlin.Unit
    }

    /**
     * Case 26: puts a new task in the shared reference, cancels and joins any previous task, then
     * runs the block with the task's value. Finally it clears the reference if the reference still
     * holds this task.
     */
    private fun swapAndRun(result: Any?): Any? {
        val active = extraFirst as AtomicReference<Any?>
        val k = COROUTINE_SUSPENDED
        var value = result
        val task: ActiveTask
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val scope = coroutineScope as CoroutineScope2
                // The task pairs the scope's job with the value that the function in `receiver`
                // produces for this scope.
                task = ActiveTask(CoroutineSupport.jobOf(scope.coroutineContext), (receiver as Function1<Any?, Any?>).invoke(scope))
                // Cancel the previously running task and wait for it before starting
                val previous = active.getAndSet(task) as ActiveTask?
                if (previous != null) {
                    val previousJob = previous.job
                    coroutineScope = task
                    label = 1
                    // Cancel first, then wait, so the block below starts only after the previous
                    // task's job has finished.
                    previousJob.cancel(null)
                    if (previousJob.join(this) === k) return k
                }
            }
            1 -> {
                task = coroutineScope as ActiveTask
                ResultSupport.throwOnFailure(result)
            }
            2 -> {
                task = coroutineScope as ActiveTask
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    // It retries only while the reference still holds this task. Worked example:
                    // task A runs and task B replaces it; when A ends, the reference holds B, so
                    // the compare fails and `get()` is not A. The loop then stops and B stays.
                    while (!active.compareAndSet(task, null) && active.get() === task) {
                    }
                    throw e
                }
                while (!active.compareAndSet(task, null) && active.get() === task) {
                }
                // Returns the block's result, which came in as `result` on resume.
                return value
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val block = captured as Function2<Any?, Any?, Any?>
            val argument = task.value
            coroutineScope = task
            label = 2
            // The block receives the task's value. Its result, or its failure, is returned only
            // after the reference has been cleared.
            value = block.invoke(argument, this)
        } catch (e: Throwable) {
            while (!active.compareAndSet(task, null) && active.get() === task) {
            }
            throw e
        }
        if (value === k) {
            return k
        }
        while (!active.compareAndSet(task, null) && active.get() === task) {
        }
        return value
    }

    /**
     * Case 27: launches a producer that fills a new channel using the captured block, relays each
     * received element to the collector in `extraFirst`, and cancels the producer when the channel
     * ends.
     */
    private fun collectRetrying(result: Any?): Any? {
        val k = COROUTINE_SUSPENDED
        val job: TaskJob
        val iterator: ChannelIteratorImpl
        var hasNext: Any?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val scope = coroutineScope as CoroutineScope2
                val channel = ChannelFactory.create(0, 6, null)
                // The producer block receives the channel and the captured block.
                job = CoroutineBuilders.launch(scope, null, null, SuspendBlock(28, null, channel, captured as Function2<*, *, *>), 3)
                iterator = ChannelIteratorImpl(channel)
                coroutineScope = job
                receiver = iterator
                label = 1
                // `hasNext` suspends until an element arrives or the channel closes; label 1
                // resumes with that answer.
                hasNext = iterator.hasNext(this)
                if (hasNext === k) return k
            }
            1 -> {
                iterator = receiver as ChannelIteratorImpl
                job = coroutineScope as TaskJob
                ResultSupport.throwOnFailure(result)
                hasNext = result
            }
            // Resume after an emit: the channel is asked for the next element.
            2 -> {
                iterator = receiver as ChannelIteratorImpl
                job = coroutineScope as TaskJob
                ResultSupport.throwOnFailure(result)
                coroutineScope = job
                receiver = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === k) return k
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Loop of receive and emit. Before each suspension the job and iterator are saved, so the
        // loop can continue from the matching label.
        while (hasNext as Boolean) {
            val element = iterator.next()
            val collector = extraFirst as ValueCollector
            coroutineScope = job
            receiver = iterator
            label = 2
            if (collector.emit(element, this) === k) return k
            coroutineScope = job
            receiver = iterator
            label = 1
            hasNext = iterator.hasNext(this)
            if (hasNext === k) return k
        }
        // Once `hasNext` reports false, the producer job is cancelled and the step finishes.
        job.cancel(null)
        return kotlin.Unit
    }

    /**
     * Case 20: performs an HTTPS GET for JSON, reads the whole body and hands the parsed object to
     * the success block. A non-200 code or any exception is reported to the error handler as text.
     */
    private fun fetchJson(result: Any?): Any? {
        val onError = captured as MessageHandler
        val k = COROUTINE_SUSPENDED
        lateinit var failure: Exception
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                try {
                    val connection: URLConnection = (receiver as ApiEndpoint).toUrl().openConnection()
                    // The cast requires an HTTPS URL; a plain HTTP connection throws
                    // `ClassCastException`, which ends in the error handler.
                    val connection1 = connection as HttpsURLConnection
                    connection1.setRequestMethod("GET")
                    connection1.setRequestProperty("Accept", "application/json")
                    // Every entry of the map in `extraFirst` becomes a request header, and keys
                    // and values must be strings.
                    for (entry in (extraFirst as Map<*, *>).entries) {
                        connection1.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    // `getResponseCode` sends the request. The connection is used synchronously on
                    // whatever thread runs this coroutine.
                    val responseCode = connection1.getResponseCode()
                    // Only exactly 200 counts as success; for example, 204 produces "Bad response
                    // code: 204".
                    if (responseCode == 200) {
                        val inputStream = connection1.getInputStream()
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        try {
                            while (true) {
                                // `readLine` drops line breaks, so the body lines are joined
                                // without them.
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                        } finally {
                            reader.close()
                            inputStream.close()
                        }
                        // Invalid JSON throws `JSONException`, which is caught below and reported.
                        val obj = JSONObject(builder.toString())
                        val onSuccess = coroutineScope as SuspendBlock
                        label = 1
                        // Label 1 marks the resume from the success block.
                        if (onSuccess.invoke(obj, this) === k) return k
                        return kotlin.Unit
                    }
                    val s = "Bad response code: " + responseCode
                    label = 2
                    if (onError.invoke(s, this) === k) return k
                    return kotlin.Unit
                } catch (e: Exception) {
                    // Any `Exception` thrown during the request, the parsing or a synchronous call
                    // to either block is reported through the error handler below.
                    failure = e
                }
            }
            // A failure from the resumed success or error block is also reported through the error
            // handler.
            1, 2 -> {
                try {
                    ResultSupport.throwOnFailure(result)
                    return kotlin.Unit
                } catch (e: Exception) {
                    failure = e
                }
            }
            // A failure from the final error report is not caught and propagates.
            3 -> {
                ResultSupport.throwOnFailure(result)
                return kotlin.Unit
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val message = failure.message
        // Uses the exception's message, or its `toString` when the message is null.
        val s = message ?: failure.toString()
        label = 3
        if (onError.invoke(s, this) === k) return k
        return kotlin.Unit
    }

    /**
     * Case 19: publishes statuses for the captured ids into the producer's value, and fetches a
     * second time with the flag set when a published entry has no status.
     */
    private fun fetchAndPublishStatus(result: Any?): Any? {
        val repository = captured as StatusRepository
        val ids = extraFirst as List<*>
        val k = COROUTINE_SUSPENDED
        var value = result
        val producer: ProducerStateScope
        val target: ProducerStateScope
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                producer = coroutineScope as ProducerStateScope
                // With no ids, an empty map is published at once without calling the repository.
                if (ids.isEmpty()) {
                    producer.value = emptyMap<Any?, Any?>()
                    return kotlin.Unit
                }
                coroutineScope = producer
                // The producer is saved in both slots because the code after the fetch reads it
                // both as `producer` and as `target`.
                receiver = producer
                label = 1
                value = repository.fetchStatuses(ids, false, this)
                if (value === k) return k
                target = producer
            }
            1 -> {
                producer = coroutineScope as ProducerStateScope
                target = receiver as ProducerStateScope
                ResultSupport.throwOnFailure(result)
            }
            2 -> {
                val pending = receiver as ProducerStateScope
                ResultSupport.throwOnFailure(result)
                // Resume after the second fetch: its result replaces the published value.
                pending.value = result
                return kotlin.Unit
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        target.value = value
        // Reads back the state just published and keeps only its `StatusEntry` values. For
        // example, three entries with one null status trigger the second fetch, while all statuses
        // present, or no `StatusEntry` values at all, end the step here.
        val entries = (producer.state.value as Map<*, *>).values.filterIsInstance<StatusEntry>()
        // Fetch again with the second flag when some entry has no status yet
        if (entries.isNotEmpty() && entries.any { it.status == null }) {
            coroutineScope = null
            receiver = producer
            label = 2
            val refreshed = repository.fetchStatuses(ids, true, this)
            if (refreshed === k) return k
            producer.value = refreshed
        }
        return kotlin.Unit
    }
}
