/*
 * IndicatorSpec with fixed values and no state: size 0, progress 16.0, primary color 300 and
 * secondary color 400.
 */
package unnamed;

public final class DefaultTransitionSpec implements IndicatorSpec {
    @Override
    public final long getSize() {
        return 0L;
    }

    @Override
    public final float getProgress() {
        return 16.0F;
    }

    @Override
    public final long getPrimaryColor() {
        return 300L;
    }

    @Override
    public final long getSecondaryColor() {
        return 400L;
    }
}
