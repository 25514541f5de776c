/*
 * Runs one of 29 actions, chosen by the integer code 0 to 28, against a receiver object. The
 * actions close activities or sheets, start or cancel coroutine work on view models and fragments,
 * and rewrite chat UI state held in state flows. Both constructors hand the reference metadata and
 * receiver to FunctionReferenceBase and store the code. invoke casts the receiver to the type its
 * branch expects, so each code must be paired with a receiver of that type. Known codes return
 * Unit, and an unknown code returns a Boolean from a thread-name check.
 */
package unnamed

import com.pk.data.serialize.OtpType
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.charge.charge_prompt.ChargePromptActivity
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import androidx.lifecycle.viewModelScope

/**
 * No-argument callback bound to a receiver; [dispatchPackage] selects the action that runs.
 */
class ActionDispatcher6 : FunctionReferenceBase, () -> Any? {

    /**
     * Read only by invoke: codes 0 to 28 each have a branch, and any other value falls to the
     * thread-name check.
     */
    @JvmField
    val dispatchPackage: Int

    /**
     * Fixes arity and flags at 0 and names CabinNavigationHost.onNavigateToCabin as the owner,
     * name and JVM signature, whichever action the code later selects.
     */
    constructor(dispatchPackage: Int, isOverridden: Any?) :
        super(0, 0, CabinNavigationHost::class.java, isOverridden, "onNavigateToCabin", "onNavigateToCabin()V") {
        this.dispatchPackage = dispatchPackage
    }

    /**
     * The base constructor takes these arguments in a different order (arity, flags, owner,
     * receiver, name, signature), so check each position when changing this call.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        dispatchPackage: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.dispatchPackage = dispatchPackage
    }

    /**
     * A code paired with a receiver of another type fails here with a ClassCastException. unit
     * starts as null, so a branch that returns after noBranchMatched returns null rather than
     * Unit.
     */
    override fun invoke(): Any? {
        var unit: Unit? = null
        when (dispatchPackage) {
            0 -> {
                val viewModel = this.receiver as OtpPasswordViewModel
                val scope = viewModel.exceptionHandler
                val formStateFlow = viewModel.formState
                // If the password and confirmation texts differ, only PasswordMismatchEvent is
                // offered to events and nothing is submitted; "abc" against "abd" stops here.
                if ((formStateFlow.value as PasswordFormState).password.currentValue().text.toString() != (formStateFlow.value as PasswordFormState).confirmPassword.currentValue().text.toString()) {
                    viewModel.events.trySend(PasswordMismatchEvent)
                } else {
                    // Only EMAIL and PHONE have a submit path. Both launch SubmitPasswordLambda
                    // with exceptionHandler as the second argument, using selector 0 for EMAIL and
                    // 1 for PHONE.
                    val method = viewModel.otpType
                    if (method == OtpType.EMAIL) {
                        CoroutineBuilders.launch(viewModel.viewModelScope, scope, null, SubmitPasswordLambda(viewModel, null, 0), 2)
                    } else {
                        // Any other OtpType reaches noBranchMatched, and if that call returns, the
                        // branch ends with null.
                        if (method != OtpType.PHONE) {
                            WhenErrors.noBranchMatched()
                            return unit
                        }
                        CoroutineBuilders.launch(viewModel.viewModelScope, scope, null, SubmitPasswordLambda(viewModel, null, 1), 2)
                    }
                }
                return Unit
            }
            1 -> {
                (this.receiver as ChargeActivity).finish()
                return Unit
            }
            2 -> {
                (this.receiver as ChargePromptActivity).finish()
                return Unit
            }
            3 -> {
                (this.receiver as ClosableSheet).close()
                return Unit
            }
            4 -> {
                val fragment = this.receiver as ChatGroupFragment
                val navManager = fragment.chatViewModel
                // A null chatViewModel skips only the active flag, and the job is still restarted
                // below.
                if (navManager != null) {
                    navManager.setActive(true)
                }
                // The old job is cancelled before the new one is stored, so fragment.job never
                // keeps a reference to a job that is still running once it has been replaced.
                if (fragment.job.isActive()) {
                    fragment.job.cancel(null)
                }
                // The new job is launched in the lifecycle scope built from fragment.O().C() and
                // replaces the previous reference in fragment.job.
                fragment.job = DateUtils.lifecycleScope(fragment.O().C()).launch(SwitchedSuspendLambda(fragment, null, 18))
                return Unit
            }
            5 -> {
                // Reverses code 4 in the opposite order: it cancels the running job first and then
                // sets the view model inactive.
                val fragment = this.receiver as ChatGroupFragment
                if (fragment.job.isActive()) {
                    fragment.job.cancel(null)
                }
                val navigator = fragment.chatViewModel
                if (navigator != null) {
                    navigator.setActive(false)
                }
                return Unit
            }
            6 -> {
                val viewModel = this.receiver as TagSearchViewModel
                // navigator is passed as the second launch argument, the same slot other branches
                // use for exception handlers.
                CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.navigator, null, DecorationCenterSuspendLambda(viewModel, null, 0), 2)
                return Unit
            }
            7 -> {
                val viewModel = this.receiver as TagSearchViewModel
                val scope = viewModel.viewModelScope
                // Runs ChatGroupDataLoader with selector 5 through RetryUtils under its default
                // policy.
                RetryUtils.launch(scope, RetryUtils.defaultPolicy, ChatGroupDataLoader(viewModel, null, 5))
                return Unit
            }
            8 -> {
                val scope = (this.receiver as DirectChatViewModel).uiState
                // Retry until the state update wins the compare-and-set.
                while (true) {
                    val currentState = scope.value
                    // copy changes only isPromptVisible, so fields written by other updaters
                    // survive when this attempt wins.
                    val newState = (currentState as ChatUiState).copy(isPromptVisible = false)
                    if (scope.compareAndSet(currentState, newState)) {
                        break
                    }
                }
                return Unit
            }
            9 -> {
                val viewModel = this.receiver as DirectChatViewModel
                RetryUtils.launch(viewModel.viewModelScope, RetryUtils.defaultPolicy, ChatStateLambda(viewModel, null, 12))
                return Unit
            }
            10 -> {
                val viewModel = this.receiver as DirectChatViewModel
                val scope = viewModel.uiState
                // Only TextInputMode sends typed text. The mode is read and cast again below
                // because value can change between reads, and a mode that is no longer text skips
                // the send but still reaches the reset.
                val resultState = (scope.value as ChatUiState).inputMode
                if (resultState is TextInputMode) {
                    val currentState = (scope.value as ChatUiState).inputMode
                    val intermediarySend = if (currentState is TextInputMode) currentState else null
                    if (intermediarySend != null) {
                        val intermediaryInfo = intermediarySend.textState.currentValue().text.toString()
                        // A status other than READY is only logged, and the send below is still
                        // launched.
                        if ((scope.value as ChatUiState).connectionStatus != ConnectionStatus.READY) {
                            AppLogger.debug("socket not ready")
                        }
                        // With a quoted message, the text and the quote go to ChatSendCoroutine
                        // with selector 25. Without one, ActionSuspendLambda with selector 9
                        // receives only the text. Typing "hi" with no quote takes the second path.
                        val socketInfo = (scope.value as ChatUiState).quotedMessage
                        if (socketInfo != null) {
                            val coroutineScope = viewModel.viewModelScope
                            val q = ChatSendCoroutine(viewModel, intermediaryInfo, socketInfo, null, 25)
                            RetryUtils.launch(coroutineScope, RetryUtils.defaultPolicy, q)
                        } else {
                            val coroutineScope = viewModel.viewModelScope
                            val e1 = ActionSuspendLambda(viewModel, intermediaryInfo, null, 9)
                            RetryUtils.launch(coroutineScope, RetryUtils.defaultPolicy, e1)
                        }
                    }
                } else if (resultState is AlternateInputMode) {
                    // AlternateInputMode sends no text: it launches ChatSendCoroutine with
                    // selector 26 and uses ChatGroupExceptionHandler with selector 3 as the second
                    // argument.
                    CoroutineBuilders.launch(viewModel.viewModelScope, ChatGroupExceptionHandler(viewModel, 3), null, ChatSendCoroutine(viewModel, null, 26), 2)
                } else {
                    // Any other input mode returns null here and skips the reset below.
                    WhenErrors.noBranchMatched()
                    return unit
                }
                // Reset the input back to a fresh text input.
                while (true) {
                    val currentS = scope.value
                    // Runs after either send path and sets the panel to DefaultPanelState with a
                    // new TextInputMode. The text was already copied into intermediaryInfo, so the
                    // launched work keeps its string. unit becomes Unit only when this update
                    // wins.
                    val newS = (currentS as ChatUiState).copy(panelState = DefaultPanelState, inputMode = TextInputMode())
                    if (scope.compareAndSet(currentS, newS)) {
                        unit = Unit
                        break
                    }
                }
                return unit
            }
            11 -> {
                val scope = (this.receiver as DirectChatViewModel).uiState
                while (true) {
                    val currentS = scope.value
                    // Uses the same compare-and-set retry to clear only the quoted message and
                    // keep the other fields.
                    val newS = (currentS as ChatUiState).copy(quotedMessage = null)
                    if (scope.compareAndSet(currentS, newS)) {
                        break
                    }
                }
                return Unit
            }
            12 -> {
                val viewModel = this.receiver as DirectChatViewModel
                // Passes exceptionHandler as the second argument and ChatStateLambda with selector
                // 11, whereas code 9 uses selector 12 through RetryUtils.
                CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.exceptionHandler, null, ChatStateLambda(viewModel, null, 11), 2)
                return Unit
            }
            13 -> {
                (this.receiver as DirectChatViewModel).reload()
                return Unit
            }
            14 -> {
                (this.receiver as ChatGroupUserProfileDialog).v0()
                return Unit
            }
            15 -> {
                val viewModel = this.receiver as UserProfileChatGroupViewModel
                // Codes 15 to 17 differ only in the coroutine launched, and each passes
                // eventChannel as the second argument.
                CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.eventChannel, null, ChatGroupSaveCoroutine(viewModel, null), 2)
                return Unit
            }
            16 -> {
                val viewModel = this.receiver as UserProfileChatGroupViewModel
                CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.eventChannel, null, GroupJoinCoroutine(viewModel, null), 2)
                return Unit
            }
            17 -> {
                val viewModel = this.receiver as UserProfileChatGroupViewModel
                CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.eventChannel, null, ChatSendCoroutine(viewModel, null, 24), 2)
                return Unit
            }
            18 -> {
                (this.receiver as ChatGroupUserProfileDialog).v0()
                return Unit
            }
            19 -> {
                (this.receiver as ClosableSheet).close()
                return Unit
            }
            20 -> {
                val fragment = this.receiver as ChatRoomFragment
                // Reading the lateinit navigator fails fast when it has not been injected.
                val cabinNav = fragment.cabinNavigator
                // Codes 20 and 21 run this same navigate call with the fragment's K() and E0()
                // results.
                CabinNavigation.navigate(fragment.K(), fragment.E0())
                return Unit
            }
            21 -> {
                val fragment = this.receiver as ChatRoomFragment
                val cabinNav = fragment.cabinNavigator
                CabinNavigation.navigate(fragment.K(), fragment.E0())
                return Unit
            }
            22 -> {
                (this.receiver as ChatRoomCallbacks).onCloseRequested()
                return Unit
            }
            23 -> {
                val viewModel = this.receiver as ChatViewModel2
                // Codes 23, 24 and 26 each pass a new SeEventHolder built with selector 3, 2 or 0
                // as the second argument.
                CoroutineBuilders.launch(viewModel.viewModelScope, SeEventHolder(viewModel, 3), null, ChatSendCoroutine(viewModel, null, 28), 2)
                return Unit
            }
            24 -> {
                val viewModel = this.receiver as ChatViewModel2
                CoroutineBuilders.launch(viewModel.viewModelScope, SeEventHolder(viewModel, 2), null, AdmirationGiftSendLambda(viewModel, null), 2)
                return Unit
            }
            25 -> {
                (this.receiver as ChatViewModel2).startSession()
                return Unit
            }
            26 -> {
                val viewModel = this.receiver as ChatViewModel2
                CoroutineBuilders.launch(viewModel.viewModelScope, SeEventHolder(viewModel, 0), null, ChatViewModel2Lambda(viewModel, null, 18), 2)
                return Unit
            }
            27 -> {
                val stateflow = (this.receiver as ChatViewModel2).uiState
                // After the loop, SkillInfoState.expanded is set from a fresh read of
                // stateflow.value, so it mirrors whatever value the flow holds at that moment.
                while (true) {
                    val oldState = stateflow.value
                    val state = oldState as VoteUiState
                    // The flip is computed from the state read in the same attempt, so a retry
                    // after a lost compare-and-set flips the newer value; true becomes false even
                    // when the first attempt fails.
                    val newState = state.copy(isChatRoomSkillInfoExpanded = !state.isChatRoomSkillInfoExpanded)
                    if (stateflow.compareAndSet(oldState, newState)) {
                        break
                    }
                }
                (SkillInfoState.expanded as MutableStateValue).setValue((stateflow.value as VoteUiState).isChatRoomSkillInfoExpanded)
                return Unit
            }
            28 -> {
                (this.receiver as ChatRoomGiftPanelFragment).v0()
                return Unit
            }
            else -> {
                // Returns a Boolean instead of Unit: "Firebase Background Thread #2" gives true
                // and "main" gives false.
                return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
        }
    }
}
