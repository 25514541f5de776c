/*
 * Provider that combines the results of two other providers into one object, built anew on every
 * get call.
 */
package unnamed;

public final class PairProvider implements InstanceProvider {
    public final InstanceProvider first;
    public final int kind;
    public final InstanceProvider second;

    public PairProvider(InstanceProvider firstProvider, InstanceProvider secondProvider, int i) {
        this.kind = i;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override // unnamed.InstanceProvider
    public final Object get() {
        int i = this.kind;
        ValueSource secondSource = this.second;
        ValueSource firstSource = this.first;
        // Selector 0 builds a TimedStoreSource from a store source and a time source; any other
        // selector builds a RatioFallback from two playback sources. Both inner providers are
        // queried on each call, first before second.
        switch (i) {
            case 0:
                return new TimedStoreSource((StoreSource) firstSource.get(), (TimeSource) secondSource.get());
            default:
                return new RatioFallback((PlaybackSource) firstSource.get(), (PlaybackSource) secondSource.get());
        }
    }
}
