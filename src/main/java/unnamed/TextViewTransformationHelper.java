/*
 * Keeps a TextView's emoji handling in line with an enabled flag. wrapTransformation and
 * adjustFilters each map the view's current transformation method or filter array to the form that
 * matches the flag. setEnabled applies both to the view, while updateTransformation reapplies only
 * the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewTransformationHelper extends ComposeUtilsKt {
    public final TextView textView;
    public boolean enabled;
    public final EmojiFilter filter;

    public TextViewTransformationHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiFilter(textView);
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method) {
        TransformationMethod result;
        if (this.enabled) {
            // Password methods and already-wrapped methods are returned unchanged, so wrapping
            // never nests. A null method is an instance of neither and is wrapped too.
            if (!(method instanceof EmojiTransformation) && !(method instanceof PasswordTransformationMethod)) {
                result = new EmojiTransformation(method);
            } else {
                result = method;
            }
        } else if (method instanceof EmojiTransformation) {
            // Disabling removes one EmojiTransformation layer and returns its delegate.
            result = ((EmojiTransformation) method).delegate;
        } else {
            result = method;
        }
        return result;
    }

    @Override
    public final InputFilter[] adjustFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // The SparseArray serves as a set of positions holding any EmojiFilter, not only this
            // helper's own filter.
            SparseArray sparsearray = new SparseArray(1);
            int i = 0;
            while (i < filters.length) {
                InputFilter inputfilter = filters[i];
                if (inputfilter instanceof EmojiFilter) {
                    sparsearray.put(i, inputfilter);
                }
                i++;
            }
            if (sparsearray.size() == 0) {
                return filters;
            }
            // Copies the remaining filters in order, so [A, EmojiFilter, B] becomes [A, B].
            InputFilter[] result = new InputFilter[filters.length - sparsearray.size()];
            int j = 0;
            for (int k = 0; k < filters.length; k++) {
                if (sparsearray.indexOfKey(k) < 0) {
                    result[j] = filters[k];
                    j++;
                }
            }
            return result;
        } else {
            for (InputFilter existing : filters) {
                // Matches this helper's filter by identity, so another EmojiFilter instance does
                // not count. If no match is found, the filter is appended at the end.
                if (existing == filter) {
                    return filters;
                }
            }
            InputFilter[] result3 = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result3, 0, filters.length);
            result3[filters.length] = filter;
            return result3;
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformation(boolean z) {
        if (z) {
            TextView textview2 = this.textView;
            textview2.setTransformationMethod(wrapTransformation(textview2.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        TextView textview2 = this.textView;
        textview2.setTransformationMethod(wrapTransformation(textview2.getTransformationMethod()));
        // The new transformation is set before the filters are rebuilt from the view's current
        // array.
        textView.setFilters(adjustFilters(textView.getFilters()));
    }
}
