/*
 * Holds an anchor time and lower and upper bounds, plus a private SampleQueue and mutable pending
 * seek time and paused flags.
 */
package unnamed;

public final class SeekBounds {
	/**
	 * DEFAULT and a new pendingSeekTime share one sentinel value, Long.MIN_VALUE plus one.
	 */
	public static final SeekBounds DEFAULT = new SeekBounds(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
	public final long lowerBound;
	public final long upperBound;
	public final long anchorTime;
	public final SampleQueue sampleQueue;
	public long pendingSeekTime;
	public boolean paused;

	public SeekBounds(long anchorTime, long lowerBound, long upperBound) {
		this.anchorTime = anchorTime;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
		this.sampleQueue = new SampleQueue(1);
		this.pendingSeekTime = -9223372036854775807L;
	}
}
