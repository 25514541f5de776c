/*
 * Folds values emitted by a flow into the view model's uiState. Kind 0 takes WalletData and copies
 * its blueDiamondAmount into the state; any other kind takes a Boolean and copies it in. Both
 * build a new state with copy$default and retry compareAndSet in a loop until the write succeeds.
 */
package unnamed;

import kotlin.Unit;

public final class UiStateUpdater implements FlowCollector2 {
    public final int kind;

    public final ProductViewModel state;

    public UiStateUpdater(ProductViewModel giftPanelDeckViewModel, int n) {
        this.kind = n;
        this.state = giftPanelDeckViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation2 continuation) {
        switch (this.kind) {
            case 0: {
                WalletData walletData = (WalletData) object;
                MutableValueFlow mutableStateFlow = this.state.uiState;
                // If another writer changes uiState between the reads and the write, compareAndSet
                // fails and the loop rebuilds the copy from the newer value.
                while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), GiftPanelDelegateUiState.copy$default((GiftPanelDelegateUiState) mutableStateFlow.getValue(), false, walletData.blueDiamondAmount, 0, null, null, null, false, false, false, null, null, 4093))) {}
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws if the emitted object is null or not a Boolean.
                boolean bl = (Boolean) object;
                MutableValueFlow mutableStateFlow = this.state.uiState;
                while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), GiftPanelDelegateUiState.copy$default((GiftPanelDelegateUiState) mutableStateFlow.getValue(), false, 0.0, 0, null, null, null, bl, false, false, null, null, 3967))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
