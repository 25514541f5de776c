/*
 * Window-insets listener that hands each dispatch to an InsetsHandler and returns the handler's
 * result as platform insets. Below API 30 it first runs LegacyInsets.apply. If the insets equal
 * the last ones seen, it returns the handled result without storing or re-requesting. Otherwise it
 * stores them and calls requestApplyInsets after handling. From API 30 it only stores and handles
 * them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsHandler insetsHandler;
    public InsetsCompat lastInsets;

    public InsetsApplier(final View view, final InsetsHandler insetsHandler) {
        super();
        this.view = view;
        this.insetsHandler = insetsHandler;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View targetView, final WindowInsets windowInsets) {
        InsetsCompat insetsCompat = InsetsCompat.of(targetView, windowInsets);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsHandler handler = this.insetsHandler;
        if (sdkInt < 30) {
            LegacyInsets.apply(windowInsets, this.view);
            // Unchanged insets are passed on without being stored or re-requested.
            if (insetsCompat.equals(this.lastInsets)) {
                return handler.onApplyInsets(targetView, insetsCompat).toWindowInsets();
            }
        }
        // The insets are stored before the handler runs, so the next pass below API 30 is compared
        // against them.
        this.lastInsets = insetsCompat;
        InsetsCompat applied = handler.onApplyInsets(targetView, insetsCompat);
        if (sdkInt >= 30) {
            return applied.toWindowInsets();
        }
        WeakHashMap viewMap = ViewHelpers.viewMap;
        // A repeat dispatch cannot loop, because it carries identical insets and takes the early
        // return above.
        targetView.requestApplyInsets();
        return applied.toWindowInsets();
    }
}
