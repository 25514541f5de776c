/*
 * Immutable pair of a list and a boolean flag, both set at construction.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {
    public final List items;
    public final boolean includeHidden;

    public ListWithFlag(List list, boolean z) {
        this.items = list;
        this.includeHidden = z;
    }
}
