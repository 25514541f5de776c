/*
 * Draws text onto a Canvas with an optional background and one of several edge effects, or draws a
 * prepared bitmap instead. The constructor reads line-spacing attributes from the context theme
 * and sizes the stroke and shadows from screen density. drawContent uses textLayout for the
 * visible text and outlineLayout for the effect pass, and draws no text if either is null. The
 * bitmap path needs bitmap and bitmapBounds to be set first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StaticTextRenderer {

    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;
    public CharSequence text;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public int effectType;
    public int textColor;
    public int shadowColor;
    public int outlineWidth;
    public int backgroundColor;
    public int backgroundPadding;
    public float shadowAlpha;
    public float shadowDx;
    public float shadowDy;
    public int width;
    public int height;
    public Bitmap bitmap;
    public int gravity;
    public int maxWidth;
    public int maxHeight;
    public float scaleX;
    public float scaleY;
    public Rect bitmapBounds;
    public Layout.Alignment alignment;
    public int offsetX;
    public int offsetY;
    public float letterSpacing;
    public float textSize;
    public int ellipsize;
    public int maxLines;

    public StaticTextRenderer(Context context) {
        // Attributes are read with no AttributeSet and no default style, so their values come from
        // the context theme. Indexes 0 and 1 below follow this array's order.
        int[] iArr = {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr, 0, 0);
        // Falls back to 0 px of extra spacing and a multiplier of 1.0 when the theme defines
        // neither.
        this.lineSpacingExtra = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();
        // 2 dp rounded to whole pixels: densityDpi 160 gives 2, 320 gives 4 and 480 gives 6.
        this.strokeWidth = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        // The shadow radius and offset reuse the same density-based size.
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    /**
     * When drawText is true the layouts are drawn; when false the bitmap is scaled into
     * bitmapBounds.
     */
    public final void drawContent(Canvas canvas, boolean drawText) {
        if (drawText) {
            Layout layout = this.textLayout;
            StaticLayout staticLayout = this.outlineLayout;
            if (layout != null && staticLayout != null) {
                // Saves the canvas state so that restoreToCount at the end undoes the translation.
                int save = canvas.save();
                canvas.translate((float) this.offsetX, (float) this.offsetY);
                // The background is drawn only when its color is not fully transparent. It covers
                // the layout height and extends backgroundPadding pixels past each side.
                if (Color.alpha(this.backgroundColor) > 0) {
                    int color = this.backgroundColor;
                    Paint paint = this.fillPaint;
                    paint.setColor(color);
                    canvas.drawRect((float) (-this.backgroundPadding), 0.0f, (float) (layout.getWidth() + this.backgroundPadding), (float) layout.getHeight(), paint);
                }
                // 1: outline, 2: drop shadow, 3 and 4: two opposite shadows for a raised or sunken edge.
                int effect = this.effectType;
                boolean raised = true;
                TextPaint textPaint = this.textPaint;
                // Outline: the shadow color is stroked around the glyphs with round joins, and the
                // text is then drawn over it. Any effectType other than 1 to 4 draws only the
                // text.
                if (effect == 1) {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(this.strokeWidth);
                    textPaint.setColor(this.shadowColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    staticLayout.draw(canvas);
                } else {
                    float radius = this.shadowRadius;
                    if (effect == 2) {
                        // Drop shadow: the shadow layer stays set for the text drawn below, and no
                        // extra pass is made.
                        textPaint.setShadowLayer(radius, this.shadowOffset, this.shadowOffset, this.shadowColor);
                    } else if (effect == 3 || effect == 4) {
                        if (effect != 3) {
                            raised = false;
                        }
                        // -1 is opaque white. Effect 3 puts white above and to the left and the
                        // shadow color below and to the right; effect 4 swaps the two.
                        int firstShadowColor = raised ? -1 : this.shadowColor;
                        int secondShadowColor = raised ? this.shadowColor : -1;
                        // Each shadow is offset by half the radius; for example, radius 4 gives
                        // shifts of -2 and +2 pixels.
                        float halfRadius = radius / 2.0f;
                        textPaint.setColor(this.textColor);
                        textPaint.setStyle(Paint.Style.FILL);
                        textPaint.setShadowLayer(radius, -halfRadius, -halfRadius, firstShadowColor);
                        // The first pass draws outlineLayout with the upper-left shadow. The
                        // lower-right shadow remains set for the text drawn next.
                        staticLayout.draw(canvas);
                        textPaint.setShadowLayer(radius, halfRadius, halfRadius, secondShadowColor);
                    }
                }
                textPaint.setColor(this.textColor);
                textPaint.setStyle(Paint.Style.FILL);
                layout.draw(canvas);
                // Clears the shadow so later draws with this paint carry none.
                textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(save);
            }
        } else {
            // Throws NullPointerException if the bounds or bitmap are missing, before anything is
            // drawn.
            this.bitmapBounds.getClass();
            this.bitmap.getClass();
            canvas.drawBitmap(this.bitmap, (Rect) null, this.bitmapBounds, this.bitmapPaint);
        }
    }
}
