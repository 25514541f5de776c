/*
 * Touch listener for a dialog window. It lets touches inside the content view, shifted by the
 * given rectangle's left and top inset, pass through. Touches outside are handed to the dialog as
 * a copied event.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        // Bounds are the content view's frame shifted by the inset. Content at left 0 and width
        // 300 with an inset of 16 spans x from 16 to 316.
        int left = findViewById.getLeft() + this.left;
        int width = findViewById.getWidth() + left;
        int top = findViewById.getTop() + this.top;
        int bottom = findViewById.getHeight() + top;
        RectF rectF = new RectF(left, top, width, bottom);
        // Returning false leaves touches inside the content to normal view handling.
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A touch released outside the content is forwarded as ACTION_OUTSIDE.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        // The dialog's result for the copied event becomes this listener's result.
        return this.dialog.onTouchEvent(obtain);
    }
}
