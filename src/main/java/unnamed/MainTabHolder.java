package unnamed;

public final class MainTabHolder {
    /**
     * Starts with a null tab until the first post.
     */
    public final MutableStateFlow state = SentinelValues.wrap(null);

    public final void postTab(MainTab mainTab) {
        Logger5.INSTANCE.log("MainTabChangeObserver post mainTab " + mainTab);
        MutableStateFlow mutableStateFlow = this.state;
        // Retries the CAS until it wins; this amounts to an unconditional set that stays safe
        // under contention.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), mainTab));
    }
}
