/*
 * Ignores the request and returns a new PresetInterpolator(3) on each call; all instances are
 * equal and share hash code 0.
 */
package unnamed;

public final class SizeFactory implements ComponentFactory {
    @Override
    public Interpolator2 create(Request2 parentCall) {
        return new PresetInterpolator(3);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SizeFactory;
    }
}
