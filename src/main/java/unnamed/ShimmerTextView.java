/*
 * Text view built from two stacked TextViews in an inflated layout. The first is always painted
 * with a LinearGradient of gradientColors. The second is visible only while shimmerColor is set,
 * and a repeating ValueAnimator with a ShimmerUpdateListener drives it. Every setter stores its
 * value, pushes it to both TextViews where it applies, then calls updateShimmer, which rebuilds
 * the gradient and replaces the animator. Attaching to a window rebuilds the animation, and
 * detaching cancels it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pk.playone.R;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

public final class ShimmerTextView extends FrameLayout {
    /**
     * Binding over the two inflated TextViews: firstView carries the gradient text and secondView
     * the shimmer text. It must be assigned before any setter runs, because every setter reads it.
     */
    public final TwoViewBinding textViews;
    public String text;
    public float textSize;
    public int textColor;
    public int textStyle;
    public int gravity;
    public int maxLines;
    public Integer shimmerColor;
    public List gradientColors;
    /**
     * Width and speed are in dp and are converted with ToastUtils.dpToPx in updateShimmer. speedDp
     * is a distance per second.
     */
    public int shimmerWidth;
    public int speedDp;
    public int delayMs;
    /**
     * The running shimmer animator. It is null before one is built and after a detach, and
     * updateShimmer cancels it before creating the next one.
     */
    public ValueAnimator animator;

    public ShimmerTextView(Context context) {
        super(context, null, 0);
        int viewId;
        // Defaults are assigned before any setter runs. gradientColors in particular must be
        // non-null, because the setter calls below reach updateShimmer, which converts it to an
        // int array. 0xFF000000 and -16777216 are the same opaque black.
        this.text = "";
        this.gravity = 8388611;
        this.textColor = -16777216;
        this.gradientColors = CollectionsThrower.listOf(new Integer[]{0xFF000000, 0xFF000000});
        this.maxLines = Integer.MAX_VALUE;
        this.shimmerWidth = 100;
        this.speedDp = 50;
        LayoutInflater.from(context).inflate(R.layout.view_shimmer_effect_text, this);
        viewId = R.id.gradientText;
        // viewId tracks the id being looked up, so the failure message below names whichever child
        // is missing.
        TextView gradientText = (TextView) DateUtils.findChild(this, R.id.gradientText);
        if (gradientText != null) {
            viewId = R.id.shimmerText;
            TextView shimmerText = (TextView) DateUtils.findChild(this, R.id.shimmerText);
            if (shimmerText != null) {
                TwoViewBinding binding = new TwoViewBinding(this, gradientText, shimmerText, 2);
                this.textViews = binding;
                // With no AttributeSet and no default style, only values from the context's theme
                // are returned; any attribute missing there falls back to the defaults given
                // below.
                TypedArray ta = context.obtainStyledAttributes(null, Styleables.shimmerEffectText, 0, 0);
                String colorStr = ta.getString(4);
                Object shimmerColorResult;
                // An unparsable color string leaves the shimmer color unset
                try {
                    Result.Companion companion = Result.Companion;
                    // A missing attribute yields null without an exception. parseColor throws on a
                    // string it does not recognize, and the catch turns that into a failure
                    // result.
                    Integer parsedColor = (colorStr != null) ? Integer.valueOf(Color.parseColor(colorStr)) : null;
                    shimmerColorResult = Result.constructor_impl(parsedColor);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    shimmerColorResult = ObjectUtils.failureResult(th);
                }
                if (Result.isFailure_impl(shimmerColorResult)) {
                    shimmerColorResult = null;
                }
                // Each setter call here reruns updateShimmer, so the shimmer is rebuilt after
                // every attribute; only the state after the last call matters.
                setShimmerColor((Integer) shimmerColorResult);
                String textStr = ta.getString(7);
                if (textStr == null) textStr = "";
                setText(textStr);
                // The default size is 13 sp converted to pixels, since unit 2 in applyDimension is
                // sp.
                int dimensionPx = ta.getDimensionPixelSize(9, (int) TypedValue.applyDimension(2, 13.0f, context.getResources().getDisplayMetrics()));
                float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
                // Converts pixels back to sp for setTextSize, using the system display metrics.
                // For example, 26 px at a scaled density of 2.0 gives 13.0.
                setTextSize(dimensionPx / scaledDensity);
                setTextColor(ta.getColor(8, -16777216));
                setTextStyle(ta.getInteger(0, 0));
                setGravity(ta.getInteger(1, 8388611));
                setMaxLines(ta.getInteger(3, Integer.MAX_VALUE));
                setShimmerWidth(ta.getInteger(5, 100));
                setSpeedDp(ta.getInteger(6, 50));
                setDelayMs(ta.getInteger(2, 0));
                TwoViewBinding textViews = this.textViews;
                ((TextView) textViews.secondView).setEllipsize(TextUtils.TruncateAt.END);
                ((TextView) textViews.firstView).setEllipsize(TextUtils.TruncateAt.END);
                ta.recycle();
                return;
            }
        }
        // Reached when either child TextView is absent from the inflated layout. The message
        // includes that view's resource name.
        Logger4.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(viewId)));
        throw null;
    }

    public final void updateShimmer() {
        TwoViewBinding textViews = this.textViews;
        // measureText takes the whole string as one run, so wrapped or ellipsized text still
        // counts at full length.
        float textWidth = ((TextView) textViews.firstView).getPaint().measureText(((TextView) textViews.firstView).getText().toString());
        TextView base = (TextView) textViews.firstView;
        float baseTextSize = base.getTextSize();
        int[] gradient = CollectionsKt.toIntArray((Collection) this.gradientColors);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs diagonally from the origin to the point (text width, text size), and
        // CLAMP extends the end colors beyond that box.
        base.getPaint().setShader(new LinearGradient(0.0f, 0.0f, textWidth, baseTextSize, gradient, (float[]) null, tileMode));
        base.invalidate();
        ValueAnimator anim = this.animator;
        if (anim != null) {
            anim.cancel();
        }
        Integer color = this.shimmerColor;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a null color hides the shimmer view while
        // it keeps its space in the layout.
        int visibility = color != null ? 0 : 4;
        ((TextView) textViews.secondView).setVisibility(visibility);
        if (color != null) {
            // Empty text gives total 1, which avoids a zero-length animation range; otherwise, for
            // example, 200 + 2 * 100 = 400.
            float total = textWidth == 0.0f ? 1.0f : textWidth + (float)(ToastUtils.dpToPx(this.shimmerWidth) * 2);
            // This is the speed in pixels per second. If speedDp is 0, the duration below becomes
            // infinite as a float and casts to Long.MAX_VALUE.
            int px = ToastUtils.dpToPx(this.speedDp);
            // halfVal is the full shimmer width in pixels and halfWidth is half of it, and textLen
            // equals total unless the text is empty. With 200 px of text and a 100 px width,
            // textLen is 400 and halfWidth is 50.
            int halfVal = ToastUtils.dpToPx(this.shimmerWidth);
            int halfWidth = halfVal / 2;
            float textLen = textWidth + (halfVal * 2);
            // Values run from 0 to total and back to 0 within each cycle, so the sweep goes
            // forward and returns before it repeats.
            ValueAnimator vAnim = ValueAnimator.ofFloat(new float[]{0.0f, total, 0.0f});
            if (vAnim != null) {
                // The duration is the distance divided by the speed in pixels per second; for
                // example, 400 / 200 * 1000 = 2000 ms.
                vAnim.setDuration((long)(total / px * 1000.0f));
                vAnim.setInterpolator(new LinearInterpolator());
                // -1 is ValueAnimator.INFINITE: the animation runs until the next updateShimmer or
                // a detach cancels it.
                vAnim.setRepeatCount(-1);
                vAnim.setStartDelay(this.delayMs);
                vAnim.addUpdateListener(new ShimmerUpdateListener(halfVal, textWidth, textViews, color, textLen, halfWidth));
            } else {
                vAnim = null;
            }
            this.animator = vAnim;
            if (vAnim != null) {
                vAnim.start();
            }
        }
    }

    public final int getDelayMs() {
        return this.delayMs;
    }

    public final List<Integer> getGradientColors() {
        return this.gradientColors;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final Integer getShimmerColor() {
        return this.shimmerColor;
    }

    public final int getShimmerWidth() {
        return this.shimmerWidth;
    }

    public final int getSpeedDp() {
        return this.speedDp;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final int getTextStyle() {
        return this.textStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds and starts the shimmer here, because detaching cancelled and dropped the
        // previous animator.
        this.updateShimmer();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation and drops the reference while the view is off the window;
        // onAttachedToWindow creates a new one.
        ValueAnimator anim = this.animator;
        if (anim != null) {
            anim.cancel();
        }
        this.animator = null;
    }

    public final void setDelayMs(int value) {
        this.delayMs = value;
        this.updateShimmer();
    }

    public final void setGradientColors(List<Integer> value) {
        // LinearGradient needs at least two colors. Null or empty input becomes two copies of the
        // current text color, and a one-element list becomes a two-element list built with
        // CollectionsKt.I. The fallback copies textColor at this moment and does not follow later
        // setTextColor calls.
        this.gradientColors = (value == null || value.isEmpty()) ? CollectionsThrower.listOf(new Integer[]{this.textColor, this.textColor}) : ((value.size() == 1) ? CollectionsThrower.listOf(new Integer[]{(Integer) CollectionsKt.I(value), (Integer) CollectionsKt.I(value)}) : value);
        this.updateShimmer();
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
        TwoViewBinding textViews = this.textViews;
        ((TextView) textViews.firstView).setGravity(gravity);
        ((TextView) textViews.secondView).setGravity(gravity);
        this.updateShimmer();
    }

    public final void setMaxLines(int value) {
        this.maxLines = value;
        TwoViewBinding textViews = this.textViews;
        ((TextView) textViews.firstView).setMaxLines(value);
        ((TextView) textViews.secondView).setMaxLines(value);
        this.updateShimmer();
    }

    public final void setShimmerColor(Integer value) {
        this.shimmerColor = value;
        this.updateShimmer();
    }

    public final void setShimmerWidth(int value) {
        this.shimmerWidth = value;
        this.updateShimmer();
    }

    public final void setSpeedDp(int value) {
        this.speedDp = value;
        this.updateShimmer();
    }

    public final void setText(String value) {
        this.text = value;
        TwoViewBinding textViews = this.textViews;
        ((TextView) textViews.firstView).setText((CharSequence)value);
        ((TextView) textViews.secondView).setText((CharSequence)value);
        this.updateShimmer();
    }

    public final void setTextColor(int value) {
        this.textColor = value;
        TwoViewBinding textViews = this.textViews;
        ((TextView) textViews.firstView).setTextColor(value);
        ((TextView) textViews.secondView).setTextColor(value);
        this.updateShimmer();
    }

    public final void setTextSize(float value) {
        this.textSize = value;
        TwoViewBinding textViews = this.textViews;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is applied to both views in sp.
        int typeSp = 2;
        ((TextView) textViews.firstView).setTextSize(typeSp, this.textSize);
        ((TextView) textViews.secondView).setTextSize(typeSp, this.textSize);
        this.updateShimmer();
    }

    public final void setTextStyle(int style) {
        this.textStyle = style;
        Typeface tf = null;
        // Only 0 and 1 map to a typeface. Any other style is stored, but the typeface of both
        // views stays as it was.
        switch (style) {
            case 0: {
                tf = Typeface.DEFAULT;
                break;
            }
            case 1: {
                tf = Typeface.DEFAULT_BOLD;
                break;
            }
            default: {
                break;
            }
        }
        if (tf != null) {
            TwoViewBinding textViews = this.textViews;
            ((TextView) textViews.firstView).setTypeface(tf);
            ((TextView) textViews.secondView).setTypeface(tf);
        }
        this.updateShimmer();
    }
}
