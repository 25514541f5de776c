/*
 * Holds a tick source and limiter state; a new instance is started, not paused, with lastEmitTime
 * at Long.MIN_VALUE and a non-null source.
 */
package unnamed;

public final class RateLimiter {
    public final TickSource source;
    public boolean started;
    public long lastEmitTime;
    public boolean paused;

    public RateLimiter(TickSource source) {
        source.getClass();
        this.source = source;
        this.started = true;
        this.lastEmitTime = Long.MIN_VALUE;
    }
}
