/*
 * Wraps an InputConnection so that surrounding-text deletions are first offered to
 * TokenFetcher.handleDeleteSurroundingText on the TextView's editable text. The wrapped connection
 * performs a deletion only when that handler returns false. The code-point variant passes true as
 * the last flag. The wrapper is built with mutable set to false, and it hands the EditorInfo to
 * TextWatcherRegistry when the registry is configured.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteSurroundingInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public DeleteSurroundingInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        this.textView = textView;
        if (TextWatcherRegistry.isConfigured()) {
            TextWatcherRegistry.getInstance().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        return TokenFetcher.handleDeleteSurroundingText(this, textView.getEditableText(), i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        return TokenFetcher.handleDeleteSurroundingText(this, textView.getEditableText(), i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
