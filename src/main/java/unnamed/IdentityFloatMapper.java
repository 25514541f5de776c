/*
 * Returns every float unchanged, for callers that need a FloatTarget that does nothing to its
 * input.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatTarget {
    @Override // unnamed.FloatTarget
    public final float map(float f) {
        return f;
    }
}
