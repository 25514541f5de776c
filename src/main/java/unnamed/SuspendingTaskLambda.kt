/*
 * Bundles many small suspending steps into one class: kind picks the step, captured holds the
 * object that step works against, and each call to invoke receives two values plus a continuation.
 * invoke never runs the step on the receiving instance; it builds a fresh instance with the same
 * kind and captured object, stores the two values in firstArg and secondArg, and starts
 * invokeSuspend. Most kinds cast firstArg to an EventCollector and then either emit one value or
 * forward a whole flow built from secondArg and captured. label drives a two-state resume
 * protocol: 0 means first entry, and 1 means the one suspending call has been issued.
 */
package unnamed

import android.util.Log
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.VoiceRoomMode
import com.pk.feature.chat.room.ChatRoomFragment

/**
 * Three-argument suspend task; [kind] selects which of the flow pipelines below it runs.
 */
class SuspendingTaskLambda : SuspendTask, StateFlowOwner {
    /**
     * Resume state is 0 before the step starts and 1 once its single suspending call has been
     * made. Any other value makes invokeSuspend report an illegal resume and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the first invoke argument (for kind 12, the second one) until the step reads it. Most
     * branches set it to null before suspending, so the suspended task does not keep that value
     * reachable.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Fixed at construction and copied to every task that invoke creates, so a lambda of one kind
     * spawns tasks of the same kind. The exception is kinds that invoke does not list, which spawn
     * kind 17.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the second invoke argument for most kinds. For kinds 1 and 4 it is set through the
     * four-argument constructor instead and carried unchanged into each spawned task, and the
     * second invoke argument is dropped.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Object the step works against, such as a view model, repository, source or state holder.
     * Each branch casts it with as to the one type it expects, so a mismatched kind and captured
     * pair fails with a ClassCastException.
     */
    @JvmField
    val captured: Any?

    constructor(kind: Int, continuation: TaskContinuation?, secondArg: Any?, captured: Any?) : super(3, continuation) {
        this.kind = kind
        this.secondArg = secondArg
        this.captured = captured
    }

    /**
     * Creates a new task per call rather than reusing this one, so overlapping calls never share
     * label or argument fields; third is always taken as the continuation. Example: kind 3 called
     * with (collector, user, cont) yields a task whose firstArg is collector and secondArg is
     * user. Whatever that task's invokeSuspend returns, Unit or the suspend marker, is returned
     * here.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 0)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            // Only first is stored. The block kept in this.secondArg is reused for every call, and
            // second is ignored.
            1 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(1, continuation, this.secondArg, captured)
                task.firstArg = first
                return task.invokeSuspend(Unit)
            }
            2 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 2)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            3 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 3)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            // Same pattern as kind 1: the gesture handler from first becomes firstArg, and the
            // fragment held in this.secondArg carries over to the new task.
            4 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(4, continuation, this.secondArg, captured)
                task.firstArg = first
                return task.invokeSuspend(Unit)
            }
            5 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 5)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            6 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 6)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            8 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 8)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            9 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 9)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            10 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 10)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            11 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 11)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            // Arguments are stored swapped here. invokeSuspend for kind 12 reads secondArg as its
            // first value and firstArg as its second, so the delegate receives them in call order.
            12 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(captured, continuation, 12)
                task.secondArg = first
                task.firstArg = second
                return task.invokeSuspend(Unit)
            }
            13 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(captured, continuation, 13)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            14 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 14)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            15 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 15)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            16 -> {
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 16)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
            else -> {
                // Reached for kind 7 and for any kind above 16. The spawned task has kind 17,
                // which invokeSuspend also handles in its else branch.
                val continuation = third as TaskContinuation?
                val task = SuspendingTaskLambda(continuation, captured, 17)
                task.firstArg = first
                task.secondArg = second
                return task.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Runs the step for this task's kind. On first entry (label 0) it checks result for a failure,
     * does its work, sets label to 1 and makes one suspending call. If that call returns the
     * suspend marker, the marker is returned and the caller later resumes with label 1, where only
     * the failure check remains before returning Unit. noopHint and noopUi are used only by kind
     * 10.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val noopHint = PageData.noopHintHandle
        val noopUi = PageData.noopUiHandle
        val captured = this.captured
        when (kind) {
            // Forwards a PageStream of sessions. The only difference between the two modes is the
            // flag given to SessionPageFactory: enabled true passes 1 and false passes 0, while
            // the PagingSpec arguments are identical in both.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after emitAll, this rethrows a failure carried in result;
                    // otherwise it falls through to return Unit. The same check appears in every
                    // branch's label-1 path.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val enabled = secondArg as Boolean
                    val repository = (captured as AudioSessionManager).repository
                    val flow: FlowSource
                    if (enabled) {
                        val spec = PagingSpec(false, 5, 0, 0, 58)
                        val factory = SessionPageFactory(repository, 1)
                        val provider = PageSourceProvider(factory, null, 3)
                        flow = PageStream(provider, spec, null).flow
                    } else {
                        val spec = PagingSpec(false, 5, 0, 0, 58)
                        val factory = SessionPageFactory(repository, 0)
                        val provider = PageSourceProvider(factory, null, 3)
                        flow = PageStream(provider, spec, null).flow
                    }
                    // Arguments are dropped before the suspending call so they are not retained
                    // while collection runs.
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    // emitAll forwards the values of flow to collector. Returning the suspend
                    // marker here hands control back until the continuation resumes this task.
                    if (FlowBuilder.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Wraps the tracker and the captured playback state in an OrderData2 and passes it to
            // the stored block. The step finishes when the block returns.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = firstArg as SliderAnchorTracker
                    val block = secondArg as StateFlow4
                    val playback = captured as PlaybackState
                    val order = OrderData2(6, playback, tracker)
                    // label is set before calling the block. If the block suspends, the resume
                    // then enters the label-1 branch instead of building the order again.
                    this.label = 1
                    if (block.invoke(order, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Emits exactly one value, a FlowSpec that pairs the captured holder with the incoming
            // page data. firstArg and secondArg are left set.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val data = secondArg as PageData
                    val holder = captured as PagingScopeHolder
                    val spec = FlowSpec(holder, data)
                    this.label = 1
                    if (collector.emit(spec, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Forwards the flow that FlowQueries.observe returns for the captured lookup's store
            // and the incoming user's id.
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val user = secondArg as UserMe
                    val flow = FlowQueries.observe((captured as UserLookup).store, user.id)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Unlike the other kinds, this reads the fragment and the gesture before the label
            // check. That way the code after the await runs both when awaitRelease returns at once
            // and after a resume.
            4 -> {
                val fragment = secondArg as ChatRoomFragment
                val gesture = firstArg as PressGestureHandler?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only firstArg is cleared here. secondArg must survive the suspension because
                    // the fragment is read from it again on resume.
                    firstArg = null
                    this.label = 1
                    // On resume, gesture is null because firstArg was cleared, but that path never
                    // calls awaitRelease.
                    if (gesture!!.awaitRelease(this) === suspended) {
                        return suspended
                    }
                }
                // After the release, the current chat action decides the reaction. Input, emoji or
                // more collapse the panel through the view model, exit closes the fragment, and
                // none does nothing.
                val state = captured as AnchorSource
                val handle = ChatRoomFragment.uiHandle
                when ((state.value as ChatRoomUiState).chatAction) {
                    is ChatActionInput, is ChatActionEmoji, is ChatActionMore -> fragment.getViewModel().setPanelExpanded(false)
                    is ChatActionExit -> FragmentActions.close(fragment)
                    is ChatActionNone -> {}
                }
                return Unit
            }
            // Builds the feed for one conversation. A PageStream with a PagingFactory mediator
            // over the database, group repository and group cache is cached in the view model's
            // scope, then combined with the session's updates through ChatFeedCombiner.
            5 -> {
                val viewModel = captured as ChatFeedViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val conversationId = secondArg as String
                    val loader = viewModel.feedLoader
                    val spec = PagingSpec(true, 30, 30, 60, 48)
                    val database = loader.database as AppRoomDatabase
                    val groupRepository = loader.groupRepository as ChatGroupRepository
                    val groupCache = loader.groupCache as ChatGroupCache
                    val mediator = PagingFactory(database, groupRepository, conversationId, groupCache)
                    val sourceFactory = FeedSourceFactory(10, loader, conversationId)
                    val provider = PageSourceProvider(sourceFactory, null, 3)
                    // cachedIn is given the view model's coroutine scope, so the cached stream is
                    // bound to that scope rather than to this task.
                    val cached = FlowUtils2.cachedIn(PageStream(provider, spec, mediator).flow, ViewModelCoroutineScopes.of(viewModel))
                    val updates = viewModel.session.updates
                    val combiner = ChatFeedCombiner(viewModel, null, 0)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    // A FailedCollector carries an error, which is thrown here instead of
                    // combining; label is already 1 at that point.
                    if (collector is FailedCollector) {
                        throw collector.error
                    }
                    val flows = arrayOf<FlowSource>(cached, updates)
                    val arrayFactory = ArrayFactory.DEFAULT
                    // combine feeds the cached pages and the updates, in array order, into the
                    // collector through the combiner.
                    var combined = CombineSupport.combine(this, collector, CombineTransform(combiner as PairTransform, null as TaskContinuation?, 3), arrayFactory, flows)
                    if (combined !== SuspendMarker.COROUTINE_SUSPENDED) {
                        combined = Unit
                    }
                    // The marker is returned only when combine suspended; any other outcome was
                    // normalized to Unit above and ends the step below.
                    if ((if (combined !== SuspendMarker.COROUTINE_SUSPENDED) Unit else combined) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Forwards a PageStream whose source factory is created per incoming key. It uses the
            // paging spec stored on the captured remote source and no mediator.
            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val key = secondArg as String
                    val source = captured as RemoteDataSource
                    val spec = source.pagingSpec
                    val factory = RemoteSourceFactory(16, source, key)
                    val provider = PageSourceProvider(factory, null, 3)
                    val stream = PageStream(provider, spec, null)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, stream.flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Chooses the list by comparing the incoming UserMe's id with the view model's userId.
            // Equal ids page through StateSupplier and MappedFlow(flow, 15); different ids page
            // through ChargeSourceFactory for that userId and MappedFlow(flow, 16). Both paths use
            // the repository's paging spec.
            8 -> {
                val viewModel = captured as ChargeDialogViewModel
                val userId = viewModel.userId
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val isSelf = (secondArg as UserMe).id == userId
                    val repository = viewModel.repository
                    val mapped: MappedFlow
                    if (isSelf) {
                        val spec = repository.pagingSpec as PagingSpec
                        val supplier = StateSupplier(3, repository)
                        val provider = PageSourceProvider(supplier, null, 3)
                        val flow = PageStream(provider, spec, null).flow
                        mapped = MappedFlow(flow, 15)
                    } else {
                        val spec = repository.pagingSpec as PagingSpec
                        val factory = ChargeSourceFactory(6, repository, userId)
                        val provider = PageSourceProvider(factory, null, 3)
                        val flow = PageStream(provider, spec, null).flow
                        mapped = MappedFlow(flow, 16)
                    }
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, mapped, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Each FilterState builds a new PageStream from the view model's category id and the
            // filter's type, order and range. The cached result is then combined with session
            // updates and extraState through FilterCombiner.
            9 -> {
                val viewModel = captured as FilterListViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val filter = secondArg as FilterState
                    // Every incoming filter state is logged before the stream is built.
                    AppLogger.debug("filterState " + filter)
                    val dataSource = viewModel.dataSource
                    val categoryId = viewModel.categoryId
                    val type = filter.type
                    val order = filter.order
                    val range = filter.range
                    val spec = PagingSpec(false, 10, 0, 10, 50)
                    val factory = FilterSourceFactory(categoryId, type, order, range, dataSource)
                    val provider = PageSourceProvider(factory, null, 3)
                    val stream = PageStream(provider, spec, null)
                    val identity = KeySelectors.IDENTITY
                    val flow = stream.flow
                    // The page stream is wrapped in DistinctFlow with KeySelectors.IDENTITY before
                    // being cached in the view model's coroutine scope.
                    val cached = FlowUtils2.cachedIn(DistinctFlow(flow, identity, 0), ViewModelCoroutineScopes.of(viewModel))
                    val updates = viewModel.session.updates
                    val extra = viewModel.extraState
                    val combiner = FilterCombiner(4, null)
                    // This array's order is the order in which the three flows are handed to
                    // combine.
                    val flows = arrayOf<FlowSource>(cached, updates, extra)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (collector is FailedCollector) {
                        throw collector.error
                    }
                    val arrayFactory = ArrayFactory.DEFAULT
                    // CombineTransform's arguments here are ordered (continuation, combiner, 1),
                    // unlike kind 5's (combiner, continuation, 3). The result is normalized the
                    // same way as in kind 5.
                    var combined = CombineSupport.combine(this, collector, CombineTransform(null as TaskContinuation?, combiner as Any?, 1), arrayFactory, flows)
                    if (combined !== suspended) {
                        combined = Unit
                    }
                    if ((if (combined !== suspended) Unit else combined) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // An empty query never reaches the search source; it emits a PageData holding one
            // StaticPage over an empty list, with the no-op UI and hint handles. Example: ""
            // yields that empty page, while "cat" builds SearchSourceFactory(25, source, "cat")
            // with the source's paging spec.
            10 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val query = secondArg as String
                    val flow: FlowSource
                    if (query.length == 0) {
                        val empty = EmptyLists.EMPTY
                        val page = StaticPage(empty, null)
                        val pages = WrappedFlow(5, page)
                        val supplier = EmptyStateSupplier(13)
                        val data = PageData(pages, noopUi, noopHint, supplier)
                        flow = WrappedFlow(5, data)
                    } else {
                        val source = (captured as SearchViewModel).source
                        val spec = source.pagingSpec
                        val factory = SearchSourceFactory(25, source, query)
                        val provider = PageSourceProvider(factory, null, 3)
                        flow = PageStream(provider, spec, null).flow
                    }
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                // Both arguments are read before the label check and cast as nullable. A resume
                // after the fields are cleared therefore does not fail on these casts.
                val collector = firstArg as EventCollector?
                val holder = secondArg
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Here secondArg holds a RoomUserRepository3 rather than a plain value. Its
                    // consumerInfoAndStatus is observed, mapped, run through a FlowOperator, then
                    // through two RoomFlowStep stages bound to the captured socket client, in that
                    // order.
                    val observed = FlowUtils.observe((holder as RoomUserRepository3).consumerInfoAndStatus)
                    val mapped = MappedFlow(observed, 6)
                    val operator = FlowOperator(2, 16, null)
                    val operated = OperatedFlow(mapped, operator, 3)
                    val client = captured as RoomSocketClient
                    val step = RoomFlowStep(operated, client, 23)
                    val next = RoomFlowStep(step, client, 24)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, next, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Delegates to the captured StateFlowOwner with the two values in their original call
            // order. It returns the delegate's result itself instead of Unit, so a value produced
            // without suspending is passed straight back.
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val value: Any?
                if (label != 0) {
                    // On resume, the delegate's outcome arrives in result and becomes the step's
                    // return value after the failure check.
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val first = secondArg
                    val second = firstArg
                    val owner = captured as StateFlowOwner
                    // Only secondArg is cleared; firstArg keeps the second value during the
                    // delegate call.
                    secondArg = null
                    this.label = 1
                    var invoked = owner.invoke(first, second, this)
                    if (invoked === suspended) {
                        invoked = suspended
                    }
                    value = invoked
                }
                return value
            }
            // Acts as an error fallback: instead of rethrowing the incoming Throwable, it
            // generates a fresh session from the captured source's generator. It logs the
            // exception message with the new session id and emits a single SessionRecord built
            // from that session, with the other two fields null.
            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val error = secondArg as Throwable
                    val companion = SessionRecord.Companion
                    val session = (captured as SessionDatastoreSource).generator.generateSession(null)
                    val record = SessionRecord(session, null, null)
                    Log.d("FirebaseSessions",
                            "Init session datastore failed with exception message: " + error.message
                            + ". Emit fallback session " + session.sessionId)
                    // Only the collector reference is cleared before emit; secondArg, the
                    // Throwable, stays set.
                    firstArg = null
                    this.label = 1
                    if (collector.emit(record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Both values are read before the label check as nullable, for the same reason as in
            // kind 11.
            14 -> {
                val collector = firstArg as EventCollector?
                val mode = secondArg
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each mode change is logged before its flow is built. StreamMode.CDN,
                    // compared by identity, follows the engine's cdnState through CdnMapping and a
                    // CdnFilter. Every other mode maps the manager's participants and wraps the
                    // result.
                    val streamMode = mode as StreamMode
                    AppLogger.info("StreamMode changed, mode = " + streamMode)
                    val cdn = StreamMode.CDN
                    val manager = captured as StreamModeManager
                    val flow: FlowSource
                    if (streamMode === cdn) {
                        val transformed = FlowOps.transform(manager.engine.cdnState, CdnMapping(3, 2, null))
                        val filter = CdnFilter(2, 2, null)
                        flow = OperatedFlow(transformed, filter, 3)
                    } else {
                        val participants = manager.participants
                        val mapped = MappedFlow(participants, 20)
                        flow = WrappedFlow(16, mapped)
                    }
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Forwards the captured presenter's product observation for the incoming product id.
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val productId = secondArg as String
                    val flow = (captured as ManagerPresenter).products.observeProduct(productId)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Reads the captured VoteUiState before the label check, because both the update and
            // the resume paths live in this branch.
            16 -> {
                val voteUiState = captured as VoteUiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    // Takes an array of seven combined values by index: mode, mic info, mic list,
                    // mic flag, video mode, audience list and audience flag. A shorter array fails
                    // with an index exception, and a wrong element type fails with a cast
                    // exception.
                    val values = secondArg as Array<Any?>
                    val mode = values[0] as VoiceRoomMode
                    val micInfoList = values[1] as VoiceRoomMicInfoList
                    val micList = values[2] as List<*>
                    val micEnabled = values[3] as Boolean
                    val videoMode = values[4] as VideoRoomMode?
                    val audienceList = values[5] as List<*>
                    val audienceEnabled = values[6] as Boolean
                    val micTimer = voteUiState.micTimer
                    val voteUnit = VoteUnit(micInfoList, micTimer)
                    // The incoming mic and audience lists are merged with the lists kept on
                    // voteUiState and written back before the update loop. The merge therefore
                    // runs once per call, even if the compare-and-set below retries.
                    val mergedMics = voteUiState.mergeMicList(micList, voteUiState.micList)
                    val mergedAudience = voteUiState.mergeMicList(audienceList, voteUiState.audienceList)
                    voteUiState.micList = mergedMics
                    voteUiState.audienceList = mergedAudience
                    // MultiMode and Unknown share MultiMicLayout, and every mode yields a layout
                    // that carries the same VoteUnit.
                    val layout: MicLayout = when (mode) {
                        VoiceRoomMode.SingleMode -> SingleMicLayout(voteUnit, mergedMics, micEnabled, mergedAudience, audienceEnabled)
                        VoiceRoomMode.QuadrupleMode -> QuadrupleMicLayout(voteUnit, mergedMics)
                        VoiceRoomMode.MultiMode, VoiceRoomMode.Unknown -> MultiMicLayout(voteUnit, mergedMics, videoMode, mergedAudience, audienceEnabled, 36)
                        VoiceRoomMode.PartyMode -> PartyMicLayout(voteUnit, mergedMics)
                    }
                    val uiState = voteUiState.uiState
                    // Performs an optimistic update: it reads the state, derives new items, then
                    // writes with compareAndSet against the value it read. If another writer
                    // changed uiState in between, the loop repeats with the fresh state.
                    while (true) {
                        val value = uiState.value
                        val current = uiState.value as VoteState
                        val size = current.micItems.size
                        val isMulti = layout is MultiMicLayout
                        // An expanded multi-mic layout always shows 11 seats.
                        val count = if (isMulti && (layout as MultiMicLayout).expanded) {
                            11
                        } else {
                            when (layout) {
                                is SingleMicLayout, is QuadrupleMicLayout, is MultiMicLayout, is PartyMicLayout -> layout.micCount()
                            }
                        }
                        val items: List<Any?>
                        // Existing items are kept when their count already matches, so seat items
                        // are rebuilt only when the expected count changes. Example: with 4
                        // current items and a non-expanded layout whose micCount() is 8, the sizes
                        // differ, so items become up to 8 SeatItems. A SingleMicLayout with a
                        // different count gets an empty list instead.
                        if (size != count) {
                            if (layout is SingleMicLayout) {
                                items = EmptyLists.EMPTY
                            } else {
                                // take caps seats at micCount() and audience entries at 8. Shorter
                                // lists give fewer items, not an error.
                                val seats = layout.mics().take(layout.micCount()).map { SeatItem(it.info.position()) }
                                val audience = if (isMulti && (layout as MultiMicLayout).expanded) {
                                    layout.audience.take(8).map { AudienceSeatItem(it.info.position()) }
                                } else {
                                    EmptyLists.EMPTY
                                }
                                items = seats + audience
                            }
                        } else {
                            items = current.micItems
                        }
                        // copyOf receives the new layout and items; all its other arguments are
                        // the same constants on every attempt.
                        if (uiState.compareAndSet(value,
                                VoteState.copyOf(current, false, null, null, null, false, false, false, false, layout, items,
                                255))) {
                            firstArg = null
                            secondArg = null
                            this.label = 1
                            // After a successful write, this emits Unit once. label is already 1,
                            // so a resume ends in the check below.
                            if (collector.emit(Unit, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                    }
                }
                // Reached only on resume: label 1 rethrows a failure or finishes with Unit, and
                // any other label is reported as illegal.
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                // Serves kind 17 and any other unlisted kind. It forwards the room repository's
                // observation for the incoming room id, using the VoteUiState held in captured.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as EventCollector
                    val roomId = secondArg as String
                    val roomFlow = (captured as VoteUiState).roomRepository.observeRoom(roomId)
                    firstArg = null
                    secondArg = null
                    this.label = 1
                    if (FlowBuilder.emitAll(collector, roomFlow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * invoke uses this constructor for every kind except 1, 4, 12 and 13. secondArg starts null
     * and is filled in by invoke.
     */
    constructor(continuation: TaskContinuation?, captured: Any?, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Sets the same fields, with captured and continuation in the opposite order; invoke uses it
     * for kinds 12 and 13.
     */
    constructor(captured: Any?, continuation: TaskContinuation?, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.captured = captured
    }
}
