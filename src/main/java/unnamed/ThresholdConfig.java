/*
 * Threshold configuration that gives 156 for any index up to 8, 155 above that, and a limit of 10.
 */
package unnamed;

public final class ThresholdConfig extends BaseThresholdConfig {
    @Override
    public final int valueFor(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override
    public final int limit() {
        return 10;
    }

    public ThresholdConfig(boolean z, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        super(z, i, i2, i3, i4, i5, i6, i7);
    }
}
