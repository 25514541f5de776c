package unnamed;

import java.util.List;

public final class TimeRange2 {

	public final ReadOnlyList periods;
	public final long startUs;
	public final long offsetUs;

	// Sum of both times, or unset (-9223372036854775807L) when either is unset.
	public final long endUs;

	public TimeRange2(long startUs, long offsetUs, List periods) {
		this.periods = ReadOnlyList.of(periods);
		this.startUs = startUs;
		this.offsetUs = offsetUs;
		this.endUs = (startUs == -9223372036854775807L || offsetUs == -9223372036854775807L) ? -9223372036854775807L
				: (startUs + offsetUs);
	}
}
