/*
 * Accessibility delegate in which the integer mode picks the behaviour; every mode first runs the
 * inherited or original delegate logic and then adjusts the event or node. For a NestedScrollView
 * it reports the ScrollView class and its scroll position and range, offers up and down actions
 * only where scrolling is possible, and performs page-sized scrolls itself. For a ViewPager it
 * reports the pager class as not scrollable. Modes 0 to 2 and 4 change only node info: they clear
 * collection info, clear scrollability, or hide the node.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

public final class ScrollAccessibilityDelegate extends AccessibilityDelegateBase {
    // selects the behaviour: 3 for a NestedScrollView, 5 for a ViewPager
    public final int mode;

    public ScrollAccessibilityDelegate(int mode) {
        this.mode = mode;
    }

    /**
     * The pager argument is not stored; this constructor only selects mode 5.
     */
    public ScrollAccessibilityDelegate(ViewPager viewPager) {
        this.mode = 5;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int i = this.mode;
        boolean scrollable = false;
        switch (i) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The view is reported scrollable only when its scroll range is positive.
                if (nestedScrollView.getScrollRange() > 0) {
                    scrollable = true;
                }
                accessibilityEvent.setScrollable(scrollable);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                // The vertical maximum is the scroll range, the furthest scrollY the downward
                // action targets.
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            case 5:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                accessibilityEvent.setScrollable(false);
                accessibilityEvent.getEventType();
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AnimatorHandle animatorHandle) {
        int i = this.mode;
        // Every mode first lets the original delegate fill the wrapped node info, and only then
        // edits it.
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, animatorHandle.nodeInfo);
                animatorHandle.setCollectionInfo(null);
                break;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, animatorHandle.nodeInfo);
                animatorHandle.setScrollable(false);
                break;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, animatorHandle.nodeInfo);
                animatorHandle.setCollectionInfo(null);
                break;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, animatorHandle.nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                animatorHandle.setClassName(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        animatorHandle.setScrollable(true);
                        // Up actions are offered only when the view is not at the top, and down
                        // actions only while scrollY is below the range. At scrollY 0 with range
                        // 500, only the down pair appears.
                        if (nestedScrollView.getScrollY() > 0) {
                            animatorHandle.addAction(AccessibilityActions.SCROLL_UP);
                            animatorHandle.addAction(AccessibilityActions.PAGE_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            animatorHandle.addAction(AccessibilityActions.SCROLL_DOWN);
                            animatorHandle.addAction(AccessibilityActions.PAGE_DOWN);
                        }
                    }
                }
                break;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, animatorHandle.nodeInfo);
                // Mode 4 hides the node from accessibility services.
                animatorHandle.nodeInfo.setVisibleToUser(false);
                break;
            // Any mode not listed, including 5, is treated as the ViewPager case.
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, animatorHandle.nodeInfo);
                animatorHandle.setClassName(ViewPager.class.getName());
                animatorHandle.setScrollable(false);
                break;
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int i2 = this.mode;
        boolean handled = true;
        switch (i2) {
            case 3:
                // Standard handling takes priority; the custom scroll runs only when the inherited
                // action returns false.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (nestedScrollView.isEnabled()) {
                    int height = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    // When no transform is applied, the visible part of the view sets the page
                    // height, so a partly off-screen view pages by the portion that is shown.
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        height = rect.height();
                    }
                    // Action 4096 skips the upward branch and falls through to the downward scroll
                    // below, as does the scroll-down id. 8192 and the scroll-up id scroll upward.
                    // Any other action is reported as unhandled.
                    if (i != 4096) {
                        if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                            int pageHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                            // A page is the height minus vertical padding, clamped at the top.
                            // Height 1000 with 50 padding on each side gives 900, so from scrollY
                            // 300 the target is 0.
                            int targetY = Math.max(nestedScrollView.getScrollY() - pageHeight, 0);
                            if (targetY != nestedScrollView.getScrollY()) {
                                // u receives deltas from the current position: a horizontal one
                                // back to x 0 and a vertical one to targetY, here -300 in the
                                // example above.
                                nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY(), true);
                                return handled;
                            }
                            return false;
                        } else if (i != android.R.id.accessibilityActionScrollDown) {
                            return false;
                        }
                    }
                    int pageHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                    // The target is clamped at the scroll range. From scrollY 1500 with range 2000
                    // and a 900 page, the target is 2000, a delta of 500. At the bottom the method
                    // returns false.
                    int targetY = Math.min(nestedScrollView.getScrollY() + pageHeight, nestedScrollView.getScrollRange());
                    if (targetY != nestedScrollView.getScrollY()) {
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY(), true);
                        return handled;
                    }
                }
                return false;
            case 5:
                return super.performAccessibilityAction(view, i, bundle);
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
