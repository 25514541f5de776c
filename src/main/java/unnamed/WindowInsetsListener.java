package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives a view and its insets, and returns the insets to use in their place.
     */
    WindowInsetsCompatImpl onApplyWindowInsets(View view, WindowInsetsCompatImpl windowInsetsCompatImpl);
}
