/*
 * Keeps a TextPaint and the measured text width for a drawable, which it holds through a weak
 * reference. Style changes update the paint, copy the drawable's state into it, mark the width
 * dirty and notify the drawable. Measuring text clears the dirty flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextMeasurer {
    /**
     * Created with flag 1, Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint;
    public final TextCallback paintCallback;
    public TextAppearance style;
    public float textWidth;
    /**
     * True after a style change, and false again once setText has measured with the current paint.
     */
    public boolean textWidthDirty;
    /**
     * Weak, so the measurer does not keep its drawable alive; every use checks the reference for
     * null.
     */
    public WeakReference viewRef;

    public final void setText(String str) {
        Paint textPaint = this.paint;
        // Width of the whole string using the current paint; a null string counts as width 0.
        this.textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        if (str != null) {
            Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.textWidthDirty = false;
    }

    public final void setStyle(TextAppearance appearance, Context ctx) {
        // Setting the same appearance again does nothing, so the paint is not rebuilt and the
        // drawable is not notified again.
        if (this.style != appearance) {
            this.style = appearance;
            Reference weakReference = this.viewRef;
            if (appearance != null) {
                TextPaint textPaint = this.paint;
                TextCallback callback = this.paintCallback;
                appearance.updateMeasureState(ctx, textPaint, callback);
                Drawable drawable = (TextDrawable) weakReference.get();
                if (drawable != null) {
                    // The drawable's state is copied into the paint between the measure update and
                    // the draw update, so draw attributes that depend on state follow the
                    // drawable's current state.
                    textPaint.drawableState = drawable.getState();
                }
                appearance.updateDrawState(ctx, textPaint, callback);
                this.textWidthDirty = true;
            }
            // Notified even when the new appearance is null, so the drawable can react to the
            // style being removed.
            TextDrawable textDrawable = (TextDrawable) weakReference.get();
            if (textDrawable != null) {
                textDrawable.onTextAppearanceChanged();
                textDrawable.onStateChange(textDrawable.getState());
            }
        }
    }

    public TextMeasurer(TextDrawable textDrawable) {
        TextPaint textPaint = new TextPaint(1);
        this.paint = textPaint;
        this.paintCallback = new TextCallback(1, this);
        this.textWidthDirty = true;
        this.viewRef = new WeakReference<>(null);
        this.viewRef = new WeakReference<>(textDrawable);
    }
}
