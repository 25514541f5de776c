/*
 * A ContentFrameLayout that sends key and touch input to a DialogDelegate. Keys reach the delegate
 * before normal dispatch, and a touch-down just outside the view closes panel 0.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DialogDelegate dialog;

    public DialogContentLayout(DialogDelegate delegate, PickerContext context) {
        super(context, null);
        this.dialog = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Default dispatch runs only when the delegate returns false.
        if (this.dialog.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. A point counts as outside only when it is more than 5 px past
        // an edge; for example, x = -6 is outside but x = -5 is not.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                DialogDelegate delegate = this.dialog;
                // Closes the panel state for id 0 and consumes the touch, so children never
                // receive it.
                delegate.closePanel(delegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(AlignmentLayoutBase.getDrawable(getContext(), i));
    }
}
