/*
 * Acts as a suspend function of a flow collector and an input, choosing its behaviour by caseId.
 * Cases 0 to 3 call target with the input, unpacked into one, three, four or two arguments, and
 * emit the result. Case 4 builds a cached paged flow and combines it with a view model's state
 * flow. Case 7 wraps a page generation's events into a PagedData, and the remaining cases re-emit
 * a view model's banner flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import androidx.lifecycle.viewModelScope

class FlowEmitLambda(
    private val caseId: Int, private val captured: Any?, private val target: Any?
) : suspend (FlowCollector2, Any?) -> Unit {

    /**
     * Leaves captured null, so it only suits cases that read nothing but target; cases 4 and 7
     * also cast captured.
     */
    constructor(target: Any?, caseId: Int) : this(caseId, null, target)

    override suspend operator fun invoke(collector: FlowCollector2, input: Any?) {
        // Any caseId outside 0 to 7 falls to the else branch, which casts target to
        // GameBannerViewModel.
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val f0 = target as suspend (Any?) -> Any?
                collector.emit(f0(input))
            }

            1 -> {
                // The destructuring needs at least three elements; a shorter array throws and
                // extra elements are ignored.
                val (a0, a1, a2) = input as Array<Any?>
                @Suppress("UNCHECKED_CAST") val f3 = target as suspend (Any?, Any?, Any?) -> Any?
                collector.emit(f3(a0, a1, a2))
            }

            2 -> {
                val (a0, a1, a2, a3) = input as Array<Any?>
                @Suppress("UNCHECKED_CAST") val f4 = target as suspend (Any?, Any?, Any?, Any?) -> Any?
                collector.emit(f4(a0, a1, a2, a3))
            }

            3 -> {
                // Case 4 builds an instance with this case, so the pair here is the paged flow's
                // value, then the state flow's value, in arrayOf order.
                val (a0, a1) = input as Array<Any?>
                @Suppress("UNCHECKED_CAST") val f2 = target as suspend (Any?, Any?) -> Any?
                collector.emit(f2(a0, a1))
            }

            4 -> {
                // Combines the cached paged flow for the given page with the view model's state flow
                val viewModel = target as PagedListViewModel
                // Any Number is accepted, so a Long 3L becomes page 3.
                val page = (input as Number).toInt()
                val repository = captured as PagedRepository
                val config = repository.pagingConfig
                val sourceFactory = PageSourceLambda(page, repository, 4)
                val pagedFlow = PagingFlows.cached(
                    PagedFlowSource(SourceFactoryLambda(sourceFactory, null, 3), config, null).flow,
                    viewModel.viewModelScope
                )
                val stateFlow = viewModel.store.stateFlow
                val transform = CombineTransformLambda(3, 1, null)
                // The check comes before combineInternal, so a ThrowingCollector2 rethrows its
                // stored error before either flow is combined.
                if (collector is ThrowingCollector2) {
                    throw collector.error
                }
                FlowCombine.combineInternal(
                    collector,
                    FlowEmitLambda(transform, 3),
                    SharedLambdas.arrayFactory,
                    arrayOf(pagedFlow, stateFlow)
                )
            }

            5 -> {
                val s = target as GameHomeViewModel
                val r = s.bannerRepository.bannerFlow(ActionParams.GAME_HOME_BANNER)
                FlowBuilder.emitAll(collector, r)
            }

            6 -> {
                val s = target as MyProfileViewModel
                val r = s.bannerRepository.bannerFlow(ActionParams.MY_PROFILE_BANNER)
                FlowBuilder.emitAll(collector, r)
            }

            7 -> {
                // Without a remote connection the snapshot's own events are used directly
                val source = captured as PagedFlowSource
                // The generation's job is passed to the remote events flow only when a connection
                // exists.
                val generation = input as PageGeneration
                val snapshot = generation.snapshot
                val job = generation.job
                val connection = target as RemoteConnection?
                val events = if (connection == null) {
                    snapshot.events
                } else {
                    val loadStates = LoadStateHolder(1, 0.toByte())
                    val remoteEvents = RemoteEventsLambda(connection, snapshot, loadStates, null, 8)
                    ChannelFlows.create(ScopedFlowLambda(18, null, job, remoteEvents))
                }
                val eventLambda = EventLambda(2, 12, null)
                val transformed = TransformedFlow(events, eventLambda, 3)
                val data = PagedData(
                    transformed,
                    RetryReceiver(source, source.retryEvents),
                    SnapshotReceiver(4, generation.snapshot),
                    SharedLambdas.cachedEventProvider
                )
                // One PagedData is emitted for each PageGeneration input.
                collector.emit(data)
            }

            else -> {
                val s = target as GameBannerViewModel
                // Uses the same banner key as case 5 but reads the repository of a
                // GameBannerViewModel.
                val r = s.bannerRepository.bannerFlow(ActionParams.GAME_HOME_BANNER)
                FlowBuilder.emitAll(collector, r)
            }
        }
    }
}
