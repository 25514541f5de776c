/*
 * Interface over laid-out lines: it maps a position to an index, reports the line count, and gives
 * a line for an offset and the line boxes for a position.
 */
package unnamed;

import java.util.List;

public interface LineIndex {
    int getIndexFor(long position);

    int getLineCount();

    long getLineForOffset(int i);

    List getLineBoxes(long position);
}
