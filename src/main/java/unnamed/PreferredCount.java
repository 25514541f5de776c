/*
 * Immutable pair of a count and a maximum count, with equality and hashing over both fields.
 */
package unnamed;

public final class PreferredCount implements CountLimit {
    public final int count;
    public final int maxCount;

    public PreferredCount(int count, int maxCount) {
        this.count = count;
        this.maxCount = maxCount;
    }

    @Override
    public final int getMaxCount() {
        return this.maxCount;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredCount)) {
            return false;
        }
        PreferredCount preferredCount = (PreferredCount) obj;
        return this.count == preferredCount.count && this.maxCount == preferredCount.maxCount;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * count + maxCount; for count
        // 2 and maxCount 5 it is 67.
        return Integer.hashCode(this.maxCount) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return StringConcat.twoInts("Preferred(count=", this.count, this.maxCount, ", maxCount=", ")");
    }
}
