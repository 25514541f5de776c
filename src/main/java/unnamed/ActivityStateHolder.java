/*
 * Holds one mutable state flow of ActivityState, seeded with None before any update.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivityStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ActivityState.None.INSTANCE);
}
