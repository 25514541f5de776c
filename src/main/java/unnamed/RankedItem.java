/*
 * Orders items by ascending priority only and ignores item, so equal priorities compare as 0;
 * Integer.compare avoids the overflow that subtracting priorities could cause.
 */
package unnamed;

public final class RankedItem implements Comparable {
    public final int priority;
    public final RankedValue item;

    public RankedItem(int i, RankedValue rankedValue) {
        this.priority = i;
        this.item = rankedValue;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((RankedItem) obj).priority);
    }
}
