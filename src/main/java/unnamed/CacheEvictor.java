/*
 * Keeps spans in a TreeSet ordered by k(27) along with a running byte total. While the total would
 * pass 1 GiB (2^30 bytes), it asks the cache to drop the first span.
 */
package unnamed;

import java.util.TreeSet;

public final class CacheEvictor {
    public long totalBytes;
    public final TreeSet lruEntries = new TreeSet<>(new k(27));

    public final void evictIfNeeded(xbe cache, long requiredBytes) {
        // Evict the oldest spans while the cache would exceed 1 GiB
        while (this.totalBytes + requiredBytes > 1073741824L && !this.lruEntries.isEmpty()) {
            ybe span = (ybe) this.lruEntries.first();
            synchronized (cache) {
                cache.j(span);
            }
        }
    }

    public final void addSpan(xbe cache, ybe span) {
        this.lruEntries.add(span);
        // span.c is added even when the TreeSet rejects the span as a duplicate.
        this.totalBytes += span.c;
        this.evictIfNeeded(cache, 0L);
    }
}
