/*
 * Adds a quarter-circle arc to a PathBuilder. The radius is f times f2, and the arc sweeps 90
 * degrees from 180 inside a 2r square at the origin. Afterwards the builder's angle is 270 and its
 * point is the arc's end.
 */
package unnamed;

public final class QuarterCirclePath extends Decoder2 {
    @Override // unnamed.Decoder2
    public final void buildPath(PathBuilder pathBuilder, float f, float f2) {
        float f3 = f * f2;
        pathBuilder.moveToAngle(f3, 180.0f, 90.0f);
        float f4 = 2.0f * f3;
        ArcPathShape arcPathShape = new ArcPathShape(0.0f, 0.0f, f4, f4);
        arcPathShape.startAngle = 180.0f;
        arcPathShape.sweepAngle = 90.0f;
        pathBuilder.arcs.add(arcPathShape);
        RadialShadowOperation radialShadowOperation = new RadialShadowOperation(arcPathShape);
        pathBuilder.sweepTo(arcPathShape.startAngle);
        pathBuilder.operations.add(radialShadowOperation);
        pathBuilder.currentAngle = (arcPathShape.startAngle + arcPathShape.sweepAngle) % 360.0f;
        float f5 = (0 + f4) * 0.5f;
        float f6 = 2;
        float f7 = (f4 - 0) / f6;
        // The end point is the centre (r, r) moved by r at 270 degrees, which is about (r, 0).
        // Example: f=10 and f2=0.5 give r=5 and an end near (5, 0).
        pathBuilder.currentX = (float) Math.cos(Math.toRadians(270.0)) * f7 + f5;
        pathBuilder.currentY = f7 * (float) Math.sin(Math.toRadians(270.0)) + f5;
    }
}
