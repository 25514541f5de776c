/*
 * Radio button that adds support-library tinting and emoji handling on top of the platform widget.
 * The constructor checks the context, then creates a compound-button helper for the check mark, a
 * background helper and a text helper, each reading the same attributes with the radioButtonStyle
 * default, and finally loads the lazily created emoji helper. Overridden setters call the
 * superclass first and then let the matching helper reapply its tint, while the support tint
 * getters and setters read or write helper state. Overridden methods can run from the RadioButton
 * constructor before the final helper fields are assigned, which is why most of them test for
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatBackgroundHelper;
import androidx.appcompat.widget.AppCompatEmojiTextHelper;
import androidx.appcompat.widget.AppCompatTextHelper;

import com.pk.playone.R;

public class CompatRadioButton extends RadioButton implements SupportButtonTintable {

    /**
     * Holds the check-mark tint list and mode, their has-set flags, and the skipNextApply flag
     * that setButtonDrawable toggles.
     */
    public final CompoundButtonHelper compoundButtonHelper;
    public final AppCompatBackgroundHelper backgroundHelper;
    public final AppCompatTextHelper textHelper;
    /**
     * Not final and created on first use, because setAllCaps or setFilters can run from the
     * superclass constructor; since the field has no initializer, a helper assigned at that point
     * is kept after construction.
     */
    public AppCompatEmojiTextHelper emojiHelper;

    public CompatRadioButton(Context context, AttributeSet attrs) {
        super(checkedContext(context), attrs, R.attr.radioButtonStyle);

        ViewCompatHelper.install(this, getContext());

        compoundButtonHelper = new CompoundButtonHelper(this);
        compoundButtonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        backgroundHelper = new AppCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        textHelper = new AppCompatTextHelper(this);
        textHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        // Goes through the getter so that an emoji helper already made during the superclass
        // constructor is reused rather than replaced.
        getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    // Runs the context check before the superclass constructor and hands the context on unchanged.
    private static Context checkedContext(Context context) {
        BaseContextWrapper.checkResources(context);
        return context;
    }

    private AppCompatEmojiTextHelper getEmojiTextViewHelper() {
        AppCompatEmojiTextHelper helper = emojiHelper;
        if (helper == null) {
            helper = new AppCompatEmojiTextHelper(this);
            emojiHelper = helper;
        }
        return helper;
    }

    @Override
    public final void drawableStateChanged() {
        // The superclass runs first so the new drawable state exists before the background and
        // compound-drawable tints are recomputed from it.
        super.drawableStateChanged();
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        // Reads the helper's raw field and casts it, and returns null while the helper is not yet
        // assigned during construction.
        return compoundButtonHelper != null ? (ColorStateList) compoundButtonHelper.tintList : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return compoundButtonHelper != null ? (PorterDuff.Mode) compoundButtonHelper.tintMode : null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return textHelper.getCompoundDrawableTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return textHelper.getCompoundDrawableTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // The helper's e() runs after the new drawable is installed, and is skipped when this is
        // called during superclass construction.
        super.setBackgroundDrawable(drawable);
        if (backgroundHelper != null) {
            backgroundHelper.e();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource through AlignmentLayoutBase.loadDrawable and routes the result
        // through the Drawable overload so that its tint handling runs too.
        setButtonDrawable(AlignmentLayoutBase.loadDrawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (compoundButtonHelper != null) {
            // Every other call skips reapplying the tint.
            if (compoundButtonHelper.skipNextApply) {
                compoundButtonHelper.skipNextApply = false;
                return;
            }
            compoundButtonHelper.skipNextApply = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // After the superclass stores the new drawables, the text helper applies the current
        // compound tint to them.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // The array passes through the emoji helper first, and the array it returns is what the
        // superclass stores.
        super.setFilters(getEmojiTextViewHelper().getFilters(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(mode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        CompoundButtonHelper helper = compoundButtonHelper;
        if (helper != null) {
            // The has-set flag is raised even for a null list, and the tint is then reapplied at
            // once.
            helper.tintList = colorStateList;
            helper.hasTintList = true;
            helper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        CompoundButtonHelper helper = compoundButtonHelper;
        if (helper != null) {
            helper.tintMode = mode;
            helper.hasTintMode = true;
            helper.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        AppCompatTextHelper appCompatTextHelper = textHelper;
        // Stores the list and applies it immediately, so the compound drawables update without
        // waiting for a drawable state change.
        appCompatTextHelper.setCompoundDrawableTintList(colorStateList);
        appCompatTextHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        AppCompatTextHelper appCompatTextHelper = textHelper;
        appCompatTextHelper.setCompoundDrawableTintMode(mode);
        appCompatTextHelper.applyCompoundDrawablesTints();
    }
}
