/*
 * Orders requests so that those without flag 4 come first, then those with the earlier timestamp,
 * then those with the lower sequence.
 */
package unnamed;

public final class PrioritizedRequest extends RequestBase implements Comparable {
    public long sequence;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PrioritizedRequest request = (PrioritizedRequest) obj;
        if (hasFlag(4) == request.hasFlag(4)) {
            // Example: with equal timestamps and sequences 3 and 5, j is -2, so this request sorts
            // first.
            long j = this.timestamp - request.timestamp;
            if (j == 0) {
                j = this.sequence - request.sequence;
                if (j == 0) {
                    return 0;
                }
            }
            return j <= 0 ? -1 : 1;
        } else if (!hasFlag(4)) {
            return -1;
        } else {
            return 1;
        }
    }

    public PrioritizedRequest(int i) {
        super(i);
    }
}
