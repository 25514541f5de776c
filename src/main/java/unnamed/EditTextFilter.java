/*
 * InputFilter that routes text through TextWatcherRegistry according to its load state. States 0
 * and 3 register one lazily made EditTextWatcher and let the text through. State 1 returns the
 * registry's processed copy of the inserted range. Any other state, or layout-editor mode, passes
 * the text through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EditTextFilter implements InputFilter {
    public final TextView view;
    public EditTextWatcher watcher;

    public EditTextFilter(TextView view) {
        this.view = view;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView localView = this.view;
        if (localView.isInEditMode()) {
            return source;
        }

        int mode = TextWatcherRegistry.get().getLoadState();

        if (mode == 0 || mode == 3) {
            // Mode 0 or 3, register watcher and defer processing
            TextWatcherRegistry registry = TextWatcherRegistry.get();
            EditTextWatcher w = this.watcher;
            if (w == null) {
                w = new EditTextWatcher(localView, this);
                this.watcher = w;
            }
            registry.registerCallback(w);
            return source;
        }

        if (mode == 1) {
            // Mode 1, direct processing path
            if ((dstart == 0 && dend == 0 && dest.length() == 0
                    && source == localView.getText()) || source == null) {
                // Skips processing when the view's own current text replaces an empty destination,
                // or when source is null.
                return source;
            }

            // Trims to the inserted range: for source "abcdef" with start 2 and end 5, only "cde"
            // is processed, from 0 to its length of 3.
            if (start != 0 || end != source.length()) {
                source = source.subSequence(start, end);
            }

            TextWatcherRegistry registry = TextWatcherRegistry.get();
            return registry.process(0, source.length(), 0, source);
        }

        return source;
    }
}
