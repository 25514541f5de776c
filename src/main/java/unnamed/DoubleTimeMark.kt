/*
 * Represents a point in time from an AbstractDoubleTimeSource as a raw reading plus a Duration
 * offset. Elapsed time, ordering and equality are all derived from durationSince, which accepts
 * only marks from the same source.
 */
package unnamed

import kotlin.time.AbstractDoubleTimeSource
import kotlin.time.Duration
import kotlin.time.toDuration

// Raw values are converted with the time source's unit; hashCode and toString end in a NullPointerException.
internal class DoubleTimeMark(
    private val rawValue: Double,
    private val timeSource: AbstractDoubleTimeSource,
    private val offset: Duration
) : TimeMarkComparable {
    public override fun elapsedNow(): Duration {
        // For example, a reading of 10.0 against a raw value of 7.5 in seconds, with a 1 s offset,
        // gives 2.5 s - 1 s = 1.5 s.
        return (this.timeSource.read() - this.rawValue).toDuration(this.timeSource.unit) - this.offset
    }

    public override operator fun compareTo(other: TimeMarkComparable): Int {
        // Positive when this mark is later than other and negative when it is earlier; a mark from
        // another source makes durationSince throw.
        return this.durationSince(other)
            .compareTo(Duration.ZERO)
    }

    public override fun equals(other: Any?): Boolean {
        return (other is DoubleTimeMark)
                && this.timeSource == (other as DoubleTimeMark).timeSource
                && this.durationSince((other as DoubleTimeMark)) == Duration.ZERO
    }

    public override fun hashCode(): Int {
        throw NullPointerException()
    }

    public override fun durationSince(other: TimeMarkComparable): Duration {
        if (other is DoubleTimeMark) {
            if (this.timeSource == other.timeSource) {
                // Zero is returned only when both offsets are the same infinite value, whose
                // difference would have no defined result.
                if (this.offset != other.offset || !this.offset.isInfinite()) {
                    return (this.rawValue - other.rawValue).toDuration(this.timeSource.unit) + (this.offset - other.offset)
                }
                return Duration.ZERO
            }
        }
        throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
    }

    public override fun toString(): String {
        throw NullPointerException()
    }
}
