/*
 * Collects one of two flows into GameLobbyViewModel's state, chosen by caseId: 0 takes WalletData
 * values, and any other value takes Boolean verification flags. Each emitted value replaces one
 * field of GameLobbyState through a compare-and-set loop, so a concurrent change to the state
 * makes the loop retry on the newer value. emit returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerifiedUpdateCollector implements FlowCollector {
    /**
     * Fixed at construction, so a given instance always takes the same branch.
     */
    public final int caseId;
    public final GameLobbyViewModel viewModel;

    public VerifiedUpdateCollector(GameLobbyViewModel gameLobbyViewModel, int i) {
        this.caseId = i;
        this.viewModel = gameLobbyViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.caseId;
        GameLobbyViewModel gameLobbyViewModel = this.viewModel;
        switch (i) {
            case 0: {
                WalletData walletData = (WalletData) obj;
                MutableStateFlow mutableStateFlow = gameLobbyViewModel.stateFlow;
                // retry until the state update wins the race
                while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(),
                        GameLobbyState.copy$default((GameLobbyState) mutableStateFlow.getValue(), null, false, walletData, false, false, null, null, 1015))) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] objArr = new Object[1];
                // The flag is unboxed below, so a null emission would fail with a
                // NullPointerException.
                Boolean valueOf = (Boolean) obj;
                objArr[0] = valueOf;
                boolean verified = valueOf;
                AppLogger.INSTANCE.logFormat("receive userAuthVerified update %b", objArr);
                MutableStateFlow mutableStateFlow2 = gameLobbyViewModel.stateFlow;
                // The same retry as above: the state is read, copied with the new verified flag,
                // and stored only if it was not replaced in between.
                while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(),
                        GameLobbyState.copy$default((GameLobbyState) mutableStateFlow2.getValue(), null, false, null, verified, false, null, null, 1007))) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
