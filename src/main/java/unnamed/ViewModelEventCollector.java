/*
 * Collector callback for AccountSetupViewModel in which mode picks the handler. Mode 0 folds a
 * BlockedCheck into the login UI state and may queue a blocked notice; any other mode logs a deep
 * link and sends a navigation event.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelEventCollector implements vg5 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ AccountSetupViewModel viewModel;

    public ViewModelEventCollector(AccountSetupViewModel accountSetupViewModel, int mode) {
        this.mode = mode;
        this.viewModel = accountSetupViewModel;
    }

    @Override
    public final Object emit(Object obj, zy2 continuation) {
        int i = this.mode;
        AccountSetupViewModel accountSetupViewModel = this.viewModel;
        switch (i) {
            case 0: {
                com.pk.model.BlockedCheck blockedCheck = (com.pk.model.BlockedCheck) obj;

                hxe mutableStateFlow = accountSetupViewModel.uiState;
                // Rebuilds the copy from a fresh read each time l returns false, and stops once l
                // returns true.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    LoginUiState loginUiState = (LoginUiState) value;
                    LoginUiState updated = LoginUiState.copy(
                            loginUiState,
                            blockedCheck,
                            false,
                            false,
                            null,
                            119
                    );
                    if (mutableStateFlow.l(value, updated)) {
                        break;
                    }
                }

                // The notice is queued only after the state update, and only for a SignInFailure
                // whose cause is a BlockedCause; offer takes no continuation, so this branch does
                // not suspend.
                if ((blockedCheck instanceof SignInFailure) && (((SignInFailure) blockedCheck).cause instanceof BlockedCause)) {
                    EventChannel eventChannel = accountSetupViewModel.eventChannel;
                    eventChannel.offer(ShowBlockedNotice.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                AppLogger logger = AppLogger.INSTANCE;
                logger.log(HashUtils.concat("received deepLink ", str));
                EventChannel eventChannel = accountSetupViewModel.eventChannel;
                // The result of send is returned as it is, so if send suspends, the collector
                // suspends too.
                return eventChannel.send(continuation, new NavigateToDeepLink(str));
            }
        }
    }
}
