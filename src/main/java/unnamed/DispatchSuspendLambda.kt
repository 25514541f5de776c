/*
 * Runs many unrelated two-argument suspend blocks through one SuspendLambda subclass, with `kind`
 * choosing which block runs, and each block is a resumable state machine. invoke asks create for a
 * fresh instance bound to the caller's continuation, then starts it by calling invokeSuspend with
 * a Unit result. invokeSuspend routes by kind to one private step method. Each step reads `label`
 * to learn where it is resuming, sets `label` before every suspending call, and returns
 * COROUTINE_SUSPENDED when the callee suspends, so the next invokeSuspend call carries that
 * callee's result. `receiver` and `argument` hold the captured inputs, and some steps reuse
 * `receiver` to keep a value across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.free_trial.FreeTrialFragment
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.feature.player_profile.api.model.GuardianLevelData
import com.pk.feature.web.WebActivity
import com.pk.model.AuthState
import com.pk.model.GuardianData
import com.pk.model.HobbyData
import com.pk.playone.R
import com.pk.playone.initializer.GlobalEventInitializer
import com.pk.playone.ui.main.MainActivity
import java.time.Duration
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.update

/**
 * `kind` is fixed at construction and picks both how create copies the instance and which step
 * invokeSuspend runs; `receiver` is mutable because several steps overwrite it with state that
 * must survive a suspension.
 */
class DispatchSuspendLambda(
    @JvmField val kind: Int,
    completion: Continuation<Any?>?,
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running step: 0 means first entry, and each step defines its own meaning
     * for 1 and 2; any other value ends in resumeError.
     */
    @JvmField
    var label = 0

    /**
     * Builds an instance with a null receiver, so steps that read `receiver` need it set
     * afterwards, as create does for kinds 19, 23 and 25.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, completion, null, argument)

    /**
     * Always returns a new instance with label 0, so each invocation runs its own state machine
     * and this instance is never advanced; `value` is only used for the kinds that take it as
     * receiver, and the remaining kinds copy this instance's receiver unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            // These lambdas only capture their argument.
            9, 10, 11, 14 -> DispatchSuspendLambda(argument, next, kind)
            // These lambdas take the invocation value as their receiver.
            19, 23, 25 -> DispatchSuspendLambda(argument, next, kind).also { it.receiver = value }
            else -> DispatchSuspendLambda(kind, next, receiver, argument)
        }
    }

    /**
     * p2 must be the caller's continuation; the result is either COROUTINE_SUSPENDED or the step's
     * final value, which is Unit for most kinds and a preferences snapshot for kind 21.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Any kind not listed here, including a kind create accepts, reaches resumeError on its first
     * run.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (kind) {
            0 -> collectHostEvents(result, 14)
            1 -> collectHostEvents(result, 15)
            2 -> collectHostEvents(result, 16)
            3 -> selectOption(result)
            4 -> collectGlobalEvents(result)
            5 -> processUri(result)
            6 -> relayOffsets(result)
            7 -> updateMember(result)
            8 -> removeMember(result)
            9 -> loadGroupMenu(result)
            10 -> addGuardian(result)
            12 -> scrollIfRequested(result)
            13 -> scrollThenRun(result)
            14 -> exitGroup(result)
            // Kind 16 treats the receiver itself as the end time, so a null receiver makes each
            // recompute yield null and stops the countdown.
            16 -> countDown(result) { receiver as LocalDateTime? }
            // Kind 17 reads the deadline again on every tick, so a deadline changed on the source
            // during the countdown is picked up on the next second.
            17 -> countDown(result) { (receiver as CountdownSource).deadline }
            18 -> updatePreferences(result)
            19 -> loadInvite(result)
            20 -> copyInviteCode(result)
            21 -> editStorage(result)
            22 -> runCollector(result)
            23 -> collectWithLabel(result)
            24 -> awaitAndFinish(result)
            25 -> observeStateFlow(result)
            26 -> loadByKey(result)
            27 -> collectVolumeUpdates(result)
            28 -> awaitLanguageSwitch(result)
            else -> resumeError()
        }

    /**
     * Thrown when `label` holds a value the running step never sets, or when invokeSuspend gets an
     * unrouted kind.
     */
    private fun resumeError(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Collects the host's event flow with a callback built from callbackKind, the host and the
     * argument; this step returns Unit only once that collection completes, and a collection that
     * never ends keeps it suspended.
     */
    private fun collectHostEvents(result: Result<Any?>, callbackKind: Int): Any? {
        val host = receiver as EventSourceHost
        when (label) {
            0 -> {
                // Rethrows a failed initial result, so an exception passed in at start ends the
                // step before any collection begins.
                result.getOrThrow()
                val events = EventFlows.from(host.eventSource as EventSourceState)
                val callback = EventCallback(callbackKind, host, argument)
                // Label must be set before collect is called, so that a suspended collect resumes
                // into branch 1 rather than starting a second collection.
                label = 1
                if (events.collect(EventCollector(callback, 26), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // A failure raised by the suspended collection is rethrown here, on resume.
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Marks the state Loading, selects the option through the repository, emits an
     * OptionSelectedEvent, then returns the state to Idle; an exception from select or emit
     * propagates before the Idle update runs.
     */
    private fun selectOption(result: Result<Any?>): Any? {
        val option = argument as SelectableOption
        val viewModel = receiver as SelectionViewModel
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.uiState.update { it.copy(loadingStatus = LoadingStatus.Loading) }
                label = 1
                if (viewModel.selectionRepository.select(option.id, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Label 1 means select has finished and label 2 means emit has finished; both only
            // rethrow a failure.
            1, 2 -> result.getOrThrow()
            else -> resumeError()
        }
        // This is still 1 either after select returned without suspending or after resuming from
        // select, so the event is emitted exactly once; a resume at label 2 skips straight to
        // Idle.
        if (label == 1) {
            val event = OptionSelectedEvent(option)
            label = 2
            if (viewModel.events.emit(this, event) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        viewModel.uiState.update { it.copy(loadingStatus = LoadingStatus.Idle) }
        return Unit
    }

    /**
     * Filters the socket manager's incoming messages, wraps them, and collects them with a handler
     * built from the Context in `argument`; the step returns Unit only once the message collection
     * completes.
     */
    private fun collectGlobalEvents(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val socketManager = (receiver as GlobalEventInitializer).messageSocketManager
                val messages = MessageFlow(
                    FlowFilters.filter(socketManager.incomingMessages, MessageFilter(3, 15, null)),
                    6,
                )
                val handler = GlobalEventHandler(argument as Context, null)
                label = 1
                if (FlowCollectors.collectWith(messages, handler, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Hands the processor and the URI to a UriWork block run on the processor's io dispatcher, and
     * discards that block's result.
     */
    private fun processUri(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val processor = receiver as UriProcessor
                val uri = argument as Uri
                label = 1
                val outcome = CoroutineBuilders.withContext(
                    (processor.dispatchers as AppDispatchers).io,
                    UriWork(24, null, processor, uri),
                    this,
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    // Forwards every received offset to the target; only returns once suspended.
    private fun relayOffsets(result: Result<Any?>): Any? {
        val relay = receiver as OffsetRelay
        var next: Any?
        when (label) {
            // Label 0 is the first entry and label 2 is the return from an animation; both lead to
            // receiving the next offset.
            0, 2 -> {
                result.getOrThrow()
                label = 1
                next = relay.offsets.receive(this)
                if (next === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Label 1 is a resume from receive, so the result is the offset itself.
            1 -> next = result.getOrThrow()
            else -> resumeError()
        }
        while (true) {
            // Any Number is accepted, so a received Int 3 is animated as 3.0f.
            val offset = (next as Number).toFloat()
            label = 2
            if (OffsetAnimations.animateTo(argument as OffsetTarget, offset, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Set before receive so that a suspended receive resumes into branch 1 carrying the
            // value.
            label = 1
            next = relay.offsets.receive(this)
            if (next === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Sets loading, updates the member through the repository, emits a MemberUpdatedEvent with the
     * returned enabled flag, then clears loading.
     */
    private fun updateMember(result: Result<Any?>): Any? {
        val memberId = argument as String
        val viewModel = receiver as GroupMembersViewModel
        // Starts as null because the label 2 path never reads it; only the label 0 and label 1
        // paths fill it.
        var outcome: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.uiState.update { it.copy(loading = true) }
                label = 1
                outcome = viewModel.groupRepository.updateMember(viewModel.groupId, memberId, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> outcome = result.getOrThrow()
            2 -> result.getOrThrow()
            else -> resumeError()
        }
        // Label 1 here means the repository call finished, either directly or on resume, and
        // `outcome` holds its MemberUpdateResult.
        if (label == 1) {
            val update = outcome as MemberUpdateResult
            val event = MemberUpdatedEvent(viewModel.groupId, memberId, update.enabled)
            label = 2
            if (viewModel.events.emit(this, event) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        viewModel.uiState.update { it.copy(loading = false) }
        return Unit
    }

    /**
     * Removes the member through the service, then records the id in removedMemberIds and filters
     * the member list against that set.
     */
    private fun removeMember(result: Result<Any?>): Any? {
        val memberId = (argument as GroupMember).id
        val viewModel = receiver as GroupMembersViewModel
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.uiState.update { it.copy(loading = true) }
                label = 1
                if (viewModel.memberService.removeMember(viewModel.groupId, memberId, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        // The whole set is applied on each update, so members removed in earlier calls stay out of
        // the list, and adding an id twice changes nothing.
        viewModel.removedMemberIds.add(memberId)
        viewModel.uiState.update { state ->
            state.copy(
                loading = false,
                members = state.members.filter { member -> !viewModel.removedMemberIds.contains(member.id) },
            )
        }
        return Unit
    }

    /**
     * Builds the group menu items from the notification flag and whether the current user owns the
     * group, then replaces the UI state while keeping its group.
     */
    private fun loadGroupMenu(result: Result<Any?>): Any? {
        val viewModel = argument as GroupMenuViewModel
        val notifyItem: GroupMenuItem
        val user: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                notifyItem = if (viewModel.notificationsEnabled) {
                    GroupMenuItem.DisableNotify
                } else {
                    GroupMenuItem.EnableNotify
                }
                // Kept in `receiver` because the local is lost when currentUser suspends; branch 1
                // reads it back from there.
                receiver = notifyItem
                label = 1
                user = viewModel.userRepository.userStore.currentUser(this)
                if (user === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                notifyItem = receiver as GroupMenuItem
                user = result.getOrThrow()
            }

            else -> resumeError()
        }
        // A null current user stops the step with an exception, and the menu state is left
        // unchanged.
        if (user == null) {
            throw IllegalStateException("init menuItems but userMe == null")
        }
        // The owner gets three items, ending in Dismiss; anyone else gets four, with Report and
        // Leave in place of Dismiss.
        val menuItems = if (viewModel.groupInfo.ownerId == (user as User).id) {
            listOf(GroupMenuItem.ShowMembers, notifyItem, GroupMenuItem.Dismiss)
        } else {
            listOf(GroupMenuItem.ShowMembers, notifyItem, GroupMenuItem.Report, GroupMenuItem.Leave)
        }
        viewModel.uiState.update { GroupMenuUiState(it.group, menuItems) }
        return Unit
    }

    /**
     * Sets loading, loads the current user, fetches the guardian level for the selected level and
     * target user, then posts a GuardianAddedEffect built from both and clears loading.
     */
    private fun addGuardian(result: Result<Any?>): Any? {
        val viewModel = argument as GuardianViewModel
        // Both start as null because each resume branch fills only the value its own suspension
        // produced.
        var currentUser: Any? = null
        var levelResult: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.uiState.update { it.copy(loading = true) }
                label = 1
                currentUser = viewModel.userRepository.userStore.currentUser(this)
                if (currentUser === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> currentUser = result.getOrThrow()
            2 -> levelResult = result.getOrThrow()
            else -> resumeError()
        }
        // Label 1 means the user has just been obtained, so the level still has to be fetched; a
        // resume at label 2 skips this block.
        if (label == 1) {
            if (currentUser == null) {
                throw IllegalStateException("")
            }
            val user = currentUser as User
            val selectedLevel = viewModel.uiState.value.selectedLevel
            // The user is stored in `receiver` so it is still available after fetchLevel suspends.
            receiver = user
            label = 2
            levelResult = viewModel.guardianService.fetchLevel(selectedLevel, this, viewModel.targetUserId)
            if (levelResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Both paths reach this line with the user in `receiver`: either set just above, or kept
        // from before the label 2 suspension.
        val user = receiver as User
        val levelData = levelResult as GuardianLevelData
        // The timestamp is the formatted current local time when the level arrives, not when the
        // step started.
        val guardian = GuardianData(
            user.id,
            user.nickname,
            user.avatarUrl,
            levelData.level,
            levelData.experience,
            DateTimeFormats.format(LocalDateTime.now()),
            null,
        )
        viewModel.effects.post(GuardianAddedEffect(guardian))
        viewModel.uiState.update { it.copy(loading = false) }
        return Unit
    }

    /**
     * Scrolls the pager only when the state carries a pending scroll request; otherwise it returns
     * at once with label still 0 and never suspends.
     */
    private fun scrollIfRequested(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val request = (receiver as ChatGroupUiState).scrollRequest
                if (request != null && request.pending) {
                    label = 1
                    if (PagerActions.scrollToFirst(argument as PagerHandle, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Scrolls the pager to the first item, then runs the callback in `argument`; a failed scroll
     * rethrows on resume, so the callback runs only after a completed scroll.
     */
    private fun scrollThenRun(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (PagerActions.scrollToFirst(receiver as PagerHandle, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        (argument as Function0<*>).invoke()
        return Unit
    }

    /**
     * Exits the current group through the repository, emits a GroupExitedEvent with its id, and
     * returns the state to Idle.
     */
    private fun exitGroup(result: Result<Any?>): Any? {
        val viewModel = argument as ChatGroupViewModel
        val state = viewModel.uiState
        when (label) {
            0 -> {
                result.getOrThrow()
                // With no group, the step ends here and never sets Loading.
                val group = state.value.group ?: return Unit
                state.update { it.copy(loadingStatus = LoadingStatus.Loading) }
                // The group is kept in `receiver` across exitGroup's suspension so its id is still
                // available for the event.
                receiver = group
                label = 1
                if (viewModel.groupRepository.exitGroup(group.id, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1, 2 -> result.getOrThrow()
            else -> resumeError()
        }
        if (label == 1) {
            val group = receiver as ChatGroupData
            val event = GroupExitedEvent(group.id)
            // Cleared before the emit so the group is not held while the step waits on the event.
            receiver = null
            label = 2
            if (viewModel.events.emit(this, event) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        state.update { it.copy(loadingStatus = LoadingStatus.Idle) }
        return Unit
    }

    // Refreshes the remaining time every second until it is gone or negative.
    private fun countDown(result: Result<Any?>, endTime: () -> LocalDateTime?): Any? {
        // The holder in `argument` is both read to decide whether to keep ticking and written with
        // each new remaining time.
        val remaining = argument as MutableValue<Duration?>
        when (label) {
            // First entry does not recompute, so the value already in the holder decides the first
            // check; a null or negative one ends the step without any delay.
            0 -> result.getOrThrow()
            // Resume after a suspended delay: recompute before the loop checks again.
            1 -> {
                result.getOrThrow()
                val end = endTime()
                remaining.value = if (end != null) DateTimeFormats.durationUntil(end) else null
            }

            else -> resumeError()
        }
        while (true) {
            val left = remaining.value
            // Duration.isNegative is false for zero, so a remaining time of exactly zero triggers
            // one more one-second delay before the loop can end.
            if (left == null || left.isNegative) {
                return Unit
            }
            label = 1
            if (Delays.delay(1.toDuration(DurationUnit.SECONDS), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Recomputed here as well, because a delay that returns without suspending never goes
            // through branch 1.
            val end = endTime()
            remaining.value = if (end != null) DateTimeFormats.durationUntil(end) else null
        }
    }

    /**
     * Wraps the PreferenceChange from `argument` in a PreferenceEdit and applies it to the
     * preferences store, discarding the result.
     */
    private fun updatePreferences(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val preferences = (receiver as SettingsStore).preferences
                val edit = PreferenceEdit(1, argument as PreferenceChange)
                label = 1
                if (preferences.store.update(edit, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Fetches invite info through Retries.retry and writes its code, link and text into the UI
     * state; any failure falls back to a default InviteInfo.
     */
    private fun loadInvite(result: Result<Any?>): Any? {
        val viewModel = argument as InviteViewModel
        val fetched: Result<InviteInfo>
        when (label) {
            0 -> {
                result.getOrThrow()
                // Any Throwable thrown while starting the fetch becomes a failed Result, so the
                // step still reaches the state update instead of propagating.
                fetched = try {
                    val request = InviteInfoRequest(viewModel, null, 6)
                    receiver = null
                    label = 1
                    val info = Retries.retry(3, 0L, request, this, 14)
                    if (info === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(info as InviteInfo)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }

            // On resume, a failure delivered by the fetch is caught the same way.
            1 -> fetched = try {
                Result.success(result.getOrThrow() as InviteInfo)
            } catch (e: Throwable) {
                Result.failure(e)
            }

            else -> resumeError()
        }
        // When the fetch fails, default values are used, and null link or text become empty
        // strings, so the state update always runs.
        val info = fetched.getOrDefault(InviteInfo())
        viewModel.uiState.update {
            it.copy(
                inviteCode = info.code,
                inviteLink = info.link ?: "",
                inviteText = info.text ?: "",
            )
        }
        return Unit
    }

    /**
     * Puts the invite code on the clipboard as plain text, using it as both the clip label and its
     * text; nothing here suspends, so branch 1 only runs on an unexpected resume.
     */
    private fun copyInviteCode(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val clipboard = receiver as SystemClipboardWriter
                val code = (argument as InviteUiState).inviteCode
                label = 1
                val clip = ClipData.newPlainText(code, code)
                clipboard.clipboard.manager().setPrimaryClip(clip)
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    // Rejects nested edits on the same thread and clears the flag once the edit finishes.
    private fun editStorage(result: Result<Any?>): Any? {
        val storage = receiver as JavaDataStorage
        // Checked before anything else and cleared on every exit: a failure before the suspension,
        // a failure delivered on resume, a failed snapshot cast, and normal completion.
        val editing = storage.editInProgress
        var updated: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                if (editing.get() == true) {
                    throw IllegalStateException(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                    )
                }
                // Set before updateData so a nested edit started from inside the callback sees
                // true and throws instead of waiting on this update.
                editing.set(true)
                try {
                    val edit = PreferencesEdit(argument as Function1<*, *>, null, 2)
                    label = 1
                    // The Function1 from `argument` is wrapped twice before being passed to the
                    // data store, and the value it returns is the new snapshot.
                    updated = storage.dataStore.updateData(PreferencesUpdate(edit, null, 2), this)
                    if (updated === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
            }

            1 -> try {
                updated = result.getOrThrow()
            } catch (e: Throwable) {
                editing.set(false)
                throw e
            }

            else -> resumeError()
        }
        val snapshot = try {
            updated as PreferencesSnapshot
        } catch (e: Throwable) {
            editing.set(false)
            throw e
        }
        editing.set(false)
        // Unlike most steps, this one returns the updated snapshot rather than Unit.
        return snapshot
    }

    /**
     * Runs a CollectorTask for the target in `argument` inside the given scope and ends when that
     * run ends.
     */
    private fun runCollector(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = receiver as CollectionScope
                val task = CollectorTask(argument as CollectorTarget, null, 0)
                label = 1
                if (ScopedRuns.runIn(scope, task, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * The scope comes from invoke's value; the session's executor runs a SessionTask holding the
     * session and that scope, and the step ends when execute returns.
     */
    private fun collectWithLabel(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = receiver as TaskScope
                val session = (argument as SessionHolder).session
                label = 1
                if (session.executor.execute(0, SessionTask(12, null, session, scope), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Pipes the source into the sink; a normal return from pipe leads to Unreachable.fail(), so a
     * pipe failure only surfaces through getOrThrow.
     */
    private fun awaitAndFinish(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val source = receiver as StreamSource
                val sink = argument as StreamSink
                label = 1
                if (StreamPipes.pipe(source, sink, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        Unreachable.fail()
        return null
    }

    // Registers a listener and unregisters it when the scope closes.
    private fun observeStateFlow(result: Result<Any?>): Any? {
        val registry = argument as ListenerRegistry
        when (label) {
            0 -> {
                result.getOrThrow()
                // This scope is invoke's value, set as receiver by create for kind 25.
                val scope = receiver as ListenerScope
                val listener = ForwardingListener(4, scope)
                // Registration comes before the suspension, so updates arriving while awaitClose
                // waits are forwarded to the scope.
                registry.register(listener)
                val unregister = ListenerUnregister(22, registry, listener)
                label = 1
                if (ScopeAwaits.awaitClose(scope, unregister, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Passes the string in `argument` to the user repository's update and discards the result.
     */
    private fun loadByKey(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val userRepository = (receiver as UserUpdater).userRepository
                val value = argument as String
                label = 1
                if (userRepository.update(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    // Forwards every received offset to the target; only returns once suspended.
    private fun collectVolumeUpdates(result: Result<Any?>): Any? {
        // Same label protocol as relayOffsets, but the offsets go to a PagerHandle.
        val relay = receiver as PagerOffsetRelay
        var next: Any?
        when (label) {
            0, 2 -> {
                result.getOrThrow()
                label = 1
                next = relay.offsets.receive(this)
                if (next === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> next = result.getOrThrow()
            else -> resumeError()
        }
        while (true) {
            val offset = (next as Number).toFloat()
            label = 2
            if (OffsetAnimations.animateTo(argument as PagerHandle, offset, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            label = 1
            next = relay.offsets.receive(this)
            if (next === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Applies the language with LanguageApplyTask under a 3000 ms limit and throws if no result
     * arrives in time.
     */
    private fun awaitLanguageSwitch(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val timeout = 3000L.toDuration(DurationUnit.MILLISECONDS)
                val task = LanguageApplyTask(10, null, receiver as LanguageManager, argument as LanguageOption)
                label = 1
                outcome = Timeouts.withTimeoutOrNull(timeout, task, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> outcome = result.getOrThrow()
            else -> resumeError()
        }
        // A Unit outcome means the task finished within 3 s and the step returns; a null outcome
        // falls through to the exception.
        if ((outcome as Unit?) != null) {
            return Unit
        }
        throw IllegalStateException("setAppLanguage timeout")
    }
}
