/*
 * Index-to-item function: variant 0 reads primaryItems and any other variant reads secondaryItems,
 * using the Integer argument as the list index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemAccessor implements Function1 {
    public final int variant;
    public final GachaBattleProgressUiState state;

    public ItemAccessor(GachaBattleProgressUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int index = (Integer) object;
        switch (variant) {
            case 0:
                return state.primaryItems.get(index);
            default:
                return state.secondaryItems.get(index);
        }
    }
}
