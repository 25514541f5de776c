/*
 * Draw callback that picks between two shapes by mode. Mode 0 calls drawCircleShape$default with
 * two points spanning the full width at half the converted size, using that size as the stroke
 * width. Any other mode builds a path around the draw area with four rounded corners and a gap in
 * the middle of the top edge, then strokes it one converted unit wide.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawLambda implements Function1 {
    public final int mode;
    public final float size;
    public final long color;

    public ShapeDrawLambda(float size, long color, int mode) {
        this.mode = mode;
        this.size = size;
        this.color = color;
    }

    // Packed offsets and sizes keep x (or width) in the high 32 bits and y (or height) in the low 32 bits.
    @Override
    public final Object invoke(Object receiver) {
        // Only 0 selects the first shape; every other value falls to default.
        switch (this.mode) {
            case 0: {
                DrawScope scope = (DrawScope) receiver;
                float strokeWidth = scope.toPx(this.size);
                float startY = scope.toPx(this.size) / 2.0F;
                long startX = Float.floatToRawIntBits(0.0F);
                // The start point is (0, size/2). For example, a size converting to 4 px gives x 0
                // in the high bits and y 2 in the low bits.
                long start = Float.floatToRawIntBits(startY) & 0xffffffffL | startX << 32;
                // Width is read from the high half of the packed size.
                float width = Float.intBitsToFloat((int) (scope.getSizePacked() >> 32));
                float endY = scope.toPx(this.size) / 2.0F;
                long end = (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(endY) & 0xffffffffL;
                DrawScope.drawCircleShape$default(scope, this.color, start, end, strokeWidth, 0, 496);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope scope = (DrawScope) receiver;
                // One converted unit serves both as the margin from each edge and as the stroke
                // width.
                float inset = scope.toPx(1.0F);
                float gap = scope.toPx(this.size);
                PathBuilder path = PathFactory.create();
                // Right and bottom are pulled in by the inset so the stroke stays inside the area.
                float bottom = Float.intBitsToFloat((int) (scope.getSizePacked() & 0xffffffffL)) - inset;
                float right = Float.intBitsToFloat((int) (scope.getSizePacked() >> 32)) - inset;
                // Each corner's bounding square is twice 12 converted units across.
                float diameter = scope.toPx(12.0F) * 2.0F;
                // The path starts at (right + gap) / 2 and ends at (right - gap) / 2 on the top
                // edge, leaving the gap open. With right 199 and gap 20, it runs from 109.5 around
                // to 89.5.
                path.moveTo((right + gap) / 2.0F, inset);
                float arcLeft = right - diameter;
                path.lineTo(arcLeft, inset);
                long arcLeftBits = Float.floatToRawIntBits(arcLeft);
                // Top-right corner: a diameter-by-diameter box at (arcLeft, inset), with -90 as
                // the angle argument.
                path.arcTo(Rects.packedRect(Float.floatToRawIntBits(inset) & 0xffffffffL | arcLeftBits << 32,
                        (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL),
                        -90.0F);
                float arcTop = bottom - diameter;
                path.lineTo(right, arcTop);
                // The bottom-right corner box sits at (arcLeft, arcTop).
                long bottomRightOffset = (long) Float.floatToRawIntBits(arcLeft) << 32
                        | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                long diameterBits = Float.floatToRawIntBits(diameter);
                path.arcTo(Rects.packedRect(bottomRightOffset,
                        Float.floatToRawIntBits(diameter) & 0xffffffffL | diameterBits << 32), 0.0F);
                path.lineTo(diameter, bottom);
                // Bottom-left corner box at (inset, arcTop), with angle 90.
                path.arcTo(Rects.packedRect((long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL),
                        90.0F);
                path.lineTo(inset, diameter);
                // Top-left corner box at (inset, inset), with angle 180.
                path.arcTo(Rects.packedRect((long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL),
                        180.0F);
                path.lineTo((right - gap) / 2.0F, inset);
                // The first argument, the inset, sets the stroke width of the outline.
                StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, null, 30);
                DrawScope.drawPathShape$default(scope, path, this.color, 0.0F, stroke, 52);
                return Unit.INSTANCE;
            }
        }
    }
}
