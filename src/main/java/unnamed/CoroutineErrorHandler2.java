/*
 * A single CoroutineContext element handles coroutine failures for many view models and
 * controllers. Each constructor fixes a stateIndex and stores the two objects that index's branch
 * needs, and handleException switches on that index. Most branches log the throwable, reset the
 * owner's UI state through a compareAndSet retry loop, and then report a message built by an
 * ErrorMapper through an event flow, a channel or sendEvent. Case 27 instead forwards the
 * exception to a handler found in one of two other contexts. All fields are final, so an instance
 * keeps no mutable state between failures.
 */
package unnamed;

import com.pk.base.BaseViewModel;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;

// Coroutine exception handler shared by many screens; stateIndex selects whose state is reset and which error is shown.
public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Fixed by the constructor. The constructors set 0 through 16, 18 through 21, 24, or 26
     * through 28, and each of these has a case in handleException.
     */
    public final int stateIndex;
    /**
     * Usually the object whose state is reset. In cases 5 and 6 it is the PurchaseRecord quoted in
     * the log, and in case 27 it is the HandlerSource.
     */
    public final Object target;
    /**
     * Usually the ErrorMapper that turns the exception into a message. Case 9 holds the prompt
     * String here, cases 5 and 6 hold the view model to reset, and case 27 holds the ContextPair
     * searched for handlers.
     */
    public final Object argument;

    /**
     * Case 27 constructor: this instance forwards failures to a handler held in the given
     * ContextPair instead of touching any UI state.
     */
    public CoroutineErrorHandler2(HandlerSource handlerSource, ContextPair contextPair) {
        // EmptyContext.INSTANCE is passed as this element's key. Case 27 looks up handlers in
        // other contexts with the same key, so every instance is found under that one key.
        super(EmptyContext.INSTANCE);
        this.stateIndex = 27;
        this.target = handlerSource;
        this.argument = contextPair;
    }

    /**
     * Case 0, session screen: loading goes back to Idle and the mapped message is emitted as a
     * SessionErrorEvent.
     */
    public CoroutineErrorHandler2(SessionViewModel3 sessionViewModel3, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 0;
        this.target = sessionViewModel3;
        this.argument = errorMapper;
    }

    /**
     * context is used only by case 27, which passes it on to the handler it finds. A stateIndex
     * with no case, such as 17, leaves the switch and returns without logging or changing any
     * state.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        switch (this.stateIndex) {
            case 0: {
                AppLogger.INSTANCE.warn(exception);
                SessionViewModel3 viewModel = (SessionViewModel3) this.target;
                StateStore uiState = viewModel._uiState;
                Object value;
                // Retry loop: each attempt reads the current value, builds a copy from it, and
                // stores the copy only if no other writer replaced the value in between. The empty
                // body just retries. The trailing int is handed to copy unchanged.
                while (!uiState.compareAndSet(value = uiState.getValue(), SessionUiState.copy((SessionUiState) value, LoadingState.Idle, null, 14))) {
                }
                viewModel._events.tryEmit(new SessionErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 1: {
                // Logged at error level, while case 0 logs a warning.
                AppLogger.INSTANCE.error(exception);
                ChatViewModel viewModel = (ChatViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                while (!uiState.compareAndSet(uiState.getValue(), ChatUiState.copy((ChatUiState) uiState.getValue(), false))) {
                }
                viewModel._events.tryEmit(new ChatErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 2: {
                AppLogger.INSTANCE.warn(exception);
                // Case 2: album item state goes back to Idle, and the mapped message goes out as
                // an AlbumItemErrorEvent.
                AlbumItemViewModel viewModel = (AlbumItemViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                while (!uiState.compareAndSet(uiState.getValue(),
                        AlbumItemUiState.copy((AlbumItemUiState) uiState.getValue(), null, LoadingState.Idle, null, null, null, null, null, 503))) {
                }
                viewModel._events.tryEmit(new AlbumItemErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 3: {
                AppLogger.INSTANCE.warn(exception);
                // Case 3: message state is reset with false, zero and null arguments before the
                // error event is emitted.
                MessageViewModel viewModel = (MessageViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                while (!uiState.compareAndSet(uiState.getValue(),
                        MessageUiState.copy((MessageUiState) uiState.getValue(), false, null, false, 0, 0, null, null, 510))) {
                }
                viewModel._events.tryEmit(new MessageErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 4: {
                AppLogger.INSTANCE.warn(exception);
                // Case 4 emits no event. The mapped message is passed into the badge wall state
                // itself as a copy argument.
                StateStore uiState = ((BadgeWallViewModel) this.target)._uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        BadgeWallUiState.copy((BadgeWallUiState) value, false, null, null, null, ((ErrorMapper) this.argument).toMessage(exception), 14))) {
                }
                return;
            }
            case 5: {
                // In cases 5 and 6 the roles are swapped: target is the PurchaseRecord, whose
                // string form is appended to the log text, and argument is the view model. No
                // ErrorMapper is used, and a fixed failure singleton is reported instead of a
                // message.
                AppLogger.INSTANCE.error(exception, "error processPurchase " + (PurchaseRecord) this.target);
                PurchaseViewModel viewModel = (PurchaseViewModel) this.argument;
                StateStore uiState = viewModel._uiState;
                while (!uiState.compareAndSet(uiState.getValue(), PurchaseUiState.copy((PurchaseUiState) uiState.getValue(), null, 0L, null, false, 7))) {
                }
                viewModel._events.tryEmit(PurchaseFailedEvent.INSTANCE);
                return;
            }
            case 6: {
                AppLogger.INSTANCE.error(exception, "error processPurchase " + (PurchaseRecord) this.target);
                PurchaseFlowViewModel viewModel = (PurchaseFlowViewModel) this.argument;
                StateStore uiState = viewModel._uiState;
                Object value;
                // do-while form of the same retry: value is read once per attempt and used for
                // both the copy and the comparison.
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value,
                        PurchaseFlowUiState.copy((PurchaseFlowUiState) value, false, null, false, null, null, null, false, null, null, 1019)));
                // Sent through a channel with trySend, not through a flow's tryEmit as in case 5.
                viewModel._eventChannel.trySend(PurchaseFlowFailedEvent.INSTANCE);
                return;
            }
            case 7: {
                AppLogger.INSTANCE.error(exception);
                // Held as BaseViewModel so the error event goes out through its sendEvent helper
                // rather than an events field. Cases 8, 19 and 20 do the same.
                BaseViewModel store = (RoomStateStore) this.target;
                StateStore uiState = store._uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, RoomState.copy((RoomState) value, false, null, null, null, 14)));
                store.sendEvent(new RoomErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 8: {
                AppLogger.INSTANCE.error(exception);
                // Case 8: content edit state is reset with false, null and zero arguments before
                // sendEvent.
                BaseViewModel store = (ContentViewModel3) this.target;
                StateStore uiState = store._uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value,
                        ContentEditState.copy((ContentEditState) value, false, null, null, 0, 0, null, false, null, 254)));
                store.sendEvent(new ContentErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 9: {
                AppLogger.INSTANCE.warn(exception);
                // Case 9: the ErrorMapper comes from the controller, because this case's argument
                // is the prompt String.
                DecorationController controller = (DecorationController) this.target;
                ErrorMapper errorMapper = controller.errorMapper;
                StateStore uiState = controller._uiState;
                // The first reset runs before any dialog is chosen. Each branch below then
                // performs a second retry loop that stores the chosen dialog, so the state is
                // updated twice.
                while (!uiState.compareAndSet(uiState.getValue(),
                        DecorationUiState.copy((DecorationUiState) uiState.getValue(), false, 0.0, null, null, null, 62))) {
                }
                // Only an ApiException carries a code. Any other throwable leaves code null and
                // ends in the generic error dialog.
                ApiException apiException = exception instanceof ApiException ? (ApiException) exception : null;
                Integer code = apiException != null ? apiException.code : null;
                // The dialog depends on the code. 1800021 shows the prompt dialog with the
                // constructor's String. 1800022 or 1800024 shows the blocked dialog and also emits
                // an error event. 200001 shows the session dialog. Anything else, including null,
                // shows an error dialog with the mapped message. For example, code 1800024 passes
                // this test, fails the next one, and lands in the blocked branch.
                if (code == null || code.intValue() != 1800021) {
                    if ((code == null || code.intValue() != 1800022)
                            && (code == null || code.intValue() != 1800024)) {
                        if (code == null || code.intValue() != 200001) {
                            while (!uiState.compareAndSet(uiState.getValue(),
                                    DecorationUiState.copy((DecorationUiState) uiState.getValue(), false, 0.0, null, null,
                                            new DecorationErrorDialog(errorMapper.toMessage(exception)), 31))) {
                            }
                        } else {
                            while (!uiState.compareAndSet(uiState.getValue(),
                                    DecorationUiState.copy((DecorationUiState) uiState.getValue(), false, 0.0, null, null,
                                            DecorationSessionDialog.INSTANCE, 31))) {
                            }
                        }
                    } else {
                        while (!uiState.compareAndSet(uiState.getValue(),
                                DecorationUiState.copy((DecorationUiState) uiState.getValue(), false, 0.0, null, null,
                                        DecorationBlockedDialog.INSTANCE, 31))) {
                        }
                        // The only branch of case 9 that also emits an event alongside the dialog.
                        controller._events.tryEmit(new DecorationErrorEvent(errorMapper.toMessage(exception)));
                    }
                } else {
                    // The constructor's String is cast back here. That is sound only because the
                    // case 9 constructor is the one that stores a String.
                    while (!uiState.compareAndSet(uiState.getValue(),
                            DecorationUiState.copy((DecorationUiState) uiState.getValue(), false, 0.0, null, null,
                                    new DecorationPromptDialog((String) this.argument), 31))) {
                    }
                }
                return;
            }
            case 10: {
                AppLogger.INSTANCE.warn(exception);
                // Case 10 resets the room detail state first, then stores an error value in a
                // second update.
                StateStore uiState = ((GachaBattleSetupViewModel) this.target)._uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        RoomDetailUiState.copy((RoomDetailUiState) value, false, null, null, 0, 0, 0, 0.0, null, 254))) {
                }
                ApiException apiException = exception instanceof ApiException ? (ApiException) exception : null;
                // An ApiException with code 200001 stores the session error singleton. Anything
                // else stores a RoomDetailError carrying the mapped message.
                if (apiException != null && apiException.code == 200001) {
                    while (!uiState.compareAndSet(uiState.getValue(),
                            RoomDetailUiState.copy((RoomDetailUiState) uiState.getValue(), false, null, null, 0, 0, 0, 0.0,
                                    RoomDetailSessionError.INSTANCE, 127))) {
                    }
                } else {
                    while (!uiState.compareAndSet(uiState.getValue(),
                            RoomDetailUiState.copy((RoomDetailUiState) uiState.getValue(), false, null, null, 0, 0, 0, 0.0,
                                    new RoomDetailError(((ErrorMapper) this.argument).toMessage(exception)), 127))) {
                    }
                }
                return;
            }
            case 11: {
                // Case 11 logs nothing and ignores the current value: whatever it was, it is
                // replaced by a new ReporterState(false).
                GameDurationReporter reporter = (GameDurationReporter) this.target;
                StateStore state = reporter._uiState;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, new ReporterState(false)));
                reporter._events.tryEmit(new ReportErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 12: {
                AppLogger.INSTANCE.error(exception);
                ConnectionViewModel viewModel = (ConnectionViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                // Loading goes back to Idle and the double argument to 0.0. The remaining
                // arguments are null.
                while (!uiState.compareAndSet(uiState.getValue(),
                        ConnectionUiState.copy((ConnectionUiState) uiState.getValue(), LoadingState.Idle, 0.0, null, null, null, null, 62))) {
                }
                viewModel._events.tryEmit(new ConnectionErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 13: {
                AppLogger.INSTANCE.error(exception);
                ContentViewModel viewModel = (ContentViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                // Case 13 passes false and 0 to ContentUiState.copy, then emits the mapped
                // message.
                while (!uiState.compareAndSet(uiState.getValue(), ContentUiState.copy((ContentUiState) uiState.getValue(), false, 0, 13))) {
                }
                viewModel._events.tryEmit(new ContentViewErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 14: {
                AppLogger.INSTANCE.error(exception);
                ListedGiftHandler handler = (ListedGiftHandler) this.target;
                StateStore uiState = handler._uiState;
                // Case 14: the listed gift state is reset with false and null before the error
                // event.
                while (!uiState.compareAndSet(uiState.getValue(), ListedGiftState.copy((ListedGiftState) uiState.getValue(), false, null, 11))) {
                }
                handler._events.tryEmit(new ListedGiftErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 15: {
                AppLogger.INSTANCE.warn(exception);
                MembershipViewModel viewModel = (MembershipViewModel) this.target;
                EventFlow events = viewModel._events;
                StateStore uiState = viewModel._uiState;
                while (!uiState.compareAndSet(uiState.getValue(),
                        MembershipUiState.copy((MembershipUiState) uiState.getValue(), null, false, null, 0.0, null, 29))) {
                }
                ApiException apiException = exception instanceof ApiException ? (ApiException) exception : null;
                // code stays null for any throwable other than an ApiException, so those failures
                // take the message branch.
                Integer code = apiException != null ? apiException.code : null;
                // Code 200001 emits the session singleton with no message. Every other failure
                // emits a MembershipErrorEvent with the mapped message.
                if (code == null || code.intValue() != 200001) {
                    events.tryEmit(new MembershipErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                } else {
                    events.tryEmit(MembershipSessionEvent.INSTANCE);
                }
                return;
            }
            case 16: {
                AppLogger.INSTANCE.warn(exception);
                GuildJoinViewModel viewModel = (GuildJoinViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                Object value;
                // Case 16 reads value once per attempt, as case 0 does, then emits a
                // GuildJoinErrorEvent.
                while (!uiState.compareAndSet(value = uiState.getValue(), GuildJoinUiState.copy((GuildJoinUiState) value, false, null, 2))) {
                }
                viewModel._events.tryEmit(new GuildJoinErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 18: {
                AppLogger.INSTANCE.error(exception);
                HomeViewModel viewModel = (HomeViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                // Case 18 passes false or null for every field argument of HomeUiState.copy, then
                // emits a HomeErrorEvent.
                while (!uiState.compareAndSet(uiState.getValue(),
                        HomeUiState.copy((HomeUiState) uiState.getValue(), false, null, null, false, false, null, null, false, false,
                                null, false, 2046))) {
                }
                viewModel._events.tryEmit(new HomeErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 19: {
                // Case 19 logs nothing before resetting the card state and sending the event.
                BaseViewModel store = (CardViewModel) this.target;
                StateStore uiState = store._uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, CardUiState.copy((CardUiState) value, false, null, null, null, 14)));
                store.sendEvent(new CardErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 20: {
                // Case 20 also skips logging. It resets the settings state and sends the mapped
                // message through sendEvent.
                BaseViewModel store = (ContentSettingsViewModel) this.target;
                StateStore uiState = store._uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, ContentSettingsUiState.copy((ContentSettingsUiState) value, null, false, null, 11)));
                store.sendEvent(new ContentSettingsErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 21: {
                AppLogger.INSTANCE.warn(exception);
                StateStore uiState = ((StatefulViewModel) this.target)._uiState;
                // pending is read once, before the loop. Retries reuse this snapshot, while the
                // rest of the state is re-read on each attempt.
                PendingSettings pending = ((StatefulUiState) uiState.getValue()).pending;
                Object value;
                StatefulUiState newState;
                do {
                    value = uiState.getValue();
                    StatefulUiState current = (StatefulUiState) value;
                    ErrorMapper errorMapper = (ErrorMapper) this.argument;
                    // Without pending settings the three flags are cleared to false. With them,
                    // the flags are restored from the pending values. Either way the mapped
                    // message is stored in the state and no event is emitted.
                    if (pending == null) {
                        newState = StatefulUiState.copy(current, false, null, false, false, false, errorMapper.toMessage(exception), 30);
                    } else {
                        String message = errorMapper.toMessage(exception);
                        newState = StatefulUiState.copy(current, false, null, pending.firstOption, pending.secondOption, pending.thirdOption, message, 2);
                    }
                } while (!uiState.compareAndSet(value, newState));
                return;
            }
            case 24: {
                AppLogger.INSTANCE.warn(exception);
                SkillStepViewModel viewModel = (SkillStepViewModel) this.target;
                StateStore uiState = viewModel._uiState;
                // Case 24: the skill step state is reset with false, null and 0 arguments before
                // the error event.
                while (!uiState.compareAndSet(uiState.getValue(),
                        SkillStepUiState.copy((SkillStepUiState) uiState.getValue(), false, null, null, false, 0, 254))) {
                }
                viewModel._events.tryEmit(new SkillStepErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
            case 26: {
                AppLogger.INSTANCE.error(exception);
                SubscriptionViewModel viewModel = (SubscriptionViewModel) this.target;
                // Case 26 resets only a Boolean loading flag, setting it to FALSE whatever it held
                // before.
                StateStore loading = viewModel._loading;
                Object value;
                do {
                    value = loading.getValue();
                } while (!loading.compareAndSet(value, Boolean.FALSE));
                String message = ((ErrorMapper) this.argument).toMessage(exception);
                viewModel._events.tryEmit(new SubscriptionErrorEvent(message));
                return;
            }
            case 27: {
                HandlerSource source = (HandlerSource) this.target;
                ContextPair contexts = (ContextPair) this.argument;
                // Passes the exception and a CapturingLambda over source and contexts to
                // ThrowableUtils.annotate before any handler sees it.
                ThrowableUtils.annotate(exception, new CapturingLambda(13, source, contexts));
                // Hand the error to the primary context's handler, else the fallback's; rethrow if neither has one.
                CoroutineContext primary = contexts.primary;
                EmptyContext key = EmptyContext.INSTANCE;
                ExceptionHandler handler = (ExceptionHandler) primary.get(key);
                if (handler != null) {
                    handler.handleException(context, exception);
                } else {
                    ExceptionHandler fallbackHandler = (ExceptionHandler) contexts.fallback.get(key);
                    if (fallbackHandler == null) {
                        // With no handler in either context, the exception is rethrown unchecked
                        // out of handleException.
                        throw sneakyThrow(exception);
                    }
                    fallbackHandler.handleException(context, exception);
                }
                return;
            }
            case 28: {
                AppLogger.INSTANCE.error(exception);
                ReportViewModel holder = (ReportViewModel) this.target;
                StateStore uiState = holder._uiState;
                // Case 28 passes false, false and null to ChatHistoryState.copy, then emits the
                // mapped message.
                while (!uiState.compareAndSet(uiState.getValue(), ChatHistoryState.copy((ChatHistoryState) uiState.getValue(), false, false, null, 5))) {
                }
                holder._events.tryEmit(new ChatHistoryErrorEvent(((ErrorMapper) this.argument).toMessage(exception)));
                return;
            }
        }
    }

    /**
     * Case 1, chat screen: the state copy passes false, and the error is logged at error level.
     */
    public CoroutineErrorHandler2(ChatViewModel chatViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 1;
        this.target = chatViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 2, album item screen.
     */
    public CoroutineErrorHandler2(AlbumItemViewModel albumItemViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 2;
        this.target = albumItemViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 3, message screen.
     */
    public CoroutineErrorHandler2(MessageViewModel messageViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 3;
        this.target = messageViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 4, badge wall screen: the message is stored in the state rather than emitted.
     */
    public CoroutineErrorHandler2(BadgeWallViewModel badgeWallViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 4;
        this.target = badgeWallViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 7, room state store: reports through sendEvent.
     */
    public CoroutineErrorHandler2(RoomStateStore roomStateStore, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 7;
        this.target = roomStateStore;
        this.argument = errorMapper;
    }

    /**
     * Case 8, content edit state: reports through sendEvent.
     */
    public CoroutineErrorHandler2(ContentViewModel3 contentViewModel3, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 8;
        this.target = contentViewModel3;
        this.argument = errorMapper;
    }

    /**
     * Case 9: the String becomes the prompt dialog text for code 1800021. The controller supplies
     * its own ErrorMapper.
     */
    public CoroutineErrorHandler2(DecorationController decorationController, String str) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 9;
        this.target = decorationController;
        this.argument = str;
    }

    /**
     * Case 10: stores a session error or a mapped error in the room detail state.
     */
    public CoroutineErrorHandler2(GachaBattleSetupViewModel roomStateViewModel2, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 10;
        this.target = roomStateViewModel2;
        this.argument = errorMapper;
    }

    /**
     * Case 11: resets the reporter without logging.
     */
    public CoroutineErrorHandler2(GameDurationReporter gameDurationReporter, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 11;
        this.target = gameDurationReporter;
        this.argument = errorMapper;
    }

    /**
     * Case 12, connection screen.
     */
    public CoroutineErrorHandler2(ConnectionViewModel connectionViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 12;
        this.target = connectionViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 13, content view screen.
     */
    public CoroutineErrorHandler2(ContentViewModel contentViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 13;
        this.target = contentViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 14, listed gift handler.
     */
    public CoroutineErrorHandler2(ListedGiftHandler listedGiftHandler, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 14;
        this.target = listedGiftHandler;
        this.argument = errorMapper;
    }

    /**
     * Case 15: membership screen with a separate session event.
     */
    public CoroutineErrorHandler2(MembershipViewModel membershipViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 15;
        this.target = membershipViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 16, guild join screen.
     */
    public CoroutineErrorHandler2(GuildJoinViewModel guildJoinViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 16;
        this.target = guildJoinViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 19, card screen: reports through sendEvent.
     */
    public CoroutineErrorHandler2(CardViewModel cardViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 19;
        this.target = cardViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 20, content settings: reports through sendEvent.
     */
    public CoroutineErrorHandler2(ContentSettingsViewModel contentSettingsViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 20;
        this.target = contentSettingsViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 21: restores pending settings when present.
     */
    public CoroutineErrorHandler2(StatefulViewModel statefulViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 21;
        this.target = statefulViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 24, skill step screen.
     */
    public CoroutineErrorHandler2(SkillStepViewModel skillStepViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 24;
        this.target = skillStepViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 5: the record comes first and the view model second, so target and argument are swapped
     * relative to most constructors.
     */
    public CoroutineErrorHandler2(PurchaseRecord purchaseRecord, PurchaseViewModel purchaseViewModel) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 5;
        this.target = purchaseRecord;
        this.argument = purchaseViewModel;
    }

    /**
     * Case 6: same argument order as case 5. The failure goes out through the view model's
     * channel.
     */
    public CoroutineErrorHandler2(PurchaseRecord purchaseRecord, PurchaseFlowViewModel purchaseFlowViewModel) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 6;
        this.target = purchaseRecord;
        this.argument = purchaseFlowViewModel;
    }

    /**
     * Case 26: only the loading flag is reset.
     */
    public CoroutineErrorHandler2(SubscriptionViewModel subscriptionViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 26;
        this.target = subscriptionViewModel;
        this.argument = errorMapper;
    }

    /**
     * Case 28: resets a ChatHistoryState held by a ReportViewModel.
     */
    public CoroutineErrorHandler2(ReportViewModel chatStateHolder2, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 28;
        this.target = chatStateHolder2;
        this.argument = errorMapper;
    }

    /**
     * Case 18, home screen.
     */
    public CoroutineErrorHandler2(HomeViewModel homeViewModel, ErrorMapper errorMapper) {
        super(EmptyContext.INSTANCE);
        this.stateIndex = 18;
        this.target = homeViewModel;
        this.argument = errorMapper;
    }

    // Rethrows any throwable unchecked, as the Kotlin handler does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable propagates as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // branch ends for the compiler.
        throw (T) thrown;
    }
}
