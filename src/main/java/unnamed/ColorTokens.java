/*
 * Immutable set of ten theme color values held as longs: background, surface, primary, secondary
 * and their on-colors, plus error, outline and disabled. Equality compares each pair of fields
 * with UnsignedLongs.areEqual, and hashCode folds the fields in declaration order with a 31
 * multiplier.
 */
package unnamed;

public final class ColorTokens {
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long error;
    public final long outline;
    public final long disabled;

    /**
     * Parameters come in the same order as the fields; a caller that passes them positionally must
     * keep that order, because swapped values still compile.
     */
    public ColorTokens(long background, long surface, long onSurface, long primary, long onPrimary, long secondary, long onSecondary, long error, long outline, long disabled) {
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.error = error;
        this.outline = outline;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof would accept subclasses, but the class is final, so only ColorTokens
        // instances get this far.
        if (obj != null && (obj instanceof ColorTokens)) {
            ColorTokens colorTokens = (ColorTokens) obj;
            // Stops at the first pair of fields that differs; all ten must match for true.
            if (!UnsignedLongs.areEqual(this.background, colorTokens.background) || !UnsignedLongs.areEqual(this.surface, colorTokens.surface) || !UnsignedLongs.areEqual(this.onSurface, colorTokens.onSurface) || !UnsignedLongs.areEqual(this.primary, colorTokens.primary) || !UnsignedLongs.areEqual(this.onPrimary, colorTokens.onPrimary) || !UnsignedLongs.areEqual(this.secondary, colorTokens.secondary) || !UnsignedLongs.areEqual(this.onSecondary, colorTokens.onSecondary) || !UnsignedLongs.areEqual(this.error, colorTokens.error) || !UnsignedLongs.areEqual(this.outline, colorTokens.outline) || !UnsignedLongs.areEqual(this.disabled, colorTokens.disabled)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from background's hash times 31; each HashCombiner.combine step then mixes in the
        // next field with 31, from surface through outline, and disabled's hash is added last.
        return Long.hashCode(this.disabled) + HashCombiner.combine(this.outline, HashCombiner.combine(this.error, HashCombiner.combine(this.onSecondary, HashCombiner.combine(this.secondary, HashCombiner.combine(this.onPrimary, HashCombiner.combine(this.primary, HashCombiner.combine(this.onSurface, HashCombiner.combine(this.surface, Long.hashCode(this.background) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
