/*
 * Listens to a list's scrolling on behalf of a PopupOwner. It reads the owner's popup window,
 * handler and pending dismiss task each time the scroll state changes. On a touch scroll, it
 * cancels the queued task and runs it at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupOwner owner;

    public PopupScrollListener(PopupOwner popupOwner) {
        this.owner = popupOwner;
    }

    @Override
    public final void onScroll(AbsListView view, int scroll, int scrollOffset, int scrollChange) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupOwner popupOwner = this.owner;
        DismissTask dismissTask = popupOwner.pendingTask;
        PopupWindow popupWindow = popupOwner.popupWindow;
        // On touch scrolling, run the pending task now unless the popup never needs the input method
        if (scrollState == 1) {
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED. A popup with no content view is also
            // left alone.
            if (popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
                // The task is removed from the handler before it runs, so it is not run a second
                // time later.
                popupOwner.handler.removeCallbacks(dismissTask);
                dismissTask.run();
            }
        }
    }
}
