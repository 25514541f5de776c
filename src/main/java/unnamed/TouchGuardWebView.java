/*
 * WebView subclass whose behaviour depends on a mode fixed by the constructor that ran. The
 * Context-only constructor sets mode 0, and the constructor that takes an AttributeSet sets mode
 * 1. In mode 0 it acts like a plain WebView, except that a NullPointerException thrown during a
 * window focus change is swallowed. In mode 1, touches and clicks still reach WebView, but their
 * handlers always report false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchGuardWebView extends WebView {
    // 0: ignores NullPointerException on focus change; 1: reports touches and clicks as unhandled.
    public final int mode;

    public TouchGuardWebView(Context context) {
        super(context);
        this.mode = 0;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return super.onTouchEvent(motionEvent);
            default:
                // WebView still processes the event, but the method returns false, so the touch is
                // reported as not consumed.
                super.onTouchEvent(motionEvent);
                return false;
        }
    }

    @Override // android.webkit.WebView, android.view.View
    public final void onWindowFocusChanged(boolean z) {
        switch (this.mode) {
            case 0:
                try {
                    super.onWindowFocusChanged(z);
                    return;
                } catch (NullPointerException ignored) {
                    return;
                }
            default:
                super.onWindowFocusChanged(z);
                return;
        }
    }

    @Override // android.view.View
    public final boolean performClick() {
        switch (this.mode) {
            case 0:
                return super.performClick();
            default:
                super.performClick();
                return false;
        }
    }

    public TouchGuardWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Layout inflation uses this two-argument constructor, so views created from XML get mode
        // 1.
        this.mode = 1;
    }
}
