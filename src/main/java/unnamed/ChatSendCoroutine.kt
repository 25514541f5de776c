/*
 * Bundles many unrelated suspend actions into one callable object. Each constructor stores a kind
 * number and up to three untyped arguments, and invoke casts those arguments back to the types its
 * chosen branch expects. Several branches update a view model's state with compareAndSet retry
 * loops: they set a busy or loading flag before a repository call and write the result or clear
 * the flag afterwards. The receiver passed to invoke is each branch's own input, such as a scope,
 * cell, channel, key or pair. Kinds 21 and 27 and the fallback return a computed value, and every
 * other branch returns Unit.
 */
package unnamed

import android.graphics.drawable.NinePatchDrawable
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.AlbumItem
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspend blocks shared by several screens; [kind] selects the block that runs.
class ChatSendCoroutine : suspend (Any?) -> Any? {
    /**
     * Chooses the branch that invoke runs. Values 0 to 28 have their own branches, and any other
     * value falls through to the deferred-task branch.
     */
    private val kind: Int
    /**
     * Left null by the two constructors that take no first argument. Branches 0, 2, 4, 5, 13, 14,
     * 20, 22, 23 and 25 read it.
     */
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?

    constructor(host: ScaleHost, sink: InteractionSink, ref: ValueRef) {
        kind = 13
        secondArg = host
        firstArg = sink
        thirdArg = ref
    }

    /**
     * Suits branches that read only secondArg and thirdArg; firstArg stays null.
     */
    constructor(kind: Int, secondArg: Any?, thirdArg: Any?) {
        this.kind = kind
        firstArg = null
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Suits branches that read only thirdArg, such as 15, 24, 26 and 28. Here the argument comes
     * before the kind.
     */
    constructor(thirdArg: Any?, kind: Int) {
        this.kind = kind
        firstArg = null
        secondArg = null
        this.thirdArg = thirdArg
    }

    /**
     * The general form, needed by any branch that reads firstArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Dispatches on kind. The receiver is the branch's input, not this object, and every stored
     * argument is cast without a check.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Emits the press signal to the sink first. If a callback was given, it is finished
            // after emit returns.
            0 -> {
                (firstArg as InteractionSink).emit(secondArg as PressSignal)
                (thirdArg as PressCallback?)?.finish()
            }
            1 -> {
                val model = thirdArg as FormModel
                val events = model.events
                val repository = model.repository
                val state = model.state
                // Both texts come from the snapshot taken before busy is set, so the values
                // submitted are the ones that were on screen when the action started.
                val current = state.value
                val primary = current.primaryField.snapshot().text.toString()
                val secondary = current.secondaryField.snapshot().text.toString()
                // Retries until busy = true is written against an unchanged value, so concurrent
                // changes to other fields are kept.
                while (!state.compareAndSet(state.value, state.value.copy(busy = true))) {}
                // An unavailable repository gets a FormRejected event carrying the entered values,
                // and nothing is submitted. Otherwise the branch submits, refreshes the session
                // and then sends FormSubmitted.
                if (!repository.isAvailable()) {
                    events.send(FormRejected(primary, secondary))
                } else {
                    repository.submit(primary, secondary)
                    model.accountService.session.refresh()
                    events.send(FormSubmitted)
                }
                // Busy is cleared only after the steps above complete without throwing.
                while (!state.compareAndSet(state.value, state.value.copy(busy = false))) {}
            }
            2 -> {
                val pager = firstArg as PagerController
                // indexOf gives -1 for an entry that is not in the list, and that value goes to
                // scrollToPage unchanged.
                val index = (secondArg as PageList).indexOf(thirdArg as PageEntry)
                pager.scrollToPage(index)
            }
            3 -> {
                val item = thirdArg as AlbumItem
                val model = secondArg as AlbumViewModel
                val uiState = model.uiState
                while (!uiState.compareAndSet(uiState.value, uiState.value.copy(loadState = LoadState.Loading))) {}
                // Computed after Loading is set but before the delete call. The minus operator
                // removes only the first element equal to item.
                val remaining = uiState.value.items.toList() - item
                (model.repository as AlbumRepositoryImpl).deleteItem(item)
                // Returns to Idle with the precomputed list. The deletion event is sent only after
                // the state reflects the change.
                while (!uiState.compareAndSet(
                        uiState.value,
                        uiState.value.copy(loadState = LoadState.Idle, items = remaining),
                    )) {}
                model.events.send(AlbumItemDeleted)
            }
            4 -> {
                val model = firstArg as AlbumViewModel
                val uiState = model.uiState
                // Loading and UploadStarted are written in one update, so observers see the upload
                // begin as a single state change.
                while (!uiState.compareAndSet(
                        uiState.value,
                        uiState.value.copy(loadState = LoadState.Loading, uploadState = UploadStarted),
                    )) {}
                // The target level is taken from the album source's current album when the upload
                // starts.
                val level: AlbumLevel = model.albumSource.state.value.album.toLevel()
                val item = (model.repository as AlbumRepositoryImpl)
                    .uploadItem(level, secondArg as AlbumItemType, thirdArg as File)
                // Appends the uploaded item to the list as it stands after the upload, e.g. three
                // items become four.
                val items = uiState.value.items.toList() + item
                while (!uiState.compareAndSet(
                        uiState.value,
                        uiState.value.copy(loadState = LoadState.Idle, items = items, uploadState = UploadFinished),
                    )) {}
            }
            // Runs the stored block with secondArg, then cancels the scope with a StopSignal. The
            // cancel is reached only if the block returns normally.
            5 -> {
                (firstArg as suspend (Any?) -> Any?).invoke(secondArg)
                FlowSupport.cancelScope(thirdArg as WorkScope, StopSignal())
            }
            6 -> {
                val scope = receiver as WorkScope
                // A fresh holder for each invocation, shared with the collector together with the
                // scope and the callback.
                val ref = ValueRef(0)
                val changes = SnapshotSupport.observeChanges(secondArg as () -> Any?)
                changes.collect(StreamCollector(ref, scope, thirdArg as (Any?, Any?) -> Any?, 1))
            }
            7 -> {
                // The receiver is the item key, and the handler also gets the host's owner.
                val key = receiver as ItemKey
                (secondArg as ItemHandler).handle((thirdArg as HandlerHost).owner, key)
            }
            8 -> {
                // The receiver must be a Pair whose first element is an ItemKey. The second
                // element is passed on untyped.
                val pair = receiver as Pair<*, *>
                val key = pair.first as ItemKey
                val value = pair.second
                (secondArg as KeyedItemHandler).handle((thirdArg as HandlerHost).owner, key, value)
            }
            9 -> {
                val controller = secondArg as SheetController
                val cell = receiver as WritableCell
                // Observes values from a kind-11 ValueProvider over the controller and feeds them
                // to a kind-2 collector that holds the receiver cell, the controller and the
                // readable cell.
                val changes = SnapshotSupport.observeChanges(ValueProvider(11, controller))
                changes.collect(StreamCollector(cell, controller, thirdArg as ReadableCell, 2))
            }
            10 -> {
                val registry = thirdArg as ListenerRegistry
                val key = secondArg as String
                val channel = receiver as ProducerChannel
                // Logs and stores an entry under the key for this producer channel, then hands
                // awaitClose a removal built from the same key and registry.
                AppLogger.info("register " + key)
                val store = registry.store
                val entry = ListenerEntry(key, channel)
                store.listeners.put(key, entry)
                ChannelSupport.awaitClose(channel, ListenerRemoval(key, registry, 2))
            }
            11 -> {
                val input = thirdArg as ImageInput
                val painter = secondArg as ImagePainter
                val interceptor = painter.interceptor
                // With an interceptor, the request is built with the flag true, and the
                // intercepted result becomes the state directly, skipping the mapping below.
                if (interceptor != null) {
                    val request = painter.buildRequest(input.request, true)
                    painter.updateState(interceptor.intercept(input.fetcher, request))
                    return Unit
                }
                // Without an interceptor, the request is built with false and run on the input's
                // fetcher. Success maps to a loaded state. Failure maps to a failed state whose
                // painter is null when the failure carries no image.
                val request = painter.buildRequest(input.request, false)
                val result = input.fetcher.execute(request)
                val state: PainterState = when (result) {
                    is FetchSuccess -> LoadedPainterState(
                        PainterSupport.toPainter(result.image, result.request.context, painter.quality),
                        result,
                    )
                    is FetchFailure -> FailedPainterState(
                        result.image?.let { PainterSupport.toPainter(it, result.request.context, painter.quality) },
                        result,
                    )
                }
                painter.updateState(state)
            }
            12 -> {
                val scope = receiver as GestureScope
                // Animates from 0 to 160 with the given spec. Each frame goes to an OffsetUpdater
                // built over the offset ref and the gesture scope.
                AnimationSupport.animate(
                    0.0f,
                    160.0f,
                    spec = secondArg as MotionSpec,
                    onFrame = OffsetUpdater(thirdArg as OffsetRef, scope, 0),
                )
            }
            13 -> {
                // The release signal is emitted only after animateTo returns. The ref must hold a
                // ReleaseSignal, or the cast throws.
                val animator = (secondArg as ScaleHost).scale.value
                animator.animateTo(0.97f)
                (firstArg as InteractionSink).emit((thirdArg as ValueRef).value as ReleaseSignal)
            }
            14 -> {
                val target = firstArg as ScrollTarget
                val viewport = target.viewport
                val provider = BoundsProvider(target, secondArg as LayoutTarget, thirdArg as RectSource)
                val bounds = provider.invoke()
                // Does nothing when the bounds are null or already in view. Otherwise it suspends
                // until the request is resumed or cancelled.
                if (bounds != null && !viewport.isInView(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(provider, continuation)
                        val requests = viewport.requests
                        val queue = requests.queue as RequestQueue
                        // Bounds are read again inside the suspension. If they are now null, the
                        // caller resumes at once without queuing.
                        val requested = provider.invoke()
                        if (requested == null) {
                            continuation.resume(Unit)
                        } else {
                            // The CancelHandler over the requests and this request is attached
                            // before the request joins the queue.
                            continuation.invokeOnCancellation(CancelHandler(15, requests, request))
                            // Queue the request behind the newest pending request that fully contains it.
                            run insert@{
                                // Walks from newest to oldest. Example: with A and then B pending,
                                // a new request inside B goes right after B. If the new request
                                // only partly overlaps B, B is cancelled and the walk moves on to
                                // A.
                                for (index in queue.size - 1 downTo 0) {
                                    val existing = (queue.content[index] as ViewRequest).bounds.invoke()
                                    if (existing != null) {
                                        val overlap = requested.intersect(existing)
                                        if (overlap == requested) {
                                            queue.add(index + 1, request)
                                            return@insert
                                        }
                                        // A pending request that lies wholly inside the new one is
                                        // left alone. One that is not contained causes it and
                                        // every newer entry to be cancelled.
                                        if (overlap != existing) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            for (position in queue.size - 1 downTo index) {
                                                (queue.content[position] as ViewRequest).continuation.cancel(cause)
                                            }
                                        }
                                    }
                                }
                                // Reached only when no pending request contains the new one, so
                                // the new request goes to the front.
                                queue.add(0, request)
                            }
                            // Starts a scroll with 0L only if the viewport is not already
                            // scrolling.
                            if (!viewport.scrolling) {
                                viewport.startScroll(0L)
                            }
                        }
                    }
                }
            }
            15 -> {
                val loader = thirdArg as PreloadModel
                val response: PreloadResponse? =
                    RetrySupport.retry(times = 3, block = PreloadFetch(loader, null, 0))
                val id = NumberSupport.orZero(response?.id)
                val type = NumberSupport.orZero(response?.type)
                val coverUrl = response?.coverUrl ?: ""
                val items = response?.items?.map { entry ->
                    PreloadItem(
                        NumberSupport.orZero(entry.id),
                        NumberSupport.orZero(entry.type),
                        entry.name ?: "",
                        entry.title ?: "",
                        entry.primaryUrl ?: "",
                        entry.secondaryUrl ?: "",
                        NumberSupport.orZero(entry.order),
                        entry.tertiaryUrl ?: "",
                    )
                } ?: emptyList()
                val state = PreloadState(id, type, coverUrl, items)
                val store = loader.state
                // Replaces the whole state; the loop only retries until the swap succeeds.
                while (!store.compareAndSet(store.value, state)) {}
                // Every asset url paired with the cache key it is stored under.
                val pairs = buildList {
                    for (item in state.items) {
                        val itemId = item.id
                        add(Pair(item.primaryUrl, loader.keyFor(PrimarySlot(itemId))))
                        add(Pair(item.secondaryUrl, loader.keyFor(SecondarySlot(itemId))))
                        add(Pair(item.tertiaryUrl, loader.keyFor(TertiarySlot(itemId))))
                    }
                    add(Pair(state.coverUrl, loader.keyFor(RootSlot)))
                }
                // Empty urls are saved as well, because the pairs are not filtered.
                for ((url, key) in pairs) {
                    loader.cache.save(key, url)
                }
            }
            16 -> {
                val model = thirdArg as NinePatchModel
                val cell = receiver as WritableCell
                // The nine-patch is loaded on the background dispatcher only when the root slot
                // resolves to a path. Otherwise the receiver cell gets null.
                val path = model.resolve(RootSlot).path()
                var drawable: NinePatchDrawable? = null
                if (path != null) {
                    drawable = DispatchSupport.runOn(
                        model.dispatchers.background,
                        NinePatchLoad(3, null, path, model),
                    ) as NinePatchDrawable?
                }
                cell.value = drawable
            }
            17 -> {
                val source = thirdArg as IndexedSource
                val emitter = receiver as Emitter
                // All values are read before the ticker starts, then emitted in list order.
                val values: List<IndexedValue<*>> = (source.reader as IndexedReader).readAll()
                (source.timer as Ticker).start()
                for (value in values) {
                    emitter.emit(value)
                }
            }
            18 -> {
                val scope = receiver as SendScope
                (secondArg as CloseHandle).setOnClose(CloseAction(26, scope))
                (thirdArg as suspend (Any?) -> Any?).invoke(scope)
            }
            19 -> {
                val scope = receiver as WorkScope
                val emitter = secondArg as Emitter
                // Produces the channel source into the receiver scope and emits everything from
                // it, passing true through to emitAllFrom.
                val stream = (thirdArg as ChannelSource).produceIn(scope)
                FlowSupport.emitAllFrom(emitter, stream, true)
            }
            20 -> {
                // Released in finally, so the subscription is released whether collection ends
                // normally, by error or by cancellation.
                val subscription: Releasable = thirdArg as Subscription
                try {
                    (firstArg as StreamSource).collectInto(secondArg as SharedSink)
                } finally {
                    subscription.release()
                }
            }
            21 -> {
                val channel = secondArg as EventChannel
                // runCatching catches every Throwable, CancellationException included. A failed
                // send becomes SendFailure with its cause, returned inside SendOutcome instead of
                // being thrown.
                val outcome = runCatching { channel.send(thirdArg) }
                val value: Any? = if (outcome.isSuccess) {
                    Unit
                } else {
                    SendFailure(outcome.exceptionOrNull())
                }
                return SendOutcome(value)
            }
            22 -> {
                val pager: PagerController = firstArg as GroupPagerController
                val page = pager.currentPage()
                // Acts only on the MyGroup tab when the status is not NoGroupStatus. It calls the
                // function held in the cell, then animates to AllGroup.
                if (page == GroupTab.MyGroup.ordinal) {
                    val status = (secondArg as GroupPageState).status
                    if (status !is NoGroupStatus) {
                        ((thirdArg as ReadableCell).value as () -> Any?).invoke()
                        pager.animateToPage(GroupTab.AllGroup.ordinal)
                    }
                }
            }
            23 -> {
                (firstArg as BottomPanel).hide()
                (secondArg as ChatViewModel).applyDraft((thirdArg as DraftInput).content)
            }
            24 -> {
                val model = thirdArg as PostViewModel
                // Returns without any state change when there is no post or the post is already
                // active.
                val post = model.uiState.value.post ?: return Unit
                if (post.flags.active) {
                    return Unit
                }
                val uiState = model.uiState
                while (!uiState.compareAndSet(uiState.value, uiState.value.copy(loading = true))) {}
                model.accountService.activate(post.id)
                // Builds on the post captured before loading was set, not on whatever post the
                // state holds after activate returns.
                val flags = post.flags.copy(active = true)
                while (!uiState.compareAndSet(
                        uiState.value,
                        uiState.value.copy(loading = false, post = post.copy(flags = flags)),
                    )) {}
            }
            25 -> {
                val model = firstArg as ChatViewModel
                // Each send gets a fresh retry id. The message goes out as text, with secondArg as
                // url and thirdArg as the image attachment, and the reply target is cleared
                // afterwards.
                val retryId = RetryUtils.newId()
                val repository = model.groupMessageRepository
                val uiState = model.uiState
                repository.sendGroupMessage(
                    extraContentRequest = null,
                    imageUrls = thirdArg as ImageAttachment,
                    guardian = uiState.value.myGuardian,
                    groupId = uiState.value.group.id,
                    retryId = retryId,
                    url = secondArg as String,
                    messageType = "text",
                )
                while (!uiState.compareAndSet(uiState.value, uiState.value.copy(replyTarget = null))) {}
            }
            26 -> (thirdArg as ChatViewModel).uploadAudioToChatGroup()
            27 -> {
                val model = secondArg as ChatDetailViewModel
                // Maps the raw receiver message and returns the decorated result as invoke's
                // value.
                val message = model.messageMapper.map(receiver as RawMessage)
                return model.decorateMessage(message, thirdArg as MessageContext)
            }
            28 -> (thirdArg as ChatDetailViewModel).sendChatGift()
            else -> {
                // Any unlisted kind wraps the owner and input in a DeferredTask and returns what
                // the runner gives back in DEFERRED mode.
                val runner = receiver as TaskRunner
                val task = DeferredTask(secondArg as TaskOwner, thirdArg as TaskInput, null, 0)
                return runner.run(RunMode.DEFERRED, task)
            }
        }
        return Unit
    }

    /**
     * Returns early unless chatGroupData is a Voice. Otherwise it sets loading, uploads the local
     * file and sends an audio message with the uploaded url and length, then clears loading.
     */
    private suspend fun ChatViewModel.uploadAudioToChatGroup() {
        val state = uiState.value
        val audio = (state.chatGroupData as? Voice) ?: return
        AppLogger.debug("uploadAudioToChatGroup")
        while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isLoading = true))) {}
        val localId = RetryUtils.newId()
        val file = File(audio.localPath)
        val url = mediaUploader.uploadAudio(SendType.ChatGroupMessage, file)
        groupMessageRepository.sendGroupMessage(
            extraContentRequest = ExtraContentRequest(
                audioSec = audio.voiceLength.toInt(),
                audioUrl = url,
            ),
            imageUrls = null,
            guardian = uiState.value.myGuardian,
            groupId = uiState.value.group.id,
            retryId = localId,
            url = url,
            messageType = "audio",
        )
        while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isLoading = false))) {}
    }

    /**
     * Sets the loading and sending flags before reading the gift. A missing gift raises
     * IllegalStateException through error.
     */
    private suspend fun ChatDetailViewModel.sendChatGift() {
        while (!uiState.compareAndSet(
                uiState.value,
                uiState.value.copy(isLoading = true, isSendingGift = true),
            )) {}
        val gift = uiState.value.chatGiftInfo
        if (gift == null) {
            error("should not happen")
        }
        AppLogger.debug("sendChatGift: $gift")
        // Any failure in the wallet call falls back to 0.0, so the gift counts as unaffordable
        // unless its price is zero or less.
        val balance = runCatching { walletService.fetchBalance().amount }.getOrDefault(0.0)
        AppLogger.debug("balance: $balance")
        // Negating >= lets an equal balance pay, e.g. 10.0 against price 10 sends the gift. A NaN
        // balance counts as insufficient.
        if (!(balance >= gift.price)) {
            events.send(InsufficientBalance)
        } else {
            (userRepository as UserRepositoryImpl).sendGift(userId, gift.id, 1, null)
            AppLogger.debug("send chat gift success")
            Analytics.log("chat_gift_click", sessionInfo.user, "chat_gift_click")
            while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isGiftPanelVisible = false))) {}
        }
        // Both flags are cleared on both the insufficient path and the sent path.
        while (!uiState.compareAndSet(
                uiState.value,
                uiState.value.copy(isLoading = false, isSendingGift = false),
            )) {}
    }
}
