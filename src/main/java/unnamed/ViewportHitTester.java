/*
 * Turns pointer positions into character offsets of a text layout. Positions can optionally be
 * clamped to a bounds rectangle and converted between two coordinate spaces. Each position is a
 * long with the x float bits in the high 32 bits and the y float bits in the low 32. The two
 * EffectState fields drive both steps: conversion happens only while both are attached.
 * primaryMatrix starts null, so until it is set every mapping returns its input.
 */
package unnamed;

public final class ViewportHitTester {
    public final TextLayoutResult chart;
    public EffectState primaryMatrix;
    public EffectState secondaryMatrix;

    public ViewportHitTester(TextLayoutResult chart, EffectState effectState) {
        this.chart = chart;
        this.primaryMatrix = null;
        this.secondaryMatrix = effectState;
    }

    public final long clampToBounds(long pos) {
        FragmentResult result;
        EffectState effectState = this.primaryMatrix;
        EffectState effectState2 = null;
        // Bounds come from the secondary state only when the primary state is attached and a
        // secondary state is present. Otherwise FragmentResult.EMPTY supplies them.
        if (effectState != null && effectState.isAttached()) {
            effectState2 = this.secondaryMatrix;
        }
        if (effectState2 != null) {
            result = effectState2.boundsOf(effectState, true);
        } else {
            result = null;
        }
        if (result == null) {
            result = FragmentResult.EMPTY;
        }
        float f4 = Float.intBitsToFloat((int) (pos >> 32));
        float f = result.left;
        // An x below left becomes left, an x above right becomes right, and anything else stays.
        // With left 0 and right 100, an x of 150 becomes 100. A NaN x fails both tests and passes
        // through unchanged.
        if (!(f4 < f)) {
            f = result.right;
            if (!(Float.intBitsToFloat((int) (pos >> 32)) > f)) {
                f = Float.intBitsToFloat((int) (pos >> 32));
            }
        }
        float f42 = Float.intBitsToFloat((int) (pos & 4294967295L));
        float f2 = result.top;
        // The y value is clamped between top and bottom in the same way.
        if (!(f42 < f2)) {
            f2 = result.bottom;
            if (!(Float.intBitsToFloat((int) (4294967295L & pos)) > f2)) {
                f2 = Float.intBitsToFloat((int) (pos & 4294967295L));
            }
        }
        // Repacks the clamped values, masking y into the low half so its sign bits do not spill
        // into x.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    public final int findIndex(long pos, boolean inside) {
        // Without clamping, the raw position is mapped as it is.
        if (inside) {
            pos = clampToBounds(pos);
        }
        long transformedPosition = mapForward(pos);
        return this.chart.multiParagraph.offsetForPosition(transformedPosition);
    }

    public final boolean isPointInside(long pointerPosition) {
        long transformedPosition = mapForward(clampToBounds(pointerPosition));
        // The line is chosen from the mapped y. The point counts as inside only when the mapped x
        // lies between that line's left and right edges, both included.
        int findSegment = this.chart.multiParagraph.lineForVerticalPosition(Float.intBitsToFloat((int) (transformedPosition & 4294967295L)));
        return Float.intBitsToFloat((int) (transformedPosition >> 32)) >= this.chart.lineLeft(findSegment) && Float.intBitsToFloat((int) (transformedPosition >> 32)) <= this.chart.lineRight(findSegment);
    }

    public final long mapForward(long originalFlatOffset) {
        EffectState primary = this.primaryMatrix;
        if (primary == null || !primary.isAttached()) {
            return originalFlatOffset;
        }
        EffectState secondary = this.secondaryMatrix;
        // Mapping needs both states attached. If either is missing, the offset is returned
        // unchanged.
        if (secondary == null || !secondary.isAttached()) {
            secondary = null;
        }
        return secondary == null ? originalFlatOffset : primary.positionOf(secondary, originalFlatOffset);
    }

    public final long mapInverse(long originalFlatOffset) {
        EffectState primary = this.primaryMatrix;
        if (primary == null || !primary.isAttached()) {
            return originalFlatOffset;
        }
        EffectState secondary = this.secondaryMatrix;
        if (secondary == null || !secondary.isAttached()) {
            secondary = null;
        }
        // Makes the same call as mapForward with the two states swapped, converting in the other
        // direction.
        return secondary == null ? originalFlatOffset : secondary.positionOf(primary, originalFlatOffset);
    }
}
