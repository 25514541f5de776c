/*
 * Runs one of nineteen state-update flows as a two-argument suspend lambda: cases 0 to 17, plus a
 * fallback that create always rebuilds as case 18. The flow is picked by caseId, and payload is
 * cast to that case's host object. invoke builds a fresh instance through create and starts it
 * with invokeSuspend. Each branch of invokeSuspend is a hand-written state machine: label records
 * which suspending call is pending, and a resume re-enters the same branch with that call's
 * result. Most flows mark a state holder as loading, call a repository or source, then write the
 * result back. flag is both an input and the slot that keeps a local value across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.pk.data.serialize.AlbumLevel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 多个状态持有者共用的挂起 lambda：按 [caseId] 选择要执行的状态更新流程。
 * [payload] 为对应的宿主对象，[flag] 为调用方传入（或 case 15/17 中由 invoke 参数传入）的布尔值。
 */
internal class StateUpdateSuspendLambda(
    @JvmField val payload: Any?,
    @JvmField var flag: Boolean,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // 状态机当前的恢复点
    @JvmField
    var label: Int = 0

    /**
     * Leaves flag false. Cases 5 and 12 rely on this, because they use flag only as scratch space.
     * Cases 15 and 17 also use it, and create then overwrites flag with the invoke argument.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(payload, false, completion, caseId)

    /**
     * Sets the same fields as the primary constructor and differs only in argument order. Cases 0
     * and 2 choose this overload by passing the Boolean first.
     */
    constructor(flag: Boolean, payload: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(payload, flag, completion, caseId)

    /**
     * Builds a new instance for each run, so every run starts at label 0 with its own flag. Cases
     * 15 and 17 take flag from value, the Boolean given to invoke. Every other case ignores value
     * and copies this.flag. Each branch casts payload to its host type, so a payload of the wrong
     * type throws ClassCastException here, before any work starts.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val caseId = this.caseId
        val payload = this.payload
        // The constructors take Continuation<Any?>, so the star-projected completion is cast once
        // and reused in every branch.
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> StateUpdateSuspendLambda(flag, payload as GiftSendController, continuation, 0)
            1 -> StateUpdateSuspendLambda(payload as AlbumItemViewModel, flag, continuation, 1)
            2 -> StateUpdateSuspendLambda(flag, payload as BooleanState, continuation, 2)
            3 -> StateUpdateSuspendLambda(payload as DirectChatViewModel, flag, continuation, 3)
            4 -> StateUpdateSuspendLambda(payload as SessionViewModel3, flag, continuation, 4)
            // Cases 5 and 12 do not carry flag over, because their flows take no Boolean input.
            5 -> StateUpdateSuspendLambda(payload as ChatViewModel2, continuation, 5)
            6 -> StateUpdateSuspendLambda(payload as ItemListViewModel, flag, continuation, 6)
            7 -> StateUpdateSuspendLambda(payload as ConnectionViewModel, flag, continuation, 7)
            8 -> StateUpdateSuspendLambda(payload as ChatGroupUiState, flag, continuation, 8)
            9 -> StateUpdateSuspendLambda(payload as SearchViewModel, flag, continuation, 9)
            10 -> StateUpdateSuspendLambda(payload as TagState, flag, continuation, 10)
            11 -> StateUpdateSuspendLambda(payload as ChatRoomViewModel, flag, continuation, 11)
            12 -> StateUpdateSuspendLambda(payload as MainViewModel, continuation, 12)
            13 -> StateUpdateSuspendLambda(payload as NobleState, flag, continuation, 13)
            14 -> StateUpdateSuspendLambda(payload as GiftOrderController, flag, continuation, 14)
            15 -> {
                val lambda = StateUpdateSuspendLambda(payload as GachaStore, continuation, 15)
                // flag is assigned after construction, so the invoke argument replaces the false
                // default set by the three-argument constructor.
                lambda.flag = value as Boolean
                lambda
            }
            16 -> StateUpdateSuspendLambda(payload as DiskSpaceViewModel, flag, continuation, 16)
            17 -> {
                val lambda = StateUpdateSuspendLambda(payload as AutoRefreshState, continuation, 17)
                lambda.flag = value as Boolean
                lambda
            }
            else -> StateUpdateSuspendLambda(payload as SeatViewModel, flag, continuation, 18)
        }
    }

    /**
     * The caller's continuation arrives in p2. The return value is either COROUTINE_SUSPENDED or
     * the flow's final value. Each call runs a fresh instance from create, so the receiver's own
     * label never advances.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId) {
            // 这两种情况的第一个参数是布尔值，而不是协程作用域
            15, 17 -> {
                // A non-Boolean first argument throws ClassCastException here, before any instance
                // is created.
                val enabled = p1 as Boolean
                (create(enabled, p2 as Continuation<*>) as StateUpdateSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as StateUpdateSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }

    /**
     * The first entry has label 0 and Result.success(Unit). Each resume re-enters with the label
     * that was stored just before suspending. result.getOrThrow rethrows a failure from the
     * awaited call, which ends the flow with that exception. Any label that a case does not expect
     * goes to Errors.illegalState, and null is returned.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every suspending call's return value is compared by identity with this sentinel. A match
        // means the work is still pending and this method must return at once.
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // When flag is false, case 0 returns null without touching the loader.
                        if (!flag) return null
                        val controller = payload as GiftSendController
                        // The label is set before the call, so a later resume lands in branch 1
                        // and reads the loaded value from result.
                        label = 1
                        loaded = controller.loader.load(this)
                        if (loaded === suspended) return suspended
                    }
                    // On the resume path the loaded value arrives in result, not as a return
                    // value.
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The snapshot is the lambda's result. A loader value of any other type throws
                // ClassCastException.
                return loaded as GiftSnapshot
            }

            1 -> {
                // True means an initial load: state becomes Loading and the fetch waits a delay
                // first. False means a refresh: state becomes Refreshing and the fetch starts at
                // once.
                val isInitialLoad = flag
                val viewModel = payload as AlbumItemViewModel
                val state = viewModel.state
                var albums: Any? = null
                run fetch@{
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // The loop rereads the current value and rebuilds the copy until
                            // compareAndSet succeeds, so a concurrent write is never overwritten
                            // by a stale copy. The later loops in this method work the same way.
                            while (!state.compareAndSet(
                                    state.getValue(),
                                    AlbumItemState.copyWith(
                                        state.getValue() as AlbumItemState, null,
                                        if (isInitialLoad) LoadState.Loading else LoadState.Refreshing,
                                        null, null, null, null, null, 503
                                    )
                                )) {}
                            // Only an initial load waits Delay.loadingDelay. A refresh goes
                            // straight to the fetch below.
                            if (isInitialLoad) {
                                label = 1
                                if (DelayHelper.delay(Delay.loadingDelay, this) === suspended) return suspended
                            }
                        }
                        // Resuming after the delay falls through to the fetch, because the fetch
                        // code follows the when block.
                        1 -> result.getOrThrow()
                        2 -> {
                            // Resuming after the fetch skips the fetch. return@fetch leaves the
                            // run block and continues at the write-back.
                            albums = result.getOrThrow()
                            return@fetch
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val repository = viewModel.repository
                    val albumId = viewModel.albumId
                    // The level is read only when the fetch starts, so on an initial load it is
                    // taken after the delay has passed.
                    val level: AlbumLevel = viewModel.levelSource.currentLevel()
                    label = 2
                    albums = (repository as AlbumRepository).fetchAlbums(albumId, level, this)
                    if (albums === suspended) return suspended
                }
                val list = albums as List<*>
                // Stores the fetched list and sets Idle. The list is cast to List, so a null from
                // the repository throws here.
                while (!state.compareAndSet(
                        state.getValue(),
                        AlbumItemState.copyWith(state.getValue() as AlbumItemState, null, LoadState.Idle, list, null, null, null, null, 487)
                    )) {}
                return Unit
            }

            2 -> {
                val visible = payload as BooleanState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Acts only when flag is true and the state currently holds true.
                        // Otherwise the flow returns Unit at once and leaves the state unchanged.
                        if (flag && visible.getValue() as Boolean) {
                            // The wait is three seconds before the state is set back to false.
                            val delay = Durations.of(3, TimeSpanUnit.SECONDS)
                            label = 1
                            if (DelayHelper.delay(delay, this) === suspended) return suspended
                            // This runs when the delay finishes without suspending. The resume
                            // path in branch 1 performs the same write.
                            visible.setValue(false)
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        visible.setValue(false)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                // flag is the new forbid-all value. The same value is sent to the repository,
                // carried by the event, and stored in the mute settings.
                val forbidAll = flag
                val viewModel = payload as DirectChatViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = viewModel.uiState
                        // Marks the chat state before the request starts, using a copyWith built
                        // from the current value.
                        while (!state.compareAndSet(
                                state.getValue(),
                                ChatUiState.copyWith(
                                    state.getValue() as ChatUiState, null, null, false, 0L, null, true, null, null, null, false,
                                    null, null, false, false, false, null, null, null, 524255
                                )
                            )) {}
                        val repository = viewModel.groupRepository
                        // The group id is read from the state after the update above, not from a
                        // snapshot taken earlier.
                        val groupId = (viewModel.uiState.getValue() as ChatUiState).group.id
                        label = 1
                        // setForbidAll takes the continuation as its first argument, unlike most
                        // repository calls in this method.
                        if (repository.setForbidAll(this, groupId, forbidAll) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after the repository call has completed normally, whether it
                // finished at once or through a resume in branch 1.
                viewModel.events.send(ForbidAllChangedEvent(forbidAll))
                val state = viewModel.uiState
                while (true) {
                    val value = state.getValue()
                    val current = state.getValue() as ChatUiState
                    val muteSettings = current.muteSettings
                    // The existing mute settings are copied with forbidAll, so a null muteSettings
                    // stays null.
                    if (state.compareAndSet(
                            value,
                            ChatUiState.copyWith(
                                current, null, null, false, 0L, null, false, null,
                                if (muteSettings != null) MuteSettings.copyWith(muteSettings, false, forbidAll, 7) else null,
                                null, false, null, null, false, false, false, null, null, null, 524127
                            )
                        )) break
                }
                return Unit
            }

            4 -> {
                val viewModel = payload as SessionViewModel3
                val state = viewModel.uiState
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // flag picks Loading or Refreshing. Unlike cases 1 and 9, the request
                        // starts without a delay.
                        val isInitialLoad = flag
                        while (!state.compareAndSet(
                                state.getValue(),
                                SessionUiState.copyWith(
                                    state.getValue() as SessionUiState,
                                    if (isInitialLoad) LoadState.Loading else LoadState.Refreshing,
                                    false, false, null, 14
                                )
                            )) {}
                        val source = viewModel.recommendSource
                        label = 1
                        loaded = source.loadRecommendations(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // hasMore and users from the response go into the state together with Idle, in a
                // single compareAndSet.
                val info = loaded as ChatRecommendUserInfo
                while (!state.compareAndSet(
                        state.getValue(),
                        SessionUiState.copyWith(state.getValue() as SessionUiState, LoadState.Idle, false, info.hasMore, info.users, 2)
                    )) {}
                return Unit
            }

            5 -> {
                val viewModel = payload as ChatViewModel2
                // Case 5 first asks isBusy, then loads the current user, then may show the pending
                // prompt. Because locals are lost on each return, flag carries busy across the
                // later suspensions.
                val prompt = viewModel.prompt
                var busy = false
                var me: Any? = null
                run load@{
                    val busyResult: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            busyResult = viewModel.isBusy(this)
                            if (busyResult === suspended) return suspended
                        }
                        1 -> busyResult = result.getOrThrow()
                        2 -> {
                            // Resuming after the user load: busy is restored from flag, where it
                            // was saved before suspending.
                            busy = flag
                            me = result.getOrThrow()
                            return@load
                        }
                        // Resuming after prompt.show means the flow is finished.
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    busy = busyResult as Boolean
                    val userRepository = viewModel.userRepository
                    // busy is saved in flag before the user load suspends, because the local
                    // variable does not survive the return.
                    flag = busy
                    label = 2
                    me = userRepository.meSource.load(this)
                    if (me === suspended) return suspended
                }
                val user = me as UserMe?
                val isGm = user != null && user.isGm
                val pending = prompt.pending.getValue() as PromptInfo?
                var decision: Any? = null
                if (pending != null) {
                    val suppressPrompts = (viewModel.settings.getValue() as ChatSettings).suppressPrompts
                    // A prompt is shown only if prompts are not suppressed, the chat is not busy,
                    // the user is not a GM, and the prompt has not been dismissed. For example,
                    // busy true gives NoPrompt.
                    decision = if (!suppressPrompts && !busy && !isGm && !pending.dismissed) {
                        ShowPrompt(pending.content)
                    } else {
                        NoPrompt
                    }
                }
                // A NoPrompt decision ends the flow without calling prompt.show.
                if (decision is NoPrompt) return Unit
                flag = busy
                label = 3
                if (prompt.show(this) === suspended) return suspended
                return Unit
            }

            6 -> {
                // Case 6 updates the state first, then tells the repository. The item's enabled
                // value becomes !flag, and the first copyWith argument is set to true until the
                // call returns.
                val enabled = flag
                val viewModel = payload as ItemListViewModel
                val state = viewModel.uiState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        var toggled: Boolean
                        do {
                            val value = state.getValue()
                            val current = state.getValue() as ItemListState
                            val item = current.item
                            // For example, flag true gives toggled false. That value goes into the
                            // state and is also sent to setEnabled.
                            toggled = !enabled
                        } while (!state.compareAndSet(
                                value,
                                ItemListState.copyWith(current, true, ItemInfo.copyWith(item, toggled), null, 28)
                            ))
                        val repository = viewModel.itemRepository
                        // The item id is read from the state after the update.
                        val itemId = (state.getValue() as ItemListState).item.id
                        label = 1
                        if (repository.setEnabled(this, itemId, toggled) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only the first field is set back to false. The item keeps the toggled value
                // written before the call.
                while (!state.compareAndSet(
                        state.getValue(),
                        ItemListState.copyWith(state.getValue() as ItemListState, false, null, null, 30)
                    )) {}
                return Unit
            }

            7 -> {
                val viewModel = payload as ConnectionViewModel
                val state = viewModel.uiState
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // flag picks Loading or Refreshing. The fetch starts without a delay.
                        val isInitialLoad = flag
                        while (!state.compareAndSet(
                                state.getValue(),
                                ConnectionListState.copyWith(
                                    state.getValue() as ConnectionListState,
                                    if (isInitialLoad) LoadState.Loading else LoadState.Refreshing,
                                    0.0, null, null, null, null, 62
                                )
                            )) {}
                        val source = viewModel.detailSource
                        // The connection id comes from the view model's args.
                        val connectionId = viewModel.args.id
                        label = 1
                        loaded = source.load(connectionId, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The detail may be null. In that case the title and subtitle become empty text
                // and the item list becomes empty, so the state never holds nulls for these
                // fields.
                val detail = loaded as ConnectionDetail?
                while (true) {
                    val value = state.getValue()
                    val current = state.getValue() as ConnectionListState
                    val idle = LoadState.Idle
                    val title = detail?.title
                    val titleText = title ?: ""
                    val subtitle = detail?.subtitle
                    val subtitleText = subtitle ?: ""
                    var items = detail?.items
                    if (items == null) {
                        items = emptyList()
                    }
                    // The whole copy is rebuilt on each retry, so it always starts from the value
                    // it replaces.
                    if (state.compareAndSet(value, ConnectionListState.copyWith(current, idle, 0.0, titleText, subtitleText, items, null, 34))) break
                }
                return Unit
            }

            8 -> {
                // Here the state holds StateArrayListBean(loadState, items). The loading step
                // keeps the existing items and changes only the load state.
                val holder = payload as ChatGroupUiState
                val state = holder.uiState
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val isInitialLoad = flag
                        do {
                            val value = state.getValue()
                            val current = state.getValue() as StateArrayListBean
                            val loadState = if (isInitialLoad) LoadState.Loading else LoadState.Refreshing
                            val items = current.items
                        } while (!state.compareAndSet(value, StateArrayListBean(loadState, items)))
                        val repository = holder.repository
                        label = 1
                        // The repository is cast to ApiRepository. A holder with a different
                        // repository type throws here.
                        loaded = (repository as ApiRepository).loadList(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val list = loaded as List<*>
                while (true) {
                    val value = state.getValue()
                    // Replaces the whole bean with Idle and the new list, without reading the old
                    // items.
                    if (state.compareAndSet(value, StateArrayListBean(LoadState.Idle, list))) break
                }
                return Unit
            }

            9 -> {
                // Same shape as case 1: an initial load sets Loading and waits Delay.loadingDelay,
                // while a refresh sets Refreshing and fetches at once.
                val isInitialLoad = flag
                val viewModel = payload as SearchViewModel
                val state = viewModel.uiState
                var loaded: Any? = null
                run load@{
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            while (!state.compareAndSet(
                                    state.getValue(),
                                    SearchUiState.copyWith(
                                        state.getValue() as SearchUiState,
                                        if (isInitialLoad) LoadState.Loading else LoadState.Refreshing,
                                        null, null, null, 61
                                    )
                                )) {}
                            // Only the initial load suspends on the delay. A refresh falls through
                            // to the fetch.
                            if (isInitialLoad) {
                                label = 1
                                if (DelayHelper.delay(Delay.loadingDelay, this) === suspended) return suspended
                            }
                        }
                        1 -> result.getOrThrow()
                        2 -> {
                            // Resuming after the fetch skips straight to the write-back through
                            // return@load.
                            loaded = result.getOrThrow()
                            return@load
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val repository = viewModel.repository
                    label = 2
                    loaded = (repository as ApiRepository).loadSearchList(this)
                    if (loaded === suspended) return suspended
                }
                val list = loaded as List<*>
                // Stores the fetched list and sets Idle.
                while (!state.compareAndSet(
                        state.getValue(),
                        SearchUiState.copyWith(state.getValue() as SearchUiState, LoadState.Idle, list, null, null, 53)
                    )) {}
                return Unit
            }

            10 -> {
                val tagState = payload as TagState
                val state = tagState.uiState
                val fetched: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        while (true) {
                            val value = state.getValue()
                            // Sets the loading flag in the tag state to true before any other
                            // step.
                            if (state.compareAndSet(value, TagUiState.copyWith(value as TagUiState, true, null, null, 6))) break
                        }
                        // When flag is true, the current wall-clock time in milliseconds is
                        // written to lastFetchTime before the fetch starts.
                        if (flag) {
                            val lastFetchTime = tagState.lastFetchTime
                            val now = System.currentTimeMillis()
                            lastFetchTime.updateState(null, now)
                        }
                        val tagApi = tagState.tagApi
                        val categoryId = tagState.categoryId
                        label = 1
                        fetched = tagApi.fetchTags(categoryId, this)
                        if (fetched === suspended) return suspended
                    }
                    // On resume, result holds a Result. Its raw value is unwrapped here and
                    // wrapped again below, so a failure ends up as null.
                    1 -> fetched = (result.getOrThrow() as Result<*>).value
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // 失败结果视为无数据
                val response = Result<Any?>(fetched).getOrNull() as ApiResponse?
                val tagList = response?.data as TagList?
                val tags = tagList?.tags
                // items stays null when the response, its data or its tag list is null. Otherwise
                // each TagDto is mapped in order with DelayHelper.toTagItem.
                var items: List<Any?>? = null
                if (tags != null) {
                    val iterable = tags as Iterable<*>
                    // The list is presized from the tags before they are mapped.
                    val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                    items = mapped
                    for (tag in iterable) {
                        mapped.add(DelayHelper.toTagItem(tag as TagDto))
                    }
                }
                // A missing tag list becomes an empty list, so the state never holds null items.
                val newItems = items ?: emptyList()
                while (true) {
                    val value = state.getValue()
                    // Clears the loading flag and stores the mapped items.
                    if (state.compareAndSet(value, TagUiState.copyWith(value as TagUiState, false, null, newItems, 2))) break
                }
                return Unit
            }

            11 -> {
                val viewModel = payload as ChatRoomViewModel
                val state = viewModel.uiState
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Case 11 always sets Refreshing, whatever flag holds.
                        while (!state.compareAndSet(
                                state.getValue(),
                                ChatRoomItemState.copyWith(
                                    state.getValue() as ChatRoomItemState, LoadState.Refreshing,
                                    null, null, null, null, null, null, null, null, false, 1022
                                )
                            )) {}
                        // When flag is true, a ConsumableEvent(true) is published to events before
                        // the coupon fetch starts.
                        if (flag) {
                            val events = viewModel.events
                            val event = ConsumableEvent(true)
                            events.updateState(null, event)
                        }
                        val couponRepository = viewModel.couponRepository
                        label = 1
                        // The coupon is fetched by running a CouponFetcherScope built from the
                        // repository through ScopeRunner.run.
                        loaded = ScopeRunner.run(CouponFetcherScope(couponRepository, null), this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val coupon = loaded as CouponInfo
                // Stores the coupon and sets Idle. A result that is not CouponInfo throws
                // ClassCastException.
                while (!state.compareAndSet(
                        state.getValue(),
                        ChatRoomItemState.copyWith(
                            state.getValue() as ChatRoomItemState, LoadState.Idle,
                            null, coupon, null, null, null, null, null, null, false, 1018
                        )
                    )) {}
                return Unit
            }

            12 -> {
                // Case 12 asks whether there is anything unread. It emits UnreadFoundEvent only
                // when there is, and emits UnreadCheckedEvent in every case. For example, false
                // emits only UnreadCheckedEvent.
                val viewModel = payload as MainViewModel
                val events = viewModel.events
                var hasUnread = false
                run check@{
                    val checked: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val checker = viewModel.unreadChecker
                            label = 1
                            checked = checker.hasUnread(this)
                            if (checked === suspended) return suspended
                        }
                        1 -> checked = result.getOrThrow()
                        2 -> {
                            // Resuming after the first emit: hasUnread is restored from flag
                            // before the second emit.
                            hasUnread = flag
                            result.getOrThrow()
                            return@check
                        }
                        // Resuming after UnreadCheckedEvent means the flow is finished.
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    hasUnread = checked as Boolean
                    if (hasUnread) {
                        // hasUnread is saved in flag because the emit may suspend, and locals do
                        // not survive the return.
                        flag = hasUnread
                        label = 2
                        if (events.emit(this, UnreadFoundEvent) === suspended) return suspended
                    }
                }
                flag = hasUnread
                label = 3
                // Runs after the check and after any UnreadFoundEvent, so UnreadCheckedEvent
                // always comes last.
                if (events.emit(this, UnreadCheckedEvent) === suspended) return suspended
                return Unit
            }

            13 -> {
                val nobleState = payload as NobleState
                val state = nobleState.uiState
                var loaded: Any? = null
                run load@{
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // Here flag true means Refreshing and false means Loading. Either way
                            // the loading delay below follows.
                            val isRefresh = flag
                            while (true) {
                                val value = state.getValue()
                                if (state.compareAndSet(
                                        value,
                                        NobleUiState.copyWith(
                                            value as NobleUiState,
                                            if (isRefresh) LoadState.Refreshing else LoadState.Loading,
                                            null, null, false, null, 0.0f, null, null, null, 510
                                        )
                                    )) break
                            }
                            // The delay runs on every call, not only on the initial load.
                            label = 1
                            if (DelayHelper.delay(Delay.loadingDelay, this) === suspended) return suspended
                        }
                        1 -> result.getOrThrow()
                        2 -> {
                            loaded = result.getOrThrow()
                            return@load
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val repository = nobleState.nobleRepository
                    label = 2
                    loaded = repository.load(this)
                    if (loaded === suspended) return suspended
                }
                val data = loaded as NobleData
                val levels = data.levels
                val pendingLevel = data.pendingLevel
                val currentLevel = data.currentLevel
                val iterator = (levels as Iterable<*>).iterator()
                // An empty level list goes to Errors.noSuchElement and skips all of the mapping
                // below.
                if (iterator.hasNext()) {
                    // 找出等级最高的一项
                    var top = iterator.next()
                    // The scan keeps the first level with the highest number, because a tie does
                    // not replace it. A list with one level uses that level.
                    if (iterator.hasNext()) {
                        var topLevel = (top as NobleLevel).level
                        do {
                            val next = iterator.next()
                            val nextLevel = (next as NobleLevel).level
                            if (topLevel < nextLevel) {
                                top = next
                                topLevel = nextLevel
                            }
                        } while (iterator.hasNext())
                    }
                    // isMaxLevel is true when the current level equals the highest level number in
                    // the list.
                    val isMaxLevel = currentLevel == (top as NobleLevel).level
                    val privileges = data.privileges
                    val iterable = levels as Iterable<*>
                    val levelItems = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                    for (entry in iterable) {
                        val level = entry as NobleLevel
                        val levelNumber = level.level
                        val name = level.name
                        val icon = level.icon
                        val privilegeIterable = privileges as Iterable<*>
                        var unlockedCount: Int
                        // unlockedCount counts the privileges whose level is at or below this
                        // level. For example, privilege levels 1, 3 and 5 at level 3 give 2. A
                        // count that wraps negative throws ArithmeticException.
                        if (privilegeIterable is Collection<*> && privilegeIterable.isEmpty()) {
                            unlockedCount = 0
                        } else {
                            unlockedCount = 0
                            for (privilegeEntry in privilegeIterable) {
                                if (levelNumber >= (privilegeEntry as NoblePrivilege).level && ++unlockedCount < 0) {
                                    throw ArithmeticException("Count overflow has happened.")
                                }
                            }
                        }
                        // size is the total number of privileges, so each level item shows its
                        // unlocked count out of all privileges.
                        val size = privileges.size
                        // For example, with current level 2 and pending level 4: level 1 gets
                        // currentLabel, level 3 gets pendingLabel, and level 5 gets no badge.
                        val badge = if (currentLevel >= levelNumber) data.currentLabel else if (pendingLevel >= levelNumber) data.pendingLabel else null
                        val privilegeSource = privileges as Iterable<*>
                        val privilegeItems = ArrayList<Any?>(CollectionUtils.sizeOrDefault(privilegeSource, 10))
                        for (privilegeEntry in privilegeSource) {
                            val privilege = privilegeEntry as NoblePrivilege
                            val privilegeName = privilege.name
                            val iconUrl = privilege.iconUrl
                            val grayIconUrl = privilege.grayIconUrl
                            val description = privilege.description
                            val detailUrl = privilege.detailUrl
                            val requiredLevel = privilege.level
                            // Highlighting applies only on the card for the current or pending
                            // level, to privileges that level reaches. For example, with current
                            // level 2, privilege 1 is highlighted on card 2 but not on card 3. The
                            // next argument marks whether the privilege is reached at this card's
                            // level.
                            val highlighted = requiredLevel <= currentLevel && levelNumber == currentLevel ||
                                requiredLevel <= pendingLevel && levelNumber == pendingLevel
                            privilegeItems.add(
                                PrivilegeItem(privilegeName, iconUrl, grayIconUrl, highlighted, levelNumber >= requiredLevel, description, detailUrl)
                            )
                        }
                        val price = level.price
                        levelItems.add(LevelItem(levelNumber, name, icon, unlockedCount, size, badge, price, privilegeItems))
                    }
                    // There is one tab per level, in the same order as the level items, so tab and
                    // item indices match.
                    val tabs = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                    for (entry in iterable) {
                        val level = entry as NobleLevel
                        tabs.add(LevelTab(level.name, level.price))
                    }
                    // selectedIndex is the index of the first level accepted by SelectionLambda(4,
                    // nobleState, data).
                    val selectedIndex = ListSearch.indexOfFirst(levels as Collection<*>, SelectionLambda(4, nobleState, data))
                    // The pending hint is shown only when the pending level is above the current
                    // level. Otherwise the current hint is used.
                    val hint = if (pendingLevel > currentLevel) data.pendingHint else data.currentHint
                    do {
                        val value = state.getValue()
                        val current = value as NobleUiState
                        val idle = LoadState.Idle
                        val progress = data.progress
                    } while (!state.compareAndSet(
                            value,
                            NobleUiState.copyWith(current, idle, levelItems, selectedIndex, isMaxLevel, hint, progress, tabs, null, null, 384)
                        ))
                    return Unit
                } else {
                    Errors.noSuchElement()
                    return null
                }
            }

            14 -> {
                // Case 14 copies the selected text to the clipboard. When flag is true, it first
                // collapses the selection to its end and sets the handle state to None.
                val controller = payload as GiftOrderController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val clearSelection = flag
                        var selected: StyledText? = null
                        // Nothing is copied when the selection is collapsed or the transformation
                        // is MaskedTransformation. selected then stays null and the flow returns
                        // Unit.
                        if (!RangeChecks.isCollapsed(controller.currentValue().selection) &&
                            controller.transformation !is MaskedTransformation
                        ) {
                            selected = TextValues.selectedText(controller.currentValue())
                            // The collapse goes through onValueChange before the clipboard write,
                            // so the selection is cleared even if setContent suspends.
                            if (clearSelection) {
                                val end = RangeChecks.end(controller.currentValue().selection)
                                val collapsed = GiftOrderController.createValue(controller.currentValue().text, TextRanges.of(end, end))
                                controller.onValueChange.invoke(collapsed)
                                controller.setHandleState(HandleState.None)
                            }
                        }
                        if (selected == null) return Unit
                        val clipboard = controller.clipboard
                        // A null clipboard skips the copy, and the flow reaches return Unit
                        // without suspending.
                        if (clipboard != null) {
                            val content = ClipContents.of(selected)
                            label = 1
                            if ((clipboard as SystemClipboard).setContent(content) === suspended) return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            15 -> {
                // flag comes from the invoke argument. True refreshes the watchers, and false
                // returns Unit without doing anything.
                val enabled = flag
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (enabled) {
                            val watchers = (payload as GachaStore).watchers
                            flag = enabled
                            label = 1
                            if (watchers.refresh(this) === suspended) return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Case 16 stores flag in preferences under the disk-space-check-ignore
                        // key. The repository is cast to ApiRepository to reach prefs.
                        val repository = (payload as DiskSpaceViewModel).repository
                        val ignore = flag
                        label = 1
                        SettingsPrefs.putBoolean((repository as ApiRepository).prefs, "app.disk_space_check_ignore", ignore)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            17 -> {
                // When flag is false, case 17 marks the state inactive and sets it to null. When
                // flag is true, it waits two minutes, fetches, and stores the mapped info, or
                // null.
                val refreshState = payload as AutoRefreshState
                val state = refreshState.state
                val active = flag
                var fetched: Any? = null
                run fetch@{
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // The inactive path clears active and the state, then returns without
                            // waiting or fetching.
                            if (!active) {
                                refreshState.active = false
                                var value: Any?
                                do {
                                    value = state.getValue()
                                } while (!state.compareAndSet(value, null))
                                return Unit
                            }
                            // The interval is two minutes before each fetch.
                            val interval = Durations.of(2, TimeSpanUnit.MINUTES)
                            flag = active
                            label = 1
                            if (DelayHelper.delay(interval, this) === suspended) return suspended
                        }
                        1 -> result.getOrThrow()
                        2 -> {
                            // The fetch resumes with a Result. Its raw value is unwrapped here and
                            // wrapped again below, so a failure becomes null.
                            fetched = (result.getOrThrow() as Result<*>).value
                            return@fetch
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val api = refreshState.api
                    flag = active
                    label = 2
                    fetched = api.fetch(this)
                    if (fetched === suspended) return suspended
                }
                // 失败结果视为无数据
                val response = Result<Any?>(fetched).getOrNull() as ApiResponse?
                var info: Any? = null
                // info stays null when the fetch failed, the response is null or its data is null,
                // so the state is cleared in those cases.
                if (response != null) {
                    val dto = response.data as InfoDto?
                    if (dto != null) {
                        info = InfoMapper.map(dto)
                    }
                }
                var value: Any?
                do {
                    value = state.getValue()
                } while (!state.compareAndSet(value, info))
                return Unit
            }

            else -> {
                // The fallback case marks the seat state busy, calls enable or disable as flag
                // says, then clears the busy marker.
                val viewModel = payload as SeatViewModel
                val state = viewModel.uiState
                if (label == 0) {
                    result.getOrThrow()
                    while (!state.compareAndSet(
                            state.getValue(),
                            UserIntroState.copyWith(
                                state.getValue() as UserIntroState, true, null, null, null,
                                false, false, false, false, null, null, 1022
                            )
                        )) {}
                    val enable = flag
                    val seatRepository = viewModel.seatRepository
                    // Labels 1 and 2 record which of the two calls is pending. The resume handling
                    // for both is the same.
                    if (enable) {
                        label = 1
                        if ((seatRepository as SeatManager).enable(this) === suspended) return suspended
                    } else {
                        label = 2
                        if ((seatRepository as SeatManager).disable(this) === suspended) return suspended
                    }
                } else {
                    // Any label other than 0, 1 or 2 goes to Errors.illegalState.
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }
                // Clearing the marker happens only after the enable or disable call has returned
                // normally.
                while (!state.compareAndSet(
                        state.getValue(),
                        UserIntroState.copyWith(
                            state.getValue() as UserIntroState, false, null, null, null,
                            false, false, false, false, null, null, 1022
                        )
                    )) {}
                return Unit
            }
        }
    }
}
