/*
 * Routes every value a flow emits to one of many owners, chosen by the integer `kind` fixed at
 * construction. `emit` casts both the value and `owner` to the types that kind expects, and a
 * wrong pairing fails with a ClassCastException. Most branches write into the owner's state flow
 * with `update` and `copy`, and leave other fields as they are. Longer cases go to private suspend
 * helpers. Some branches suspend through the owner's channel-like `send`, so emission pauses until
 * that send resumes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import androidx.paging.PagingSource
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// One collector class shared by many flows; `kind` selects the owner type and the handling.
class EventCollector2(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
) : FlowCollector<Any?> {

    /**
     * Builds a kind-15 collector, which forwards each value unchanged to the given channel.
     */
    constructor(events: EventChannel) : this(15, events)

    @Suppress("UNUSED_PARAMETER")
    constructor(owner: ViewModel, scope: CoroutineScope, kind: Int) : this(kind, owner)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 28 have their own branches, and any other value falls to the contact-form
        // reset at the end.
        when (kind) {
            // Kinds 0 and 5 share handleAccountText, which checks `kind` again to decide which
            // view model the owner is.
            0 -> handleAccountText(value as String)
            1 -> {
                val text = value as CharSequence
                val state = (owner as PhoneBindingViewModel).state
                val region: PhoneRegionData? = state.value.region
                // A missing region passes an empty code to the match check. The Boolean result is
                // stored as `contactError`.
                val matches = ContactState.matches(region?.code.orEmpty(), text.toString())
                state.update { it.copy(contactError = matches) }
            }

            2 -> {
                value as CharSequence
                val state = (owner as TextInputViewModel).state
                // The flag is only cleared while it is set, so text changes after the first one
                // cause no state write.
                if (state.value.indexCheckRequired) {
                    state.update { it.copy(indexCheckRequired = false) }
                }
            }

            3 -> {
                val status = value as Boolean
                val state = (owner as EmailBindingViewModel).state
                state.update { it.copy(email = status) }
            }

            4 -> handleUserMe(value as UserMe)
            5 -> handleAccountText(value as String)
            6 -> {
                value as Unit
                val bridge = owner as InputMethodBridge
                // Stylus handwriting is only started on API 34 or later. On older devices the
                // event is dropped.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Input.startStylusHandwriting(bridge.inputMethodManager(), bridge.view as View)
                }
            }

            7 -> {
                value as Unit
                (owner as InputMethodController).refresh()
            }

            8 -> {
                val me = value as UserMe?
                val card = owner as UserCardViewModel
                val state = card.state
                // `requestPermission` is true when the card's user id equals the emitted user's
                // id. When `me` is null, the comparison is made against null and `level` is passed
                // to the formatter as null.
                state.update {
                    it.copy(
                        requestPermission = card.userId == me?.userId,
                        stageLevel = LevelFormatter.format(me?.level),
                    )
                }
            }

            9 -> {
                val me = value as UserMe?
                AppLogger.debug("userMe $me")
                val state = (owner as AccountInfoViewModel).state
                state.update { it.copy(error = me) }
            }

            10 -> handleFlow(value as RecordStopReason)
            11 -> {
                value as ChatUpdate
                handleChatMessage()
            }

            12 -> handleGift(value as GiftEvent)
            13 -> handleIndexed(value as IndexedValue<*>)
            14 -> {
                val result = value as OperationResult
                val state = (owner as OperationViewModel).state
                // The whole state is replaced with a fresh OperationUiState rather than copied, so
                // any earlier fields return to their defaults.
                state.update { OperationUiState(message = result) }
            }

            15 -> {
                val events = owner as EventChannel
                // Hands the current continuation to `events.send`. If send returns the suspended
                // marker, emit waits until the channel resumes it; otherwise emit continues at
                // once with send's result.
                suspendCoroutineUninterceptedOrReturn<Any?> { events.send(it, value) }
            }

            16 -> {
                value as UserMe?
                val owner = owner as SessionViewModel
                // The emitted user is ignored. Every emission starts a new SessionRefreshTask in
                // viewModelScope, and emit returns without waiting for it.
                SafeLauncher.launch(
                    owner.viewModelScope,
                    SafeLauncher.defaultContext,
                    SessionRefreshTask(owner, false, null, 4),
                )
            }

            17 -> {
                value as Set<*>
                val observer = owner as TableObserver
                val source: PagingSource<*, *> = observer.pagingSource as TablePagingSource
                // Once the paging source is invalid, throwing a CancellationException ends this
                // collection rather than touching the dead source.
                if (source.invalid) throw CancellationException("PagingSource is invalid")
                // Invalidates only while the pending flag reads true. `get` leaves the flag
                // unchanged.
                if ((observer.invalidatePending as AtomicBoolean).get()) source.invalidate()
            }

            18 -> handleLanguageChange(value as AppLanguage)
            19 -> {
                val state = value as RateChange
                val flow = (owner as PlayerViewModel).state
                flow.update { it.copy(musicRate = state.rate) }
            }

            20 -> {
                val info = value as CursorAnchorInfo
                val helper = (owner as CursorAnchorTracker).controller as InputMethodController
                helper.inputMethodManager().updateCursorAnchorInfo(helper.view as View, info)
            }

            21 -> {
                value as Unit
                val owner = owner as FeedLoader
                // A refresh request is ignored while a load is already in progress, so loads do
                // not overlap.
                if (owner.loadState.current() !is LoadingState) owner.load(true)
            }

            22 -> {
                val loading = value as Boolean
                val state = (owner as ListViewModel).state
                state.update { it.copy(loading = loading) }
            }

            23 -> {
                val response = value as DeepLinkEvent?
                if (response == null) throw NoWhenBranchMatchedException()
                val binding = owner as LinkRouter
                binding.events.offer(DeepLinkEvent(response.link))
            }

            24 -> {
                val state = value as PublisherState
                val owner = owner as DraftPublisherViewModel
                AppLogger.debug("handlePublisherState $state")
                when {
                    // Both publishing and success cancel any active draft job, start a new
                    // DraftTask, and then clear the stored draft JSON by writing null. Other
                    // publisher states fall through unhandled.
                    state is PublisherPublishing || state == PublisherSucceeded -> {
                        val job = owner.draftJob
                        if (job != null && job.isActive) {
                            owner.draftJob?.cancel(null)
                            owner.draftJob = null
                        }
                        // The new job is stored, so a later cancel or publish state can cancel it.
                        owner.draftJob = owner.scope.launch(
                            block = DraftTask(owner, null, 1) as suspend CoroutineScope.() -> Unit,
                        )
                        (owner.draftStore.prefs as SharedPreferences).writeString("feed.draft_json", null)
                    }

                    // Cancellation only stops the running draft job. It starts no new job and
                    // leaves the saved draft in place.
                    state == PublisherCancelled -> {
                        val job = owner.draftJob
                        if (job != null && job.isActive) {
                            owner.draftJob?.cancel(null)
                            owner.draftJob = null
                        }
                    }
                }
            }

            25 -> {
                val result = value as ProfileCompletion
                val state = (owner as HomeViewModel).state
                state.update { it.copy(showCompleteProfileEntry = result.isComplete) }
            }

            26 -> {
                val target = value as WebNavigationEvent
                val webView = owner as WebView
                AppLogger.debug("navigationEvents $target")
                // Pause and resume map straight onto WebView lifecycle calls, and load-url loads
                // the event's URL. Any other event type throws.
                when (target) {
                    WebPauseEvent -> webView.onPause()
                    is WebResumeEvent -> webView.onResume()
                    is WebLoadUrlEvent -> webView.loadUrl(target.url)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            27 -> {
                val hasProfile = value as ProfileCompletion
                val state = (owner as ProfileEditViewModel).state
                state.update { it.copy(selfIntro = hasProfile.isComplete) }
            }

            28 -> {
                value as CharSequence
                val owner = owner as CommentInputViewModel
                // Offers a clear request before emptying the editing text, so the clear signal is
                // queued before the state changes.
                owner.clearRequests.offer(Unit)
                val state = owner.state
                state.update { it.copy(editing = "") }
            }

            else -> {
                // Handles kind 29 and every kind not matched above. Any text change resets the
                // region to unset and empties the email.
                value as CharSequence
                val state = (owner as ContactFormViewModel).state
                state.update {
                    it.copy(
                        region = RegionUnset,
                        email = "",
                    )
                }
            }
        }
    }

    /**
     * Both branches run the same steps against different view-model types. Non-empty text that
     * fails the format check is marked invalid with no server call. Any other text, including
     * empty, goes to server verification.
     */
    private suspend fun handleAccountText(value: String) {
        when (kind) {
            0 -> {
                val owner = owner as AccountViewModel
                val state = owner.state
                AppLogger.debug("onAccountTextChanged account $value")
                // Returning here skips the verifying state and the request for locally invalid
                // input.
                if (value.isNotEmpty() && !isValidAccount(value)) {
                    state.update { it.copy(accountStatus = AccountInvalid) }
                    return
                }
                state.update { it.copy(accountStatus = AccountVerifying) }
                AppLogger.debug("verifying account $value")
                // The verified status is set inside the same block, so it is only written when
                // verifyAccount returns without throwing.
                val outcome = runCatching {
                    owner.repository.verifyAccount(VerifyAccountRequest(value))
                    owner.state.update { it.copy(accountStatus = AccountVerified) }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // runCatching also catches cancellation. Rethrowing it keeps coroutine
                    // cancellation propagating instead of turning it into a check-failed status.
                    if (error is CancellationException) throw error
                    // Error code 100004 shows the server's message; any other failure shows a
                    // generic check failure.
                    if (error is ApiException && error.code == 100004) {
                        state.update { it.copy(accountStatus = AccountError(owner.errorMessages.messageOf(error))) }
                    } else {
                        state.update { it.copy(accountStatus = AccountCheckFailed) }
                    }
                }
            }

            else -> {
                val owner = owner as AccountBindViewModel
                val state = owner.state
                AppLogger.debug("onAccountTextChanged account $value")
                if (value.isNotEmpty() && !isValidAccount(value)) {
                    state.update { it.copy(accountStatus = AccountInvalid) }
                    return
                }
                state.update { it.copy(accountStatus = AccountVerifying) }
                AppLogger.debug("verifying account $value")
                val outcome = runCatching {
                    owner.repository.verifyAccount(VerifyAccountRequest(value))
                    owner.state.update { it.copy(accountStatus = AccountVerified) }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    if (error is CancellationException) throw error
                    if (error is ApiException && error.code == 100004) {
                        state.update { it.copy(accountStatus = AccountError(owner.errorMessages.messageOf(error))) }
                    } else {
                        state.update { it.copy(accountStatus = AccountCheckFailed) }
                    }
                }
            }
        }
    }

    private suspend fun handleUserMe(value: UserMe) {
        val owner = owner as ProfileViewModel
        val state = owner.state
        AppLogger.debug("userMe $value")
        // Loading is shown while `loadData` runs. Afterwards it is cleared, and the user info from
        // the emitted value is stored in the same update.
        state.update { it.copy(loading = true) }
        owner.loadData()
        state.update { it.copy(loading = false, userInfo = value.info) }
    }

    private suspend fun handleFlow(value: RecordStopReason) {
        val owner = owner as RecorderViewModel
        val events = owner.events
        // Each stop reason sends its matching event. The recording is only stopped after that send
        // resumes.
        when (value) {
            RecordStopReason.MAX_FILE ->
                suspendCoroutineUninterceptedOrReturn<Any?> { events.send(it, MaxFileReached) }

            RecordStopReason.MAX_DURATION ->
                suspendCoroutineUninterceptedOrReturn<Any?> { events.send(it, MaxDurationReached) }

            RecordStopReason.ERROR ->
                suspendCoroutineUninterceptedOrReturn<Any?> { events.send(it, RecordingFailed) }

            else -> throw NoWhenBranchMatchedException()
        }
        owner.stopRecording()
    }

    private suspend fun handleChatMessage() {
        // Waits 300 ms before refreshing the panel.
        delay(300.milliseconds)
        ChatPanel.refresh(owner as ChatPanel)
    }

    private suspend fun handleGift(value: GiftEvent) {
        AppLogger.debug("gift: $value")
        // Logs the gift and waits 300 ms before playing it.
        delay(300.milliseconds)
        (owner as GiftPlayer).play(value)
    }

    private suspend fun handleIndexed(value: IndexedValue<*>) {
        // The indexed value is emitted to the index events first, then the pager selects it. Both
        // steps happen on every emission.
        val owner = owner as PagerViewModel
        (owner.indexEvents as IndexedEventSink).emit(value)
        (owner.pager as PagerController).select(value)
    }

    private suspend fun handleLanguageChange(value: AppLanguage) {
        AppLogger.debug("refresh config, app language change $value")
        (owner as ConfigRepository).refresh()
    }
}
