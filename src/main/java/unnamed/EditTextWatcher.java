/*
 * Delayed task that re-runs the text filter on a TextView's current text once posted to the view's
 * handler. The view and the filter are both held weakly, so the task does nothing once either has
 * been collected. schedule posts this runnable. run checks that the filter is still installed and
 * the view attached, filters the whole text through TextWatcherRegistry, and if the text changed
 * sets it back and restores the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class EditTextWatcher extends DelayedTask implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public EditTextWatcher(TextView textView, EditTextFilter editTextFilter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(editTextFilter);
    }

    @Override
    public final void schedule() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            // getHandler is null while the view is not attached; then nothing is posted and the
            // task is dropped.
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                // Goes on only if this exact filter instance (by identity, not equals) is still
                // among the view's filters; otherwise it was removed and run does nothing.
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            TextWatcherRegistry instance = TextWatcherRegistry.getInstance();
                            // Null text counts as length 0, so the range filtered is 0 to 0.
                            int length = text == null ? 0 : text.length();
                            CharSequence filterText = instance.filterText(0, length, 0, text);
                            // Getting the same instance back means the filter changed nothing, so
                            // setText is skipped.
                            if (text == filterText) {
                                return;
                            }
                            // The selection is read from the filtered text before setText and
                            // reapplied to that same text afterwards.
                            int selectionStart = Selection.getSelectionStart(filterText);
                            int selectionEnd = Selection.getSelectionEnd(filterText);
                            textView.setText(filterText);
                            if (filterText instanceof Spannable) {
                                Spannable spannable2 = (Spannable) filterText;
                                // If only one end is valid, a collapsed cursor is placed there; if
                                // both are negative, nothing is set. Example: start 3 and end -1
                                // put the cursor at 3.
                                if (selectionStart < 0 || selectionEnd < 0) {
                                    if (selectionStart >= 0) {
                                        Selection.setSelection(spannable2, selectionStart);
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection(spannable2, selectionEnd);
                                    }
                                    return;
                                }
                                Selection.setSelection(spannable2, selectionStart, selectionEnd);
                            }
                        }
                        // Ends after the first matching filter, whether or not the view was
                        // attached.
                        return;
                    }
                }
            }
        }
    }
}
