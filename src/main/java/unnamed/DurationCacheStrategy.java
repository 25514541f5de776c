/*
 * Chooses the fetcher for a loaded result. A memory-cache hit passes straight through, and any
 * other successful load gets a DurationFetcher that carries durationMillis.
 */
package unnamed;

public final class DurationCacheStrategy implements TransformationFactory {
    public final int durationMillis;

    public DurationCacheStrategy(int i) {
        this.durationMillis = i;
        // The duration must be positive; zero or a negative value logs an error and throws.
        if (i <= 0) {
            Logger3.logError("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override // unnamed.TransformationFactory
    public final Transformation wrap(Key key, DataSource2 dataSource2) {
        if (dataSource2 instanceof LoadSuccess) {
            return ((LoadSuccess) dataSource2).dataSource == CacheStrategy.MEMORY_CACHE ? new PassThroughFetcher(key, dataSource2) : new DurationFetcher(key, dataSource2, this.durationMillis);
        }
        return new PassThroughFetcher(key, dataSource2);
    }
}
