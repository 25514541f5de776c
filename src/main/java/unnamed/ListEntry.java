/*
 * An entry that knows its index and the list of its siblings, with optional min, max and anchor
 * values that all start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListEntry implements ListMember {
    public final int index;
   public final List siblings;
    public Float maxValue;
    public ScrollAxisRange startAnchor;
    public ScrollAxisRange endAnchor;
   public Float minValue;

    public ListEntry(ArrayList arrayList, int i) {
        this.index = i;
        this.siblings = arrayList;
        this.maxValue = null;
        this.minValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override // unnamed.ListMember
    public final boolean isInList() {
        // contains relies on equals, which this class does not override, so membership means this
        // exact object is in siblings.
        return this.siblings.contains(this);
    }
}
