/*
 * Draws a ring-shaped progress indicator on a drawing scope. The rotation state, a fraction,
 * becomes the sweep of the progress arc. An arc length is turned into degrees of gap, and the
 * canvas is turned by the progress plus offset states. A track arc then fills the rest of the
 * circle, with a gap at both ends, and the progress arc is drawn from zero. The canvas state is
 * saved before drawing and restored afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcProgressDrawer implements Function1 {
    public final StateHolder rotation;
    public final int gapEnabled;
    public final float arcStart;
    public final float arcGap;
    public final StateHolder progress;
    public final StateHolder offset;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long progressColor;

    public ArcProgressDrawer(AnimatedFloatState rotation, int gapEnabled, float arcStart, float arcGap, AnimatedFloatState progress, AnimatedFloatState offset, long trackColor, StrokeStyle stroke, long progressColor) {
        this.rotation = rotation;
        this.gapEnabled = gapEnabled;
        this.arcStart = arcStart;
        this.arcGap = arcGap;
        this.progress = progress;
        this.offset = offset;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long trackColor = this.trackColor;
        StrokeStyle stroke = this.stroke;
        long progressColor = this.progressColor;
        DrawScope drawScope = (DrawScope) obj;
        // The state value is a fraction of a full turn, so 0.25 gives a 90 degree sweep.
        float sweep = ((Number) this.rotation.getValue()).floatValue() * 360.0f;
        // The size is packed into one long, with the width's float bits in the high 32 bits and
        // the height's in the low 32, so each half is unpacked with intBitsToFloat.
        float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float arcLength;
        // The extra gap is added only when the flag is nonzero and the area is not taller than it
        // is wide; a square area counts as not taller.
        if (this.gapEnabled != 0 && !(height > width)) {
            arcLength = this.arcStart + this.arcGap;
        } else {
            arcLength = this.arcStart;
        }
        // Converts the arc length into degrees of the circle spanned by the width.
        float gapDegrees = arcLength / (float) (width * 3.141592653589793) * 360.0f;
        float angle = ((Number) this.progress.getValue()).floatValue() + ((Number) this.offset.getValue()).floatValue();
        long center = drawScope.center();
        SyncState drawContext = drawScope.drawContext();
        long previousSize = drawContext.getSize();
        // Saving before the rotation and restoring in the finally block keeps the rotation from
        // leaking into later drawing, even if an arc draw throws.
        drawContext.canvas().save();
        try {
            ((DrawTransform) drawContext.transform).rotate(center, angle);
            // The track starts just past the sweep, one gap later, and spans what is left minus a
            // gap at each end. With a sweep of 90 and a gap of about 11.46 degrees (arc length 10,
            // width 100), it starts at 101.46 and spans 247.08, which ends 11.46 degrees short of
            // zero. Clamping the gap to the sweep means a zero sweep draws the track as a full
            // circle.
            ArcPainter.drawArc(drawScope, Math.min(sweep, gapDegrees) + sweep, 360.0f - sweep - Math.min(sweep, gapDegrees) * 2.0f, trackColor, stroke);
            // The progress arc is drawn after the track, so it is painted on top where they meet.
            ArcPainter.drawArc(drawScope, 0.0f, sweep, progressColor, stroke);
            return Unit.INSTANCE;
        } finally {
            DrawStateRestorer.restore(drawContext, previousSize);
        }
    }
}
