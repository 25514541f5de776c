/*
 * Single-method interface that builds a WindowMetrics from a ContextWrapper and ConfigOptions.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ContextFactory {
    WindowMetrics create(ContextWrapper contextWrapper, ConfigOptions windowConfigOptions);
}
