/*
 * Crossfades from one painter to another over durationMillis, timed on a monotonic clock from the
 * first draw. The constructor fixes the reported intrinsic size. onDraw turns elapsed time into a
 * progress value and per-layer alphas, then hands each painter to drawLayer, which scales it with
 * contentScale and centers it. The alpha and color filter set on this painter apply to both
 * layers, and once progress reaches 1 only toPainter is drawn and fromPainter is released.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class CrossfadePainter extends Painter {
    public final ay2 contentScale;
    public final long durationMillis;
    /**
     * Set once progress reaches 1; from then on onDraw draws only toPainter.
     */
    public boolean finished;
    public Painter fromPainter;
    public final long intrinsicSize;
    public final boolean reverse;
    /**
     * Taken lazily on the first draw, so the fade is timed from when drawing starts rather than
     * from construction.
     */
    public TimeMark startMark;
    public final TimeSource timeSource;
    public final Painter toPainter;
    public float alpha = 1.0f;
    public ColorFilter colorFilter;

    /**
     * Incremented after every draw that hasn't finished; it stops changing once the fade
     * completes.
     */
    public final Counter2 frameCounter = androidx.compose.runtime.e.b(0);

    public CrossfadePainter(Painter fromPainter, Painter toPainter, ay2 contentScale, long durationMillis, boolean reverse, boolean preferToSize) {
        MonotonicTimeSource monotonicTimeSource = MonotonicTimeSource.INSTANCE;
        this.toPainter = toPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.timeSource = monotonicTimeSource;
        this.reverse = reverse;
        this.fromPainter = fromPainter;
        long fromSize = fromPainter != null ? fromPainter.intrinsicSize() : 0L;
        long toSize = toPainter != null ? toPainter.intrinsicSize() : 0L;
        // 9205357640488583168L is the packed unspecified (NaN x NaN) size.
        boolean hasFromSize = fromSize != 9205357640488583168L;
        boolean hasToSize = toSize != 9205357640488583168L;
        long size = fromSize;
        // With preferToSize, toSize is used when specified and fromSize otherwise; a null painter
        // gives 0L, which counts as specified. Without it, both sizes must be specified and each
        // dimension takes the larger, so 100x50 and 80x120 give 100x120; otherwise the size is
        // unspecified.
        if (preferToSize) {
            if (hasToSize) {
                size = toSize;
            } else if (!hasFromSize) {
                size = 9205357640488583168L;
            }
        } else if (hasFromSize && hasToSize) {
            float width = Math.max(Float.intBitsToFloat((int) (fromSize >> 32)), Float.intBitsToFloat((int) (toSize >> 32)));
            float height = Math.max(Float.intBitsToFloat((int) (fromSize & 4294967295L)), Float.intBitsToFloat((int) (toSize & 4294967295L)));
            size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        } else {
            size = 9205357640488583168L;
        }
        this.intrinsicSize = size;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long intrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        if (this.finished) {
            drawLayer(drawScope, this.toPainter, this.alpha);
            return;
        }
        TimeMark timeMark = this.startMark;
        if (timeMark == null) {
            timeMark = this.timeSource.markNow();
            this.startMark = timeMark;
        }
        // For example, durationMillis 300 with 150 elapsed gives progress 0.5; at alpha 1,
        // toPainter draws at 0.5 and fromPainter at 0.5 when reversing, otherwise at 1. finished
        // is tested on the unclamped progress.
        float progress = (float) se4.e(timeMark.elapsedNow()) / se4.e(this.durationMillis);
        float clampedProgress = qlc.b(progress, 0.0f, 1.0f);
        float alpha = this.alpha;
        float toAlpha = clampedProgress * alpha;
        float fromAlpha = this.reverse ? alpha - toAlpha : alpha;
        this.finished = progress >= 1.0f;
        drawLayer(drawScope, this.fromPainter, fromAlpha);
        drawLayer(drawScope, this.toPainter, toAlpha);
        if (this.finished) {
            this.fromPainter = null;
            return;
        }
        Counter2 counter = this.frameCounter;
        counter.l(counter.k() + 1);
    }

    public final void drawLayer(DrawScope drawScope, Painter painter, float alpha) {
        long drawSize;
        // Null painters and fully transparent layers draw nothing, which also covers fromPainter
        // after it has been cleared.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long size = drawScope.g();
        long painterSize = painter.intrinsicSize();
        // Scaling is applied only when both the painter and the draw area have usable sizes;
        // otherwise the painter gets the whole area.
        if (painterSize == 9205357640488583168L || SizeUtils.f(painterSize) || size == 9205357640488583168L || SizeUtils.f(size)) {
            drawSize = size;
        } else {
            drawSize = SurfaceKt.z(painterSize, this.contentScale.j(painterSize, size));
        }
        if (size == 9205357640488583168L || SizeUtils.f(size)) {
            painter.draw(drawScope, drawSize, alpha, this.colorFilter);
            return;
        }
        // Center the scaled painter inside the available area.
        float horizontalInset = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0f;
        float verticalInset = (Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / 2.0f;
        ((DepositRepository) drawScope.u0().b).e0(horizontalInset, verticalInset, horizontalInset, verticalInset);
        // The finally block removes the inset even if draw throws, so later drawing keeps the
        // original bounds. For an area of 200x100 and a drawSize of 100x100, the insets are 50 and
        // 0.
        try {
            painter.draw(drawScope, drawSize, alpha, this.colorFilter);
        } finally {
            ((DepositRepository) drawScope.u0().b).e0(-horizontalInset, -verticalInset, -horizontalInset, -verticalInset);
        }
    }
}
