package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder6 {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ActivityState.None.INSTANCE);
}
