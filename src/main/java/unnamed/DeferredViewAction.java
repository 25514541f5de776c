/*
 * A Runnable that carries one of two deferred view operations, chosen by the constructor that
 * built it: setting a typeface and style on a TextView, or calling S on a BottomSheetBehavior with
 * the view and an int state. The kind field records which constructor was used, so run() knows how
 * to cast target.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredViewAction implements Runnable {
    /**
     * 0 from the TextView constructor and 1 from the BottomSheetBehavior constructor.
     */
    public final int kind;
    public final View view;
    public final Object target;
    /**
     * The typeface style for kind 0, or the state passed to S for kind 1.
     */
    public final int style;

    public DeferredViewAction(TextView view, Typeface typeface, int style) {
        this.kind = 0;
        this.view = view;
        this.target = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int style = this.style;
        View view = this.view;
        Object target = this.target;
        // kind 0 applies a typeface, any other kind settles a bottom sheet
        switch (kind) {
            case 0:
                ((TextView) view).setTypeface((Typeface) target, style);
                break;
            default:
                ((BottomSheetBehavior) target).S(view, style, false);
        }

    }

    public DeferredViewAction(BottomSheetBehavior behavior, View view, int state) {
        this.kind = 1;
        this.target = behavior;
        this.view = view;
        this.style = state;
    }
}
