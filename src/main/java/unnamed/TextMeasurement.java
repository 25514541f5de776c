/*
 * Measures how wide a piece of text wants to be for a given paint and text direction, caching each
 * step. computeMetrics asks Android whether the text fits a single-line BoringLayout,
 * getStrippedText removes spans that cannot change text size, and getDesiredWidth uses the boring
 * width when present, otherwise measures the stripped text, then may add half a pixel for certain
 * spans or letter spacing.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurement {

    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;

    public BoringLayout.Metrics metrics;
    /**
     * Needed because null is a valid cached metrics result, meaning the text is not boring; the
     * flag keeps it from being computed again.
     */
    public boolean metricsComputed;
    public CharSequence strippedText;
    /**
     * NaN means the width has not been computed yet; any other value, including 0, is returned as
     * is.
     */
    public float cachedWidth;
    public float pendingWidth;

    public TextMeasurement(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        this.cachedWidth = Float.NaN;
        this.pendingWidth = Float.NaN;
    }

    public final BoringLayout.Metrics computeMetrics() {
        if (metricsComputed) {
            return metrics;
        }
        TextDirectionHeuristic heuristic = TextDirectionHelper.toHeuristic(textDirection);
        CharSequence text = this.text;
        TextPaint paint = this.paint;
        BoringLayout.Metrics result = null;
        // From API 33 the direction heuristic is passed to the boring check; earlier versions take
        // no heuristic, so right-to-left text is treated as not boring and gives null here.
        if (Build.VERSION.SDK_INT >= 33) {
            result = BoringLayoutCompat.isBoring(text, paint, heuristic);
        } else {
            CharSequence charSequence = this.text;
            if (heuristic.isRtl(charSequence, 0, charSequence.length())) {
                result = null;
            } else {
                result = BoringLayout.isBoring(text, paint, null);
            }
        }
        metrics = result;
        metricsComputed = true;
        return metrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence cs = strippedText;
        if (cs == null) {
            CharSequence result = text;
            if (result instanceof Spanned) {
                Spanned spanned = (Spanned) result;
                // Only text carrying at least one CharacterStyle span can need stripping; plain
                // strings and span-free text are cached unchanged.
                if (SpanUtils.hasSpanOfType(spanned, CharacterStyle.class)) {
                    int length = result.length();
                    CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                    CharSequence newLine = result;
                    if (spans != null && spans.length != 0) {
                        int i = 0;
                        int length1 = spans.length;
                        SpannableString ss = null;
                        // Drop every span that does not affect text metrics.
                        while (i < length1) {
                            CharacterStyle span = spans[i];
                            if (!(span instanceof MetricAffectingSpan)) {
                                // The copy is made only on the first span to drop, so text whose
                                // spans all affect metrics keeps the original object.
                                if (ss == null) {
                                    ss = new SpannableString(result);
                                }
                                ss.removeSpan(span);
                            }
                            i++;
                        }
                        if (ss != null) {
                            newLine = ss;
                        }
                    }
                    result = newLine;
                }
            }
            strippedText = result;
            return result;
        }
        cs.getClass();
        return cs;
    }

    public final float getDesiredWidth() {
        float width;
        if (!Float.isNaN(cachedWidth)) {
            return cachedWidth;
        }

        BoringLayout.Metrics metrics = computeMetrics();
        if (metrics != null) {
            width = metrics.width;
        } else {
            // -1 marks that no boring width exists, sending the code to the full measurement
            // below.
            width = -1;
        }
        TextMeasurement thisObj = this;
        TextPaint paint = thisObj.paint;
        if (width < 0.0f) {
            // Both getStrippedText calls here return the same cached sequence after the first one.
            int length = thisObj.getStrippedText().length();
            CharSequence charSequence = thisObj.getStrippedText();
            // Measures the stripped text across its full length and rounds up, so 41.2 becomes 42.
            width = (float) Math.ceil(Layout.getDesiredWidth(charSequence, 0, length, paint));
        }
        // Zero-width text never gets the extra half pixel.
        if (width != 0.0f) {
            CharSequence cs = thisObj.text;
            if (cs instanceof Spanned) {
                Spanned spanned = (Spanned) cs;
                if (SpanUtils.hasSpanOfType(spanned, ExtraWidthSpan.class) || SpanUtils.hasSpanOfType(spanned, ExtraWidthMarkerSpan.class)) {
                    // The early return means the half pixel is added at most once, even when
                    // letter spacing is also set; for example 42 becomes 42.5.
                    width += 0.5f;
                    cachedWidth = width;
                    return width;
                }
            }
            if (paint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        cachedWidth = width;
        return width;
    }
}
