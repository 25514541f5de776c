/*
 * A value type with no fields that describes a touch-bounds expansion of 10, 40, 10 and 40 dp that
 * follows layout direction; equals, hashCode and toString all work from these same constants.
 */
package unnamed;

public final class PointerIcon {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerIcon)) {
            return false;
        }
        // Each DpValue check compares a constant with itself, so the instanceof test above is what
        // separates the results.
        return DpValue.areEqual(10.0f, 10.0f) && DpValue.areEqual(40.0f, 40.0f) && DpValue.areEqual(10.0f, 10.0f) && DpValue.areEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(40.0f, HashCombiner.combine(10.0f, HashCombiner.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValue.format(10.0f) + ", top=" + DpValue.format(40.0f) + ", end=" + DpValue.format(10.0f) + ", bottom=" + DpValue.format(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
