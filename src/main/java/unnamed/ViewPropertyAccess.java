/*
 * Reads, writes and compares one of four accessibility properties of a View, chosen by kind: 0 for
 * screen-reader focusable, 1 for pane title, 2 for state description, and any other value for
 * heading. Every call goes to an API 28 helper except state description, which uses an API 30
 * helper. The constructor stores tagKey, type, contentChangeType and frameworkMinimumSdk in fields
 * declared by AccessibilityProperty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccess extends AccessibilityProperty {
    // Selects which view property this accessor reads and writes.
    public final int kind;

    public ViewPropertyAccess(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    @Override
    public final Object get(View view) {
        switch (this.kind) {
            case 0:
                return ViewAccessibilityApi28.isScreenReaderFocusable(view);
            case 1:
                return ViewAccessibilityApi28.getAccessibilityPaneTitle(view);
            case 2:
                return ViewAccessibilityApi30.getStateDescription(view);
            default:
                return ViewAccessibilityApi28.isAccessibilityHeading(view);
        }
    }

    @Override
    public final void set(View view, Object obj) {
        switch (this.kind) {
            case 0:
                ViewAccessibilityApi28.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewAccessibilityApi28.setAccessibilityPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                ViewAccessibilityApi30.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewAccessibilityApi28.setAccessibilityHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Boolean kinds treat null as false, so only a real true/false difference counts.
                // Example: (null, false) gives false, while (null, true) gives true.
                boolean zValue = obj != null ? ((Boolean) obj).booleanValue() : false;
                if ((obj2 != null ? ((Boolean) obj2).booleanValue() : false) != zValue) {
                    return true;
                }
                break;
            case 1:
                // Text kinds negate TextUtils.equals, which compares contents: two distinct
                // objects with the same characters do not differ, but null against any non-null
                // text does.
                return TextUtils.equals((CharSequence) obj, (CharSequence) obj2) ^ true;
            case 2:
                return TextUtils.equals((CharSequence) obj, (CharSequence) obj2) ^ true;
            default:
                boolean zValue2 = obj != null ? ((Boolean) obj).booleanValue() : false;
                if ((obj2 != null ? ((Boolean) obj2).booleanValue() : false) != zValue2) {
                    return true;
                }
                break;
        }
        return false;
    }
}
