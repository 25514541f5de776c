/*
 * Forwards density and font scale from a replaceable density source, and keeps a slot for the most
 * recent BundleWrapper observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements DensityInterface {
    // Starts with the default density source but can be replaced
    public LayoutMeasureScope densitySource;

    public BundleWrapper observer;

    public DensityDelegate() {
        this.densitySource = DensityDefaults.DEFAULT;
    }

    /**
     * Each call builds a new wrapper around the callback and replaces the stored observer, so only
     * the latest one is kept.
     */
    public final BundleWrapper createObserver(Function1 callback) {
        BundleWrapper wrapper = new BundleWrapper();
        wrapper.callback = callback;
        this.observer = wrapper;
        return wrapper;
    }

    @Override
    public float getDensity() {
        return densitySource.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return densitySource.getDensity().getFontScale();
    }
}
