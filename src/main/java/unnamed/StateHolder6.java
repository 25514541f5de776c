package unnamed;

public final class StateHolder6 {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(StateSource.INITIAL);
}
