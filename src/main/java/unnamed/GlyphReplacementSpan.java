/*
 * ReplacementSpan that draws one glyph from the rasterizer's repository typeface in place of the
 * spanned text. getSize reads the glyph's stored height and width from the rasterizer's metadata
 * table, derives a scale that fits the glyph to the paint's line height, and stores the scaled
 * width. draw then uses that width for the background rectangle and renders the glyph's two chars
 * with the repository typeface, restoring the paint afterwards. glyphWidth holds -1 until getSize
 * has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphReplacementSpan
        extends ReplacementSpan {

    public final GlyphRasterizer rasterizer;
    /**
     * Cached paint reused across draws when other character styles must be applied on top of the
     * incoming paint.
     */
    public TextPaint textPaint;
    /**
     * Ratio of the paint's line height to the glyph's stored height, set by getSize.
     */
    public float scale;
    public final Paint.FontMetricsInt fontMetrics;
    /**
     * Scaled glyph width in pixels, used as the span's size and as the background rectangle's
     * width.
     */
    public short glyphWidth;

    public GlyphReplacementSpan(GlyphRasterizer rasterizer) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.glyphWidth = (short) -1;
        this.scale = 1.0f;
        VoiceRoomComposablesKt.requireNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        TextPaint activePaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] characterStyles = ((Spanned) text).getSpans(start, end, CharacterStyle.class);

            // Extra styling is needed only when the range carries character styles other than this
            // span alone.
            boolean simplePaint = characterStyles.length != 0;
            if (simplePaint && characterStyles.length == 1 && characterStyles[0] == this) {
                simplePaint = false;
            }
            if (simplePaint) {
                TextPaint tempPaint = this.textPaint;
                if (tempPaint == null) {
                    tempPaint = new TextPaint();
                    this.textPaint = tempPaint;
                }
                activePaint = tempPaint;
                // Copies the incoming paint so applying styles never alters the caller's paint.
                activePaint.set(paint);
                for (CharacterStyle style : characterStyles) {
                    // Metric-affecting styles are skipped, so the glyph's size stays the one
                    // computed in getSize; only draw-state changes such as colour apply.
                    if (!(style instanceof MetricAffectingSpan)) {
                        style.updateDrawState(activePaint);
                    }
                }
            }
            else if (paint instanceof TextPaint) {
                activePaint = (TextPaint) paint;
            }
        }
        else if (paint instanceof TextPaint) {
            activePaint = (TextPaint) paint;
        }

        // Paint the background colour behind the glyph
        if (activePaint != null && activePaint.bgColor != 0) {
            // The background spans from x to x plus the scaled glyph width, and from top to bottom
            // of the line.
            float bgRight = x + glyphWidth;

            int color = activePaint.getColor();
            Paint.Style originalStyle = activePaint.getStyle();
            activePaint.setColor(activePaint.bgColor);
            activePaint.setStyle(Paint.Style.FILL);

            canvas.drawRect(x, (float) top, bgRight, (float) bottom, activePaint);

            // Restores the style and colour so the paint draws the glyph with its original
            // settings.
            activePaint.setStyle(originalStyle);
            activePaint.setColor(color);
        }

        TextWatcherRegistry.getInstance();
        Paint drawPaint = activePaint != null ? activePaint : paint;
        GlyphRepository repository = rasterizer.repository;
        Typeface glyphTypeface = (Typeface) repository.typeface;
        Typeface originalTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(glyphTypeface);
        // Each glyph takes two chars in the repository's array, so index 3 draws chars 6 and 7.
        int charIndex = rasterizer.index * 2;
        canvas.drawText((char[]) repository.charArray, charIndex, 2, x, (float) y, drawPaint);
        // Restores the typeface because drawPaint may be the caller's own paint.
        drawPaint.setTypeface(originalTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fmi = this.fontMetrics;
        paint.getFontMetricsInt(fmi);
        // Example: ascent -30 and descent 8 give a line height of 38.
        float originalLineHeight = Math.abs(fmi.descent - fmi.ascent) * 1.0f;

        MetadataTable table = rasterizer.getTable();
        int heightOffset = table.offset(14);
        // Scale is the line height divided by the glyph's stored height; a stored height of 19
        // with line height 38 gives 2.0.
        scale = originalLineHeight / (heightOffset != 0 ? ((ByteBuffer) table.buffer).getShort(heightOffset + table.position) : (short) 0);

        MetadataTable heightTable = rasterizer.getTable();
        int repeatedHeightOffset = heightTable.offset(14);
        if (repeatedHeightOffset != 0) {
            ((ByteBuffer) heightTable.buffer).getShort(repeatedHeightOffset + heightTable.position);
        }

        MetadataTable widthTable = rasterizer.getTable();
        int widthOffset = widthTable.offset(12);
        // The stored width is scaled and truncated to a whole number: a width of 20 at scale 2.0
        // gives 40.
        this.glyphWidth = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);

        // Copies the paint's own metrics so the span does not change the line's height.
        if (fm != null) {
            fm.ascent = fmi.ascent;
            fm.descent = fmi.descent;
            fm.top = fmi.top;
            fm.bottom = fmi.bottom;
        }

        return (int) this.glyphWidth;
    }
}
