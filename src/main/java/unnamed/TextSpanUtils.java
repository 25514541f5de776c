/*
 * Extracts the spans of an AnnotatedString that fall in a range, optionally keeping only spans
 * whose item passes a filter. If the range starts at 0 and reaches the end of the text, spans keep
 * their positions. Otherwise overlapping spans are clipped to the range and shifted so their
 * positions count from start. An empty range or a string without spans gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TextSpanUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("");

    public static final List filterSpans(AnnotatedString string, int start, int end, SpanFilter filter) {
        List result;
        if(start == end) {
            return null;
        }

        List spans = string.spans;
        if(spans == null) {
            return null;
        }

        int index = 0;
        if(start == 0 && end >= string.text.length()) {
            if(filter == null) {
                // With no filter the string's own span list is returned as is.
                return spans;
            }

            ArrayList matching = new ArrayList(spans.size());
            int count = ((Collection)spans).size();
            while(index < count) {
                Object span = spans.get(index);
                if(((Boolean)filter.invoke(((ItemRange)span).item)).booleanValue()) {
                    matching.add(span);
                }

                ++index;
            }

            result = matching;
        }
        else {
            ArrayList clipped = new ArrayList(spans.size());
            int count = ((Collection)spans).size();
            while(index < count) {
                ItemRange range = (ItemRange)spans.get(index);
                if(filter == null || ((Boolean)filter.invoke(range.item)).booleanValue()) {
                    int spanEnd = range.end;
                    if(TextSpanUtils.overlaps(start, end, range.start, spanEnd)) {
                        String tag = range.tag;
                        SpanItem item = (SpanItem)range.item;
                        // For example, with range 5 to 10 and a span from 3 to 8, the start
                        // coerces to 5 and the end stays 8, giving 0 to 3 after the shift.
                        int clippedStart = RangesKt.coerceIn(range.start, start, end) - start;
                        int clippedEnd = RangesKt.coerceIn(spanEnd, start, end) - start;
                        clipped.add(new ItemRange(clippedStart, clippedEnd, item, tag));
                    }
                }

                ++index;
            }

            result = clipped;
        }

        return result;
    }

    // True when the ranges intersect, or when an empty range starts where the other one does.
    public static final boolean overlaps(int start, int end, int spanStart, int spanEnd) {
        // For example, 2 to 5 against 5 to 7 is false: 2 < 7 holds but 5 < 5 fails, and neither
        // range is empty.
        boolean result = start < spanEnd & spanStart < end || (start == end | spanStart == spanEnd) & (start == spanStart) ? true : false;
        return result;
    }
}
