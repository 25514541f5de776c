/*
 * Coroutine exception handler registered under ExceptionHandlerKey that turns a failure inside one
 * of many view models into UI state and events. Each constructor stores its view model as a plain
 * ViewModel and fixes caseIndex; handleException switches on that index, casts the view model back
 * to its concrete type and handles the throwable for it. Most branches log, clear a flag in the
 * view model's state holder with a compare-and-set retry loop, then send an event carrying text
 * from that view model's toMessage mapper through its Mailbox. Some branches instead relaunch
 * work, pick an event by error code, or only reset state.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.pk.model.BlockedCheck;
import com.pk.model.LoggedOutReason;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class Messenger2 extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Held as the base type; handleException casts it back to the concrete type tied to caseIndex,
     * so the two must be set together or the cast throws ClassCastException.
     */
    public final ViewModel viewModel;
    /**
     * Set only by the constructors; the values in use are 0 to 6, 9 to 14, 17 to 23 and 25 to 28.
     */
    public final int caseIndex;

    /**
     * Every constructor passes ExceptionHandlerKey to the base, which places this element under
     * that key in a coroutine context; the index set here must match the case that casts to
     * FlowPresenter.
     */
    public Messenger2(FlowPresenter helper) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 0;
        viewModel = helper;
    }

    public Messenger2(SearchState2 state) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 2;
        viewModel = state;
    }

    public Messenger2(GachaViewModel gachaViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 3;
        viewModel = gachaViewModel;
    }

    public Messenger2(HotDecorationPreviewViewModel hotDecorationPreviewViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 4;
        viewModel = hotDecorationPreviewViewModel;
    }

    public Messenger2(SearchViewModel searchViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 5;
        viewModel = searchViewModel;
    }

    public Messenger2(MemberState memberState) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 6;
        viewModel = memberState;
    }

    public Messenger2(ChatGroupViewModel chatGroupViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 9;
        viewModel = chatGroupViewModel;
    }

    public Messenger2(GroupTalkTopicViewModel stateViewModel3) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 10;
        viewModel = stateViewModel3;
    }

    public Messenger2(WelcomeMessageState welcomeMessageState) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 11;
        viewModel = welcomeMessageState;
    }

    public Messenger2(PurchaseState purchaseState) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 12;
        viewModel = purchaseState;
    }

    public Messenger2(EventChannelViewModel eventChannelViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 13;
        viewModel = eventChannelViewModel;
    }

    public Messenger2(GachaBattleViewModel gachaBattleViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        // Index 1 is assigned here although this constructor sits later in the list; the case for
        // 1 casts to GachaBattleViewModel.
        caseIndex = 1;
        viewModel = gachaBattleViewModel;
    }

    public Messenger2(TagState tagState) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 14;
        viewModel = tagState;
    }

    public Messenger2(InvitationCenterViewModel searchViewModel2) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 17;
        viewModel = searchViewModel2;
    }

    public Messenger2(ChatGroupViewModel5 chatGroupViewModel5) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 18;
        viewModel = chatGroupViewModel5;
    }

    public Messenger2(SwitchViewModel switchViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 19;
        viewModel = switchViewModel;
    }

    public Messenger2(AccountSetupViewModel accountSetupViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 20;
        viewModel = accountSetupViewModel;
    }

    public Messenger2(MainViewModel mainViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 21;
        viewModel = mainViewModel;
    }

    public Messenger2(MilestoneViewModel milestoneViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 22;
        viewModel = milestoneViewModel;
    }

    public Messenger2(FeedViewModel4 feedViewModel4) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 23;
        viewModel = feedViewModel4;
    }

    public Messenger2(NobleState nobleState) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 25;
        viewModel = nobleState;
    }

    public Messenger2(NotifSettingsViewModel notifSettingsViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 26;
        viewModel = notifSettingsViewModel;
    }

    public Messenger2(OrderCenterViewModel orderViewModel2) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 27;
        viewModel = orderViewModel2;
    }

    public Messenger2(ChargeStateViewModel chargeStateViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        caseIndex = 28;
        viewModel = chargeStateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // The switch has no default branch, so a caseIndex without a case returns without doing
        // anything with the throwable.
        switch (caseIndex) {
            case 0: {
                AppLogger.INSTANCE.error(throwable);
                FlowPresenter helper = (FlowPresenter) viewModel;
                Mailbox eventChannel = helper.eventChannel;
                // Maps the throwable to display text through the view model's scope object and
                // sends it wrapped in ServerResponseError57.
                String s = helper.scope.toMessage(throwable);
                eventChannel.send(new ServerResponseError57(s));
            }
            break;
            case 1: {
                AppLogger.INSTANCE.error(throwable);
                GachaBattleViewModel gachaBattleViewModel = (GachaBattleViewModel) viewModel;
                MutableStateHolder mutableStateFlow = gachaBattleViewModel.progressState;
                MutableStateHolder mutableStateFlow2 = gachaBattleViewModel.progressState;
                // Compare-and-set retry: read the current value, build a copy, and write it only
                // if the holder still holds that value; if another writer changed it in between,
                // the loop reads again. The cast uses a second read, but the compare uses the
                // first, so a change between the two reads only makes the set fail and retry.
                while (true) {
                    Object currentState = mutableStateFlow.getValue();
                    GachaBattleProgressUiState previous = (GachaBattleProgressUiState) mutableStateFlow.getValue();
                    // Under the usual Kotlin copy$default mask, set bits keep the previous field
                    // and clear bits apply the given argument: 7167 is binary 1101111111111, so
                    // only bit 10 is clear and only the false at position 10 is applied.
                    if (mutableStateFlow.compareAndSet(currentState, GachaBattleProgressUiState.copy$default(previous, null, null, null, null, null, null, null, null, null, null, false, null, null, 7167))) {
                        break;
                    }
                }
                // A VoiceException with code 200001 stores the fixed GachaBattleCodeError; any
                // other throwable gets a GachaBattleError with mapped text. Mask 4095 has bits 0
                // to 11 set, so only the error at position 12 is written and the flag cleared
                // above is kept.
                if ((throwable instanceof VoiceException) && ((VoiceException) throwable).code == 200001) {
                    while (true) {
                        Object currentState2 = mutableStateFlow2.getValue();
                        GachaBattleProgressUiState progressState = (GachaBattleProgressUiState) mutableStateFlow2.getValue();
                        if (mutableStateFlow2.compareAndSet(currentState2, GachaBattleProgressUiState.copy$default(progressState, null, null, null, null, null, null, null, null, null, null, false, null, GachaBattleCodeError.INSTANCE, 4095))) {
                            break;
                        }
                    }
                } else {
                    while (true) {
                        Object currentState3 = mutableStateFlow2.getValue();
                        GachaBattleProgressUiState previous2 = (GachaBattleProgressUiState) mutableStateFlow2.getValue();
                        // The message is mapped again on every retry because it is built inside
                        // the loop.
                        String errorMsg = gachaBattleViewModel.errorHandler.toMessage(throwable);
                        if (mutableStateFlow2.compareAndSet(currentState3, GachaBattleProgressUiState.copy$default(previous2, null, null, null, null, null, null, null, null, null, null, false, null, new GachaBattleError(errorMsg), 4095))) {
                            break;
                        }
                    }
                }
            }
            break;
            // This branch does not log, and the error goes into state instead of an event: mask 31
            // keeps positions 0 to 4 and applies position 5, the error, and position 6, false.
            case 2: {
                SearchState2 state = (SearchState2) viewModel;
                String s2 = state.errorHandler.toMessage(throwable);
                ServerResponseError51 error = new ServerResponseError51(s2);
                MutableStateHolder mutableStateFlow3 = state.state;
                while (true) {
                    Object currentState4 = mutableStateFlow3.getValue();
                    GachaBattleWaitUiState current = (GachaBattleWaitUiState) mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(currentState4, GachaBattleWaitUiState.copy$default(current, 0, null, null, null, null, error, false, 31))) {
                        break;
                    }
                }
            }
            break;
            case 3: {
                AppLogger.INSTANCE.warn(throwable);
                GachaViewModel gachaViewModel = (GachaViewModel) viewModel;
                MutableStateHolder mutableStateFlow4 = gachaViewModel.uiStateFlow;
                while (true) {
                    Object currentState5 = mutableStateFlow4.getValue();
                    GachaUiState previous3 = (GachaUiState) mutableStateFlow4.getValue();
                    // Mask 254 is binary 11111110, so only the first argument, false, replaces the
                    // previous value.
                    if (mutableStateFlow4.compareAndSet(currentState5, GachaUiState.copy$default(previous3, false, 0.0, false, null, null, null, null, null, 254))) {
                        break;
                    }
                }
                // After state is reset, the mapped message goes out as ServerResponseErrorResult
                // on the action channel.
                Mailbox gachaAction = gachaViewModel.actionChannel;
                String s3 = gachaViewModel.gachaMapper.toMessage(throwable);
                gachaAction.send(new ServerResponseErrorResult(s3));
            }
            break;
            case 4: {
                // No log in this branch; load state goes back to Idle through withLoadState before
                // the error event is sent.
                HotDecorationPreviewViewModel hotDecorationPreviewViewModel = (HotDecorationPreviewViewModel) viewModel;
                MutableStateHolder mutableStateFlow5 = hotDecorationPreviewViewModel.mutableState;
                while (true) {
                    Object currentState6 = mutableStateFlow5.getValue();
                    GameEntryUiState previous4 = (GameEntryUiState) mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(currentState6, GameEntryUiState.withLoadState(previous4, LoadState2.Idle))) {
                        break;
                    }
                }
                Mailbox eventChannel2 = hotDecorationPreviewViewModel.events;
                String s4 = hotDecorationPreviewViewModel.decoder.toMessage(throwable);
                eventChannel2.send(new ServerResponseErrorAlt(s4));
            }
            break;
            case 5: {
                AppLogger.INSTANCE.error(throwable);
                SearchViewModel searchViewModel = (SearchViewModel) viewModel;
                MutableStateHolder mutableStateFlow6 = searchViewModel.state;
                while (true) {
                    Object currentState7 = mutableStateFlow6.getValue();
                    SearchUiState state2 = (SearchUiState) mutableStateFlow6.getValue();
                    // Mask 62 is binary 111110, so only LoadState2.Idle at position 0 is applied.
                    if (mutableStateFlow6.compareAndSet(currentState7, SearchUiState.copy$default(state2, LoadState2.Idle, null, null, null, 62))) {
                        break;
                    }
                }
                Mailbox eventChannel3 = searchViewModel.events;
                String s5 = searchViewModel.config.toMessage(throwable);
                eventChannel3.send(new ServerResponseError59(s5));
            }
            break;
            case 6: {
                AppLogger.INSTANCE.warn(throwable);
                MemberState memberState = (MemberState) viewModel;
                MutableStateHolder mutableStateFlow7 = memberState.state;
                while (true) {
                    Object currentState8 = mutableStateFlow7.getValue();
                    // This branch casts the value read once rather than reading twice. Mask 12 is
                    // binary 1100, so the two false arguments at positions 0 and 1 are applied.
                    GiftWallPageState previous5 = (GiftWallPageState) currentState8;
                    if (mutableStateFlow7.compareAndSet(currentState8, GiftWallPageState.copy$default(previous5, false, false, null, null, 12))) {
                        break;
                    }
                }
                Mailbox eventChannel4 = memberState.events;
                String s6 = memberState.errorHandler.toMessage(throwable);
                eventChannel4.send(new ServerResponseFailure2(s6));
            }
            break;
            case 9: {
                // Logs with fixed text and sends GroupDeletedEvent; no state is changed and the
                // throwable is not mapped to a message.
                AppLogger.INSTANCE.error(throwable, "delete group failed");
                final ChatGroupViewModel chatGroupViewModel = (ChatGroupViewModel) viewModel;
                chatGroupViewModel.events.send(GroupDeletedEvent.INSTANCE);
            }
            break;
            case 10: {
                AppLogger.INSTANCE.warn(throwable);
                final GroupTalkTopicViewModel stateViewModel = (GroupTalkTopicViewModel) viewModel;
                MutableStateHolder mutableStateFlow10 = stateViewModel.state;
                while (true) {
                    Object currentState11 = mutableStateFlow10.getValue();
                    GroupTalkTopicUiState previous8 = (GroupTalkTopicUiState) mutableStateFlow10.getValue();
                    // copyWith passes false for one field; the mapped text then goes out as
                    // WelcomeFailedEvent.
                    if (mutableStateFlow10.compareAndSet(currentState11, GroupTalkTopicUiState.copyWith(previous8, false))) {
                        break;
                    }
                }
                Mailbox mailbox3 = stateViewModel.channel;
                String s9 = stateViewModel.errorMapper.toMessage(throwable);
                mailbox3.send(new WelcomeFailedEvent(s9));
            }
            break;
            case 11: {
                AppLogger.INSTANCE.error(throwable, "error set welcome message");
                final WelcomeMessageState welcomeMessageState = (WelcomeMessageState) viewModel;
                MutableStateHolder mutableStateFlow11 = welcomeMessageState.state;
                while (true) {
                    Object currentState12 = mutableStateFlow11.getValue();
                    GroupWelcomeSettingUiState previous9 = (GroupWelcomeSettingUiState) mutableStateFlow11.getValue();
                    // Same shape as the previous branch, with WelcomeMessageError as the event.
                    if (mutableStateFlow11.compareAndSet(currentState12, GroupWelcomeSettingUiState.copyWith(previous9, false))) {
                        break;
                    }
                }
                Mailbox mailbox4 = welcomeMessageState.channel;
                String s10 = welcomeMessageState.errorHandler.toMessage(throwable);
                mailbox4.send(new WelcomeMessageError(s10));
            }
            break;
            case 12: {
                AppLogger.INSTANCE.warn(throwable);
                PurchaseState state3 = (PurchaseState) viewModel;
                Mailbox eventChannel7 = state3.events;
                MutableStateHolder mutableStateFlow12 = state3.stateFlow;
                while (true) {
                    Object currentState13 = mutableStateFlow12.getValue();
                    GuardianUiState current2 = (GuardianUiState) mutableStateFlow12.getValue();
                    // Mask 126 is binary 1111110, applying only the leading false.
                    GuardianUiState guardianUiState$default = GuardianUiState.copy$default(current2, false, null, null, false, 0, 0, 0.0d, 126);
                    if (mutableStateFlow12.compareAndSet(currentState13, guardianUiState$default)) {
                        break;
                    }
                }
                // Only a VoiceException yields a code; any other throwable leaves num null and
                // falls through every check to the mapped-message event. Trace: code 200001 fails
                // the 1600001 test, matches the 200001 test and sends NotFoundEvent; code 1600002
                // passes both outer tests and sends InvalidGroupEvent.
                VoiceException voiceException = throwable instanceof VoiceException ? (VoiceException) throwable : null;
                Integer num = voiceException != null ? Integer.valueOf(voiceException.code) : null;
                if (num == null || num.intValue() != 1600001) {
                    if (num == null || num.intValue() != 200001) {
                        if (num == null || num.intValue() != 1600002) {
                            String s11 = state3.errorHandler.toMessage(throwable);
                            eventChannel7.send(new ServerResponseError16(s11));
                        } else {
                            eventChannel7.send(InvalidGroupEvent.INSTANCE);
                        }
                    } else {
                        eventChannel7.send(NotFoundEvent.INSTANCE);
                    }
                } else {
                    // For code 1600001 the branch starts GuardianSyncCoroutine in the view model's
                    // scope under the default retry policy, then reports the exception's own
                    // message rather than a mapped one. The cast cannot fail here because num is
                    // non-null only for a VoiceException.
                    LaunchScope scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(state3);
                    GuardianSyncCoroutine guardianSyncCoroutine = new GuardianSyncCoroutine(state3, null, 4);
                    RetryUtils.launchScoped(scope, RetryUtils.defaultPolicy, guardianSyncCoroutine);
                    String s12 = ((VoiceException) throwable).message;
                    eventChannel7.send(new DonationNotTheHighestError(s12));
                }
            }
            break;
            case 13: {
                // Logs under a fixed tag, applies the false at position 0 via mask 6 (binary 110),
                // then sends HobbyPickerError with the analytics object's mapped text.
                AppLogger.INSTANCE.error(throwable, "HobbyPickerViewModel");
                EventChannelViewModel eventChannelViewModel = (EventChannelViewModel) viewModel;
                MutableStateHolder mutableStateFlow13 = eventChannelViewModel.state;
                while (true) {
                    Object currentState14 = mutableStateFlow13.getValue();
                    HobbySelectorValue state4 = (HobbySelectorValue) currentState14;
                    if (mutableStateFlow13.compareAndSet(currentState14, HobbySelectorValue.copy$default(state4, false, null, 6))) {
                        break;
                    }
                }
                Mailbox eventChannel8 = eventChannelViewModel.eventChannel;
                String s13 = eventChannelViewModel.analytics.toMessage(throwable);
                eventChannel8.send(new HobbyPickerError(s13));
            }
            break;
            case 14: {
                // Only resets state here; mask 6 applies the leading false and no event is sent.
                AppLogger.INSTANCE.error(throwable);
                TagState state5 = (TagState) viewModel;
                MutableStateHolder mutableStateFlow14 = state5.state;
                while (true) {
                    Object currentState15 = mutableStateFlow14.getValue();
                    HomeCampaignPageUiState previous10 = (HomeCampaignPageUiState) currentState15;
                    if (mutableStateFlow14.compareAndSet(currentState15, HomeCampaignPageUiState.copy$default(previous10, false, null, null, 6))) {
                        break;
                    }
                }
            }
            break;
            case 17: {
                // Error text is stored in state, not sent: mask 30 (binary 11110) applies false at
                // position 0 and msg at position 5. The message is mapped again on each retry.
                InvitationCenterViewModel searchViewModel2 = (InvitationCenterViewModel) viewModel;
                MutableStateHolder mutableStateFlow17 = searchViewModel2.uiState;
                while (true) {
                    Object currentState18 = mutableStateFlow17.getValue();
                    InvitationCodeUiState previous13 = (InvitationCodeUiState) currentState18;
                    String msg = searchViewModel2.coroutineScope.toMessage(throwable);
                    if (mutableStateFlow17.compareAndSet(currentState18, InvitationCodeUiState.copy$default(previous13, false, null, null, null, null, msg, 30))) {
                        break;
                    }
                }
            }
            break;
            case 18: {
                // No log in this branch. Mask 31 applies only position 5, the false; the mapper's
                // text then goes out as SyncFailedEvent.
                final ChatGroupViewModel5 chatGroupViewModel5 = (ChatGroupViewModel5) viewModel;
                ActionScope mapper = chatGroupViewModel5.errorMapper;
                MutableStateHolder mutableStateFlow18 = chatGroupViewModel5.state;
                while (true) {
                    Object currentState19 = mutableStateFlow18.getValue();
                    SyncUiState previous14 = (SyncUiState) mutableStateFlow18.getValue();
                    if (mutableStateFlow18.compareAndSet(currentState19, SyncUiState.copy$default(previous14, null, null, null, null, 0, false, 31))) {
                        break;
                    }
                }
                mapper.toMessage(throwable);
                Mailbox mailbox5 = chatGroupViewModel5.channel;
                String s15 = mapper.toMessage(throwable);
                mailbox5.send(new SyncFailedEvent(s15));
            }
            break;
            case 19: {
                // Starts SwitchCoroutine in the view model's scope with the default retry policy,
                // then sends the mapped error as ServerResponseError15.
                AppLogger.INSTANCE.warn(throwable);
                final SwitchViewModel switchViewModel = (SwitchViewModel) viewModel;
                LaunchScope scope2 = ViewModelCoroutineScopes.getViewModelCoroutineScope(switchViewModel);
                SwitchCoroutine switchCoroutine = new SwitchCoroutine(switchViewModel, null, 1);
                RetryUtils.launchScoped(scope2, RetryUtils.defaultPolicy, switchCoroutine);
                Mailbox switchEvents = switchViewModel.switchEvents;
                String testResult = switchViewModel.accountSource.toMessage(throwable);
                switchEvents.send(new ServerResponseError15(testResult));
            }
            break;
            case 20: {
                AccountSetupViewModel accountSetupViewModel = (AccountSetupViewModel) viewModel;
                Mailbox eventChannel9 = accountSetupViewModel.eventChannel;
                AuthStateHolder authStateHolder = accountSetupViewModel.authStateHolder;
                // The current auth state is cast to BlockedCheck and written into the log text.
                BlockedCheck authState = (BlockedCheck) authStateHolder.authState.getValue();
                AppLogger.INSTANCE.error(throwable, "login failed, authState = " + authState);
                // When the auth state reports blocked, the branch sends LoginSuccessEvent and sets
                // loggedOut; otherwise it stores a SignInFailure carrying the prefixed message as
                // the new auth state, so the state already holds the failure when LoginFailedEvent
                // is sent.
                if (authState.isBlocked()) {
                    eventChannel9.send(LoginSuccessEvent.INSTANCE);
                    authStateHolder.loggedOut = true;
                } else {
                    String s18 = HashUtils.withPrefix("login failed ", throwable);
                    SignInError result = new SignInError(s18);
                    SignInFailure failure = new SignInFailure(result);
                    authStateHolder.authState.setValue(failure);
                    eventChannel9.send(LoginFailedEvent.INSTANCE);
                }
            }
            break;
            case 21: {
                // Logged at info level only; the view model's navigation channel gets
                // PendingPurchaseError and its state is left as is.
                AppLogger.INSTANCE.info(throwable, "error processing pending purchases");
                MainViewModel mainViewModel = (MainViewModel) viewModel;
                mainViewModel.navigationChannel.send(PendingPurchaseError.INSTANCE);
            }
            break;
            case 22: {
                AppLogger.INSTANCE.error(throwable);
                MilestoneViewModel milestoneViewModel = (MilestoneViewModel) viewModel;
                MutableStateHolder uiState = milestoneViewModel.stateFlow;
                while (true) {
                    Object currentState20 = uiState.getValue();
                    MilestoneState previous15 = (MilestoneState) uiState.getValue();
                    // Replaces the whole state with new MilestoneState(false) instead of copying
                    // the previous one; the compare still uses the first read.
                    if (uiState.compareAndSet(currentState20, new MilestoneState(false))) {
                        break;
                    }
                }
                Mailbox eventChannel10 = milestoneViewModel.eventChannel;
                String s22 = milestoneViewModel.errorMapper.toMessage(throwable);
                eventChannel10.send(new MilestoneServerResponseError(s22));
            }
            break;
            case 23: {
                AppLogger.INSTANCE.warn(throwable);
                FeedViewModel4 feedViewModel4 = (FeedViewModel4) viewModel;
                MutableStateHolder mutableStateFlow19 = feedViewModel4.uiState;
                while (true) {
                    Object currentState21 = mutableStateFlow19.getValue();
                    MyDecorationTabUiState previous16 = (MyDecorationTabUiState) currentState21;
                    // Mask 6 applies the leading false; the config object's mapper builds the
                    // event text.
                    if (mutableStateFlow19.compareAndSet(currentState21, MyDecorationTabUiState.copy$default(previous16, false, null, 6))) {
                        break;
                    }
                }
                Mailbox eventChannel11 = feedViewModel4.eventChannel;
                String s23 = feedViewModel4.config.toMessage(throwable);
                eventChannel11.send(new ServerResponseError22(s23));
            }
            break;
            case 25: {
                AppLogger.INSTANCE.warn(throwable, "NobleViewModel");
                NobleState nobleState = (NobleState) viewModel;
                MutableStateHolder mutableStateFlow21 = nobleState.state;
                while (true) {
                    Object currentState23 = mutableStateFlow21.getValue();
                    NobleUiState previous18 = (NobleUiState) currentState23;
                    // The message is stored in state: mask 254 applies LoadState2.Idle at position
                    // 0 and msg at position 8, keeping positions 1 to 7.
                    String msg2 = nobleState.errorHandler.toMessage(throwable);
                    if (mutableStateFlow21.compareAndSet(currentState23, NobleUiState.copy$default(previous18, LoadState2.Idle, null, null, false, null, 0.0f, null, null, msg2, 254))) {
                        break;
                    }
                }
            }
            break;
            case 26: {
                AppLogger.INSTANCE.error(throwable);
                final NotifSettingsViewModel notifSettingsViewModel = (NotifSettingsViewModel) viewModel;
                // Handling moves into a coroutine launched in the view model's scope;
                // ActionSuspendLambda2 gets index 26, the throwable and the view model, and mask 3
                // leaves the two null arguments to their defaults.
                ComposeUtils4.launchScopeDefault$default(ViewModelCoroutineScopes.getViewModelCoroutineScope(notifSettingsViewModel), null, null, new ActionSuspendLambda2(26, null, throwable, notifSettingsViewModel), 3);
            }
            break;
            case 27: {
                AppLogger.INSTANCE.error(throwable, "error onReOrderClick");
                OrderCenterViewModel orderViewModel = (OrderCenterViewModel) viewModel;
                MutableStateHolder source2 = orderViewModel.state;
                while (true) {
                    Object currentState24 = source2.getValue();
                    OrderCenterUiState state6 = (OrderCenterUiState) currentState24;
                    // Only the state changes here; mask 6 applies the leading false and no event
                    // is sent.
                    if (source2.compareAndSet(currentState24, OrderCenterUiState.copy$default(state6, false, null, null, 6))) {
                        break;
                    }
                }
            }
            break;
            case 28: {
                AppLogger.INSTANCE.warn(throwable);
                ChargeStateViewModel chargeStateViewModel = (ChargeStateViewModel) viewModel;
                MutableStateHolder mutableStateFlow22 = chargeStateViewModel.state;
                while (true) {
                    Object currentState25 = mutableStateFlow22.getValue();
                    ChargeUiState previous19 = (ChargeUiState) currentState25;
                    // Mask 2 keeps position 1 and applies the false at position 0.
                    if (mutableStateFlow22.compareAndSet(currentState25, ChargeUiState.copy$default(previous19, false, null, 2))) {
                        break;
                    }
                }
                Mailbox eventChannel13 = chargeStateViewModel.eventChannel;
                String s25 = chargeStateViewModel.errorHandler.toMessage(throwable);
                eventChannel13.send(new ServerResponseErrorEvent(s25));
            }
            break;
        }
    }
}
