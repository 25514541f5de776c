/*
 * Two boolean queries: whether a feature is enabled and whether it is supported.
 */
package unnamed;

public interface FeatureState {
    boolean isEnabled();

    boolean isSupported();
}
