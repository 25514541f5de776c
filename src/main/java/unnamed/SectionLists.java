/*
 * Holds item, header and footer lists, two reassignable lists (pending and selected), and two
 * values computed lazily from this object when first read.
 */
package unnamed;

import java.util.List;

public final class SectionLists {
    public final List footers;
    public final LazyValue firstSection;
    public final LazyValue lastSection;
    public final List headers;
    public List pending;
    public List selected;
    public final List items;

    public SectionLists(List items, List headers, List footers, List pending, List selected) {
        this.items = items;
        this.headers = headers;
        this.footers = footers;
        this.pending = pending;
        this.selected = selected;
        this.firstSection = LazyFactory2.lazy(new SectionInitializer(this, 0));
        this.lastSection = LazyFactory2.lazy(new SectionInitializer(this, 1));
    }
}
