/*
 * Passes TextView input filters, transformation methods and flag changes to a
 * TextViewTransformationHelper, but only while BaseExchanger.isEnabled() is true. When it is
 * false, filters and methods come back unchanged and setFlagC does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewLayoutModifier extends ModifierLayout {

    public final TextViewTransformationHelper helper;

    public TextViewLayoutModifier(TextView view) {
        this.helper = new TextViewTransformationHelper(view);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        if (!BaseExchanger.isEnabled()) return filters;
        return helper.filterInputs(filters);
    }

    @Override
    public final boolean isEnabledFlag() {
        return helper.enabled;
    }

    @Override
    public final void setFlagC(boolean flagA) {
        if (!BaseExchanger.isEnabled()) return;
        helper.setFlagC(flagA);
    }

    @Override
    public final void setFlagD(boolean flagA) {
        // Even when disabled, the flag is still written directly to helper.enabled, so
        // isEnabledFlag reports the last value set in either state.
        if (!BaseExchanger.isEnabled()) {
            helper.enabled = flagA;
        } else {
            helper.setFlagD(flagA);
        }
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method) {
        if (!BaseExchanger.isEnabled()) return method;
        return helper.wrapTransformation(method);
    }
}
