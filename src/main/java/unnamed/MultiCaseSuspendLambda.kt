/*
 * Runs one of many small coroutine bodies, chosen by counter, each written as a resumable state
 * machine in invokeSuspend that continues from the step stored in label. invoke calls create to
 * build a fresh instance carrying counter and captured, and for some counters the call's parameter
 * in arg, then starts that instance with Unit. Before each suspending call a body writes its next
 * label. If the callee returns COROUTINE_SUSPENDED, the body returns that marker at once; on
 * resumption invokeSuspend runs again with the callee's outcome in $result and continues after the
 * call. arg serves both as input and, in some bodies, as storage that must survive a suspension;
 * several bodies clear it before suspending.
 */
package unnamed

import com.pk.billing.BillingDealer
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment

/**
 * Several suspend lambda bodies sharing one class. [counter] selects the body, [arg] holds the
 * lambda's parameter or its first captured value and [captured] the other captured value.
 */
class MultiCaseSuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected body: 0 on first entry, then the value written just before
     * each suspending call. A value outside a body's expected set raises the 'resume before
     * invoke' error.
     */
    var label: Int = 0
    /**
     * Fixed at construction; selects the branch of invokeSuspend and decides in create whether the
     * incoming parameter is stored in arg.
     */
    val counter: Int
    /**
     * Mutable because create assigns it after construction and bodies may clear it or reuse it to
     * keep a value across a suspension.
     */
    var arg: Any? = null
    /**
     * Never reassigned; every instance built by create for another run gets the same captured
     * value.
     */
    val captured: Any?

    constructor(completion: ContinuationHandle?, database: DatabaseAccess?, block: Function1<*, *>?) : super(2, completion) {
        counter = 25
        arg = database
        captured = block
    }

    /**
     * General form copying all three values; create's default branch uses it so arg carries over
     * unchanged.
     */
    constructor(counter: Int, completion: ContinuationHandle?, arg: Any?, captured: Any?) : super(2, completion) {
        this.counter = counter
        this.arg = arg
        this.captured = captured
    }

    /**
     * Leaves arg null. create fills it right after construction for the counters it lists, while
     * counter 16 keeps it null until its own body stores the order progress there.
     */
    constructor(captured: Any?, completion: ContinuationHandle?, counter: Int) : super(2, completion) {
        this.counter = counter
        this.captured = captured
    }

    /**
     * $result is Unit on the first entry from invoke and the callee's outcome on each resumption.
     * throwOnFailure rethrows a failed outcome before the body goes on. Returns Unit or a body's
     * value when finished, or the suspension marker to pause.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        // Compared by identity (===) against each callee's return value to tell a pause from a
        // completed call.
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (counter) {
            // Forwards events from captured's shared stream into the collector in arg. They pass
            // through a FilteredStream built with StreamFilter(2, 0, null) and then a
            // ForwardingCollector that shares the ValueRef last.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val collector = arg as FlowSink
                        val last = ValueRef(0)
                        // last is set to Int.MIN_VALUE before collection starts, and the
                        // ForwardingCollector reads and updates it through the shared reference.
                        last.value = Int.MIN_VALUE
                        val source = (captured as EventSource).events as SharedStream
                        val filter = StreamFilter(2, 0, null)
                        val stream = FilteredStream(source, filter, 2)
                        val forwarding = ForwardingCollector(last, collector)
                        // Setting label to 1 before collect means a resume after suspension lands
                        // in the branch that only checks the outcome and then returns Unit.
                        label = 1
                        if (stream.collect(forwarding, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the DataStream in arg. Each value goes to a StreamAction built with 13 and
            // the event source in captured, through a ForwardingCollector.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val stream = arg as DataStream
                        val action = StreamAction(13, captured as EventSource)
                        label = 1
                        val last = ValueRef(0)
                        val collected = stream.collect(ForwardingCollector(action, last), this)
                        // A non-marker result is replaced by Unit, so only the suspension marker
                        // causes an early return.
                        if ((if (collected !== suspended) Unit else collected) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sets loading, submits the action for model.args.id, sends ActionCompleted, fetches
            // the current user, then clears loading. Resumption falls through: a block runs only
            // when step is at or below its own label, so resuming at 2 skips the submit and the
            // send.
            3 -> {
                val model = captured as ProfileActionModel
                val state = model.state
                val step = label
                // Labels 0 to 3 are the only valid resume points for this body.
                if (step !in 0..3) error("call to 'resume' before 'invoke' with coroutine")
                if (step == 0) {
                    ResultChecks.throwOnFailure(`$result`)
                    // The compare-and-set loop rereads and retries until no concurrent write
                    // intervened, so loading=true is applied on top of the latest state.
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, ActionUiState.copyWithLoading(value as ActionUiState, true))) break
                    }
                    val actionApi = model.actionApi
                    val id = model.args.id
                    label = 1
                    if (actionApi.submit(id, this) === suspended) return suspended
                } else if (step != 3) {
                    ResultChecks.throwOnFailure(`$result`)
                }
                // True on first entry and after the submit resumes (step 1). After the send
                // resumes (step 2), control goes straight to the fetch.
                if (step <= 1) {
                    val events = model.events
                    label = 2
                    if (events.send(this, ActionCompleted) === suspended) return suspended
                }
                // A failure from fetchMe, or from the step-3 outcome check, is caught and wrapped
                // in Result.failure instead of propagating, so the loading flag below is still
                // cleared.
                try {
                    val user: Any?
                    if (step == 3) {
                        ResultChecks.throwOnFailure(`$result`)
                        user = `$result`
                    } else {
                        val repository = model.userRepository
                        // arg is cleared before the fetch suspends.
                        arg = null
                        label = 3
                        user = repository.userSource.fetchMe(this)
                        if (user === suspended) return suspended
                    }
                    Result.success(user)
                } catch (e: Throwable) {
                    Result.failure<Any?>(e)
                }
                // Runs after the fetch whether it succeeded or failed; the retry loop works as it
                // does when loading is set.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, ActionUiState.copyWithLoading(value as ActionUiState, false))) break
                }
                return Unit
            }
            // Hands the ChargeEvent in arg to the ChargeController in captured and waits for
            // handleEvent to finish.
            4 -> {
                val event = arg as ChargeEvent
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val controller = captured as ChargeController
                        // arg is cleared before suspending.
                        arg = null
                        label = 1
                        if (controller.handleEvent(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Asks the ChargeStateEmitter in captured to emit into the collector passed as the
            // parameter, clearing arg before suspending.
            5 -> {
                val collector = arg as FlowSink
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val emitter = captured as ChargeStateEmitter
                        arg = null
                        label = 1
                        if (emitter.emitTo(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the DataStream in arg with the StreamCollector in captured until the stream
            // completes.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val stream = arg as DataStream
                        val collector = captured as StreamCollector
                        label = 1
                        if (stream.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Shows the FloatingEvent in arg through the floatingManager of the ChargeActivity in
            // captured.
            7 -> {
                val event = arg as FloatingEvent
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val activity = captured as ChargeActivity
                        val manager = activity.floatingManager
                        arg = null
                        label = 1
                        if (manager.show(activity, event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts a purchase of captured's product id through the activity's billingDealer; the
            // activity is also passed as the purchase host.
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val billingDealer = (arg as ChargeActivity).billingDealer
                        val productId = (captured as ProductItem).id
                        val chargeActivity = arg as ChargeActivity
                        label = 1
                        // In the $default helper, mask 2 makes the parameter passed here as null
                        // take its declared default value.
                        if (BillingDealer.`purchaseProduct$default`(billingDealer, productId, null, chargeActivity, this, 2, null) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Combines a read-only view of the model's productState with the PurchaseInput in
            // captured and collects the pairs into a ChargeStateCollector for the same model.
            9 -> {
                val model = arg as ChargeViewModel
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val products = StreamOps.asReadOnly(model.productState)
                        val combined = CombinedStream(products, captured as PurchaseInput, 0)
                        val collector = ChargeStateCollector(model, 0)
                        label = 1
                        if (combined.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Opens the chat group whose id is in captured. It shows loading, checks eligibility
            // and sends EntryBlocked if refused. Otherwise it loads the group: an already joined
            // group opens, a group that cannot be joined shows as closed, and any other group is
            // joined, reloaded and opened. Labels: 1 after the eligibility check, 2 after the
            // blocked send, 3 after the load, 4 after the join, 5 after the reload.
            12 -> {
                val groupId = captured as String
                val model = arg as ChatGroupEntryModel
                val repository = model.repository
                val state = model.uiState
                val step = label
                if (step !in 0..5) error("call to 'resume' before 'invoke' with coroutine")
                // Resuming after the blocked event was sent leaves nothing more to do.
                if (step == 2) {
                    ResultChecks.throwOnFailure(`$result`)
                    return Unit
                }
                var group: Any? = null
                if (step <= 1) {
                    val eligibility: Any?
                    if (step == 0) {
                        ResultChecks.throwOnFailure(`$result`)
                        // EntryLoading is shown before the eligibility request so the UI reflects
                        // the pending check.
                        state.updateState(null, EntryLoading)
                        label = 1
                        eligibility = repository.checkEligibility(this)
                        if (eligibility === suspended) return suspended
                    } else {
                        ResultChecks.throwOnFailure(`$result`)
                        eligibility = `$result`
                    }
                    val check = eligibility as JoinEligibility
                    if (!check.allowed) {
                        val events = model.events
                        val blocked = EntryBlocked(check.reason)
                        label = 2
                        if (events.send(this, blocked) === suspended) return suspended
                        // Reached when the send completed without suspending; the group is never
                        // loaded for a refused user.
                        return Unit
                    }
                    label = 3
                    group = repository.getGroup(groupId, this)
                    if (group === suspended) return suspended
                } else if (step == 3) {
                    ResultChecks.throwOnFailure(`$result`)
                    group = `$result`
                }
                // Only steps 0 to 3 hold a fresh group value here; resuming at 4 or 5 skips these
                // checks.
                if (step <= 3) {
                    val data = group as ChatGroupData
                    // An already joined group opens directly, and joinGroup is not called.
                    if (data.isJoined) {
                        state.updateState(null, EntryOpenGroup(data))
                        return Unit
                    }
                    if (!data.isJoinable) {
                        state.updateState(null, EntryGroupClosed(data))
                        return Unit
                    }
                    label = 4
                    // Example: an allowed, joinable, unjoined group on first entry writes labels
                    // 1, 3, 4 and 5 in turn, and each one is a possible resume point if its call
                    // suspends.
                    if (repository.joinGroup(data.id, this) === suspended) return suspended
                } else if (step == 4) {
                    ResultChecks.throwOnFailure(`$result`)
                }
                val reloaded: Any?
                if (step == 5) {
                    ResultChecks.throwOnFailure(`$result`)
                    reloaded = `$result`
                } else {
                    label = 5
                    reloaded = repository.getGroup(groupId, this)
                    if (reloaded === suspended) return suspended
                }
                // The opened state uses the data loaded after the join, not the group loaded
                // before it.
                state.updateState(null, EntryOpenGroup(reloaded as ChatGroupData))
                return Unit
            }
            // Waits for the PendingTask in arg to finish, then launches a RoomRefreshBlock for the
            // room model in captured in that model's scope.
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val task = arg as PendingTask
                        label = 1
                        if (TaskWaiting.await(task, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val roomModel = captured as ChatRoomModel
                val scope = ModelScopes.scopeOf(roomModel)
                val refresh = RoomRefreshBlock(roomModel, false, null, 4)
                // The refresh runs as a separate coroutine, so this body returns without waiting
                // for it.
                Launcher.start(scope, Launcher.defaultContext, refresh)
                return Unit
            }
            // Requests the microphone permission. On a permanent denial it offers a settings
            // dialog, on a plain denial it stops, and once granted it launches a ChatRoomBlock for
            // the call id in captured.
            14 -> {
                val chatRoomFragment = arg as ChatRoomFragment
                val results: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        label = 1
                        results = PermissionRequests.requestMicrophone(chatRoomFragment, this)
                        // The request may suspend while the user answers, so results is read from
                        // $result on resume.
                        if (results === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        results = `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val list = results as List<*>
                if (PermissionResults.isPermanentlyDenied(list)) {
                    val host = chatRoomFragment.activity
                    // activity is null when the fragment is not attached, and then no dialog is
                    // shown.
                    if (host != null) {
                        val title = chatRoomFragment.getString(com.pk.playone.R.string.please_check_microphone_permission)
                        val message = chatRoomFragment.getString(com.pk.playone.R.string.please_check_microphone_permission)
                        DialogHelper.showConfirmDialog(
                                host, title, message, chatRoomFragment.getString(com.pk.playone.R.string.goto_setting), true,
                                null, null, null, null, null, ChatRoomAction(chatRoomFragment, 13), 2020
                        )
                    }
                    return Unit
                } else if (!PermissionResults.isGranted(list)) {
                    return Unit
                }
                val viewModel = chatRoomFragment.viewModel
                val callId = captured as String
                // Launched in the view model's scope with its errorHandler, so failures in the
                // block go to that handler.
                Coroutines.launch(ModelScopes.scopeOf(viewModel), viewModel.errorHandler, null, ChatRoomBlock(viewModel, callId, null, 6), 2)
                return Unit
            }
            // Marks sending, sends the item whose id is in captured from the bag or the store
            // depending on the inventory source, then clears sending.
            15 -> {
                val itemId = captured as String
                val model = arg as ItemSendModel
                val sending = model.sendingState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        do {
                            val value = sending.value
                        } while (!sending.compareAndSet(value, SendingState(true)))
                        val source = (model.panel.store.state.value as InventoryState).source
                        // Only InventorySource.Bag uses sendFromBag; every other source goes to
                        // sendFromStore.
                        when (source) {
                            InventorySource.Bag -> {
                                label = 1
                                if (model.sendFromBag(itemId, this) === suspended) return suspended
                            }
                            else -> {
                                label = 2
                                if (model.sendFromStore(itemId, this) === suspended) return suspended
                            }
                        }
                    }
                    // Both send paths resume here with the same outcome check, then continue to
                    // clearing the flag.
                    1, 2 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val value = sending.value
                } while (!sending.compareAndSet(value, SendingState(false)))
                return Unit
            }
            // Handles a click on the order progress. It returns if there is no progress, fetches
            // the current user and opens the owned-order view when the progress owner is that
            // user; otherwise it opens the plain order view.
            16 -> {
                val viewModel = captured as ChatRoomViewModel
                val progress: OrderProgress
                val me: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        // A null orderProgress ends the body before any user lookup.
                        progress = (viewModel.state.value as ChatRoomUiState).orderProgress ?: return Unit
                        val users = viewModel.userRepository
                        // Locals do not survive a suspension, so progress is kept in arg and read
                        // back at label 1.
                        arg = progress
                        label = 1
                        me = users.userSource.getMe(this)
                        if (me === suspended) return suspended
                    }
                    1 -> {
                        progress = arg as OrderProgress
                        ResultChecks.throwOnFailure(`$result`)
                        me = `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A null current user makes the body throw IllegalStateException instead of
                // opening anything.
                val myId = (me as CurrentUser?)?.id ?: error("onOrderProgressClick but userMe == null")
                val ownerId = progress.ownerId
                val orderId = progress.orderId
                if (ownerId == myId) {
                    viewModel.openOwnedOrder(orderId)
                } else {
                    viewModel.openOrder(orderId)
                }
                return Unit
            }
            // Shows the member in captured through the chat room view model in arg, passing id,
            // name, avatar and note, with null for the remaining argument.
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val viewModel = arg as ChatRoomViewModel
                        val member = captured as MemberInfo
                        val id = member.id
                        val name = member.name
                        val avatar = member.avatar
                        val note = member.note
                        label = 1
                        if (viewModel.showMember(id, name, avatar, note, null, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Animates the sheet's offset back to 0, then hides the host and runs the callback in
            // captured.
            18 -> {
                val sheet = arg as SheetController
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val animator = sheet.offsetAnimator
                        label = 1
                        // The delta is the negative of the current offset; for an offset of 120f
                        // it is -120f.
                        val moved = animator.animateBy(0.0f - animator.offset, this)
                        if ((if (moved !== suspended) Unit else moved) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (sheet.host.visible as ToggleState).value = false
                (captured as Runnable).run()
                return Unit
            }
            // Calls the two-argument suspend block in arg with captured and this continuation.
            19 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        @Suppress("UNCHECKED_CAST")
                        val block = arg as Function2<Any?, Any?, Any?>
                        label = 1
                        // Returning the block's result directly passes its value, or its
                        // suspension marker, through as this body's result.
                        return block.invoke(captured, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        // On resumption the block's final value becomes this body's value
                        // unchanged.
                        return `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Like the body above, but the block receives the value unwrapped from the
            // WrappedValue in captured.
            20 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        @Suppress("UNCHECKED_CAST")
                        val block = arg as Function2<Any?, Any?, Any?>
                        val value = (captured as WrappedValue).value
                        label = 1
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        return `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs gesture detection in the pointer scope in arg with a TapHandler built from the
            // TapAction in captured; detection returns when the call completes.
            21 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val scope = arg as PointerScope
                        val handler = TapHandler(captured as TapAction, 1)
                        label = 1
                        if (GestureDetection.detect(scope, null, null, handler, this, 7) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Looks up the user whose id is in captured. Loading is set first, UserNotFound is
            // sent when no profile comes back, and the state is then updated with loading off and
            // the profile found, which may be null.
            22 -> {
                val model = arg as UserSearchModel
                val found: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val state = model.uiState
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value, UserSearchState.copyOf(value as UserSearchState, true, null, null, 0, null, 62))) break
                        }
                        val users = model.userRepository
                        val userId = captured as String
                        label = 1
                        found = users.findUser(userId, this)
                        if (found === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        found = `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A null profile still reaches the state update below, so the earlier result is
                // replaced by null.
                val profile = found as UserProfile?
                if (profile == null) {
                    model.sendEvent(UserNotFound)
                }
                val state = model.uiState
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, UserSearchState.copyOf(value as UserSearchState, false, profile, null, 0, null, 60))) break
                }
                return Unit
            }
            // Hides the keyboard, waits until the fragment reports idle, then runs the callback in
            // captured.
            23 -> {
                val createChatGroupFragment = arg as CreateChatGroupFragment
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        FragmentUtils.hideKeyboard(createChatGroupFragment)
                        label = 1
                        if (FragmentUtils.awaitIdle(createChatGroupFragment, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (captured as Function0<*>).invoke()
                return Unit
            }
            // Drives a blink on captured's alpha. It cancels and joins any earlier blink task
            // passed in arg, shows the element, and either waits forever when not blinking or
            // alternates alpha between 0 and 1. Labels: 1 after the join, 2 while waiting forever,
            // 3 after a delay that follows alpha 1, and 4 after a delay that follows alpha 0.
            24 -> {
                val blink = captured as BlinkState
                val alpha = blink.alpha
                val step = label
                if (step !in 0..4) error("call to 'resume' before 'invoke' with coroutine")
                if (step == 0) {
                    ResultChecks.throwOnFailure(`$result`)
                    val previous = arg as TaskHandle?
                    if (previous != null) {
                        label = 1
                        // The earlier task is cancelled and then joined, so two blink loops never
                        // write alpha at the same time.
                        previous.cancel(null)
                        val joined = previous.join(this)
                        if ((if (joined !== suspended) Unit else joined) === suspended) return suspended
                    }
                } else if (step == 1) {
                    ResultChecks.throwOnFailure(`$result`)
                }
                try {
                    // Blinks between fully visible and hidden every 500 ms until cancelled.
                    val startInLoop: Boolean
                    when (step) {
                        0, 1 -> {
                            alpha.set(1.0f)
                            if (!blink.blinking) {
                                label = 2
                                // When not blinking, the element stays fully visible and this body
                                // only waits.
                                if (Suspensions.awaitForever(this) === suspended) return suspended
                                throw UnreachableValueException(0)
                            }
                            startInLoop = false
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(`$result`)
                            throw UnreachableValueException(0)
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(`$result`)
                            // Resumed after the delay that follows alpha 1, so the cycle goes on
                            // by hiding the element.
                            startInLoop = true
                        }
                        else -> {
                            ResultChecks.throwOnFailure(`$result`)
                            // Resumed after the delay that follows alpha 0: the element is shown,
                            // and then the next delay runs before it hides again.
                            alpha.set(1.0f)
                            startInLoop = false
                        }
                    }
                    // On a fresh start the element stays visible for one delay before the loop
                    // first hides it.
                    if (!startInLoop) {
                        label = 3
                        if (Suspensions.delayMillis(500L, this) === suspended) return suspended
                    }
                    do {
                        alpha.set(0.0f)
                        label = 4
                        // The loop exits only when a delay suspends, and the body then returns the
                        // marker; it never returns Unit.
                        if (Suspensions.delayMillis(500L, this) === suspended) break
                        alpha.set(1.0f)
                        label = 3
                        val waited = Suspensions.delayMillis(500L, this)
                    } while (waited !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any throwable, cancellation included, leaves the element hidden before it is
                    // rethrown.
                    alpha.set(0.0f)
                    throw e
                }
            }
            // Runs the block in captured inside the database call in arg, wrapped in a
            // TransactionBlock, and returns that call's value.
            25 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val database = arg as DatabaseAccess
                        val block = TransactionBlock(1, null, database, captured as Function1<*, *>)
                        label = 1
                        // The database call's value, or its suspension marker, becomes this body's
                        // result; on resume $result is returned as is.
                        return database.execute(false, block, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        return `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Processes the list in captured within the ProcessScope passed as the parameter,
            // finishing when ListProcessor.process completes.
            26 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val scope = arg as ProcessScope
                        val list = captured as List<*>
                        label = 1
                        if (ListProcessor.process(list, scope, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Like the other block-forwarding bodies, but the block receives the payload of the
            // KeyedValue in captured.
            27 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        @Suppress("UNCHECKED_CAST")
                        val block = arg as Function2<Any?, Any?, Any?>
                        val payload = (captured as KeyedValue).payload
                        label = 1
                        return block.invoke(payload, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        return `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passes the ItemEvent given as the parameter to the ItemHandler in captured and
            // finishes when handle completes.
            28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val event = arg as ItemEvent
                        val handler = captured as ItemHandler
                        label = 1
                        if (handler.handle(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(`$result`)
                        val pager = arg as PagerController
                        val index = (captured as PageTarget).index
                        label = 1
                        if (PagerController.scrollTo(index, this, pager) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Builds a fresh instance for one run, carrying counter and captured. For 0, 3, 4, 5, 7, 10,
     * 26 and 28 the call's first parameter becomes arg. Counter 16 starts with arg null, because
     * its body uses arg only to hold progress. Counter 25 is rebuilt from its database and block.
     * Every other counter copies arg and ignores value.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (counter) {
            0, 3, 4, 5, 7, 10, 26, 28 -> {
                val lambda = MultiCaseSuspendLambda(captured, completion, counter)
                lambda.arg = value
                lambda
            }
            16 -> MultiCaseSuspendLambda(captured, completion, 16)
            25 -> MultiCaseSuspendLambda(completion, arg as DatabaseAccess, captured as Function1<*, *>)
            else -> MultiCaseSuspendLambda(counter, completion, arg, captured)
        }
    }

    /**
     * Entry point for a two-argument call, where p1 is the lambda's parameter and p2 its
     * continuation. Each call runs on a new instance from create, so label starts at 0, and it
     * starts with Unit as the first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1, p2 as ContinuationHandle) as MultiCaseSuspendLambda).invokeSuspend(Unit)
}
