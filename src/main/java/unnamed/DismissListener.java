/*
 * When the dropdown closes, marks the presenter's popup dirty, stamps the dismissal time and sets
 * its checked state to false.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownPresenter presenter;

    public DismissListener(DropdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss() {
        DropdownPresenter delegate = this.presenter;
        delegate.popupDirty = true;
        // Uses uptimeMillis, which is not wall-clock time, so compare this stamp only with other
        // uptime-based values.
        delegate.popupActivatedAt = SystemClock.uptimeMillis();
        delegate.setChecked(false);
    }
}
