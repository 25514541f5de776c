package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The sub-tab a main tab is to show next (MainActivity's tab switches); the tab's invoker
 * ({@link MainTabChangeObserver2}) selects it and clears it.
 */
public final class MainTabChangeObserver {
    /**
     * Starts with a null tab until the first post.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public final void notifyTabChanged(MainTabState mainTab) {
        AppLogger.INSTANCE.info("MainTabChangeObserver post mainTab " + mainTab);
        MutableStateFlow mutableStateFlow = this.state;
        // Retries the CAS until it wins; this amounts to an unconditional set that stays safe
        // under contention.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), mainTab));
    }
}
