/*
 * Wraps a platform AccessibilityNodeInfo.CollectionItemInfo behind InfoHolder, which hands it out
 * as a plain Object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoWrapper implements InfoHolder {
    public Object info;

    public CollectionItemInfoWrapper(Object obj) {
        this.info = obj;
    }

    public static CollectionItemInfoWrapper obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // Reorders the arguments into the platform's obtain(rowIndex, rowSpan, columnIndex,
        // columnSpan, heading, selected), always passing false for heading.
        return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public Object getInfo() {
        return this.info;
    }
}
