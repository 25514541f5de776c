/*
 * Relays auto-size text size requests to a static AppCompatTextView helper for the view supplied
 * at construction; the view is kept both here and in TextSizeHelper.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextHelper extends TextSizeHelper {
    public final AppCompatTextView textView;

    public AutoSizeTextHelper(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void setAutoSizeTextSize(int autoSizeMinTextSize, float autoSizeMaxTextSize) {
        AppCompatTextView.access$1201(this.textView, autoSizeMinTextSize, autoSizeMaxTextSize);
    }
}
