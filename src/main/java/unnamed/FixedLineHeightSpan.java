/*
 * Line height span that rescales a line's font metrics so ascent to descent spans the ceiling of
 * lineHeight, while descent keeps its share of the height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanstartv,
            int v,
            Paint.FontMetricsInt fm
    ) {
        int n = (int) (float) Math.ceil(lineHeight);
        int t = fm.descent - fm.ascent;
        // A zero or negative height would divide by zero below, so the metrics are left unchanged.
        if (t <= 0) {
            return;
        }
        float ratio = (n * 1.0f) / t;
        int d = fm.descent;
        fm.descent = (int) Math.ceil((double) d * ratio);
        // Example: lineHeight 20.3 gives n = 21. Ascent -16 and descent 4 give t = 20 and ratio
        // 1.05, so descent = ceil(4.2) = 5 and ascent = 5 - 21 = -16.
        fm.ascent = fm.descent - n;
    }
}
