/*
 * Handles coroutine failures for a ChatViewModel2, with kind choosing the reaction. Each branch
 * logs the throwable, then some or all of: replacing uiState with a copy of the current
 * ChatRoomUiState built from fixed arguments and a branch-specific mask, and sending an effect
 * object into the view model's effectChannel. State updates use a read, build, compareAndSet loop
 * that retries until no other writer has changed the value in between. Kind 4 also maps
 * VoiceException codes to distinct effects.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class VoiceErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Supplies uiState, effectChannel, notifier and userId to the branches below.
     */
    public final ChatViewModel2 owner;
    /**
     * Values 0 to 4 have their own branch; any other value takes the default branch.
     */
    public final int kind;

    public VoiceErrorHandler(ChatViewModel2 owner, int kind) {
        super(EmptyContext.INSTANCE);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable t) {
        ChatViewModel2 vm = owner;
        switch (kind) {
            // Default branch only logs a warning and updates uiState; it sends no effect.
            default:
                AppLogger log = AppLogger.INSTANCE;
                log.warn(t, "record voice error.");
                UiStateFlow stateFlow = vm.uiState;
                while (true) {
                    Object prev = stateFlow.getValue();
                    Object newValue = ChatRoomUiState.copy(
                            (ChatRoomUiState) stateFlow.getValue(), null, null, null, null, null, false, false, null,
                            false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null,
                            0.0F, 0L, 0L, false, 2147482623);
                    if (stateFlow.compareAndSet(prev, newValue)) {
                        return;
                    }
                }
            // Kind 4 always performs one uiState update first, then sends exactly one effect
            // chosen by the error type and code.
            case 4:
                AppLogger log2 = AppLogger.INSTANCE;
                log2.error(t);
                ActionScope notifier = vm.notifier;
                Mailbox effectChannel = vm.effectChannel;
                UiStateFlow stateFlowB = vm.uiState;

                // reset uiState
                while (true) {
                    Object prevB = stateFlowB.getValue();
                    Object newB = ChatRoomUiState.copy(
                            (ChatRoomUiState) stateFlowB.getValue(), null, null, null, null, null, false, false, null,
                            false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null,
                            0.0F, 0L, 0L, false, 2147483391);
                    if (stateFlowB.compareAndSet(prevB, newB)) {
                        break;
                    }
                }

                if (t instanceof VoiceException) {
                    VoiceException ve = (VoiceException) t;
                    int code = ve.code;
                    // Code 100049 makes a second state update, with true in the sixth argument,
                    // and sends the notifier's description as TextResult2.
                    if (code == 100049) {
                        String svr = notifier.describe(t);
                        while (true) {
                            Object prev2 = stateFlowB.getValue();
                            Object newState = ChatRoomUiState.copy(
                                    (ChatRoomUiState) stateFlowB.getValue(), null, null, null, null, null, true, false,
                                    null, false, 0L, 0L, null, null, null, false, null, null, false, null, null, null,
                                    false, null, 0.0F, 0L, 0L, false, 2147483519);
                            if (stateFlowB.compareAndSet(prev2, newState)) {
                                break;
                            }
                        }
                        effectChannel.send(new TextResult2(svr));
                        return;
                    }

                    // Code 100037 updates state with a Timeout(0) argument and then sends
                    // IdleState.
                    if (code == 100037) {
                        while (true) {
                            Object prev3 = stateFlowB.getValue();
                            Object newState = ChatRoomUiState.copy(
                                    (ChatRoomUiState) stateFlowB.getValue(), null, null, null, null, null, false, false,
                                    null, false, 0L, 0L, null, null, null, false, null, new Timeout(0), false, null,
                                    null, null, false, null, 0.0F, 0L, 0L, false, 2146959359);
                            if (stateFlowB.compareAndSet(prev3, newState)) {
                                break;
                            }
                        }

                        Object idle = IdleState.INSTANCE;
                        effectChannel.send(idle);
                        return;

                    } else if (code == 200001) {
                        Object stopped = StoppedState.INSTANCE;
                        effectChannel.send(stopped);
                        return;
                    } else {
                        // Any other code reports the exception's own message field rather than the
                        // notifier's description.
                        String svrMsg = ve.message;
                        effectChannel.send(new ServerResponseError39(svrMsg));
                        return;
                    }

                } else {
                    // Non-voice errors are described by the notifier before being sent as a server
                    // error effect.
                    String desc = notifier.describe(t);
                    effectChannel.send(new ServerResponseError39(desc));
                }
                return;
            // Kinds 3 and 2 send ErrorState before updating uiState, and differ only in the mask
            // passed to copy.
            case 3:
                AppLogger log3 = AppLogger.INSTANCE;
                log3.error(t);
                Object errState = ErrorState.INSTANCE;
                vm.effectChannel.send(errState);

                UiStateFlow stateFlowC = vm.uiState;
                while (true) {
                    Object prev4 = stateFlowC.getValue();
                    Object newState = ChatRoomUiState.copy(
                            (ChatRoomUiState) stateFlowC.getValue(), null, null, null, null, null, false, false, null,
                            false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null,
                            0.0F, 0L, 0L, false, 2146434815);
                    if (stateFlowC.compareAndSet(prev4, newState)) {
                        return;
                    }
                }
            case 2:
                AppLogger log4 = AppLogger.INSTANCE;
                log4.error(t);
                vm.effectChannel.send(ErrorState.INSTANCE);

                UiStateFlow stateFlowD = vm.uiState;
                while (true) {
                    Object prev5 = stateFlowD.getValue();
                    Object newState = ChatRoomUiState.copy(
                            (ChatRoomUiState) stateFlowD.getValue(), null, null, null, null, null, false, false, null,
                            false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null,
                            0.0F, 0L, 0L, false, 2147483391);
                    if (stateFlowD.compareAndSet(prev5, newState)) {
                        return;
                    }
                }
            // Kind 0 logs the user id, resets state, then sends the notifier's description as a
            // server error.
            case 0:
                AppLogger log5 = AppLogger.INSTANCE;
                Packet userId = vm.userId;
                log5.warn(t, HashUtils.format("failed to follow ", userId));
                UiStateFlow stateFlowE = vm.uiState;
                while (true) {
                    Object prev6 = stateFlowE.getValue();
                    Object newState = ChatRoomUiState.copy(
                            (ChatRoomUiState) stateFlowE.getValue(), null, null, null, null, null, false, false, null,
                            false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null,
                            0.0F, 0L, 0L, false, 2147483391);
                    if (stateFlowE.compareAndSet(prev6, newState)) {
                        break;
                    }
                }
                String err = vm.notifier.describe(t);
                vm.effectChannel.send(new ServerResponseError39(err));
                return;
            // Kind 1 sends an effect at most and never touches uiState.
            case 1:
                AppLogger log6 = AppLogger.INSTANCE;
                log6.warn(t, "error handleSocketReady");
                // Non-voice throwables leave socketError null, so an IOException, for example,
                // still sends SocketErrorState.
                VoiceException socketError;
                if (t instanceof VoiceException) {
                    socketError = (VoiceException) t;
                } else {
                    socketError = null;
                }
                // Code 100049 is not reported as a socket failure.
                if (socketError == null || socketError.code != 100049) {
                    vm.effectChannel.send(SocketErrorState.INSTANCE);
                }
                return;
        }
    }
}
