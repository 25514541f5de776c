/*
 * Runs several unrelated suspend bodies through one two-argument suspend lambda class, switching
 * on kind in both create and invokeSuspend. A caller invokes it with a value and a continuation,
 * and invoke calls create to build a fresh copy. That copy carries the captured object, the flag
 * and, for some kinds, the passed value, and its invokeSuspend then starts with a successful Unit
 * result. Each body is a resumable state machine: before every suspending call it stores the next
 * index, returns COROUTINE_SUSPENDED if the callee suspends, and on resumption reads the callee's
 * value from result. Values still needed after a suspension are parked in flag or input, and UI
 * state changes go through compareAndSet loops that repeat until one update lands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.ViewModel
import android.net.Network
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Several suspend lambdas share this class: [kind] selects the body, [index] is the resume label
// (kind 2 never suspends and uses it as its default number of seconds).
final class CoroutineDispatchLambda private constructor(
    val kind: Int,
    var input: Any?,
    val captured: Any?,
    var flag: Boolean,
    var index: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * create uses this for kind 9: the screen entry goes into input and the reporter into
     * captured, and flag starts false until create overwrites it from the invoke argument.
     */
    constructor(entry: ScreenEntry, reporter: ScreenReporter, completion: Continuation<Any?>?) :
        this(9, entry, reporter, false, 0, completion)

    /**
     * create uses this for kinds 3 and 8, which need the view model and a flag but no input.
     */
    constructor(viewModel: ViewModel, flag: Boolean, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, viewModel, flag, 0, completion)

    /**
     * create uses this for kinds 0 and 5 and then stores the invoke argument in input; flag starts
     * false here.
     */
    constructor(viewModel: ViewModel, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, viewModel, false, 0, completion)

    /**
     * create uses this for kind 4 and for the fallback branch, which sets kind 10 for any kind
     * outside 0 to 9.
     */
    constructor(input: Any?, flag: Boolean, captured: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, input, captured, flag, 0, completion)

    /**
     * Because the kind 2 body never changes index, create can pass the current index straight into
     * each copy and the default survives every invoke.
     */
    constructor(flag: Boolean, config: CountdownConfig, seconds: Int, completion: Continuation<Any?>?) :
        this(2, null, config, flag, seconds, completion)

    /**
     * create uses this for kinds 1, 6 and 7; it fills the same fields as the other input, flag and
     * captured constructor, with the parameters in a different order.
     */
    constructor(flag: Boolean, input: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, input, captured, flag, 0, completion)

    /**
     * Builds the instance that actually runs: each branch copies what its body needs into a new
     * lambda whose index starts at 0, so this instance's own fields are not changed by a run. Only
     * kinds 0, 2 and 5 keep the invoke argument in input, and kind 9 keeps it in flag; every other
     * kind ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The continuation becomes the new lambda's completion, which receives the body's final
        // result.
        val continuation = completion as Continuation<Any?>
        val lambda = when (kind) {
            0 -> {
                val lambda = CoroutineDispatchLambda(captured as HomeViewModel, continuation, 0)
                // The invoke argument becomes the permission status read by the kind 0 body; null
                // is accepted and leads to UnknownPermissionNotice.
                lambda.input = value
                lambda
            }
            1 -> CoroutineDispatchLambda(flag, input, captured, continuation, 1)
            2 -> {
                // The invoke argument becomes the k7c scope whose value the kind 2 body writes.
                val lambda = CoroutineDispatchLambda(flag, captured as CountdownConfig, index, continuation)
                lambda.input = value
                lambda
            }
            3 -> CoroutineDispatchLambda(captured as GuildViewModel, flag, continuation, 3)
            4 -> CoroutineDispatchLambda(input, flag, captured, continuation, 4)
            5 -> {
                val lambda = CoroutineDispatchLambda(captured as AccountViewModel, continuation, 5)
                lambda.input = value
                lambda
            }
            6 -> CoroutineDispatchLambda(flag, input, captured, continuation, 6)
            7 -> CoroutineDispatchLambda(flag, input, captured, continuation, 7)
            8 -> CoroutineDispatchLambda(captured as UserItemsViewModel, flag, continuation, 8)
            9 -> {
                val lambda = CoroutineDispatchLambda(input as ScreenEntry, captured as ScreenReporter, continuation)
                // Kind 9 reads its invoke argument as a Boolean, so any other value fails this
                // cast before the body starts.
                lambda.flag = value as Boolean
                lambda
            }
            else -> CoroutineDispatchLambda(input, flag, captured, continuation, 10)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Starts a run: the fresh copy executes from index 0, and the value returned is either the
     * body's Unit or COROUTINE_SUSPENDED when it paused. The second argument must be a
     * Continuation or the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))

    /**
     * The same method serves the first run and every resumption, because index says where each
     * body continues. A resumed index that a body does not expect throws IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Loads whether the notice was dismissed, then the current user, and then writes which
            // permission notice the home screen shows.
            0 -> {
                val viewModel = captured as HomeViewModel
                val uiState = viewModel.uiState
                val permission = input as PermissionStatus?
                val dismissed: Boolean
                val loadedUser: Any?
                when (index) {
                    0, 1 -> {
                        val loaded: Any?
                        if (index == 0) {
                            // On a normal start getOrThrow returns the Unit passed by invoke,
                            // which is ignored; a failure passed in would be rethrown here.
                            result.getOrThrow()
                            index = 1
                            loaded = viewModel.loadNoticeDismissed(this)
                            if (loaded == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // Resumed after loadNoticeDismissed: its Boolean arrives as result,
                            // and a failed load is rethrown here.
                            loaded = result.getOrThrow()
                        }
                        dismissed = loaded as Boolean
                        // The dismissed flag is saved in flag because the local is lost if
                        // getUserMe suspends; the index 2 branch restores it from there.
                        flag = dismissed
                        index = 2
                        // index is set to 2 before the call, so a resumption lands in the branch
                        // that takes the user from result.
                        loadedUser = viewModel.userRepository.source.getUserMe(this)
                        if (loadedUser == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        dismissed = flag
                        loadedUser = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val userMe = loadedUser as UserProfile?
                val official = userMe != null && userMe.isOfficial
                // Recomputes the notice from the latest state on every pass and retries until
                // compareAndSet swaps in the copy built from the value it read.
                while (true) {
                    val value = uiState.value
                    val current = uiState.value as HomeUiState
                    val noticeHidden = (uiState.value as HomeUiState).noticeHidden
                    var property: PermissionNotice = NoPermissionNotice
                    // Hidden, dismissed or official each give NoPermissionNotice. Otherwise a null
                    // permission gives UnknownPermissionNotice, a denied one gives
                    // DeniedPermissionNotice with its name, and a granted one keeps
                    // NoPermissionNotice. Example: not hidden, not dismissed, not official, and a
                    // permission named X denied gives DeniedPermissionNotice(X).
                    if (!noticeHidden && !dismissed && !official) {
                        if (permission == null) {
                            property = UnknownPermissionNotice
                        } else if (!permission.granted) {
                            property = DeniedPermissionNotice(permission.name)
                        }
                    }

                    // The trailing number is passed as the last argument of copyWith, and it
                    // marks every argument except the notice as left at its default.
                    val updated = uiState.compareAndSet(
                        value,
                        HomeUiState.copyWith(
                            current,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            null,
                            false,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            false,
                            null,
                            property,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            0.0f,
                            0L,
                            0L,
                            false,
                            2147418111,
                        ),
                    )
                    // A successful swap ends the body; a lost race repeats the loop with fresh
                    // state.
                    if (updated) {
                        return Unit
                    }
                }
            }

            // Waits on a ready signal only when flag is set, and then emits null into the result
            // sink.
            1 -> {
                when (index) {
                    0 -> {
                        result.getOrThrow()
                        // With flag false the body ends at once, with no wait and no emit.
                        if (!flag) {
                            return Unit
                        }
                        val readySignal = captured as ReadySignal
                        // Wraps the captured ReadySignal in an AwaitReadyLambda, which is handed
                        // to xb8.i0 together with a duration of 15000 ms.
                        val awaitReady = AwaitReadyLambda(null, readySignal)
                        index = 1
                        // The value xb8.i0 returns is only compared with COROUTINE_SUSPENDED and
                        // is otherwise dropped, so the emit below runs whatever that value was.
                        if (xb8.i0(15000L.toDuration(DurationUnit.MILLISECONDS), awaitReady, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after xb8.i0; only a failure matters here, and it is rethrown.
                    1 -> result.getOrThrow()
                    // Resumed after the emit, so nothing is left to do.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val sink = input as ResultSink

                // index 2 marks that the emit has been issued, so a resumption only finishes the
                // body.
                index = 2
                if (sink.emit(null, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Sets the scope's value to a countdown duration without ever suspending.
            2 -> {
                val scope = input as k7c
                result.getOrThrow()

                val mode = (captured as CountdownConfig).mode
                // Example: flag true with a FixedCountdown of 30 seconds gives 30 seconds. With
                // flag false, or with any other mode, the default in index is used, so 60 gives 60
                // seconds.
                val duration = if (flag && mode is FixedCountdown) {
                    mode.seconds.toDuration(DurationUnit.SECONDS)
                } else {
                    index.toDuration(DurationUnit.SECONDS)
                }

                // Writing the scope's value is this body's only effect.
                scope.value = duration

                return Unit
            }

            // Loads the guild detail and the current user, then fills in the guild screen's tabs,
            // selected tab, leader flag, apply flag and notice.
            3 -> {
                val viewModel = captured as GuildViewModel
                val uiState = viewModel.uiState
                val detail: GuildDetail
                val loadedUser: Any?
                when (index) {
                    0, 1 -> {
                        val loaded: Any?
                        if (index == 0) {
                            result.getOrThrow()
                            // Marks the state as loading (the true argument) before the repository
                            // call, retrying until compareAndSet succeeds.
                            while (true) {
                                val value = uiState.value
                                val updated = uiState.compareAndSet(
                                    value,
                                    GuildUiState.copyWith(value as GuildUiState, true, null, null, null, null, null, false, false, null, 510)
                                )
                                if (updated) {
                                    break
                                }
                            }
                            index = 1
                            // Fetches the detail for viewModel.guildId; index 1 routes a
                            // resumption to read it from result.
                            loaded = viewModel.repository.getGuildDetail(viewModel.guildId, this)
                            if (loaded == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            loaded = result.getOrThrow()
                        }
                        detail = loaded as GuildDetail
                        // The detail is parked in input because it is still needed after
                        // getUserMe, which may suspend.
                        input = detail
                        index = 2
                        loadedUser = viewModel.userRepository.source.getUserMe(this)
                        if (loadedUser == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        // Restores the GuildDetail that was stored in input before the suspension.
                        detail = input as GuildDetail
                        loadedUser = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val userMe = loadedUser as UserProfile?
                if (userMe != null) {
                    // The user's id is compared with the leader's id to decide the tabs, the
                    // selected tab and the leader flag.
                    val name = userMe.userId
                    val leader = detail.leader
                    val leaderId = leader.userId
                    val joinState = detail.joinState
                    // Example: user u1 with leader u1 gets four tabs. A different user whose
                    // joinState is THIS_GUILD_HAS_JOINED gets the member and rank lists, and
                    // anyone else gets only the rank list.
                    val tabs = if (leader.userId == name) {
                        listOf(
                            GuildTab.TAB_MEMBER_LIST,
                            GuildTab.TAB_RANK_LIST,
                            GuildTab.TAB_APPLICATION_REVIEW,
                            GuildTab.TAB_INVITATION
                        )
                    } else if (joinState == GuildJoinState.THIS_GUILD_HAS_JOINED) {
                        listOf(GuildTab.TAB_MEMBER_LIST, GuildTab.TAB_RANK_LIST)
                    } else {
                        listOf(GuildTab.TAB_RANK_LIST)
                    }

                    // The review tab opens first only when flag is set and this user leads; in
                    // every other case the member list is selected.
                    val selectedTab = if (flag && leaderId == name) {
                        GuildTab.TAB_APPLICATION_REVIEW
                    } else GuildTab.TAB_MEMBER_LIST

                    // An empty user id never counts as leader, even when leaderId is also empty.
                    val isLeader = name.length > 0 && name == leaderId

                    // Leaders cannot apply, and neither can users who have joined another guild;
                    // every other join state allows it.
                    val canApply = !isLeader && joinState != GuildJoinState.OTHER_GUILD_HAS_JOINED

                    // Writes all the derived values and clears loading (the false argument) in one
                    // compareAndSet, retrying on a lost race.
                    while (true) {
                        val value = uiState.value
                        // A guild without a notice gives null content.
                        val noticeContent = detail.notice?.content

                        val updated = uiState.compareAndSet(
                            value, GuildUiState.copyWith(
                                value as GuildUiState,
                                false,
                                null,
                                detail,
                                null,
                                tabs,
                                selectedTab,
                                isLeader,
                                canApply,
                                noticeContent,
                                10
                            )
                        )
                        if (updated) {
                            break
                        }
                    }

                } else {
                    // A null current user ends the body with this exception instead of writing the
                    // derived values.
                    throw IllegalStateException("userMe should not be null")
                }

                return Unit
            }

            // Answers a guild application for the user id in input, then sends an accepted or
            // rejected event on the view model's events.
            4 -> {
                val accept = flag
                val userId = input as String
                val viewModel = captured as GuildViewModel
                val uiState = viewModel.uiState

                when (index) {
                    0, 1 -> {
                        if (index == 0) {
                            result.getOrThrow()
                            // The user id and the decision are logged before any check, so an
                            // empty id is logged too.
                            AppLogger.debug("replyApplication userId: " + userId + ", isAccept: " + accept)
                            // An empty id ends the body without touching state or calling the
                            // repository.
                            if (userId.length == 0) {
                                return Unit
                            }
                            // Sets loading before the reply call, retrying until compareAndSet
                            // succeeds.
                            while (true) {
                                val value = uiState.value
                                val updated = uiState.compareAndSet(
                                    value,
                                    GuildUiState.copyWith(value as GuildUiState, true, null, null, null, null, null, false, false, null, 510)
                                )
                                if (updated) {
                                    break
                                }
                            }

                            index = 1
                            // index 1 is set first, so a resumption reads the reply's outcome; a
                            // failed reply is rethrown there and ends the body.
                            if (viewModel.repository.replyApplication(this, userId, accept) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            result.getOrThrow()
                        }
                    }
                    // Resumed after either event send; both cases just finish.
                    2, 3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Clears loading once the reply has completed.
                while (true) {
                    val value = uiState.value
                    val updated = uiState.compareAndSet(
                        value,
                        GuildUiState.copyWith(value as GuildUiState, false, null, null, null, null, null, false, false, null, 510)
                    )
                    if (updated) {
                        break
                    }
                }

                // Passes icg.a(viewModel), d13.a and a GuildActionLambda for this user id to
                // za1.M. That call takes no continuation, so the body goes straight on to the
                // event send.
                za1.M(icg.a(viewModel), d13.a, null, GuildActionLambda(viewModel, userId, null, 6), 2)

                val events = viewModel.events
                // The event follows the decision: index 2 is used for accepted and 3 for rejected,
                // and the same branch resumes both.
                if (accept) {
                    index = 2
                    if (events.send(this, ApplicationAccepted) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    index = 3
                    if (events.send(this, ApplicationRejected) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Decides what to do with stored auth. It clears auth when a migration is flagged or
            // no token exists; otherwise it marks the state as checking and loads the user,
            // refreshing it when the active network has capability 12 and reading the cached user
            // when it does not.
            5 -> {
                val viewModel = captured as AccountViewModel
                val userRepository = viewModel.userRepository
                val uiState = viewModel.uiState
                val authManager = viewModel.authManager
                val outcome: Result<Unit>

                when (index) {
                    0 -> {
                        result.getOrThrow()
                        val authData = authManager.currentAuthData()
                        val logger = AppLogger

                        // Only whether authData exists is logged; its contents are replaced by a
                        // fixed placeholder.
                        logger.info("authData = " + (if (authData == null) null else "<redacted>"))

                        val prefs = viewModel.settings.store.prefs
                        // The preference defaults to false, so a missing key means no migration is
                        // in progress.
                        val migrating = prefs.getBoolean("account.migration_data", false)
                        // Migration is checked before the token: auth is cleared and the body
                        // ends, with index 1 marking that resumption.
                        if (migrating) {
                            logger.warn("migration in-progress, clear auth")

                            index = 1
                            if (viewModel.clearAuth(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }

                        // A null authData or an empty token clears auth in the same way, under
                        // index 2.
                        if (authData == null || authData.token.length <= 0) {
                            logger.warn("token does not exist, clear auth")

                            index = 2
                            if (viewModel.clearAuth(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }

                        val connectivityManager = viewModel.network.connectivityManager
                        // No active network, or no capabilities for it, counts as lacking
                        // capability 12.
                        val activeNetwork: Network? = connectivityManager.getActiveNetwork()
                        val networkCapabilities: NetworkCapabilities? = if (activeNetwork != null) {
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        } else null

                        val hasCapability = networkCapabilities?.hasCapability(12) ?: false
                        val checking = AuthChecking
                        // Only this online branch can reach the clearAuth call under index 5; the
                        // offline branch returns right after logging.
                        if (hasCapability) {
                            outcome = try {
                                while (true) {
                                    val value = uiState.value
                                    val current = uiState.value as AccountUiState

                                    // Sets the checking state in the UI, and then the auth
                                    // manager's state, using the same AuthChecking value for both.
                                    val updated = uiState.compareAndSet(
                                        value,
                                        AccountUiState.copyWith(current, false, checking, null, false, false, null, null, false, false, null, false, 2045)
                                    )
                                    if (updated) {
                                        break
                                    }
                                }

                                authManager.authState.value = checking
                                // A failed refresh is caught here and kept as a Result, so it is
                                // only logged. outcome becomes a failure only when something else
                                // inside the outer try throws.
                                val refreshed = try {
                                    // index 4 is set inside both tries. Returning
                                    // COROUTINE_SUSPENDED leaves them, so the index 4 branch
                                    // rebuilds the same nesting around result.
                                    index = 4
                                    val loaded = userRepository.source.refreshUserMe(this)
                                    if (loaded == COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    Result.success(loaded as UserProfile?)
                                } catch (e: Throwable) {
                                    Result.failure(e)
                                }
                                // getOrNull makes a failed refresh log as null.
                                AppLogger.info("userMe " + refreshed.getOrNull())
                                Result.success(Unit)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                        } else {
                            // Offline path: the same checking updates, then the cached user is
                            // read through getUserMe under index 3.
                            logger.info("network not available")

                            while (true) {
                                val value = uiState.value
                                val current = uiState.value as AccountUiState

                                val updated = uiState.compareAndSet(
                                    value,
                                    AccountUiState.copyWith(current, false, checking, null, false, false, null, null, false, false, null, false, 2045)
                                )
                                if (updated) {
                                    break
                                }
                            }

                            authManager.authState.value = checking
                            val cached = try {
                                index = 3
                                val loaded = userRepository.source.getUserMe(this)
                                if (loaded == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                Result.success(loaded as UserProfile?)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                            AppLogger.info("userMe " + cached.getOrNull())
                            return Unit
                        }
                    }
                    // Resumed after one of the three clearAuth calls; nothing follows any of them.
                    1, 2, 5 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // Resumed after the cached read: a failure is caught and logged as null, and
                    // auth is left as it is.
                    3 -> {
                        val cached = try {
                            Result.success(result.getOrThrow() as UserProfile?)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        AppLogger.info("userMe " + cached.getOrNull())
                        return Unit
                    }
                    // Resumed after the refresh: the online branch's wrapping is repeated, so a
                    // failure delivered here is logged just as one thrown directly would be.
                    4 -> {
                        outcome = try {
                            val refreshed = try {
                                Result.success(result.getOrThrow() as UserProfile?)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                            AppLogger.info("userMe " + refreshed.getOrNull())
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Logging and clearing auth happen only when the outer try caught an exception.
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    AppLogger.error("freshUserMe failed " + failure)
                    index = 5
                    if (viewModel.clearAuth(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Sends the selected backpack gift to the selected recipient, or shows a limit dialog
            // when the selected counts exceed what is available.
            6 -> {
                val viewModel = input as BackpackGiftViewModel
                val property = viewModel.uiState
                when (index) {
                    0 -> {
                        result.getOrThrow()
                        // flag true skips the limit check. With flag false, either count selecting
                        // more than is available stops the send.
                        if (!flag) {
                            val counts = (viewModel.currentState() as BackpackUiState).counts
                            val primary = counts.primary
                            val secondary = counts.secondary

                            // Example: primary 3 selected of 2 available and secondary 1 of 5
                            // gives LimitExceededDialog(4, giftId); the total comes from the
                            // counts read inside the loop.
                            if (primary.selected > primary.available || secondary.selected > secondary.available) {
                                val giftId = captured as String

                                while (true) {
                                    val value = property.value
                                    val property1 = value as BackpackUiState
                                    val n1 = property1.counts

                                    val b = property.compareAndSet(
                                        value,
                                        BackpackUiState.copyWith(
                                            property1, false, null, 0, null, false, 0,
                                            null, null, null, null, null, null, null,
                                            LimitExceededDialog(n1.primary.selected + n1.secondary.selected, giftId), 0x3fff,
                                        ),
                                    )

                                    if (b) break

                                }

                                // The body ends with the dialog showing and no gift sent.
                                return Unit
                            }
                        }

                        // Clears any dialog before the selection checks, so every later early
                        // return still leaves NoDialog.
                        while (true) {
                            val value = property.value
                            val property1 = value as BackpackUiState

                            val b = property.compareAndSet(
                                value,
                                BackpackUiState.copyWith(
                                    property1, false, null, 0, null, false, 0,
                                    null, null, null, null, null, null, null,
                                    NoDialog, 0x3fff,
                                ),
                            )
                            if (b) break

                        }

                        val state = viewModel.currentState() as BackpackUiState
                        // getOrNull turns an out-of-range index into null, which ends the body
                        // without a message.
                        val item = state.items.getOrNull(state.selectedItemIndex)

                        if (item == null) {
                            return Unit
                        }

                        val state2 = viewModel.currentState() as BackpackUiState
                        val recipient = state2.recipients.getOrNull(state2.selectedRecipientIndex)

                        // A missing recipient also ends the body, before loading is set.
                        if (recipient == null) {
                            return Unit
                        }

                        // Loading (the true argument) is set only once both an item and a
                        // recipient exist.
                        while (true) {
                            val value = property.value
                            val property1 = value as BackpackUiState

                            val b = property.compareAndSet(value, BackpackUiState.copyWith(
                                property1, true, null, 0, null, false, 0, null,
                                null, null, null, null, null, null, null,
                                0x7ffe,
                            ))
                            if (b) break

                        }

                        val giftRepository = viewModel.giftRepository
                        val giftId = captured as String
                        val roomId = viewModel.roomSession.roomId()
                        // The counts are read again just before sending and are passed along with
                        // the fixed source label backpack.
                        val counts = (viewModel.currentState() as BackpackUiState).counts

                        // index 1 routes the resumption to read the send's outcome; a failed send
                        // is rethrown there and ends the body.
                        index = 1
                        if (
                            giftRepository.sendGift(recipient.id, giftId, item.id, roomId, "backpack", counts, this)
                            == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Reached only after the send completed: GiftSent is dispatched, then loading is
                // cleared.
                viewModel.dispatch(GiftSent)

                while (true) {
                    val value = property.value
                    val property1 = value as BackpackUiState

                    val b = property.compareAndSet(value, BackpackUiState.copyWith(
                        property1, false, null, 0, null, false, 0, null,
                        null, null, null, null, null, null, null,
                        0x7ffe,
                    ))
                    if (b) break

                }

                return Unit
            }

            // Forwards the captured request to the sink in input, as approved when flag is true
            // and as declined when it is false.
            7 -> {
                val request = captured as PendingRequest
                when (index) {
                    0 -> {
                        result.getOrThrow()
                        val c = flag
                        val sink = input as RequestSink

                        // index 1 is used for approved and 2 for declined; both resume into the
                        // same finishing branch.
                        if (c) {
                            index = 1
                            if (sink.send(RequestApproved(request), this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            index = 2
                            if (sink.send(RequestDeclined(request), this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            // Loads the current user and the items of viewModel.userId, then publishes them with
            // edit and self flags.
            8 -> {
                val viewModel = captured as UserItemsViewModel
                val userId = viewModel.userId
                val state = viewModel.uiState

                val userMe: UserProfile
                val loadedItems: Any?
                when (index) {
                    0, 1 -> {
                        val loaded: Any?
                        if (index == 0) {
                            result.getOrThrow()
                            val c = flag
                            while (true) {
                                val value = state.value
                                val property1 = state.value as UserItemsUiState
                                // flag true shows Loading and false shows Refreshing; the items
                                // and both flags are kept from the current state.
                                val loadState = if (c) LoadState.Loading else LoadState.Refreshing
                                val b = state.compareAndSet(
                                    value,
                                    UserItemsUiState(
                                        loadState,
                                        property1.items,
                                        property1.canEdit,
                                        property1.isSelf
                                    ),
                                )
                                if (b) break
                            }

                            index = 1
                            // The loaded user is cast to a non-null UserProfile below, so a null
                            // result fails that cast.
                            loaded = viewModel.userSource.loadUserMe(this)
                            if (loaded == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // Resumed after loadUserMe: the user arrives as result, and a failure
                            // is rethrown here.
                            loaded = result.getOrThrow()
                        }
                        userMe = loaded as UserProfile
                        // The user is parked in input because fetchItems may suspend and the index
                        // 2 branch still needs it.
                        input = userMe
                        index = 2
                        // Items are fetched for the viewed user id from the view model, not for
                        // the loaded user's id.
                        loadedItems = viewModel.itemRepository.fetchItems(userId, this)
                        if (loadedItems == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        userMe = input as UserProfile
                        loadedItems = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The cast does not check the list's elements.
                val list = loadedItems as List<Nothing>
                while (true) {
                    val value = state.value
                    // Replaces the whole state: Idle, the fetched items, canEdit as the inverse of
                    // the loaded user's isPrivate, and isSelf when that user's id equals the
                    // viewed id. Example: viewed id u2 with loaded user u2 gives isSelf true.
                    val b = state.compareAndSet(
                        value,
                        UserItemsUiState(
                            LoadState.Idle,
                            list,
                            !userMe.isPrivate,
                            userMe.userId == userId
                        ),
                    )
                    if (b) break
                }

                return Unit
            }

            // Reports the entry's name as shown, either at once or after waiting on its lifecycle
            // state, unless flag is set.
            9 -> {
                val reporter = captured as ScreenReporter
                val entry = input as ScreenEntry
                val name = entry.name
                val lifecycleState = entry.lifecycleState
                val c = flag

                val found: Any?
                when (index) {
                    0 -> {
                        result.getOrThrow()
                        // flag comes from the invoke argument; when it is true, or the lifecycle
                        // value is null, the body ends without reporting.
                        if (c || lifecycleState.value == null) {
                            return Unit
                        }

                        // When the current value's i equals ib8.RESUMED, the name is reported
                        // without suspending.
                        if (lifecycleState.value?.i == ib8.RESUMED) {
                            reporter.reportShown(name)
                            return Unit
                        }

                        // Otherwise ei5.c is given the lifecycle state and a LifecycleFlowLambda,
                        // and its result goes to rvf.F with a LifecycleMatchLambda, under index 1.
                        val flow = ei5.c(
                            lifecycleState,
                            LifecycleFlowLambda(3, 4, null)
                        )
                        val predicate = LifecycleMatchLambda(2, 22, null)
                        index = 1
                        found = rvf.F(flow, predicate, this)
                        if (found == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after rvf.F: its value arrives as result, and a failure is rethrown
                    // here.
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // A null from rvf.F ends the body without reporting; any other value reports the
                // name.
                if (found == null) {
                    return Unit
                }

                reporter.reportShown(name)
                return Unit
            }

            else -> {
                // Runs for kind 10, which create also uses for any kind outside 0 to 9. It marks
                // the state as sending, logs the receiver ids, sends the gift from the bag or the
                // shop depending on the panel's tab, and then clears sending.
                val giftId = captured as String
                val c = flag
                val viewModel = input as GiftSendViewModel
                val state = viewModel.uiState

                when (index) {
                    0 -> {
                        result.getOrThrow()
                        // Retries until the copy with true as its first argument is swapped in;
                        // the loop body is empty because the condition does all the work.
                        while (!state.compareAndSet(state.value, GiftSendState.copyWith(state.value as GiftSendState, true, null, null, null, 29))) {
                        }

                        val logger = AppLogger
                        val receivers = (state.value as GiftSendState).receivers
                        // Capacity is the receiver count for a Collection and 10 for any other
                        // Iterable; the list only feeds the log line.
                        val list = ArrayList<Any?>(if (receivers is Collection<*>) receivers.size else 10)
                        for (receiver in receivers) {
                            list.add(receiver.userId)
                        }

                        logger.debug("sendSelectedGift receivers:$list")
                        val tab = (viewModel.panel.stateHolder.state.value as GiftPanelState).selectedTab

                        // Only GiftTab.Bag goes to sendFromBag; every other tab goes to
                        // sendFromShop, and each gets giftId and flag.
                        when (tab) {
                            GiftTab.Bag -> {
                                index = 1
                                if (viewModel.sendFromBag(this, giftId, c) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }

                            else -> {
                                index = 2
                                if (viewModel.sendFromShop(this, giftId, c) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    // Resumed after either send; a failure is rethrown here and ends the body.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Clears the sending flag with the same retry loop once a send has completed.
                while (!state.compareAndSet(state.value, GiftSendState.copyWith(state.value as GiftSendState, false, null, null, null, 29))) {
                }

                return Unit
            }
        }
    }
}
