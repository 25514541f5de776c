/*
 * Tracks the refresh rate of display 0 for a listener. onResult stores the listener, registers for
 * display events and pushes the current display right away. onDisplayChanged pushes it again after
 * each change. onCompleted unregisters and drops the listener. onResult must run first, because
 * before it there is no registration and no listener.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;

public final class DisplayRefreshListener implements SessionCallback, DisplayManager.DisplayListener {

    public final DisplayManager displayManager;

    public TaggedCallbackAdapter listener;

    public DisplayRefreshListener(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public final void onCompleted() {
        this.displayManager.unregisterDisplayListener(this);
        this.listener = null;
    }

    @Override
    public final void onResult(TaggedCallbackAdapter listener) {
        this.listener = listener;
        // Display events arrive on the handler returned by RequestIds.createHandler.
        Handler handler = RequestIds.createHandler(null);
        DisplayManager displayManager = this.displayManager;
        displayManager.registerDisplayListener(this, handler);
        listener.updateRefreshRate(displayManager.getDisplay(0));
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        TaggedCallbackAdapter listener = this.listener;
        // Changes to any other display, or any change after onCompleted has cleared the listener,
        // are ignored.
        if (listener == null || displayId != 0) {
            return;
        }
        listener.updateRefreshRate(this.displayManager.getDisplay(0));
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
