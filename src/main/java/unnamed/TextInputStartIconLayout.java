package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.playone.R;

/**
 * Horizontal strip at the start of a TextInputLayout holding a checkable start icon and a prefix
 * text view. The constructor reads styled attributes for tint, tint mode, drawable, description,
 * checkability, minimum size, scale type and prefix text, then adds both children.
 * updateVisibility hides the strip only when both children are hidden and then calls the host's
 * s(). setStartIconDrawable and setStartIconVisible change the icon and then update padding and
 * visibility. updatePadding aligns the prefix with the host's edit text, and getTotalPrefixWidth
 * reports the horizontal space used before the text.
 */
public final class TextInputStartIconLayout extends LinearLayout {
    /**
     * When true, the prefix stays gone even if prefixText is set.
     */
    public boolean prefixTextHidden;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Stored as null when empty, so updateVisibility treats empty text the same as no text.
     */
    public CharSequence prefixText;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconOnLongClickListener;
    /**
     * Starts at 0 and changes only when the size attribute differs from it.
     */
    public int startIconMinSize;

    public TextInputStartIconLayout(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The strip starts GONE until updateVisibility runs, uses horizontal orientation, and is
        // wrap-width, match-height and start-aligned.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        this.startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.prefixTextView = new AppCompatTextView(getContext(), null);
        // Under a large font scale the icon's end margin is removed.
        if (MaterialResourceUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Both listeners are cleared and clickability recomputed, so the icon is not clickable
        // until listeners are set.
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        this.startIconView.setOnClickListener(null);
        ToastUtils.updateIconClickable(this.startIconView, onLongClickListener);
        this.startIconOnLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        ToastUtils.updateIconClickable(this.startIconView, null);
        TypedArray typedArray = (TypedArray) attributes.wrapped;
        // The tint list and tint mode are read before the drawable because setStartIconDrawable
        // applies them.
        if (typedArray.hasValue(70)) {
            this.startIconTintList = MaterialResourceUtils.getColorStateList(getContext(), attributes, 70);
        }
        if (typedArray.hasValue(71)) {
            this.startIconTintMode = TintModeUtils.parseTintMode(typedArray.getInt(71, -1), null);
        }
        // Content description and checkability (default true) are read only when a drawable
        // attribute exists.
        if (typedArray.hasValue(67)) {
            setStartIconDrawable(attributes.getDrawable(67));
            if (typedArray.hasValue(66)) {
                setStartIconContentDescription(typedArray.getText(66));
            }
            this.startIconView.setCheckable(typedArray.getBoolean(65, true));
        }
        // The size defaults to the minimum touch target dimension, and a negative size is
        // rejected.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            ErrorUtils.illegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        // The minimum width and height are set only on change, so a resolved size of 0 leaves the
        // icon untouched.
        if (dimensionPixelSize != this.startIconMinSize) {
            this.startIconMinSize = dimensionPixelSize;
            this.startIconView.setMinimumWidth(dimensionPixelSize);
            this.startIconView.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(69)) {
            this.startIconScaleType = ToastUtils.convertScaleType(typedArray.getInt(69, -1));
            this.startIconView.setScaleType(this.startIconScaleType);
        }
        // The prefix starts gone; live region 1 asks accessibility services to announce changes
        // politely.
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(62));
        }
        // Empty text is still set on the view, but prefixText becomes null, so the prefix stays
        // hidden.
        CharSequence text = typedArray.getText(60);
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        this.prefixTextView.setText(text);
        updateVisibility();
        addView(this.startIconView);
        addView(this.prefixTextView);
        this.startIconView.setOnFocusableChangedListener(new IndexedViewCallback(7, this));
    }

    /**
     * Returns the strip's start padding, plus the icon's measured width and end margin when the
     * icon is visible, plus the prefix's start padding; for example, 4 + (48 + 8) + 0 = 60, or 4 +
     * 0 + the edit text's start padding when the icon is gone.
     */
    public final int getTotalPrefixWidth() {
        AppCompatTextView appCompatTextView = this.prefixTextView;
        int iMeasuredWidth = 0;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            iMeasuredWidth = ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd() + checkableImageButton.getMeasuredWidth();
        }
        return getPaddingStart() + iMeasuredWidth + appCompatTextView.getPaddingStart();
    }

    /**
     * The prefix shows only with non-null text that is not hidden; the strip goes GONE only when
     * the icon is not visible and the prefix is gone, and it shows if either child is visible.
     */
    public final void updateVisibility() {
        int i;
        int i2 = 0;
        CharSequence charSequence = this.prefixText;
        if (charSequence != null && !this.prefixTextHidden) {
            i = 0;
        } else {
            i = 8;
        }
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() != 0 && i != 0) {
            i2 = 8;
        }
        setVisibility(i2);
        AppCompatTextView appCompatTextView = this.prefixTextView;
        appCompatTextView.setVisibility(i);
        // The host layout's s() runs after every visibility change.
        this.textInputLayout.s();
    }

    /**
     * A non-null drawable gets the stored tint and is shown with its drawable state refreshed;
     * null hides the icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        TextInputLayout textInputLayout = this.textInputLayout;
        if (drawable != null) {
            ColorStateList colorStateList = this.startIconTintList;
            PorterDuff.Mode mode = this.startIconTintMode;
            ToastUtils.applyIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            ToastUtils.refreshIconDrawableState(textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        ToastUtils.updateIconClickable(checkableImageButton, onLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        ToastUtils.updateIconClickable(checkableImageButton, null);
        setStartIconContentDescription((CharSequence) null);
    }

    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // Returns early when the current visibility already matches z, so padding and visibility
        // are not recomputed needlessly.
        if (checkableImageButton.getVisibility() == 0 == z) {
            return;
        }
        // Hiding an icon that has focus first moves focus to the host's edit text, if there is
        // one.
        if (!z && checkableImageButton.hasFocus()) {
            View editText = this.textInputLayout.getEditText();
            if (editText != null) {
                editText.requestFocus();
            }
        }
        checkableImageButton.setVisibility(z ? 0 : 8);
        updatePadding();
        updateVisibility();
    }

    public final void updatePadding() {
        int paddingStart;
        // The host's edit text comes from its e field; when it is null, no padding is changed.
        EditText editText = this.textInputLayout.e;
        if (editText != null) {
            // With the icon visible, the prefix needs no start padding; otherwise it takes the
            // edit text's start padding to line up with the text.
            if (this.startIconView.getVisibility() == 0) {
                paddingStart = 0;
            } else {
                paddingStart = editText.getPaddingStart();
            }
            AppCompatTextView appCompatTextView = this.prefixTextView;
            int paddingTop = editText.getCompoundPaddingTop();
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int paddingBottom = editText.getCompoundPaddingBottom();
            // Top and bottom match the edit text's compound padding, and the end gap comes from a
            // dimension resource.
            appCompatTextView.setPaddingRelative(paddingStart, paddingTop, dimensionPixelSize, paddingBottom);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Padding is recomputed after every measure, so the prefix follows the edit text's current
        // compound paddings.
        updatePadding();
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // The check uses reference inequality, so an equal but distinct CharSequence is still set
        // again, along with its tooltip.
        if (checkableImageButton.getContentDescription() != charSequence) {
            checkableImageButton.setContentDescription(charSequence);
            ToastUtils.applyTooltipText(checkableImageButton, charSequence);
        }
    }
}
