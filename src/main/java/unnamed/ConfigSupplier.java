/*
 * Supplies one config from the owner view model's current UI state when invoked: kind 0 picks the
 * money state's config and any other kind picks the count state's. The state is read at each call,
 * so each result reflects the latest value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final int kind;
    public final RedEnvelopeSettingViewModel owner;

    public ConfigSupplier(RedEnvelopeSettingViewModel uiStateViewModel2, int i) {
        this.kind = i;
        this.owner = uiStateViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        RedEnvelopeSettingViewModel uiStateViewModel2 = this.owner;
        // Only 0 is matched; every other kind, including negatives, falls to the count state.
        switch (i) {
            case 0:
                return ((RedEnvelopeSettingUiState) uiStateViewModel2.uiState.getValue()).moneyState.current().config;
            default:
                return ((RedEnvelopeSettingUiState) uiStateViewModel2.uiState.getValue()).countState.current().config;
        }
    }
}
