/*
 * Turns four optional dp bounds into pixel layout constraints and applies them both when measuring
 * a child and when answering intrinsic size queries. computeConstraints is the shared step: every
 * other method calls it first with the current density, so the bounds are re-read on each call and
 * can change between passes. A NaN field means that bound is unset. enforceConstraints picks
 * between handing the incoming and computed constraints to ow2.e and overriding only the bounds
 * whose fields are set.
 */
package unnamed;

public final class ConstrainedSizeModifier extends ModifierNode implements LayoutModifierNode {
    public float minWidth;
    public float maxWidth;
    public float minHeight;
    public float maxHeight;
    public boolean enforceConstraints;

    /**
     * Maximums are converted first because each minimum is clamped against the finished maximum of
     * its axis. Example: if toPx gives 300 for maxWidth and 500 for minWidth, minWidthPx becomes
     * 300; with maxWidth unset, maxWidthPx is Integer.MAX_VALUE.
     */
    public final long computeConstraints(DensityScope density) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx;
        if (!Float.isNaN(this.maxWidth)) {
            int px = density.toPx(this.maxWidth);
            if (px < 0) {
                px = 0;
            }
            maxWidthPx = px;
        } else {
            // An unset maximum becomes Integer.MAX_VALUE, the unbounded value that the minimum
            // checks below compare against.
            maxWidthPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            int px = density.toPx(this.maxHeight);
            if (px < 0) {
                px = 0;
            }
            maxHeightPx = px;
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.minWidth)) {
            int px = density.toPx(this.minWidth);
            if (px < 0) {
                px = 0;
            }
            if (px > maxWidthPx) {
                px = maxWidthPx;
            }
            // px can equal Integer.MAX_VALUE here only when maxWidthPx is also Integer.MAX_VALUE;
            // such a minimum falls back to 0 so it stays finite.
            if (px == Integer.MAX_VALUE) {
                px = 0;
            }
            minWidthPx = px;
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int px = density.toPx(this.minHeight);
            // Same steps as the width minimum, written with conditional expressions: clamp to at
            // least 0, then to at most maxHeightPx, then map Integer.MAX_VALUE to 0.
            int clamped = px >= 0 ? px : 0;
            if (clamped > maxHeightPx) {
                clamped = maxHeightPx;
            }
            minHeightPx = clamped != Integer.MAX_VALUE ? clamped : 0;
        } else {
            minHeightPx = 0;
        }
        return ow2.a(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final LayoutInfo measure(DensityScope scope, mz8 measurable, long constraints) {
        long measureConstraints;
        long targetConstraints = computeConstraints(scope);
        // When enforceConstraints is false, each bound below comes from the computed constraints
        // only if its field is set, and from the incoming constraints if not.
        if (this.enforceConstraints) {
            measureConstraints = ow2.e(constraints, targetConstraints);
        } else {
            int minW = !Float.isNaN(this.minWidth) ? LongMath.minWidth(targetConstraints) : LongMath.minWidth(constraints);
            int targetMaxW = LongMath.maxWidth(targetConstraints);
            // A minimum inherited from the parent is cut down to the computed maximum. Example:
            // incoming min width 500 with maxWidth set and converting to 200 yields minW 200 and
            // maxW 200.
            if (minW > targetMaxW) {
                minW = targetMaxW;
            }
            int maxW = !Float.isNaN(this.maxWidth) ? LongMath.maxWidth(targetConstraints) : LongMath.maxWidth(constraints);
            int targetMinW = LongMath.minWidth(targetConstraints);
            // Mirror rule: a maximum inherited from the parent is raised to at least the computed
            // minimum.
            if (maxW < targetMinW) {
                maxW = targetMinW;
            }
            int minH = !Float.isNaN(this.minHeight) ? LongMath.minHeight(targetConstraints) : LongMath.minHeight(constraints);
            int targetMaxH = LongMath.maxHeight(targetConstraints);
            if (minH > targetMaxH) {
                minH = targetMaxH;
            }
            int maxH = !Float.isNaN(this.maxHeight) ? LongMath.maxHeight(targetConstraints) : LongMath.maxHeight(constraints);
            int targetMinH = LongMath.minHeight(targetConstraints);
            if (maxH < targetMinH) {
                maxH = targetMinH;
            }
            measureConstraints = ow2.a(minW, maxW, minH, maxH);
        }
        LazyListHost placeable = measurable.r(measureConstraints);
        // The child's measured width and height become this node's reported size, and the
        // placeable is passed on in a DrawModifierLambda.
        return DensityScope.layout(scope, placeable.width, placeable.height, new DrawModifierLambda(placeable, 15));
    }

    @Override
    public final int J0(in8 scope, mz8 measurable, int size) {
        long targetConstraints = computeConstraints(scope);
        if (LongMath.hasFixedWidth(targetConstraints)) {
            return LongMath.maxWidth(targetConstraints);
        }
        if (!this.enforceConstraints) {
            size = ow2.f(targetConstraints, size);
        }
        return ow2.g(targetConstraints, measurable.l(size));
    }

    @Override
    public final int i0(in8 scope, mz8 measurable, int size) {
        long targetConstraints = computeConstraints(scope);
        if (LongMath.hasFixedHeight(targetConstraints)) {
            return LongMath.maxHeight(targetConstraints);
        }
        if (!this.enforceConstraints) {
            size = ow2.g(targetConstraints, size);
        }
        return ow2.f(targetConstraints, measurable.c(size));
    }

    @Override
    public final int j(in8 scope, mz8 measurable, int size) {
        long targetConstraints = computeConstraints(scope);
        if (LongMath.hasFixedWidth(targetConstraints)) {
            return LongMath.maxWidth(targetConstraints);
        }
        if (!this.enforceConstraints) {
            size = ow2.f(targetConstraints, size);
        }
        return ow2.g(targetConstraints, measurable.o(size));
    }

    @Override
    public final int t0(in8 scope, mz8 measurable, int size) {
        long targetConstraints = computeConstraints(scope);
        if (LongMath.hasFixedHeight(targetConstraints)) {
            return LongMath.maxHeight(targetConstraints);
        }
        if (!this.enforceConstraints) {
            size = ow2.g(targetConstraints, size);
        }
        return ow2.f(targetConstraints, measurable.P(size));
    }
}
