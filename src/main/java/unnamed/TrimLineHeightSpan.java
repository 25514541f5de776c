/*
 * LineHeightSpan that sets each line of a paragraph to a target height, and can trim the extra
 * space above the first line and below the last. The first chooseHeight call with a positive font
 * height computes four values and caches them. Each later call assigns the cached values:
 * newAscent to the first line's ascent, oldAscent to the other lines, oldDescent to the last
 * line's descent, and newDescent to the others.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TrimLineHeightSpan implements LineHeightSpan {
    public final boolean alignBottom;
    public final boolean alignTop;
    public int extraAscent;
    public int extraDescent;
    public final int lastLineIndex;
    public int newAscent;
    public int newDescent;
    public int oldAscent;
    public int oldDescent;
    public final float targetHeight;
    public final float topRatio;
    public final int verticalAlign;

    public TrimLineHeightSpan(float targetHeight, int lastLineIndex, boolean alignTop, boolean alignBottom, float topRatio, int verticalAlign) {
        this.targetHeight = targetHeight;
        this.lastLineIndex = lastLineIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;
        // 0x80000000 is Integer.MIN_VALUE and marks the cached metrics as not yet computed.
        this.newAscent = 0x80000000;
        this.oldAscent = 0x80000000;
        this.newDescent = 0x80000000;
        this.oldDescent = 0x80000000;
        if (!(0.0f <= topRatio && topRatio <= 1.0f || topRatio == -1.0f)) {
            CheckUtils.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override  // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartVertical, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        // A font height of zero or less leaves the metrics untouched.
        if (descent - ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.lastLineIndex;
        int align = this.verticalAlign;
        // A single-line paragraph trimmed at both ends keeps the font's metrics unless
        // verticalAlign is 2.
        if (isFirstLine && isLastLine && this.alignTop && this.alignBottom && align != 2) {
            return;
        }
        // Only the first call computes these values; later lines reuse them even if their font
        // metrics differ.
        if (this.newAscent == 0x80000000) {
            int ceiledHeight = (int) (float) Math.ceil(this.targetHeight);
            int diff = ceiledHeight - (descent - ascent);
            // With verticalAlign 1 and a target no taller than the font, every line keeps the
            // font's own ascent and descent.
            if (align == 1 && diff <= 0) {
                int metricsAscent = fontMetricsInt.ascent;
                this.oldAscent = metricsAscent;
                int metricsDescent = fontMetricsInt.descent;
                this.newDescent = metricsDescent;
                this.newAscent = metricsAscent;
                this.oldDescent = metricsDescent;
                this.extraAscent = 0;
                this.extraDescent = 0;
            }
            else {
                // When the line grows, topRatio is the share of the added space placed above the
                // text; -1 takes that share from the ascent's part of the font height.
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    ratio = Math.abs((float) fontMetricsInt.ascent) / ((float) (fontMetricsInt.descent - fontMetricsInt.ascent));
                }
                // Example: ascent -20, descent 5 and target 35 give diff 10. With ratio 0.5,
                // descent grows by ceil(5) to 10 and ascent becomes 10-35 = -25, so middle lines
                // span exactly 35.
                int descentWithExtra = diff > 0 ? ((int) ((float) Math.ceil(diff * (1.0f - ratio))) + fontMetricsInt.descent) : ((int) ((float) Math.ceil(diff * ratio)) + fontMetricsInt.descent);
                this.newDescent = descentWithExtra;
                int ascentWithExtra = descentWithExtra - ceiledHeight;
                this.oldAscent = ascentWithExtra;
                if (align != 0 && diff < 0) {
                    // With verticalAlign 2 and a shrinking line, each edge picks between the font
                    // value and the computed one. alignTop takes the larger ascent, alignBottom
                    // takes the smaller descent, and the extras are set to zero.
                    if (align == 2) {
                        int metricsAscent = fontMetricsInt.ascent;
                        this.newAscent = this.alignTop ? Math.max(metricsAscent, ascentWithExtra) : Math.min(metricsAscent, ascentWithExtra);
                        int metricsDescent = fontMetricsInt.descent;
                        int currentDescent = this.newDescent;
                        this.oldDescent = this.alignBottom ? Math.min(metricsDescent, currentDescent) : Math.max(metricsDescent, currentDescent);
                        this.extraAscent = 0;
                        this.extraDescent = 0;
                    }
                }
                else {
                    // A trimmed edge keeps the font's own value. extraAscent and extraDescent
                    // record the space added at each edge: 5 each in the example above when
                    // neither edge is trimmed.
                    this.newAscent = this.alignTop ? fontMetricsInt.ascent : ascentWithExtra;
                    this.oldDescent = (this.alignBottom ? fontMetricsInt.descent : descentWithExtra);
                    this.extraAscent = fontMetricsInt.ascent - this.newAscent;
                    this.extraDescent = this.oldDescent - fontMetricsInt.descent;
                }
            }
        }
        fontMetricsInt.ascent = (isFirstLine ? this.newAscent : this.oldAscent);
        fontMetricsInt.descent = (isLastLine ? this.oldDescent : this.newDescent);
    }
}
