/*
 * Supplies an item from an ItemHolder on demand, chosen by mode. Mode 0 takes the item at the
 * state's current index, and mode 1 takes the item at a visible segment's index. Any other mode
 * returns the item of the first segment match whose visible extent reaches 90% of the source
 * height plus spacing, or null.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SelectedItemProvider implements Function0 {
    public final int mode;
    public final ItemHolder source;

    public SelectedItemProvider(ItemHolder itemHolder, int i) {
        this.mode = i;
        this.source = itemHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        switch (this.mode) {
            case 0:
                ItemHolder itemHolder = this.source;
                return (Item) itemHolder.items.get(itemHolder.state.getCurrentIndex());
            case 1:
                ItemHolder itemHolder2 = this.source;
                ItemList2 itemList2 = itemHolder2.items;
                Segment2 segment2 = (Segment2) CollectionsKt.Q(itemHolder2.state.getSegmentSource().getVisibleSegments());
                // Falls back to index 0 when CollectionsKt.Q yields null.
                return (Item) itemList2.get(segment2 != null ? segment2.getIndex() : 0);
            default:
                ItemHolder itemHolder3 = this.source;
                ItemHolder itemHolder4 = this.source;
                SegmentSource j = itemHolder4.state.getSegmentSource();
                SegmentFinder segmentFinder = new SegmentFinder(j, new CalendarPageMapper(itemHolder3, 1));
                // An empty match list returns null before the threshold is computed.
                if (segmentFinder.getMatches().isEmpty()) {
                    return null;
                }
                int spacing = j.getSpacing();
                // E.g. height 1000 and spacing 20 give a threshold of 918.
                float threshold = (j.getHeight() + spacing) * 0.9f;
                Iterator it = segmentFinder.getMatches().iterator();
                // first match whose visible extent reaches the threshold
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    Segment2 segment22 = ((SegmentMatch) obj).segment;
                    // With a negative offset the extent is offset + size, e.g. -100 + 1020 = 920,
                    // which passes 918; otherwise it is size - offset.
                    if (segment22.getOffset() < 0 ? segment22.getOffset() + segment22.getSize() >= threshold : segment22.getSize() - segment22.getOffset() >= threshold) {
                        break;
                    }
                }
                SegmentMatch segmentMatch = (SegmentMatch) obj;
                if (segmentMatch != null) {
                    return segmentMatch.item;
                }
                return null;
        }
    }
}
