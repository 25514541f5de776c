/*
 * An immutable pair of a ResourceDescriptor and an int rank, with a shared IndexedFunction built
 * from 6.
 */
package unnamed;

public final class RankedEntry {
    public static final IndexedFunction EMPTY = new IndexedFunction(6);
    public final ResourceDescriptor entry;
    public final int rank;

    public RankedEntry(ResourceDescriptor entry, int rank) {
        this.entry = entry;
        this.rank = rank;
    }
}
