/*
 * Holds per-owner diff counters; accumulate adds any delta to totalDelta and sets hasChanges once
 * a positive delta arrives.
 */
package unnamed;

public final class DiffState {
    public DiffOwner owner;
    public boolean hasOffset = false;
    public int offsetSum = 0;
    public boolean hasExtra = false;
    public int extraSum = 0;
    public boolean hasChanges = false;
    public int totalDelta = 0;

    public DiffState(DiffOwner owner) {
        this.owner = owner;
    }

    public final void accumulate(int i) {
        this.hasChanges = this.hasChanges | (i > 0);
        this.totalDelta += i;
    }
}
